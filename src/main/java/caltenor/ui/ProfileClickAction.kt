/*
 * Profile button action that branches on premium status, remote readiness and sign-in state.
 * Premium users get a logged event and the subscription details route. Other users go to the GoPro
 * route with entryLocation "profile" when signed in, or are switched to the sign-in account screen
 * when signed out. While remote readiness is false, they get the sign-in overlay instead.
 */
package caltenor.ui

import ai.generator.AiHomeViewModel
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavHostController
import com.dalravik.caltenor.HomeFragment
import com.landetor.core.firebase.authentication.SIGN_IN_STATE

/**
 * isPremium and signInState are plain values captured when the action is built, so a click uses
 * their values from that moment. isRemoteReadyFlow, by contrast, is read at click time.
 */
class ProfileClickAction(
    private val isPremium: Boolean,
    private val navigator: NavHostController,
    private val signInState: SIGN_IN_STATE,
    private val viewModel: ViewModelLazy<*>,
    private val enableSignInOverlay: MutableState<Boolean>,
    private val accountScreenStatus: MutableState<HomeFragment.AccountScreenStatus>,
) :
    () -> Unit {
    override fun invoke() {
        if (isPremium) {
            (viewModel.value as AiHomeViewModel).logEvent(
                "ai_profile",
                KeyValuePair("btn", "subscription")
            )
            navigator.navigate(SubscriptionDetailedArgs.INSTANCE)
        } else {
            if ((viewModel.value as AiHomeViewModel).isRemoteReadyFlow.value) {
                if (signInState != SIGN_IN_STATE.SignedOut) {
                    navigator.navigate(GoProArgs("profile"))
                } else {
                    (viewModel.value as AiHomeViewModel).signInSource = "profile"
                    Log.i("test_click_log", "changeScreenStatus invoked pass 5")
                    // signInSource is set to "profile" on the view model before the status
                    // switches to SIGN_IN.
                    accountScreenStatus.value = HomeFragment.AccountScreenStatus.SIGN_IN
                }
            } else
                enableSignInOverlay.value = true
        }
    }


}
