/*
 * Runs the loading screen shown at app start: a localized Lottie splash plays while entry ads and
 * remote config load. It then picks one outcome: a white screen, a forced update, an on-start
 * purchase offer, a continue button, or signalling the next step at once. Several independent
 * triggers feed ContinueFlowAfterLoader: the animation ending, a full-screen native ad reaching
 * LOADED, and the user turning out to be premium. Its entrySequenceFinished flag lets only the
 * first trigger proceed. Results leave the fragment as LiveData posts, on the activity-scoped
 * moduleNavigation or on InterFragmentCommunicationModel's class-level entryInterstitialFired and
 * entryAdSequenceFinished. Managers must be assigned in onInitDependencyInjection before the view
 * model and the observers use them.
 */
package com.landetor.classes.ui.fragment

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.TextDelegate
import com.airbnb.lottie.model.KeyPath
import com.landetor.classes.BuildConfig
import com.landetor.classes.R
import com.landetor.classes.databinding.FragmentEntryActivityBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.viewmodel.EntryFragmentViewModel
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.bindings.setAllEnabled
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.NativeAdState
import com.landetor.core.ads.nativeads.interfaces.FullScreenNativeAdInterface
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.IapPlacement
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.inapp.specialoffer.SpecialOfferController
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.core.utils.Utils
import com.landetor.core.utils.language.LanguageUtils
import dagger.hilt.EntryPoints
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements GoProInterface, whose callbacks route a purchase, the legal links and
 * continue-with-ads back into this fragment's flow.
 */
class EntryActivityFragment : BaseFragment<FragmentEntryActivityBinding, EntryFragmentViewModel>(R.layout.fragment_entry_activity), CommonInterfaces.GoProInterface {

    /**
     * Scoped to the hosting activity, so moduleNavigation events posted here reach anything
     * observing the same activity-level model.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    /**
     * These are filled from the Hilt entry point in onInitDependencyInjection, not by field
     * injection; reading any of them before that call throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPrefsManager: SharedPrefsManager
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var inappHelper: InAppHelper
    lateinit var utils: Utils
    lateinit var specialOfferController: SpecialOfferController

    // If the entry sequence is finished and the next fragment is about to start
    var entrySequenceFinished: Boolean = false

    // System time when the external managers were initialized
    var adsManagerInitSystemTime: Long = 0L

    /**
     * Mirrors viewModel.isUserPremium and stays false until the first emission, so the offer and
     * ad checks treat an unknown state as non-premium.
     */
    private var isPremium = false
    /**
     * Starts as true, so if ConnectionLiveData has not reported within the 500 ms wait in
     * startLoadingSequence, loading proceeds as online.
     */
    var userIsOnline = true

    private var selectedBuyFlow: CommonInterfaces.BuyFlow? = null

    /**
     * Runs at construction, before any view exists, so the supported language list is ready before
     * onViewCreated.
     */
    init {
        userIsOnline = true
        initSupportedAppLanguages()
    }

    /**
     * Pulls every manager from the DynamicModuleDependencies entry point on the application;
     * requireActivity means this must run while the fragment is attached.
     */
    override fun onInitDependencyInjection() {
        val userDataEntryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = userDataEntryPoint.adsManager()
        remoteConfigHelper = userDataEntryPoint.remoteConfigHelper()
        sharedPrefsManager = userDataEntryPoint.sharedPrefsManager()
        appEventsHelper = userDataEntryPoint.appEventsHelper()
        inappHelper = userDataEntryPoint.inAppHelper()
        utils = userDataEntryPoint.utils()
        specialOfferController = userDataEntryPoint.specialOfferController()
        appEventsHelper.TestLog("EntryPoints.get success for loading fragment")
    }

    /**
     * The viewModels delegate is declared locally but still yields the fragment-scoped instance;
     * initDependencies relies on inappHelper and utils already being set by
     * onInitDependencyInjection.
     */
    override fun onInitDataBinding() {
        // Inject view model
        val entryFragmentViewModel: EntryFragmentViewModel by viewModels()
        viewModel = entryFragmentViewModel
        entryFragmentViewModel.initDependencies(inappHelper, utils)
    }

    /**
     * The splash is configured before startLoadingSequence, so its listeners, text and colors
     * exist before playAnimation can be called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This analytics step is logged only when Utils.getAppEntryNum returns 1; the same guard
        // appears at each later step.
        if (Utils.getAppEntryNum(requireContext()) == 1L)
            appEventsHelper.logFtuEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), true, "ftue3", AppEventsHelper.ParameterObject("ftu_steps", "01_loading_scr_imp"), AppEventsHelper.ParameterObject("ftu_time_spent", Utils.getTotalTimeSpentInAppInSeconds()))

        setUpSplashAnimation()

        // Observe internet state
        ConnectionLiveData(requireCompatActivity()).observe(viewLifecycleOwner) { hasInternet ->
            hasInternet?.let { userIsOnline = it }
        }

        // The progress bar is shown and the continue button and offer view are hidden until
        // ContinueFlowAfterLoader decides which to reveal.
        viewBinding.adLoadingProgress.visibility = View.VISIBLE

        viewBinding.continueBtn.visibility = View.INVISIBLE
        viewBinding.goProView.visibility = View.INVISIBLE

        // Check user is\not premium
        viewModel.isUserPremium.observe(viewLifecycleOwner) {
            // A premium user does not wait for the animation: a true value goes straight to
            // ContinueFlowAfterLoader, which ignores it if another trigger got there first.
            isPremium = it
            if (isPremium) {
                ContinueFlowAfterLoader()
            }
        }

        // Observe if user not bought
        inappHelper.isUserCanceled.observe(viewLifecycleOwner) {
            // A cancelled purchase falls back to the ads path, the same as choosing continue with
            // ads.
            logDeclinedOfferOnStart()
            continueWithAdsClickedOrUserCanceledInAppOffer()
        }

        // Observe if user bought
        inappHelper.isUserCompletePurchase.observe(viewLifecycleOwner) {
            // A completed purchase skips the entry ad by reporting the interstitial as already
            // fired.
            logAcceptedOfferOnStart()
            // We don’t show ADS
            InterFragmentCommunicationModel.entryInterstitialFired.postValue(true)
        }

        // Close go pro on request
        InterFragmentCommunicationModel.dismissGoProOnStart.observe(viewLifecycleOwner) {
            // A request to close the offer takes the same route as a cancel.
            continueWithAdsClickedOrUserCanceledInAppOffer()
        }

        // Observe Ads events
        observe(adsManager.nativeAdStateChanges) {
            // Only a full-screen native ad that has finished loading counts; other ad types or
            // states leave the splash running.
            if (it.nativeAd is FullScreenNativeAdInterface && it.nativeAdState == NativeAdState.LOADED) {
                ContinueFlowAfterLoader()
            }
        }

        // Set on click listeners
        setOnClickListeners()


        // The timestamp is taken before startLoadingSequence requests the entry ads.
        InitializeExternalManagers()
        startLoadingSequence()
        // Back handling is registered last and tied to viewLifecycleOwner, so it goes away with
        // the view.
        handleOnBackPressed()
    }

    /**
     * This is also the retry target of the no-internet dialog, which is why it resets visibility
     * and click zones itself; each call requests the entry ads again.
     */
    internal fun startLoadingSequence() {
        remoteConfigHelper.markUserCountryStatusAsChangeable(true)
        adsManager.loadEntryAds()
        viewBinding.adLoadingProgress.visibility = View.VISIBLE
        viewBinding.continueBtn.visibility = View.INVISIBLE
        viewBinding.goProView.visibility = View.INVISIBLE
        disableAllClickZones()

        // Delay and playing animation and check connection.
        lifecycleScope.launch {
            // The 500 ms wait gives ConnectionLiveData a chance to report before userIsOnline is
            // read, and it is read only once; later connection changes neither restart nor stop
            // the sequence.
            delay(500)
            if (userIsOnline) {
                remoteConfigHelper.initRemoteConfig()
                viewBinding.splashAnimation.visibility = View.VISIBLE
                viewBinding.splashAnimation.playAnimation()
            } else {
                // The three callbacks are, in order: open Wi-Fi settings, finish the activity, and
                // retry by rerunning this method. Until a retry finds the user online, the
                // animation stays hidden and remote config is not initialized.
                communicationModel.moduleNavigation.postValue(NavigationUserEvents.NoInternetConnection({
                    requireActivity().startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                },
                    { requireActivity().finish() },
                    {
                        startLoadingSequence()
                    },
                    false))
                if (Utils.getAppEntryNum(requireContext()) == 1L)
                    appEventsHelper.logFtuEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), true, "ftue3", AppEventsHelper.ParameterObject("ftu_steps", "02_no_internet"), AppEventsHelper.ParameterObject("ftu_time_spent", Utils.getTotalTimeSpentInAppInSeconds()))
            }
        }
    }

    /**
     * Starts the durable in-app purchase through the view model on the hosting activity.
     */
    override fun fireBuyFlow(buyFlow: CommonInterfaces.BuyFlow) {
        viewModel.fireDurrableInapp(requireActivity())
    }

    override fun openPrivacyPolicy() {
        viewModel.openPrivacyPolicy(requireCompatActivity())
    }

    override fun openTermsOfUse() {
        viewModel.openTermsOfUse(requireCompatActivity())
    }

    override fun continueWithAds() {
        continueWithAdsClickedOrUserCanceledInAppOffer()
    }

    /**
     * Stores the latest plan selection reported through the interface, after the analytics hook.
     */
    override fun setBuyFlowSelection(buyFlow: CommonInterfaces.BuyFlow) {
        logUserChangedBuySelection(buyFlow)
        this.selectedBuyFlow = buyFlow
    }

    private fun initSupportedAppLanguages() {
        LanguageUtils.initSupportedAppLanguages()
    }

    // region Analytics
    private fun logAcceptedOfferOnStart() {
        val buyFlow = CommonInterfaces.BuyFlow.DURABLE_INAPP
    }

    private fun logDeclinedOfferOnStart() {
        val buyFlow = CommonInterfaces.BuyFlow.DURABLE_INAPP
    }

    private fun logUserChangedBuySelection(buyFlow: CommonInterfaces.BuyFlow) {
        when (buyFlow) {
            CommonInterfaces.BuyFlow.MONTHLY_SUBSCRIPTION -> {}
            CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION -> {}
            else -> {}
        }
    }
// endregion

    private fun setOnClickListeners() {
        // The button, the wrapper and the animation share one handler, so a tap anywhere on the
        // splash acts as continue once the zones are enabled.
        viewBinding.continueBtn.setOnClickListener {
            continueClicked()
        }

        viewBinding.splashWrapper.setOnClickListener {
            continueClicked()
        }

        viewBinding.splashAnimation.setOnClickListener {
            continueClicked()
        }
    }

    /**
     * Product details are queried at the moment the user leaves the loader, before the entry ad is
     * shown or, for premium users, before the interstitial is reported as fired.
     */
    private fun continueClicked() {
        if (Utils.getAppEntryNum(requireContext()) == 1L)
            appEventsHelper.logFtuEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), true, "ftue3", AppEventsHelper.ParameterObject("ftu_steps", "06_continue_btn_click"), AppEventsHelper.ParameterObject("ftu_time_spent", Utils.getTotalTimeSpentInAppInSeconds()))
        inappHelper.addRemoteOneTimeProductAndQueryDetailsDetails()

        inappHelper.addRemoteSubscriptionProductAndQueryDetailsDetails()

        if (!isPremium) {
            // Show ads
            adsManager.showAdOnEntry()
        } else {
            InterFragmentCommunicationModel.entryInterstitialFired.postValue(true)
        }

        // The click zones are switched off again after the first tap, so later taps on them do
        // nothing until they are re-enabled.
        disableAllClickZones()
    }

    /**
     * The callback is always enabled, so back presses never reach the default handling while the
     * view exists. Only the white screen (finish) and the offer view (dismiss and continue) react;
     * any other press is swallowed.
     */
    private fun handleOnBackPressed() {
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                // If white screen is visible - exit on back button press.
                if (viewBinding.whiteScreen.visibility == View.VISIBLE) requireActivity().finish()
                // Hiding goProView before continuing stops a second back press from entering this
                // branch again.
                if (viewBinding.goProView.visibility == View.VISIBLE) {
                    viewBinding.goProView.visibility = View.GONE
                    continueWithAdsClickedOrUserCanceledInAppOffer()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onResume() {
        super.onResume()
        appEventsHelper.recordScreenView(ScreenViewLocationNames.LastVisibleScreen.LndPg_Loading_Scr)
    }

    /**
     * Sets up the listeners, localized text and layer colors while keeping the animation hidden;
     * playback starts only from startLoadingSequence when the user is online.
     */
    private fun setUpSplashAnimation() {
        var progress = 0
        disableAllClickZones()

        viewBinding.splashAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Do nothing
            }

            // Reaching the end is one of the ContinueFlowAfterLoader triggers, and it does nothing
            // if an ad or premium status already finished the sequence.
            override fun onAnimationEnd(animation: Animator) {
                // User ended watching full animation
                ContinueFlowAfterLoader()
            }

            override fun onAnimationCancel(animation: Animator) {
                // Do nothing
            }

            override fun onAnimationRepeat(animation: Animator) {
                // Do nothing
            }

        })

        viewBinding.splashAnimation.addAnimatorUpdateListener { animation ->
            // Keep the last known progress when no value is available
            if (animation.animatedValue != null) {
                // animatedValue is the fraction of playback, so 0.37f becomes 37. The bar stops
                // following the animation once entrySequenceFinished is set, so
                // ContinueFlowAfterLoader's fill to max is not overwritten.
                progress = ((animation.animatedValue as Float) * 100).toInt()
            }
            // Check if loader is not at end state
            if (!entrySequenceFinished) viewBinding.adLoadingProgress.progress = progress

        }

        // Each key is a text string inside the animation that is swapped for a localized resource;
        // activity is nullable here, so a detached fragment passes null as the replacement.
        val textDelegate = TextDelegate(viewBinding.splashAnimation)
        viewBinding.splashAnimation.setTextDelegate(textDelegate)
        textDelegate.setText("Customize your phone endlessly", activity?.getString(R.string.customize_your_phone))
        textDelegate.setText("Ringtones", activity?.getString(R.string.title_ringtones))
        textDelegate.setText("Wallpapers", activity?.getString(R.string.title_wallpapers))
        textDelegate.setText("Animated Call Screens", activity?.getString(R.string.title_callscreen))
        textDelegate.setText("and more", activity?.getString(R.string.and_more))
        textDelegate.setText("Set as ringtone",activity?.getString(R.string.set_as_ringtone))
        textDelegate.setText("Set as contact ringtone",activity?.getString(R.string.set_as_contact))
        textDelegate.setText("Set as notification sound",activity?.getString(R.string.set_as_notification))
        textDelegate.setText("Set as alarm",activity?.getString(R.string.set_as_alarm))
        textDelegate.setText("Call from",activity?.getString(R.string.call_from_label))

        // These value callbacks recolor the fills of named layers, so the colors come from app
        // resources rather than from the animation file.
        viewBinding.splashAnimation.addValueCallback(
            KeyPath("active_icon_bg", "active_icon_bg", "Fill 1"),
            LottieProperty.COLOR) {  resources.getColor(R.color.green) };
        viewBinding.splashAnimation.addValueCallback(KeyPath("icon_next", "icon_next", "Fill 1"),
            LottieProperty.COLOR) { resources.getColor(R.color.lottie_splash_icon_color)};
        viewBinding.splashAnimation.addValueCallback(KeyPath("set_as_bg", "set_as_bg", "Fill 1"),
            LottieProperty.COLOR) { resources.getColor(R.color.lottie_splash_set_as_bg)};
        viewBinding.splashAnimation.addValueCallback(KeyPath("set_as_icon", "set_as_icon", "Fill 1"),
            LottieProperty.COLOR) { resources.getColor(R.color.text_title)};
        viewBinding.splashAnimation.addValueCallback(KeyPath("Customize your phone endlessly"),
            LottieProperty.COLOR) { resources.getColor(R.color.text_title)};
        viewBinding.splashAnimation.addValueCallback(KeyPath("module_name"),
            LottieProperty.COLOR) { resources.getColor(R.color.green)};
        viewBinding.splashAnimation.addValueCallback(KeyPath("set_as_text"),
            LottieProperty.COLOR) { resources.getColor(R.color.text_title)};



        // Initially this animation is always invisible.
        viewBinding.splashAnimation.visibility = View.INVISIBLE
    }

    /**
     * Only splashWrapper is passed to setAllEnabled; enableAllClickZones below is its exact
     * counterpart.
     */
    private fun disableAllClickZones() {
        viewBinding.also {
            setAllEnabled(it.splashWrapper, false)
        }
    }

    private fun enableAllClickZones() {
        viewBinding.also {
            setAllEnabled(it.splashWrapper, true)
        }
    }

    /**
     * Shared end point of the loader, called by premium status, a loaded full-screen ad, animation
     * end and the continue path's observers. The flag is set before any check, so a white screen
     * or a forced update also ends the sequence for this instance. Checks run in this order: white
     * screen, forced update, on-start offer, then the ads decision.
     */
    fun ContinueFlowAfterLoader() {
        if (entrySequenceFinished) return
        entrySequenceFinished = true
        // Resets the white screen before the remote check decides whether to show it.
        viewBinding.whiteScreen.visibility = View.INVISIBLE

        // Check if white screen need to be shown
        if (remoteConfigHelper.isWhiteScreenOnStartNeedToShow()) {
            // The white screen stays up with no further step; from here the back handler finishes
            // the activity.
            viewBinding.whiteScreen.visibility = View.VISIBLE
            return
        }

        // Check if need to update app
        if (remoteConfigHelper.getForceUpdateVerNumber() > BuildConfig.VERSION_CODE) {
            // For example, a remote value of 120 against a version code of 118 hides the splash
            // and posts ForceUpdate.
            viewBinding.splashAnimation.visibility = View.INVISIBLE
            communicationModel.moduleNavigation.postValue(NavigationUserEvents.ForceUpdate)
            return
        }

        // If in app offer showed exit from flow
        if(showInAppOffer()) return

        // Delay for some time
        lifecycleScope.launch {
            // Fill it if it did not fill till end
            if (viewBinding.adLoadingProgress.progress < viewBinding.adLoadingProgress.max) {
                // Snaps the bar to full and waits 300 ms so the full bar is seen before it is
                // hidden.
                viewBinding.adLoadingProgress.progress = viewBinding.adLoadingProgress.max
                delay(300)
            }

            // With start ads enabled and a non-premium user, the continue button fades in over 300
            // ms and the splash becomes tappable; otherwise the sequence ends at once without an
            // ad.
            if (remoteConfigHelper.adsOnStartConfiguration.isEnabled && !isPremium) {

                // Hide progress bar, show continue btn and bind action to it
                viewBinding.adLoadingProgress.visibility = View.INVISIBLE
                // Alpha is set to 0 before the button becomes visible, so the fade starts from
                // transparent instead of flashing at full opacity.
                viewBinding.continueBtn.alpha = 0.0f
                viewBinding.continueBtn.visibility = View.VISIBLE

                viewBinding.continueBtn.animate().alpha(1.0f).setDuration(300).setListener(null);

                if (Utils.getAppEntryNum(requireContext()) == 1L) {
                    // Log ftue scr ima
                    if (Utils.getAppEntryNum(requireContext()) == 1L)
                        appEventsHelper.logFtuEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), true, "ftue3", AppEventsHelper.ParameterObject("ftu_steps", "05_continue_btn_imp"), AppEventsHelper.ParameterObject("ftu_time_spent", Utils.getTotalTimeSpentInAppInSeconds()))
                }
                // Allow click on whole screen
                enableAllClickZones()
            } else {
                InterFragmentCommunicationModel.entryAdSequenceFinished.postValue(true)
            }
        }
    }

    /**
     * Used by a cancel, a dismiss request, back on the offer, and continueWithAds. With start ads
     * enabled it behaves like a continue tap, which shows an ad only for non-premium users;
     * otherwise it ends the sequence.
     */
    private fun continueWithAdsClickedOrUserCanceledInAppOffer() {
        if (remoteConfigHelper.adsOnStartConfiguration.isEnabled) {
            // Supposed that user clicked continueBtn
            continueClicked()
        } else {
            InterFragmentCommunicationModel.entryAdSequenceFinished.postValue(true)
        }
    }

    /**
     * Returns true when the offer replaces the continue step, which makes ContinueFlowAfterLoader
     * stop. The user then leaves through a purchase, a cancel, a dismiss request or back.
     */
    private fun showInAppOffer(): Boolean {
        if (remoteConfigHelper.purchaseOfferConfiguration.on_start_placement_enabled && !isPremium) {
            // Offer states are initialized before the view loads its remote-config values.
            specialOfferController.initializeStates()

            // Enable click zones
            lifecycleScope.launch {
                // Re-enables the splash click zones that stayed disabled during loading.
                enableAllClickZones()
            }

            // Init and show go pro
            viewBinding.splashAnimation.visibility = View.INVISIBLE
            viewBinding.goProView.setValuesFromRemoteConfig()
            viewBinding.goProView.setInitViewState()
            viewBinding.goProView.visibility = View.VISIBLE
            // Records ON_START as the current placement in the shared IapPlacement field.
            IapPlacement.CURRENT_IAP_PLACEMENT = IapPlacement.ON_START
            return true
        }
        return false
    }



    /**
     * Only records the time; no manager is started here.
     */
    private fun InitializeExternalManagers() {
        // Save the sysDate
        adsManagerInitSystemTime = System.currentTimeMillis()

    }

}
