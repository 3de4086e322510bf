/*
 * Bundles two generate-status click handlers into one callable. The constructor that is used fixes
 * a mode number and decides what the untyped owner and target fields hold. Mode 0 hands the work
 * to GenerateStatusCoroutine in the owner's lifecycle scope. Mode 1 runs inline: it shows the
 * dialog while remote config isn't ready, and otherwise clears the generating flag and routes
 * either to a login destination or to the sign-in screen status.
 */
package caltenor.ui

import ai.generator.AiHomeViewModel
import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import com.dalravik.caltenor.HomeFragment
import com.landetor.core.firebase.authentication.FirebaseAuthHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Entry points for the Generate Status
class GenerateStatusAction private constructor(
    private val mode: Int,
    private val owner: Any,
    private val target: Any,
    private val dialogFlag: MutableState<Boolean>,
    private val viewModelState: Lazy<AiHomeViewModel>,
    private val generatingFlag: MutableState<Boolean>,
    private val signInState: MutableState<FirebaseAuthHelper.SIGN_IN_STATE>
) : Function0<Unit> {

    /**
     * Mode 0 stores the LifecycleOwner as owner and the Context as target, which is what the casts
     * in invoke expect for this mode.
     */
    constructor(
        owner: LifecycleOwner,
        context: Context,
        dialogFlag: MutableState<Boolean>,
        viewModelState: Lazy<AiHomeViewModel>,
        generatingFlag: MutableState<Boolean>,
        signInState: MutableState<FirebaseAuthHelper.SIGN_IN_STATE>
    ) : this(0, owner, context, dialogFlag, viewModelState, generatingFlag, signInState)

    /**
     * Mode 1 stores the NavHostController as owner and the screen-status state as target, so the
     * casts in the inline branch succeed.
     */
    constructor(
        navigator: NavHostController,
        viewModelState: Lazy<AiHomeViewModel>,
        dialogFlag: MutableState<Boolean>,
        generatingFlag: MutableState<Boolean>,
        signInState: MutableState<FirebaseAuthHelper.SIGN_IN_STATE>,
        screenStatus: MutableState<HomeFragment.AccountScreenStatus>
    ) : this(1, navigator, screenStatus, dialogFlag, viewModelState, generatingFlag, signInState)

    override fun invoke() {
        // Any mode other than 0 takes the inline branch. There, a signInState other than SignedOut
        // navigates with "generating", while SignedOut instead tags the event source and switches
        // the screen status to SIGN_IN.
        when (mode) {
            // Mode 0 starts a coroutine on the main dispatcher tied to the owner's lifecycle
            0 -> { (owner as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main, block = GenerateStatusCoroutine(target as Context, dialogFlag, viewModelState, generatingFlag, signInState)) }
            else -> { if (!viewModelState.value.isRemoteReadyFlow.value) { dialogFlag.value = true } else { generatingFlag.value = false; if (signInState.value != FirebaseAuthHelper.SIGN_IN_STATE.SignedOut) { (owner as NavHostController).navigate(LoginDestination("generating")) } else { viewModelState.value.appEventsHelper.source = "generating"; Log.i("test_click_log", "changeScreenStatus invoked pass 2"); (target as MutableState<HomeFragment.AccountScreenStatus>).value = HomeFragment.AccountScreenStatus.SIGN_IN } } }
        }
    }
}
