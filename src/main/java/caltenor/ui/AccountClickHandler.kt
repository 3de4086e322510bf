/*
 * Runs one of three click actions, chosen by the constructor that built the object and kept in
 * source: a footer account click, a profile click, or applying a pending set-as choice. Each
 * constructor packs its arguments into the same six untyped slots, and invoke casts them back, so
 * each slot must hold the type its branch expects. Both account branches first set the
 * remote-ready flag and stop if remote data isn't ready. Once it is ready, a signed-out user is
 * sent to the sign-in account screen, and a signed-in one gets the callback or the upgrade route.
 */
package caltenor.ui

import ai.generator.TordeVanViewModel
import ai.generator.AiHomeViewModel
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavHostController
import com.landetor.core.download.SetAsType
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import com.dalravik.caltenor.HomeFragment
import com.landetor.core.firebase.authentication.SIGN_IN_STATE

class AccountClickHandler : Function0<Unit> {
    // 0 for the footer sign-in click, 1 for the profile click, 2 for applying a pending set-as
    val source: Int
    /**
     * The meaning of handler, target, subject and both states depends on source. For example,
     * target is the NavHostController for source 1 but the account-screen status state for source
     * 0, so any new use must follow the casts in the matching invoke branch.
     */
    val handler: Any
    val target: Any
    val subject: Any
    val firstState: MutableState<*>
    val secondState: State<*>

    constructor(
        signInState: SIGN_IN_STATE,
        navController: NavHostController,
        viewModelState: ViewModelLazy<*>,
        isRemoteReady: MutableState<Boolean>,
        accountScreenStatus: MutableState<HomeFragment.AccountScreenStatus>,
    ) {
        source = 1
        handler = signInState
        target = navController
        subject = viewModelState
        firstState = isRemoteReady
        secondState = accountScreenStatus
    }

    constructor(
        onSignedIn: Function0<*>,
        viewModelState: ViewModelLazy<*>,
        isRemoteReady: MutableState<Boolean>,
        signInState: State<SIGN_IN_STATE>,
        accountScreenStatus: MutableState<HomeFragment.AccountScreenStatus>,
    ) {
        // Here target takes the account-screen status, which the profile constructor puts in
        // secondState, and secondState takes the live sign-in state.
        source = 0
        handler = onSignedIn
        subject = viewModelState
        firstState = isRemoteReady
        secondState = signInState
        target = accountScreenStatus
    }

    constructor(
        viewModel: TordeVanViewModel,
        songName: String,
        songPath: String,
        mPendingSetAs: MutableState<SetAsType?>,
        isShowSetAsDialog: MutableState<Boolean>,
    ) {
        // firstState must hold a non-null SetAsType by the time invoke runs, because it is cast
        // without a null check.
        source = 2
        handler = viewModel
        subject = songName
        target = songPath
        firstState = mPendingSetAs
        secondState = isShowSetAsDialog
    }

    override fun invoke() {
        if (source == 0) {
            val homeViewModel = (subject as ViewModelLazy<*>).value as AiHomeViewModel
            if (!homeViewModel.isRemoteReadyFlow.value) {
                (firstState as MutableState<Boolean>).value = true
            } else {
                // Any state other than SignedOut, null included, runs the sign-in callback; only
                // SignedOut records the footer sign-in source and opens the sign-in screen.
                if ((secondState.value as SIGN_IN_STATE?) != SIGN_IN_STATE.SignedOut) {
                    (handler as Function0<*>).invoke()
                } else {
                    homeViewModel.signInSource = "footer"
                    Log.i("test_click_log", "changeScreenStatus invoked pass 9")
                    (target as MutableState<HomeFragment.AccountScreenStatus>).value =
                        HomeFragment.AccountScreenStatus.SIGN_IN
                }
            }
        } else if (source == 1) {
            val homeViewModel = (subject as ViewModelLazy<*>).value as AiHomeViewModel
            if (!homeViewModel.isRemoteReadyFlow.value) {
                (firstState as MutableState<Boolean>).value = true
            } else {
                // This branch compares the SIGN_IN_STATE captured at construction, not a live
                // State, so it sees the value from when the handler was built.
                if ((handler as SIGN_IN_STATE) == SIGN_IN_STATE.SignedOut) {
                    homeViewModel.signInSource = "profile"
                    Log.i("test_click_log", "changeScreenStatus invoked pass 4")
                    (secondState as MutableState<HomeFragment.AccountScreenStatus>).value =
                        HomeFragment.AccountScreenStatus.SIGN_IN
                } else {
                    homeViewModel.logEvent(
                        "ai_profile",
                        KeyValuePair("btn", "upgrade")
                    )
                    (target as NavHostController).navigate(GoProArgs("profile"))
                }
            }
        } else {
            (handler as TordeVanViewModel).setAsRingtone(
                firstState.value as SetAsType,
                subject as String,
                target as String
            )
            (secondState as MutableState<Boolean>).value = false
        }
    }
}
