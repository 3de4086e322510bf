/*
 * Shows the subscription UI for a premium flow in two parts: a composable that picks which
 * permission sheet to show from three state flags, and a class that keeps shared mutable
 * subscription state and draws a full-width purchase button inside a lazy list item. The class
 * passes all of its state holders to SubscriptionPlanAction, so the click handler gets the same
 * MutableState objects the caller owns.
 */
package app.tordevan.ui

import ai.generator.PermissionViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import permissions.PermissionRationaleSheet
import permissions.PermissionRequestSheet
import permissions.PermissionSettingsSheet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import kotlinx.coroutines.CoroutineScope
import ai.generator.AiSubscriptionViewModel

/**
 * Flags are checked in a fixed order: premium first, then rationale, then settings. The first true
 * flag wins, and when all three are false nothing is drawn.
 */
@Composable
fun PremiumActionItem(
    permissionViewModel: PermissionViewModel,
    premiumState: State<Boolean>,
    rationaleVisible: State<Boolean>,
    settingsVisible: State<Boolean>,
) {
    // Bottom sheet content: the first flag that is set picks the sheet
    if (premiumState.value) {
        PermissionRequestSheet(permissionViewModel)
    } else if (rationaleVisible.value) {
        PermissionRationaleSheet(permissionViewModel)
    } else if (settingsVisible.value) {
        PermissionSettingsSheet(permissionViewModel)
    }
}

class PremiumActionItem(
    private val scope: CoroutineScope,
    private val purchasePending: MutableState<Boolean>,
    private val signInState: MutableState<Boolean>,
    private val premiumState: MutableState<RuntimeConstants.premiumState>,
    private val billingReady: MutableState<Boolean>,
    private val selectedPlan: MutableState<Boolean>,
    private val onClick: () -> Unit,
    private val viewModel: AiSubscriptionViewModel,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Any state other than NOT_PREMIUM counts as premium, so the button is enabled for every
        // other enum value.
        val isPremium =
            (premiumState.value != RuntimeConstants.premiumState.NOT_PREMIUM)
        // The action is kept across recompositions and is built again only when one of the five
        // listed keys changes.
        val onButtonClick = remember(purchasePending, onClick, signInState, scope, viewModel) {
            SubscriptionPlanAction(
                scope = scope,
                signInState = signInState,
                purchasePending = purchasePending,
                premiumState = premiumState,
                billingReady = billingReady,
                selectedPlan = selectedPlan,
                onClick = onClick,
                viewModel = viewModel,
            )
        }
        // Fills the row width at a fixed 54dp height and uses the theme's primary color for its
        // container.
        Button(
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth(1f).height(54.dp),
            enabled = isPremium,
            // Int argument: corner size in percent
            shape = RoundedCornerShape(28),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
        ) {
            PremiumActionLabel()
        }
    }
}
