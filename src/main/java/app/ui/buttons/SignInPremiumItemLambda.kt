/*
 * Serves as a lazy list item content lambda that renders showAccountSection. It uses the sign-in
 * state, sign-in flag and premium status fixed at construction, plus two action callbacks.
 */
package app.ui.buttons

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import com.landetor.core.firebase.authentication.FirebaseAuthHelper.SIGN_IN_STATE

class SignInPremiumItemLambda(
    private val onAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val signInState: SIGN_IN_STATE,
    private val isSignedIn: Boolean,
    private val premiumStatus: RuntimeConstants.premiumState
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // remember keyed on onAction keeps one wrapper lambda across recompositions until onAction
        // changes, so showAccountSection gets a stable reference; onSecondaryAction is passed
        // unwrapped.
        val onActionCallback = remember(onAction) { { onAction() } }
        showAccountSection(
            onAction = onActionCallback,
            onSecondaryAction = onSecondaryAction,
            signInState = signInState,
            isSignedIn = isSignedIn,
            premiumStatus = premiumStatus
        )
    }
}
