/*
 * A single no-argument function object whose behavior is picked by the integer kind each time it
 * is invoked. Each branch casts the stored receiver to the fragment type that kind expects, so a
 * mismatched receiver throws ClassCastException only when the callback runs, not when it is built.
 * Kinds 0 to 4 act on the loading fragment and kind 5 onward on the single call-screen fragment.
 */
package app.callscreen.categories

import android.content.Intent
import com.landetor.animatedcallscreen.ui.fragments.LoadingFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents

/** Bound callbacks of the loading and single call-screen fragments, chosen by [kind]. */
class LoadingCallbackReference(
    private val receiver: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (
                receiver as LoadingFragmentCallScreen
            ).loadCallScreens()
            // The cast only checks the receiver type; cancelling leaves the module for the landing
            // page.
            1 -> {
                receiver as LoadingFragmentCallScreen
                InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.GoToLandingPage)
            }
            // Opens the system Wi-Fi settings screen through its intent action string.
            2 -> (
                receiver as LoadingFragmentCallScreen
            ).startActivity(Intent("android.settings.WIFI_SETTINGS"))
            // Same behavior as kind 1.
            3 -> {
                receiver as LoadingFragmentCallScreen
                InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.GoToLandingPage)
            }
            4 -> (
                receiver as LoadingFragmentCallScreen
            ).loadCallScreens()
            // Repeats the set-as action recorded in the view model, passing true; any other invoke
            // type, including null, does nothing.
            5 -> (
                receiver as SingleFragmentCallScreen
            ).let { screen ->
                when (screen.viewModel.useVideoInvokeType) {
                    UseVideoInvokeType.SetAsContactCallScreen -> screen.setAsContactCallScreen(true)
                    UseVideoInvokeType.SetAsCallScreen -> screen.setAsCallScreen(true)
                    else -> Unit
                }
            }
            // Kinds 6, 8 and every unlisted value only perform the cast, so their sole effect is a
            // ClassCastException when the receiver is not a SingleFragmentCallScreen.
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
