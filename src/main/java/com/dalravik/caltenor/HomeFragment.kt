/*
 * Hosts the AI music module inside a fragment. onCreateView builds a ComposeView and hands
 * HomeComposeContent the saved state, the root view, nine view-model lazies and the fragment
 * itself. onViewCreated then clears the header buttons, gives the session manager the hosting
 * activity for Google and Facebook sign-in, and starts the billing coroutine on the view's
 * lifecycle. The shared services object is reached through requireContext, so it supplies billing,
 * ads, offers and the session manager only once the fragment is attached. AccountScreen and
 * showFunctionsError are public, so the composed content can show account sheets and report
 * cloud-function failures through them.
 */
package com.dalravik.caltenor

import ai.generator.AiModuleServices
import ai.generator.AiSubscriptionViewModel
import ai.generator.AuthViewModel
import ai.generator.AiHomeViewModel
import ai.generator.MusicViewModel
import ai.generator.MyWorksViewModel
import ai.generator.SoundSelectionViewModel
import ai.generator.TordeVanViewModel
import ai.generator.AiProfileViewModel
import ai.generator.DeleteAccountViewModel
import ai.offer.AiOfferManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.ui.buttons.ForgotPasswordScreen
import app.ui.buttons.LoadingIndicator
import app.ui.buttons.SignInScreen
import app.ui.buttons.SignUpScreen
import caltenor.ui.HomeComposeContent
import caltenor.ui.ScreenStatusAction
import caltenor.ui.SignInProviderAction
import caltenor.ui.billingReadyCoroutine
import com.dalravik.caltenor.databinding.FragmentHomeAiBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.landetor.classes.MainActivity
import com.landetor.core.ads.AdsManager
import com.google.firebase.functions.FirebaseFunctionsException
import com.landetor.core.firebase.authentication.AUTH_PROVIDER
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import kotlinx.coroutines.launch

/**
 * Host of the AI music module: a ComposeView whose content is the module's own navigation, plus
 * the container the entry native ad is placed in.
 */
class HomeFragment : Fragment() {

    /**
     * Which account sheet is open over the module. Order matters: dismissing the status at
     * ordinal 2 goes back to SIGN_UP, every other status closes.
     */
    enum class AccountScreenStatus {
        CLOSED,
        SIGN_IN,
        SIGN_IN_FROM_SIGNUP,
        SIGN_UP,
        RESET_PASSWORD
    }

    /**
     * Resolved once, on first use. requireContext throws if that first use comes before the
     * fragment is attached or after it is detached.
     */
    private val services by lazy { AiModuleServices.get(requireContext()) }

    /**
     * Each read asks the dependencies again rather than caching, so callers get whatever instance
     * they return at that moment.
     */
    val inAppHelper: InAppHelper
        get() = services.dependencies.inAppHelper()

    val adsManager: AdsManager
        get() = services.dependencies.adsManager()

    val aiSpecialOfferController: AiOfferManager
        get() = services.aiOfferManager

    /**
     * The premium check is passed as a lambda, so it reads services.isPremium() each time it is
     * invoked rather than once at construction.
     */
    val aiEntryNavHelper by lazy { AiEntryNavHelper { services.isPremium() } }

    /**
     * viewModels gives a lazy scoped to this fragment. The cast keeps it a lazy, so
     * HomeComposeContent receives the lazies, and no view model is created until its value is
     * first read.
     */
    private val aiHomeViewModel = viewModels<AiHomeViewModel>() as ViewModelLazy<*>
    private val soundSelectionViewModel = viewModels<SoundSelectionViewModel>() as ViewModelLazy<*>
    private val aiProfileViewModel = viewModels<AiProfileViewModel>() as ViewModelLazy<*>
    private val myWorksViewModel = viewModels<MyWorksViewModel>() as ViewModelLazy<*>
    private val tordeVanViewModel = viewModels<TordeVanViewModel>() as ViewModelLazy<*>
    private val musicViewModel = viewModels<MusicViewModel>() as ViewModelLazy<*>
    private val authViewModel = viewModels<AuthViewModel>() as ViewModelLazy<*>
    private val deleteAccountViewModel = viewModels<DeleteAccountViewModel>() as ViewModelLazy<*>
    private val aiSubscriptionViewModel = viewModels<AiSubscriptionViewModel>() as ViewModelLazy<*>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeAiBinding.inflate(inflater, container, false)
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the view is detached, so composed state lasts exactly as long as this view.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The fragment passes itself as the last argument, which gives the composed content access
        // to its public members such as AccountScreen and showFunctionsError.
        binding.composeView.setContent {
            HomeComposeContent(
                savedInstanceState,
                binding.root,
                aiHomeViewModel,
                soundSelectionViewModel,
                aiProfileViewModel,
                myWorksViewModel,
                tordeVanViewModel,
                musicViewModel,
                authViewModel,
                deleteAccountViewModel,
                aiSubscriptionViewModel,
                this,
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The module has no search or menu: the header shows none of the previous module's buttons.
        NavigationStateManager.navigationState.postValue(NavigationState.NoButtonInHeader)
        // Sign-in with Google and Facebook starts from the hosting activity.
        val sessionManager = services.sessionManager
        (activity as? AppCompatActivity)?.let { sessionManager.facebookManager.mainActivityHolder.mainActivity = it }
        (activity as? MainActivity)?.let {
            sessionManager.mainActivity = it
            sessionManager.googleAuthHelper.activity = it
            // The client requests an ID token for the web client id in resources, plus the email.
            // It is rebuilt each time the view is created, replacing the previous client.
            sessionManager.googleAuthHelper.googleSignInClient = GoogleSignIn.getClient(
                it,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build()
            )
        }
        // The offer timer starts once billing is connected.
        viewLifecycleOwner.lifecycleScope.launch { billingReadyCoroutine(this@HomeFragment) }
    }

    /**
     * The sign-in, sign-up and password-reset sheets over the module, chosen by status. Provider
     * results come back as a message, which is shown as a toast.
     */
    @Composable
    fun AccountScreen(viewModel: AiHomeViewModel, status: AccountScreenStatus, onStatusChange: (Any?) -> Any?) {
        // These states survive recomposition but start over when AccountScreen leaves the
        // composition, so a typed email is not kept after the caller stops composing it.
        val message = remember { mutableStateOf("") }
        val showMessage = remember { mutableStateOf(false) }
        val email = remember { mutableStateOf("") }
        val context = LocalContext.current
        // Keyed on the flag. Setting it to true restarts the effect, which shows the toast and
        // clears the flag, so the next message can set it to true again. An empty message clears
        // the flag without a toast.
        LaunchedEffect(showMessage.value) {
            if (showMessage.value) {
                if (message.value.isNotEmpty()) Toast.makeText(context, message.value, Toast.LENGTH_SHORT).show()
                showMessage.value = false
            }
        }
        val sessionManager = viewModel.firebaseAuthHelper
        val providers = listOf(AUTH_PROVIDER.Gmail, AUTH_PROVIDER.Facebook, AUTH_PROVIDER.Email)
        // Both sign-in statuses share one screen; only the dismiss action differs between them.
        when (status) {
            AccountScreenStatus.CLOSED -> {}
            AccountScreenStatus.SIGN_IN, AccountScreenStatus.SIGN_IN_FROM_SIGNUP -> SignInScreen(
                sessionManager,
                SignInProviderAction(viewModel, message, showMessage, 2) as () -> Unit,
                ScreenStatusAction(onStatusChange, 3) as () -> Unit,
                SignInProviderAction(viewModel, message, showMessage, 3) as () -> Unit,
                {
                    // Leaving the sign-in opened from the sign-up sheet goes back to sign-up.
                    onStatusChange(
                        if (status == AccountScreenStatus.SIGN_IN_FROM_SIGNUP) AccountScreenStatus.SIGN_UP
                        else AccountScreenStatus.CLOSED
                    )
                },
                ScreenStatusAction(onStatusChange, 0) as () -> Unit,
                email.value,
                { email.value = it },
                providers,
            )
            AccountScreenStatus.SIGN_UP -> SignUpScreen(
                sessionManager,
                SignInProviderAction(viewModel, message, showMessage, 0) as () -> Unit,
                SignInProviderAction(viewModel, message, showMessage, 1) as () -> Unit,
                ScreenStatusAction(onStatusChange, 1) as () -> Unit,
                ScreenStatusAction(onStatusChange, 2) as () -> Unit,
                providers,
            )
            AccountScreenStatus.RESET_PASSWORD -> ForgotPasswordScreen(
                email.value,
                {
                    // The status switches back to sign-in, and the email typed here is written
                    // into the shared email state, so the sign-in screen opens with it filled in.
                    onStatusChange(AccountScreenStatus.SIGN_IN)
                    email.value = it
                },
                sessionManager,
                { message.value = it; showMessage.value = true },
            )
        }
        // The && short-circuits, so the loading flow is collected only while a sheet is open. With
        // CLOSED, nothing is subscribed and no indicator shows.
        if (status != AccountScreenStatus.CLOSED && sessionManager.loadingFlow.collectAsState().value) {
            LoadingIndicator(viewModel)
        }
    }

    /** A cloud function's failure: offline, the module's no-internet message; else the unexpected-error toast. */
    fun showFunctionsError(code: FirebaseFunctionsException.Code) {
        // Only UNAVAILABLE counts as offline; every other code, such as INTERNAL or
        // DEADLINE_EXCEEDED, gets the generic toast. Reading aiHomeViewModel.value creates the
        // view model if it does not exist yet.
        if (code == FirebaseFunctionsException.Code.UNAVAILABLE) {
            (aiHomeViewModel.value as AiHomeViewModel).showNoInternetMessage()
        } else {
            // requireContext throws if the fragment has been detached by the time a failure
            // arrives.
            Toast.makeText(requireContext(), getString(R.string.error_unexpected), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers call it as HomeFragment.setBooleanState rather than through
         * Companion.
         */
        @JvmStatic
        fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }
    }
}
