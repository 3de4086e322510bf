/*
 * Runs the onboarding screen: it builds the language list, inflates the layout, plays looping
 * onboarding music, and decides what the user sees once the first network-state emission arrives.
 * That decision starts in showStartupOffer. It shows the backup subscription offer when remote
 * config enables it, it has not been shown before and a price can be resolved from billing.
 * Otherwise it either runs the entry ad sequence in showEntryAd or pushes true into
 * PremiumViewModel.continueOnBoarding. Shared state is small: variantState gates music,
 * isOfferShown makes the network-driven decision run once, and the lateinit collaborators set in
 * onAttach are used by every later lifecycle callback.
 */
package com.landetor.classes.ui.fragment

import Fb.j0_2
import L0.b1_2
import com.landetor.core.ads.AdsManager
import ads.nativead.AdLoadState
import ai.offer.AiOfferManager
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.U_2
import androidx.lifecycle.lifecycleScope
import backupoffer.BackupOfferViewModel
import app.offer.Offer
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.classes.R
import com.landetor.classes.databinding.FragmentOnBoardingBinding
import app.screens.BackupOfferContent
import com.landetor.classes.ui.composable.onboarding.screens.GoProV2
import app.screens.OnBoardingRemoteComposable
import com.landetor.classes.ui.composable.onboarding.screens.OnBoardingVariantState
import com.landetor.core.ads.AdModuleType
import com.landetor.core.firebase.json.dataclasses.v6.BackupOfferOnStartConfig
import com.landetor.core.firebase.json.dataclasses.v6.identifierType
import com.landetor.core.inapp.IapPlacement
import belnofen.internal.DensityUtils
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import app.countdown.OfferCountdownManager
import app.ads.tasks.ActionDispatcher
import flowutils.GoToCategoryTabEvent
import app.screens.HiltFragmentBase
import fragments.LanguageListBuilder
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import languages.Languages
import app.event.NetworkStateLiveData
import app.lifecycle.state.RingtonePreviewPlayer
import app.home.SpecialOffersViewModel
import app.ui.premium.PremiumViewModel
import com.landetor.core.firebase.RemoteConfigHelper
import settings.theme.ThemeModeStore
import utils.Utils

/**
 * Gets its collaborators from a Hilt entry point in onAttach rather than by field injection, so
 * every lateinit field below is set before onCreateView runs.
 */
class OnBoardingFragment : HiltFragmentBase() {

    /**
     * This and the other lateinit services through musicService are assigned in onAttach; reading
     * one before attach throws UninitializedPropertyAccessException.
     */
    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var inappHelper: InAppHelper
    lateinit var preferencesHelper: AiOfferManager
    lateinit var offerCountdownManager: OfferCountdownManager
    lateinit var utils: Utils
    lateinit var userSettings: ThemeModeStore
    lateinit var musicService: RingtonePreviewPlayer
    /**
     * Read by showGoProOnStart; while it is false, the on-start premium placement may be shown.
     */
    private var onStartShown: Boolean = false
    /**
     * When true, playOnBoardingMusic plays nothing even if every other condition holds.
     */
    private var skipMusic: Boolean = false
    /**
     * Assigned in onCreateView, so code that shows or hides the offer views must run after the
     * view exists.
     */
    lateinit var viewBinding: FragmentOnBoardingBinding
    /**
     * A fragment field rather than view state, so it stays true when the view is recreated and the
     * startup decision is not repeated.
     */
    private var isOfferShown: Boolean = false
    var timeoutJob: Job? = null

    /**
     * Scoped to the host activity, so other fragments of the same activity get the same instance.
     */
    private val viewModel: PremiumViewModel by activityViewModels()

    private var isNewSession = true

    init {
        // Languages offered on the onboarding screen: display name and language code
        Languages.languageList = ArrayList()
        // Entries are added in call order, so this order is the order of the list.
        LanguageListBuilder.addLanguage("English", "en", Languages.languageList)
        LanguageListBuilder.addLanguage("\u0627\u0644\u0639\u0631\u0628\u064a\u0629", "ar", Languages.languageList)
        LanguageListBuilder.addLanguage("\u0431\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438", "bg", Languages.languageList)
        LanguageListBuilder.addLanguage("\u010ce\u0161tina", "cs", Languages.languageList)
        LanguageListBuilder.addLanguage("Dansk", "da", Languages.languageList)
        LanguageListBuilder.addLanguage("Deutsch", "de", Languages.languageList)
        LanguageListBuilder.addLanguage("\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac", "el", Languages.languageList)
        LanguageListBuilder.addLanguage("Espa\u00f1ol", "es", Languages.languageList)
        LanguageListBuilder.addLanguage("Suomi", "fi", Languages.languageList)
        LanguageListBuilder.addLanguage("Fran\u00e7ais", "fr", Languages.languageList)
        LanguageListBuilder.addLanguage("\u0939\u093f\u0928\u094d\u0926\u0940", "hi", Languages.languageList)
        LanguageListBuilder.addLanguage("Hrvatski", "hr", Languages.languageList)
        LanguageListBuilder.addLanguage("Magyar", "hu", Languages.languageList)
        // Uses the legacy codes in and iw (also below), which are the forms java.util.Locale has
        // historically reported, instead of id and he.
        LanguageListBuilder.addLanguage("Bahasa Indonesia", "in", Languages.languageList)
        LanguageListBuilder.addLanguage("Italiano", "it", Languages.languageList)
        LanguageListBuilder.addLanguage("\u05e2\u05d1\u05e8\u05d9\u05ea", "iw", Languages.languageList)
        LanguageListBuilder.addLanguage("\u65e5\u672c\u8a9e", "ja", Languages.languageList)
        LanguageListBuilder.addLanguage("\ud55c\uad6d\uc5b4", "ko", Languages.languageList)
        LanguageListBuilder.addLanguage("Bahasa Melayu", "ms", Languages.languageList)
        LanguageListBuilder.addLanguage("Norsk", "nb", Languages.languageList)
        LanguageListBuilder.addLanguage("Nederlands", "nl", Languages.languageList)
        LanguageListBuilder.addLanguage("Polski", "pl", Languages.languageList)
        LanguageListBuilder.addLanguage("Portugu\u00eas", "pt", Languages.languageList)
        LanguageListBuilder.addLanguage("Rom\u00e2n\u0103", "ro", Languages.languageList)
        LanguageListBuilder.addLanguage("\u0420\u0443\u0441\u0441\u043a\u0438\u0439", "ru", Languages.languageList)
        LanguageListBuilder.addLanguage("Sloven\u010dina", "sk", Languages.languageList)
        LanguageListBuilder.addLanguage("Srpski", "sr", Languages.languageList)
        LanguageListBuilder.addLanguage("Svenska", "sv", Languages.languageList)
        LanguageListBuilder.addLanguage("\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22", "th", Languages.languageList)
        LanguageListBuilder.addLanguage("T\u00fcrk\u00e7e", "tr", Languages.languageList)
        LanguageListBuilder.addLanguage("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430", "uk", Languages.languageList)
        LanguageListBuilder.addLanguage("Ti\u1ebfng Vi\u1ec7t Nam", "vi", Languages.languageList)
        LanguageListBuilder.addLanguage("\u6c49\u8bed", "zh", Languages.languageList)
        // The only entry with a region suffix, written in Android resource-qualifier style unlike
        // the plain two-letter codes above.
        LanguageListBuilder.addLanguage("\u4e2d\u6587\uff08\u7e41\u9ad4", "zh-rTW", Languages.languageList)
    }

    /**
     * While this is WaitForRemote, playOnBoardingMusic does nothing; onViewCreated sets it back to
     * WaitForRemote.
     */
    private var variantState = OnBoardingVariantState.WaitForRemote
    /**
     * Starts from variantState and gets the same value whenever onViewCreated resets it, so the
     * field and this holder are written together.
     */
    private val variantStateLiveData = U_2(variantState)

    /**
     * Ten seconds, the delay used by the coroutine launched in onViewCreated.
     */
    private val remoteTimeoutMs = 10_000L

    /**
     * isAfterPurchase only changes the fallback: when true the entry ad is never started, even if
     * remote config enables it. The backup offer branch returns early when it succeeds, so at most
     * one of offer, ad or continuation is triggered per call.
     */
    private fun showStartupOffer(isAfterPurchase: Boolean) {
        if (remoteConfigHelper.getConfig().backup_offer_on_start.enabled) {
            // This method only reads the flag and never writes it, so the offer keeps being
            // eligible here until the flag is set to true.
            val alreadyShown = utils.preferences.sharedPreferences.getBoolean("BACKUP_IN_APP_OFFER_SHOWN", false)
            if (!alreadyShown) {
                // Scoped to the activity, so it is the same BackupOfferViewModel that other
                // activity-scoped lookups receive, and its remote config and billing helpers are
                // used for the price lookup.
                val backupOfferViewModel: BackupOfferViewModel by viewModels(ownerProducer = { requireActivity() })
                // Stays empty unless a non-blank token is selected; it reaches BackupOfferContent
                // only when an offer was built, and that requires a price from a selected token.
                var offerToken = ""
                var backupOffer: Offer? = null

                val offerRemoteConfig = backupOfferViewModel.remoteConfigHelper
                val backupCfg: BackupOfferOnStartConfig = offerRemoteConfig.getConfig().backup_offer_on_start
                val identifier: identifierType = backupCfg.identifier
                val billing = backupOfferViewModel.inappHelper
                val offerNickName = billing.getOfferName(identifier)
                var productPrice = 0.0
                val productId = offerRemoteConfig.getConfig().backup_offer_on_start.product_id
                val basePlanId = offerRemoteConfig.getConfig().backup_offer_on_start.plan_id
                val offerID = offerRemoteConfig.getConfig().backup_offer_on_start.offer_id

                // The lookup goes product_id to ProductDetails, then to offers on plan_id, then to
                // offers with offer_id, then to one selected token, then to that token's pricing;
                // a miss at any step leaves the price null.
                val productDetailsMap = billing.productDetailsMap

                var priceWithCurrencySymbol: String? = null
                if (productDetailsMap[productId] != null) {
                    val productDetails = productDetailsMap[productId]
                    if (productDetails != null) {
                        val mSubscriptionOfferDetails =
                            productDetails.subscriptionOfferDetails?.let {
                                billing.getOffersForBasePlan(basePlanId, it)
                            }

                        val offerDetailsList =
                            mSubscriptionOfferDetails?.filter { it.offerId == offerID }

                        if (offerDetailsList != null) {
                            val selectedToken = billing.selectOfferToken(offerDetailsList).toString()
                            offerToken = selectedToken

                            // With a blank token, productPrice stays 0.0 and
                            // priceWithCurrencySymbol stays null, so no offer is built below.
                            if (selectedToken.isNotEmpty() && !selectedToken.isBlank()) {
                                val mSelectedOfferDetails = productDetails.subscriptionOfferDetails
                                    ?.firstOrNull { it.offerToken == selectedToken }

                                val pricingPhase = mSelectedOfferDetails?.pricingPhases?.pricingPhaseList
                                if (pricingPhase != null) {
                                    // Uses only the first pricing phase: with a divisor of
                                    // 1_000_000.0, a phase of 4_990_000 micros gives 4.99, and its
                                    // formatted string is shown as the price.
                                    productPrice = pricingPhase[0].priceAmountMicros / billing.microsDivisor
                                    priceWithCurrencySymbol = pricingPhase[0].formattedPrice
                                }
                            }
                        }
                    }
                }

                // The formatted price alone decides whether there is an offer; productPrice is
                // used only for the discount percentage.
                val offer: Offer? = if (priceWithCurrencySymbol == null) {
                    null
                } else {
                    val regularPrice = billing.getRegularPrice(backupCfg.identifier)
                    val discountedPrice = productPrice
                    Offer(
                        offerNickName,
                        priceWithCurrencySymbol,
                        backupOfferViewModel.utils.getDiscountPercentage(discountedPrice, regularPrice)
                    )
                }
                backupOffer = offer

                // On success the backup offer replaces both premium designs and the method
                // returns, so neither the entry ad nor the continuation flag is triggered by this
                // call.
                if (offer != null) {
                    viewBinding.composeBackUpOffer.setContent {
                        BackupOfferContent(
                            this@OnBoardingFragment,
                            backupOffer,
                            offerToken,
                            backupOfferViewModel
                        )
                    }
                    viewBinding.composeBackUpOffer.visibility = View.VISIBLE
                    viewBinding.composeGoProV2.visibility = View.GONE
                    viewBinding.goProViewV1.visibility = View.GONE
                    return
                }
            }
        }

        // Reached when the backup offer is disabled, was already shown or has no price. The entry
        // ad runs only when offers_before_ad is true, the on-start ad is enabled and
        // isAfterPurchase is false. For example, with both flags true but isAfterPurchase true,
        // onboarding continues without an ad.
        val offersBeforeAd = remoteConfigHelper.getConfig().offers_before_ad
        if (offersBeforeAd) {
            if (remoteConfigHelper.getOnStartAdConfig().enabled && !isAfterPurchase) {
                showEntryAd()
            } else {
                PremiumViewModel.continueOnBoarding.j(true)
            }
        } else {
            PremiumViewModel.continueOnBoarding.j(true)
        }
    }

    /**
     * Requires a decided variant, music enabled remotely, onboarding not yet finished and
     * skipMusic false; otherwise the player is left alone.
     */
    private fun playOnBoardingMusic() {
        if (variantState != OnBoardingVariantState.WaitForRemote && remoteConfigHelper.isOnBoardingMusicEnabled()) {
            val onBoardingFinished = userSettings.preferences.sharedPreferences.getBoolean("USER_ON_BOARDING_FINISHED", false)
            if (!onBoardingFinished && !skipMusic) {
                val player = musicService.player
                // Stopping before loading the item means each onResume restarts the track from the
                // beginning rather than resuming where onPause left it.
                player.stop()
                val mediaItem = j0_2.a("https://ringtones.cdn.example/cd217d21-0b2d-e53d-0847/02bdd14f-335a-f89c-fbf9.ogg")
                player.A0(mediaItem)
                player.setRepeatMode(2)
                player.prepare()
                // Playback starts once the prepared item is ready, without a separate play call.
                player.setPlayWhenReady(true)
            }
        }
    }

    /**
     * Returns true only when the on-start placement is enabled and onStartShown is false; in that
     * case it shows a premium design, records the placement and logs the events. Otherwise it
     * changes nothing and returns false.
     */
    private fun showGoProOnStart(): Boolean {
        val onStartEnabled = remoteConfigHelper.getConfig().on_start_placement_enabled
        if (onStartEnabled && !onStartShown) {
            val offersViewModel: SpecialOffersViewModel by viewModels(ownerProducer = { requireActivity() })
            // Offers are prepared before either design binds the view model.
            offersViewModel.prepareOffers()

            val designVersion = remoteConfigHelper.getConfig().go_pro_screen_design
            // Only the exact value "v2" selects the Compose design; "v1", a missing value or any
            // other string falls back to the V1 view.
            when (designVersion) {
                "v1" -> {
                    showGoProScreenV1(offersViewModel)
                }

                "v2" -> {
                    val versionValue = offersViewModel

                    viewBinding.composeGoProV2.run {
                        setContent {
                            GoProV2(versionValue, this@OnBoardingFragment)
                        }
                    }

                    viewBinding.goProViewV1.visibility = View.GONE
                    viewBinding.composeGoProV2.visibility = View.VISIBLE
                }

                else -> {
                    showGoProScreenV1(offersViewModel)
                }
            }

            // Stored in static state that outlives this fragment, so the ON_START placement stays
            // selected after the screen is left.
            IapPlacement.selectedPlacement = IapPlacement.ON_START

            // A launch count of 1 marks the first launch; the ftue5 step is logged only then,
            // while the two events below are logged on every launch.
            if (Utils.getLaunchCount(requireContext()) == 1L)
                appEventsHelper.logFtuEvent(
                    listOf(AnalyticsProvider.Firebase), true, "ftue5",
                    KeyValuePair("steps", "006_go_premium")
                )

            appEventsHelper.logEvent(
                listOf(
                    AnalyticsProvider.Firebase,
                ),
                false,
                "path_go_premium"
            )
            appEventsHelper.logEvent(
                listOf(
                    AnalyticsProvider.Firebase,
                ),
                false,
                "ui_onboarding",
                KeyValuePair("steps", "002_go_premium")
            )

            return true
        }
        return false
    }

    /**
     * Binds with an empty callback and hides the V2 view; the backup offer view's visibility is
     * not changed here.
     */
    private fun showGoProScreenV1(offersViewModel: SpecialOffersViewModel) {
        viewBinding.goProViewV1.run {
            bind(offersViewModel) { }
            visibility = View.VISIBLE
        }
        viewBinding.composeGoProV2.visibility = View.GONE
    }

    /**
     * Fragment lifecycle order (attach, create view, view created, resume) ensures these
     * assignments happen before any method that reads them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = appComponent.adsManager()
        remoteConfigHelper = appComponent.remoteConfigHelper()
        appComponent.getPermissionHelper()
        appEventsHelper = appComponent.appEventsHelper()
        inappHelper = appComponent.inAppHelper()
        utils = appComponent.utils()
        preferencesHelper = appComponent.aiOfferManagerProvider.get()
        offerCountdownManager = appComponent.offerCountdownManagerProvider.get()
        userSettings = appComponent.userSettings()
        musicService = appComponent.musicService()
        appComponent.getCategoriesRepository()
        appComponent.getContentRepository()
    }

    /**
     * Inflates without attaching to the container because the fragment manager adds the returned
     * root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_on_boarding,
            container,
            false
        )
        // Ties binding observers to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment instance lives on.
        viewBinding.setLifecycleOwner(viewLifecycleOwner)
        viewBinding.composeView.run {
            setViewCompositionStrategy(b1_2.a)
            setContent {
                OnBoardingRemoteComposable(this@OnBoardingFragment)
            }
        }
        return viewBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Only pauses; the next onResume goes through playOnBoardingMusic, which stops and reloads
        // the track.
        musicService.pause()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from another screen logs the loading screen view
        // again.
        appEventsHelper.sendScreenView(ScreenName.LndPg_Loading_Scr)
        playOnBoardingMusic()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        remoteConfigHelper.saveValuesOnDatabase = false

        if (Utils.getLaunchCount(requireContext()) == 1L)
            appEventsHelper.logFtuEvent(
                listOf(AnalyticsProvider.Firebase), true, "ftue5",
                KeyValuePair("steps", "001_loading_scr")
            )

        appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase),
            false,
            "ui_onboarding",
            KeyValuePair("steps", "001_loading_scr")
        )

        // The first emission runs the whole offer/ad decision; later connectivity changes do not
        // run it again.
        NetworkStateLiveData(requireActivity()).observe(viewLifecycleOwner) {
            // The flag is set before showStartupOffer runs, so a repeated emission during that
            // call cannot start a second decision.
            if (!isOfferShown) {
                isOfferShown = true
                showStartupOffer(false)
            }
        }

        inappHelper.billingStatus.observe(viewLifecycleOwner) {
        }

        inappHelper.premiumEvent.observe(viewLifecycleOwner) {
        }

        inappHelper.purchaseEvent.observe(viewLifecycleOwner) {
        }

        // Each trigger reruns the decision with isAfterPurchase true: the backup offer can still
        // appear if it is eligible, but the fallback never starts the entry ad.
        PremiumViewModel.offerTrigger.observe(viewLifecycleOwner) {
            showStartupOffer(true)
        }

        PremiumViewModel.offerClosed.observe(viewLifecycleOwner) {
        }

        System.currentTimeMillis()
        // Every view creation puts the variant back to waiting, which keeps music off until a
        // variant is set again.
        val state = OnBoardingVariantState.WaitForRemote
        variantState = state
        variantStateLiveData.j(state)

        // Waits for the remote config to decide the onboarding variant
        lifecycleScope.launch {
            delay(remoteTimeoutMs)
        }

        // An enabled callback with an empty handler consumes back presses while the view lifecycle
        // is active, so back does not leave this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            }
        )

        GoToCategoryTabEvent.collectWithLifecycle(viewLifecycleOwner, adsManager.adsStateFlow) { res ->
        }

        GoToCategoryTabEvent.collectWithLifecycle(viewLifecycleOwner, remoteConfigHelper.configFlow) { res ->
        }

        GoToCategoryTabEvent.collectWithLifecycle(viewLifecycleOwner, appEventsHelper.eventsFlow) { isReady ->
        }
    }

    /**
     * Every path ends in entryAdSequenceFinished, either called directly or passed as the
     * completion callback to an ad or trigger. Users with an in-app purchase skip straight to it.
     * With showAdFirst, a loaded entry ad wins over the primary action; without it, a dispatchable
     * primary action wins over a loaded ad.
     */
    private fun showEntryAd() {
        val path = AnalyticsProvider.Firebase
        appEventsHelper.logEvent(
            listOf(path),
            false,
            "ui_onboarding",
            KeyValuePair("steps", "003_continue_ads")
        )

        val ads = adsManager
        val context = ads.context
        val isInApp = Utils.hasInAppPurchase(context)

        // Returns before any ad or trigger is looked up, so purchasers never reach the impression
        // logging below.
        if (isInApp) {
            ads.entryAdSequenceFinished()
            return
        }

        val ad = ads.entryAdProvider.getAd()
        val config = ads.adsConfigProvider.getConfig()
        val triggers = ads.triggers
        val primaryAction = triggers.primaryAction

        if (primaryAction != null) {
            ActionDispatcher.canDispatch(primaryAction)
        }

        if (config.showAdFirst) {
            // Example: showAdFirst true with an ad still loading but a dispatchable primary action
            // goes to the on_start trigger; with neither, the sequence finishes at once.
            if (ad != null && ad.loadState == AdLoadState.LOADED) {
                val launchCount = Utils.getLaunchCount(context)
                val appEvents = ads.appEventsHelper
                // As in showGoProOnStart, the ftue5 step is logged only on the first launch, but
                // the impression event is logged each time.
                if (launchCount == 1L) {
                    appEvents.logFtuEvent(listOf(path), true, "ftue5", KeyValuePair("steps", "008_ad_impression"))
                }
                appEvents.logEvent(
                    listOf(path),
                    false,
                    "ui_onboarding",
                    KeyValuePair("steps", "004_ad_impression")
                )
                // The show time is recorded before the ad is shown, whether or not showing
                // succeeds.
                triggers.lastShownTime = Date().time
                // The finish callback is handed to the ad, so the sequence ends after the ad
                // rather than immediately.
                ad.show(ads.adHost, ads::entryAdSequenceFinished)
            } else {
                val action = triggers.primaryAction
                if (action != null && ActionDispatcher.canDispatch(action)) {
                    triggers.trigger("on_start", AdModuleType.RINGTONE_TYPE, true, ads::entryAdSequenceFinished)
                } else {
                    ads.entryAdSequenceFinished()
                }
            }
            return
        }

        val action = triggers.primaryAction
        // Here the primary action is checked first; a loaded ad is shown only when no action can
        // be dispatched.
        if (action != null && ActionDispatcher.canDispatch(action)) {
            triggers.trigger("on_start", AdModuleType.RINGTONE_TYPE, true, ads::entryAdSequenceFinished)
        } else if (ad != null && ad.loadState == AdLoadState.LOADED) {
            triggers.lastShownTime = DensityUtils.now()
            ad.show(ads.adHost, ads::entryAdSequenceFinished)
        } else {
            // Neither an action nor a loaded ad is available, so onboarding moves on without
            // showing anything.
            ads.entryAdSequenceFinished()
        }
    }
}
