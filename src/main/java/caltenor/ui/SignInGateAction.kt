/*
 * Handles two sign-in-gated clicks that differ only in the mode passed in. Both open the dialog
 * while remote config isn't ready. A signed-out user is sent to the SIGN_IN screen status with an
 * event source set. Any other sign-in state navigates to a login destination.
 */
package caltenor.ui

import ai.generator.AiHomeViewModel
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.dalravik.caltenor.HomeFragment
import com.landetor.core.firebase.authentication.FirebaseAuthHelper

// Entry points for sign-in gates
class SignInGateAction(
    private val navigator: NavHostController,
    private val viewModelState: Lazy<AiHomeViewModel>,
    private val dialogFlag: MutableState<Boolean>,
    private val signInState: MutableState<FirebaseAuthHelper.SIGN_IN_STATE>,
    private val screenStatus: MutableState<HomeFragment.AccountScreenStatus>,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            // Mode 0 uses the source "generating" and the destination "header".
            0 -> {
                if (!viewModelState.value.isRemoteReadyFlow.value) {
                    dialogFlag.value = true
                } else {
                    if (signInState.value != FirebaseAuthHelper.SIGN_IN_STATE.SignedOut) {
                        navigator.navigate(LoginDestination("header"))
                    } else {
                        viewModelState.value.appEventsHelper.source = "generating"
                        Log.i("test_click_log", "changeScreenStatus invoked pass 16")
                        screenStatus.value = HomeFragment.AccountScreenStatus.SIGN_IN
                    }
                }
            }
            else -> {
                // Every non-zero mode uses the source "creations" and the destination
                // "create_simular". Its SignedOut test is written the other way round, but it
                // routes the same cases as mode 0.
                if (!viewModelState.value.isRemoteReadyFlow.value) {
                    dialogFlag.value = true
                } else if (signInState.value == FirebaseAuthHelper.SIGN_IN_STATE.SignedOut) {
                    viewModelState.value.appEventsHelper.source = "creations"
                    Log.i("test_click_log", "changeScreenStatus invoked pass 3")
                    screenStatus.value = HomeFragment.AccountScreenStatus.SIGN_IN
                } else {
                    navigator.navigate(LoginDestination("create_simular"))
                }
            }
        }
    }
}
