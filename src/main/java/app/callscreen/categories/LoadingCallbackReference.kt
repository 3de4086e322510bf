package app.callscreen.categories

import android.content.Intent
import app.navigation.events.CancelEvent
import app.ui.premium.PremiumViewModel
import callscreen.viewmodel.CallScreenViewModel
import com.landetor.animatedcallscreen.ui.fragments.LoadingFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType

/** Bound callbacks of the loading and single call-screen fragments, chosen by [kind]. */
class LoadingCallbackReference(
    private val receiver: Any,
    private val kind: Int,
) : () -> Unit {
    /**
     * Kinds 0 to 4 need a LoadingFragmentCallScreen and the rest a SingleFragmentCallScreen; a
     * mismatched receiver throws ClassCastException.
     */
    override fun invoke() {
        when (kind) {
            0 -> (
                receiver as LoadingFragmentCallScreen
            ).RetryFunction()
            // The cast only checks the receiver type; the cancel goes to the global event bus
            // rather than the fragment.
            1 -> {
                receiver as LoadingFragmentCallScreen
                PremiumViewModel.globalEvents.post(CancelEvent)
            }
            2 -> (
                receiver as LoadingFragmentCallScreen
            ).startActivity(Intent("android.settings.WIFI_SETTINGS"))
            3 -> {
                receiver as LoadingFragmentCallScreen
                PremiumViewModel.globalEvents.post(CancelEvent)
            }
            4 -> (
                receiver as LoadingFragmentCallScreen
            ).RetryFunction()
            // Kind 5 repeats the pending set-as action as premium; other invoke types do nothing.
            5 -> (
                receiver as SingleFragmentCallScreen
            ).let { screen ->
                when ((screen.viewModel as CallScreenViewModel).useVideoInvokeType) {
                    UseVideoInvokeType.SetAsContactCallScreen -> screen.setAsContactCallScreen(isPremium = true)
                    UseVideoInvokeType.SetAsCallScreen -> screen.setAsCallScreen(isPremium = true)
                    else -> Unit
                }
            }
            // Kinds 6, 8 and any unlisted value do nothing beyond the type check.
            6 -> {
                receiver as SingleFragmentCallScreen
            }
            7 -> (
                receiver as SingleFragmentCallScreen
            ).startActivity(Intent("android.settings.WIFI_SETTINGS"))
            8 -> {
                receiver as SingleFragmentCallScreen
            }
            else -> {
                receiver as SingleFragmentCallScreen
            }
        }
    }
}
