/*
 * Runs the live-wallpaper upgrade screen. It fills in prices, picks one of two layouts from remote
 * config and shows either subscription or one-time purchase buttons. It turns buy taps into
 * view-model purchase calls. When the view model reports premium, it sends success events through
 * the activity-scoped communication model. Every exit path (header back buttons, system back,
 * continue with ads) ends in the same go-home event. Analytics events are logged only when remote
 * config reports the subscription in-app type, and each one is tagged with the screen the user
 * came from.
 */
package com.landetor.livewallpaper.ui.fragment

import android.os.Build
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.databinding.FragmentGoProBinding
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.core.R
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import com.landetor.common.ui.universal.viewmodels.GoProViewModelUniversal
import dagger.hilt.EntryPoints
import android.os.Bundle

class GoProFragmentLW :
    BaseFragment<FragmentGoProBinding, GoProViewModelUniversal>(R.layout.fragment_go_pro),
    CommonInterfaces.GoProInterface {

    /**
     * Injected by onInitDependencyInjection. These lateinit fields throw if they are read before
     * that method runs, so onInitDataBinding and onViewCreated depend on it having run first.
     */
    lateinit var inappHelper: InAppHelper
    lateinit var utils: Utils
    lateinit var wallpapersRepository: LiveWallpaperRepository
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var appEventsHelper: AppEventsHelper
    /**
     * Tracks which plan the version-one slider highlights, starting on yearly. Only
     * MONTHLY_SUBSCRIPTION and YEARLY_SUBSCRIPTION change the slider or what a
     * SELECTED_SUBSCRIPTION purchase buys.
     */
    private var selectedBuyFlow: CommonInterfaces.BuyFlow =
        CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION
    /**
     * Shared with the hosting activity, so navigation and purchase events posted here reach
     * whoever observes that activity's model rather than this fragment.
     */
    private val communicationModel by activityViewModels<InterFragmentCommunicationModel>()
    /**
     * Stays false until onViewCreated reads remote config. While false, every analytics call in
     * this class is skipped.
     */
    private var subscriptionType = false

    /**
     * Builds a fragment-scoped view model and hands it the billing helper and utils before
     * anything calls its purchase or price methods.
     */
    override fun onInitDataBinding() {
        val viewModel: GoProViewModelUniversal by viewModels()
        viewModel.initDependencies(inappHelper, utils)
        this.viewModel = viewModel
        // Hands this fragment to the binding so the binding's expressions can call the
        // GoProInterface methods defined below.
        viewBinding.fragment = this
    }

    /**
     * Resolves dependencies from the Hilt entry point on the application component instead of
     * field injection, filling every lateinit field above.
     */
    override fun onInitDependencyInjection() {
        val entryPoint = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        wallpapersRepository = entryPoint.liveWallpaperRepository()
        remoteConfigHelper = entryPoint.remoteConfigHelper()
        appEventsHelper = entryPoint.appEventsHelper()
        inappHelper = entryPoint.inAppHelper()
        utils = entryPoint.utils()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emission of isUserPremium goes to UserPremiumStateChanged for the lifetime set by
        // the base observe helper.
        observe(
            this@GoProFragmentLW.viewModel.isUserPremium,
            ::UserPremiumStateChanged
        )
        // Must be set before the back handlers and logGoProScreenImpression run, because they read
        // it. setInAppOfferType reads the same config value again on its own.
        subscriptionType =
            remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.SUBSCRIPTION
        // The rest of the setup only configures views. setUpBuyFlowSlider styles the default
        // yearly choice here, before any selection is made.
        handleOnBackPressed()
        setSubscriptionPrice()
        setUpBuyFlowSlider()
        setInAppDesign()
        setInAppOfferType()
        setBackButtonClickListener()
        logGoProScreenImpression()
        // This is posted after setInAppDesign's own post. With LiveData.postValue, only the latest
        // pending value is delivered if both are still queued.
        NavigationStateManager.navigationState.postValue(NavigationState.NoButtonInHeader)
    }

    /**
     * Reacts only to true. A false value, such as a non-premium state, leaves the screen as it is.
     * On true it posts the purchase-success event first, then the navigation event.
     */
    internal fun UserPremiumStateChanged(
        userIsPremium: Boolean
    ) {
        if (userIsPremium) {
            communicationModel.goProEvent.postValue(PremiumUserEvents.UserBoughtInApp)
            communicationModel.moduleNavigation.postValue(
                NavigationUserEvents.UserSubscribed
            )
        }
    }

    /**
     * The single exit target shared by both header back buttons, system back and continueWithAds.
     */
    private fun backClickHandler() {
        communicationModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeFromPremium)
    }

    /**
     * Both layouts get the same handler because either include may be the visible one.
     */
    private fun setBackButtonClickListener() {
        viewBinding.includeVersionTwo.backButton.setOnClickListener {
            if (subscriptionType) logEventsOnBackButtonClicked()
            backClickHandler()
        }
        viewBinding.includeVersionOne.backButton.setOnClickListener {
            if (subscriptionType) logEventsOnBackButtonClicked()
            backClickHandler()
        }
    }

    /**
     * Maps a buy request to a purchase call on the view model, using the current activity.
     * SELECTED_SUBSCRIPTION defers to whatever plan the slider last recorded. For example, after
     * setBuyFlowSelection(MONTHLY_SUBSCRIPTION) it calls fireMonthlyBuyFlow. Any other value does
     * nothing.
     */
    override fun fireBuyFlow(buyFlow: CommonInterfaces.BuyFlow) {
        when (buyFlow) {
            CommonInterfaces.BuyFlow.MONTHLY_SUBSCRIPTION -> {
                this@GoProFragmentLW.viewModel.fireMonthlyBuyFlow(requireActivity())
            }
            CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION -> {
                this@GoProFragmentLW.viewModel.fireYearlyBuyFlow(requireActivity())
            }
            CommonInterfaces.BuyFlow.SELECTED_SUBSCRIPTION -> {
                // If selectedBuyFlow holds anything other than monthly or yearly, this branch
                // starts no purchase.
                when (selectedBuyFlow) {
                    CommonInterfaces.BuyFlow.MONTHLY_SUBSCRIPTION -> {
                        this@GoProFragmentLW.viewModel.fireMonthlyBuyFlow(requireActivity())
                    }
                    CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION -> {
                        this@GoProFragmentLW.viewModel.fireYearlyBuyFlow(requireActivity())
                    }
                    else -> {}
                }
            }
            CommonInterfaces.BuyFlow.DURABLE_INAPP -> {
                this@GoProFragmentLW.viewModel.fireDurrableInapp(requireActivity())
            }
            else -> {}
        }
    }

    /**
     * Prices are written into both layouts regardless of which one setInAppDesign shows, so
     * switching visibility never reveals empty fields.
     */
    private fun setSubscriptionPrice() {
        viewBinding.includeVersionOne.monthlyPrice.setText(this@GoProFragmentLW.viewModel.getMonthlySubsPrice())
        viewBinding.includeVersionOne.yearlyPrice.setText(this@GoProFragmentLW.viewModel.getYearlySubsPrice())
        viewBinding.includeVersionOne.priceDurable.setText(this@GoProFragmentLW.viewModel.getDurrablePrice())

        viewBinding.includeVersionTwo.priceMonthly.setText(this@GoProFragmentLW.viewModel.getMonthlySubsPrice())
        viewBinding.includeVersionTwo.priceYearly.setText(this@GoProFragmentLW.viewModel.getYearlySubsPrice())
        viewBinding.includeVersionTwo.priceDurable.setText(this@GoProFragmentLW.viewModel.getDurrablePrice())
    }

    override fun openPrivacyPolicy() {
        this@GoProFragmentLW.viewModel.openPrivacyPolicy(requireCompatActivity())
    }

    override fun openTermsOfUse() {
        this@GoProFragmentLW.viewModel.openTermsOfUse(requireCompatActivity())
    }

    /**
     * Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed. Being
     * enabled, it intercepts system back for as long as the view exists.
     */
    private fun handleOnBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (subscriptionType) logEventsOnSystemBackButtonClicked()
                    backClickHandler()
                }
            }
        )
    }

    /**
     * Logs its event only in subscription mode, then leaves through the same go-home path as the
     * back buttons.
     */
    override fun continueWithAds() {
        if (subscriptionType)
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_all_cont_with_ads_cl"
            )
        backClickHandler()
    }

    /**
     * Records the chosen plan and immediately restyles the slider so the highlight matches what
     * SELECTED_SUBSCRIPTION will buy.
     */
    override fun setBuyFlowSelection(buyFlow: CommonInterfaces.BuyFlow) {
        selectedBuyFlow = buyFlow
        setUpBuyFlowSlider()
    }

    /**
     * Swaps active and inactive text styles between the monthly and yearly labels. It then slides
     * activeBg to the chosen side by changing its ConstraintLayout horizontal bias. Any flow other
     * than monthly or yearly leaves the slider unchanged. Only the version-one layout is affected.
     */
    fun setUpBuyFlowSlider() {
        when (selectedBuyFlow) {
            CommonInterfaces.BuyFlow.MONTHLY_SUBSCRIPTION -> {
                // The resource-only setTextAppearance overload exists from API 23. Older devices
                // use the overload that takes a Context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    viewBinding.includeVersionOne.monthlyPeriod.setTextAppearance(
                        R.style.TextAppearance_FRFA_PremiumPrice_Period_Active
                    )
                    viewBinding.includeVersionOne.monthlyPrice.setTextAppearance(
                        R.style.TextAppearance_FRFA_PremiumPrice_Price_Active
                    )
                    viewBinding.includeVersionOne.yearlyPrice.setTextAppearance(
                        R.style.TextAppearance_FRFA_PremiumPrice_Price_Inactive
                    )
                    viewBinding.includeVersionOne.yearlyPeriod.setTextAppearance(
                        R.style.TextAppearance_FRFA_PremiumPrice_Period_Inactive
                    )
                } else {
                    viewBinding.includeVersionOne.monthlyPeriod.setTextAppearance(
                        requireContext(),
                        R.style.TextAppearance_FRFA_PremiumPrice_Period_Active
                    )
                    viewBinding.includeVersionOne.monthlyPrice.setTextAppearance(
                        requireContext(),
                        R.style.TextAppearance_FRFA_PremiumPrice_Price_Active
                    )
                    viewBinding.includeVersionOne.yearlyPrice.setTextAppearance(
                        requireContext(),
                        R.style.TextAppearance_FRFA_PremiumPrice_Price_Inactive
                    )
                    viewBinding.includeVersionOne.yearlyPeriod.setTextAppearance(
                        requireContext(),
                        R.style.TextAppearance_FRFA_PremiumPrice_Period_Inactive
                    )
                }
                (viewBinding.includeVersionOne.activeBg.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // A bias of 0 puts activeBg at the start end of its horizontal constraints,
                    // under the monthly option.
                    horizontalBias = 0F
                }.let {
                    // Assigning the params back through the setter makes the view request a new
                    // layout. Changing the bias in place would not do that by itself.
                    viewBinding.includeVersionOne.activeBg.layoutParams = it
                }
            }

            CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    viewBinding.includeVersionOne.yearlyPrice.setTextAppearance(
                        R.style.TextAppearance_FRFA_PremiumPrice_Price_Active
                    )
                    viewBinding.includeVersionOne.yearlyPeriod.setTextAppearance(
                        R.style.TextAppearance_FRFA_PremiumPrice_Period_Active
                    )
                    viewBinding.includeVersionOne.monthlyPeriod.setTextAppearance(
                        R.style.TextAppearance_FRFA_PremiumPrice_Period_Inactive
                    )
                    viewBinding.includeVersionOne.monthlyPrice.setTextAppearance(
                        R.style.TextAppearance_FRFA_PremiumPrice_Price_Inactive
                    )
                } else {
                    viewBinding.includeVersionOne.yearlyPrice.setTextAppearance(
                        requireContext(),
                        R.style.TextAppearance_FRFA_PremiumPrice_Price_Active
                    )
                    viewBinding.includeVersionOne.yearlyPeriod.setTextAppearance(
                        requireContext(),
                        R.style.TextAppearance_FRFA_PremiumPrice_Period_Active
                    )
                    viewBinding.includeVersionOne.monthlyPeriod.setTextAppearance(
                        requireContext(),
                        R.style.TextAppearance_FRFA_PremiumPrice_Period_Inactive
                    )
                    viewBinding.includeVersionOne.monthlyPrice.setTextAppearance(
                        requireContext(),
                        R.style.TextAppearance_FRFA_PremiumPrice_Price_Inactive
                    )
                }
                (viewBinding.includeVersionOne.activeBg.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // A bias of 1 moves activeBg to the end side, under the yearly option.
                    horizontalBias = 1F
                }.let {
                    viewBinding.includeVersionOne.activeBg.layoutParams = it
                }
            }

            else -> {}
        }
    }

    /**
     * Hides both layouts, then shows one based on the remote-config design number. A value of 2
     * shows version two with no header button. Any other value, for example 1 or 3, falls back to
     * version one with a back button and no settings.
     */
    fun setInAppDesign() {
        viewBinding.includeVersionOne.root.visibility = View.INVISIBLE
        viewBinding.includeVersionTwo.root.visibility = View.INVISIBLE
        when (remoteConfigHelper.getInAppDesign()) {
            1 -> {
                NavigationStateManager.navigationState.postValue(NavigationState.BackButtonNoSettings)
                viewBinding.includeVersionOne.root.visibility = View.VISIBLE
            }

            2 -> {
                NavigationStateManager.navigationState.postValue(NavigationState.NoButtonInHeader)
                viewBinding.includeVersionTwo.root.visibility = View.VISIBLE
            }
            else -> {
                NavigationStateManager.navigationState.postValue(NavigationState.BackButtonNoSettings)
                viewBinding.includeVersionOne.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Chooses between subscription and one-time purchase controls in both layouts. With a
     * subscription type, the price selector and the subscription buttons show and the durable
     * button hides; otherwise the reverse. priceWrap uses GONE, which frees its space, while the
     * buttons use INVISIBLE, which keeps their space.
     */
    fun setInAppOfferType() {
        val isSubscription =
            remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.SUBSCRIPTION
        viewBinding.includeVersionOne.priceWrap.visibility =
            if (isSubscription) View.VISIBLE else View.GONE
        viewBinding.includeVersionOne.selectedSubCta.visibility =
            if (isSubscription) View.VISIBLE else View.INVISIBLE
        viewBinding.includeVersionOne.inappDurableCta.visibility =
            if (isSubscription) View.INVISIBLE else View.VISIBLE
        viewBinding.includeVersionTwo.ctaMonthly.visibility =
            if (isSubscription) View.VISIBLE else View.INVISIBLE
        viewBinding.includeVersionTwo.ctaYearly.visibility =
            if (isSubscription) View.VISIBLE else View.INVISIBLE
        viewBinding.includeVersionTwo.ctaDurable.visibility =
            if (isSubscription) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Logs a generic close event and then, if the entry point is known, a second event specific to
     * that source. A source such as FOOTER produces two events; any unlisted source produces only
     * the generic one.
     */
    private fun logEventsOnBackButtonClicked() {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "go_vip_all_close_cl"
        )
        when (communicationModel.goProFromWhere) {
            InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG -> {
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "go_vip_rngt_package_close_cl"
                )
            }

            InterFragmentCommunicationModel.InAppScreenLocation.FOOTER -> {
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "go_vip_footer_close_cl"
                )
            }

            InterFragmentCommunicationModel.InAppScreenLocation.IN_APP_NOTIFICATION -> {
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "go_vip_notification_close_cl"
                )
            }

            InterFragmentCommunicationModel.InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> {
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "go_vip_entry_close_cl"
                )
            }
            else -> {}
        }
    }

    /**
     * Mirrors logEventsOnBackButtonClicked for the system back gesture, using back-suffixed event
     * names so the two exits can be told apart.
     */
    private fun logEventsOnSystemBackButtonClicked() {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "go_vip_all_back_cl"
        )
        when (communicationModel.goProFromWhere) {
            InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG -> {
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "go_vip_rngt_package_back_cl"
                )
            }

            InterFragmentCommunicationModel.InAppScreenLocation.FOOTER -> {
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "go_vip_footer_back_cl"
                )
            }

            InterFragmentCommunicationModel.InAppScreenLocation.IN_APP_NOTIFICATION -> {
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "go_vip_notification_back_cl"
                )
            }

            InterFragmentCommunicationModel.InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> {
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "go_vip_entry_back_cl"
                )
            }
            else -> {}
        }
    }

    /**
     * Records one generic impression plus at most one source-specific impression. It does nothing
     * at all unless subscriptionType was set true in onViewCreated.
     */
    private fun logGoProScreenImpression() {
        if (subscriptionType) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_all_imp"
            )
            when (communicationModel.goProFromWhere) {
                InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG -> {
                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "go_vip_rngt_package_imp"
                    )
                }

                InterFragmentCommunicationModel.InAppScreenLocation.FOOTER -> {
                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "go_vip_footer_imp"
                    )
                }

                InterFragmentCommunicationModel.InAppScreenLocation.IN_APP_NOTIFICATION -> {
                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "go_vip_notification_imp"
                    )
                }

                InterFragmentCommunicationModel.InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> {
                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "go_vip_entry_imp"
                    )
                }
                else -> {}
            }
        }
    }
}
