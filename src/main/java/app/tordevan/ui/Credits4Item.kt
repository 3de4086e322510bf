/*
 * Renders one lazy-list row offering the CREDITS_4 one-time product. The price comes from
 * viewModel.getOneTimeProductPrice, and the button shows 300 coins. A click runs a PurchaseAction
 * built from the view model, confirm, show and the value 4.
 */
package app.tordevan.ui

import ai.generator.AiSubscriptionViewModel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import buttons.CoinsPurchaseButton
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import kotlinx.coroutines.CoroutineScope

class Credits4Item(
    val viewModel: AiSubscriptionViewModel,
    val confirm: CoroutineScope,
    val show: MutableState<Boolean>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val productType = RuntimeConstants.OneTimeProductType.CREDITS_4
        val price = viewModel.getOneTimeProductPrice(productType)
        // The remember keys are confirm and viewModel, so the same click lambda is reused across
        // recompositions until one of them changes.
        val onClick = remember(confirm, viewModel) {
            app.tordevan.ui.PurchaseAction(viewModel, confirm, show, 4) as () -> Unit
        }
        CoinsPurchaseButton(
            coins = 300,
            price = price,
            onClick = onClick,
        )
    }
}
