/*
 * Shows the paywall screen, where the user picks monthly, yearly or one-time premium, and sends
 * the result to the rest of the app through an activity-scoped communication model.
 * onInitDependencyInjection fills the helper fields from a Hilt entry point, and onInitDataBinding
 * then hands two of them to the view model, so that order must hold. onViewCreated reads the
 * remote offer type once into subscriptionType, wires the back handlers, fills prices and shows
 * one of two layouts. Buy, privacy, terms and continue-with-ads calls arrive through
 * CommonInterfaces.GoProInterface from the bound layout. A premium state turning true posts
 * purchase and navigation events.
 */
package com.landetor.unitconverter.ui.framents

import android.os.Build
import android.os.Bundle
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
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import com.landetor.unitconverter.ui.viewmodels.GoProViewModel
import dagger.hilt.EntryPoints

/**
 * Passing the fragment into the binding as `fragment` lets layout click handlers call the
 * GoProInterface overrides below, such as fireBuyFlow and setBuyFlowSelection.
 */
class GoProFragmentUC :
    BaseFragment<FragmentGoProBinding, GoProViewModel>(R.layout.fragment_go_pro),
    CommonInterfaces.GoProInterface {

    /**
     * These lateinit helpers are set only in onInitDependencyInjection, and reading one before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var appEventsHelper: AppEventsHelper
    lateinit var inappHelper: InAppHelper
    lateinit var utils: Utils
    /**
     * The tab that the SELECTED_SUBSCRIPTION button buys. It is changed through
     * setBuyFlowSelection and starts on yearly, so the slider shows yearly as active on first
     * render.
     */
    private var selectedBuyFlow = CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION
    /**
     * True when remote config reports the SUBSCRIPTION in-app type. Every analytics call in this
     * class runs only when this is true.
     */
    private var subscriptionType: Boolean = false

    /**
     * Scoped to the activity, so the host and other fragments observe the same goProEvent,
     * moduleNavigation and goHomeEvent instances that this screen posts to.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    override fun onInitDataBinding() {
        // A local delegate scopes the view model to this fragment, and it is created lazily on
        // first read.
        val viewModel: GoProViewModel by viewModels()
        // Reads inappHelper and utils, so onInitDependencyInjection must already have run.
        viewModel.initDependencies(inappHelper,utils)
        this.viewModel = viewModel
        viewBinding.fragment = this
    }

    override fun onInitDependencyInjection() {
        // Fetches the dynamic-module dependency entry point from the application component,
        // because the fields are not field-injected.
        with(EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)) {
            remoteConfigHelper = this.remoteConfigHelper()
            appEventsHelper = this.appEventsHelper()
            inappHelper = this.inAppHelper()
            utils = this.utils()
        }
    }

    /**
     * Starts observing premium state first, so a purchase completed while the screen is visible
     * triggers UserPremiumStateChanged.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //user premium changed
        observe(viewModel.isUserPremium, this::UserPremiumStateChanged)

        // Must be set before the handlers and the impression log below, because they branch on it.
        subscriptionType =
            remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.SUBSCRIPTION

        // The calls that follow need viewBinding and the view lifecycle, which exist only from
        // this point on.
        handleOnBackPressed()
        setSubscriptionPrice()
        setUpBuyFlowSlider()
        setInAppDesign()
        setInAppOfferType()
        setBackButtonClickListener()
        logGoProScreenImpression()

        NavigationStateManager.navigationState.postValue(NavigationState.NoButtonInHeader)

    }

    /**
     * Only a true value acts. False, whether initial or repeated, posts nothing, so the screen
     * stays open until the user leaves.
     */
    private fun UserPremiumStateChanged(userIsPremium: Boolean) {
        if (userIsPremium) {
            // Two events go out, a purchase signal on goProEvent and a navigation signal on
            // moduleNavigation, each for its own observers.
            communicationModel.goProEvent.postValue(PremiumUserEvents.UserBoughtInApp)
            communicationModel.moduleNavigation.postValue(NavigationUserEvents.UserSubscribed)
        }
    }

    /**
     * All exits from this screen (header back, system back, continue with ads) end here, which
     * asks the activity-level observer to return home.
     */
    private fun BackClickHandler() {
      communicationModel.goHomeEvent.postValue(
          NavigationUserEvents.GoToHomeFromPremium)
    }

    /**
     * Both layout variants have their own back button, and both get the same handler because
     * either one may be the visible layout.
     */
    private fun setBackButtonClickListener() {
        viewBinding.includeVersionTwo.backButton.setOnClickListener {

            if (subscriptionType) logEventsOnBackButtonClicked()
            BackClickHandler()
        }

        viewBinding.includeVersionOne.backButton.setOnClickListener {

            if (subscriptionType) logEventsOnBackButtonClicked()
            BackClickHandler()
        }
    }

    /**
     * DURABLE, MONTHLY and YEARLY start their purchase directly. SELECTED_SUBSCRIPTION forwards to
     * whichever subscription tab is stored in selectedBuyFlow.
     */
    override fun fireBuyFlow(buyFlow: CommonInterfaces.BuyFlow) {
        when (buyFlow) {
            CommonInterfaces.BuyFlow.DURABLE_INAPP -> {
                viewModel.fireDurrableInapp(requireActivity())
            }

            CommonInterfaces.BuyFlow.MONTHLY_SUBSCRIPTION -> {
                viewModel.fireMonthlyBuyFlow(requireActivity())
            }

            CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION -> {
                viewModel.fireYearlyBuyFlow(requireActivity())
            }

            CommonInterfaces.BuyFlow.SELECTED_SUBSCRIPTION -> {
                // If selectedBuyFlow holds something other than monthly or yearly, for example
                // DURABLE_INAPP set through setBuyFlowSelection, nothing is launched.
                when (selectedBuyFlow) {
                    CommonInterfaces.BuyFlow.MONTHLY_SUBSCRIPTION -> {
                        viewModel.fireMonthlyBuyFlow(requireActivity())
                    }

                    CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION -> {
                        viewModel.fireYearlyBuyFlow(requireActivity())
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Fills both layouts with the same prices, whichever one is visible, so that switching designs
     * needs no other change here.
     */
    private fun setSubscriptionPrice() {
        // old view
        viewBinding.includeVersionOne.monthlyPrice.text = viewModel.getMonthlySubsPrice()
        viewBinding.includeVersionOne.yearlyPrice.text = viewModel.getYearlySubsPrice()
        viewBinding.includeVersionOne.priceDurable.text = viewModel.getDurrablePrice()
        // New View
        viewBinding.includeVersionTwo.priceMonthly.text = viewModel.getMonthlySubsPrice()
        viewBinding.includeVersionTwo.priceYearly.text = viewModel.getYearlySubsPrice()
        viewBinding.includeVersionTwo.priceDurable.text = viewModel.getDurrablePrice()
    }

    override fun openPrivacyPolicy() {
        viewModel.openPrivacyPolicy(requireCompatActivity())
    }

    override fun openTermsOfUse() {
        viewModel.openTermsOfUse(requireCompatActivity())
    }

    /**
     * The callback is enabled from the start, so system back is taken over here instead of popping
     * the back stack by default.
     */
    private fun handleOnBackPressed() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    if (subscriptionType) logEventsOnSystemBackButtonClicked()
                    BackClickHandler()
                }
            }
        // Binding to viewLifecycleOwner removes the callback when the view is destroyed, so it
        // cannot fire for a dead view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    /**
     * Logged only for the subscription offer, and then it leaves the screen just as back does.
     */
    override fun continueWithAds() {
        if (subscriptionType) appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_all_cont_with_ads_cl")

        BackClickHandler()
    }

    /**
     * Restyles at once, so the highlighted tab always matches the value that SELECTED_SUBSCRIPTION
     * will buy.
     */
    override fun setBuyFlowSelection(buyFlow: CommonInterfaces.BuyFlow) {
        selectedBuyFlow = buyFlow
        setUpBuyFlowSlider()
    }

    /**
     * Only the version-one layout has the tab slider. Monthly gets the Active styles and bias 0.0,
     * and yearly gets them with bias 1.0. Other values leave styles and position as they were.
     */
    fun setUpBuyFlowSlider() {
        when (selectedBuyFlow) {
            CommonInterfaces.BuyFlow.MONTHLY_SUBSCRIPTION -> {
                // setTextAppearance(int) exists from API 23 (M). Older devices need the deprecated
                // overload that takes a Context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    viewBinding.includeVersionOne.monthlyPeriod.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Period_Active)
                    viewBinding.includeVersionOne.monthlyPrice.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Price_Active)
                    viewBinding.includeVersionOne.yearlyPrice.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Price_Inactive)
                    viewBinding.includeVersionOne.yearlyPeriod.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Period_Inactive)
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
                // Setting horizontalBias to 0.0 pins the activeBg highlight to the start of its
                // constraints, under the monthly tab. The params are reassigned so the view
                // requests a new layout.
                viewBinding.includeVersionOne.activeBg.layoutParams =
                    (viewBinding.includeVersionOne.activeBg.layoutParams as ConstraintLayout.LayoutParams).apply {
                        horizontalBias = 0.0f
                    }
            }

            CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    viewBinding.includeVersionOne.yearlyPrice.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Price_Active)
                    viewBinding.includeVersionOne.yearlyPeriod.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Period_Active)
                    viewBinding.includeVersionOne.monthlyPeriod.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Period_Inactive)
                    viewBinding.includeVersionOne.monthlyPrice.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Price_Inactive)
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
                // Bias 1.0 moves the highlight to the end, under the yearly tab.
                viewBinding.includeVersionOne.activeBg.layoutParams =
                    (viewBinding.includeVersionOne.activeBg.layoutParams as ConstraintLayout.LayoutParams).apply {
                        horizontalBias = 1.0f
                    }
            }

            else -> {}
        }
    }

    fun setInAppDesign() {
        //hide all views
        viewBinding.includeVersionOne.root.visibility = View.INVISIBLE
        viewBinding.includeVersionTwo.root.visibility = View.INVISIBLE

        // Design 2 shows the version-two layout with no header button. Design 1 and any other
        // value fall back to version one with a back button and no settings.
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

    fun setInAppOfferType() {
        // Reads remote config again on its own rather than using subscriptionType, though both
        // compare the same value.
        val isSubscription = remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.SUBSCRIPTION

        // old version
        viewBinding.includeVersionOne.priceWrap.visibility = if (isSubscription) View.VISIBLE else View.GONE
        // In version one, subscriptions show the price tabs and the selected-subscription button,
        // and otherwise only the durable button shows. The hidden CTA uses INVISIBLE, so it keeps
        // its space in the layout.
        viewBinding.includeVersionOne.selectedSubCta.visibility = if (isSubscription) View.VISIBLE else View.INVISIBLE
        viewBinding.includeVersionOne.inappDurableCta.visibility = if (isSubscription) View.INVISIBLE else View.VISIBLE

        //new version
        viewBinding.includeVersionTwo.ctaMonthly.visibility = if (isSubscription) View.VISIBLE else View.INVISIBLE
        // Version two has separate monthly and yearly buttons, and the durable button is shown
        // only when the type is not subscription.
        viewBinding.includeVersionTwo.ctaYearly.visibility = if (isSubscription) View.VISIBLE else View.INVISIBLE
        viewBinding.includeVersionTwo.ctaDurable.visibility = if (isSubscription) View.INVISIBLE else View.VISIBLE

    }

    /**
     * Always sends the general close event, then one extra event chosen by the entry point stored
     * in goProFromWhere. Any other location adds nothing.
     */
    private fun logEventsOnBackButtonClicked() {
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_all_close_cl")

        // Mirrors the grouping in logGoProScreenImpression, so the same locations get impression,
        // close and back events.
        when (communicationModel.goProFromWhere) {
            InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase), false,
                "go_vip_rngt_package_close_cl"
            )

            InterFragmentCommunicationModel.InAppScreenLocation.FOOTER -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase), false,
                "go_vip_footer_close_cl"
            )

            InterFragmentCommunicationModel.InAppScreenLocation.IN_APP_NOTIFICATION -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase), false,
                "go_vip_notification_close_cl"
            )

            InterFragmentCommunicationModel.InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase), false,
                "go_vip_entry_close_cl"
            )

            else -> {}
        }
    }

    /**
     * Same per-location pattern as logEventsOnBackButtonClicked, but with the `_back_cl` names, so
     * the header button and the system back gesture can be told apart.
     */
    private fun logEventsOnSystemBackButtonClicked() {
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_all_back_cl")

        when (communicationModel.goProFromWhere) {
            InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase), false,
                "go_vip_rngt_package_back_cl"
            )

            InterFragmentCommunicationModel.InAppScreenLocation.FOOTER -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase), false,
                "go_vip_footer_back_cl"
            )

            InterFragmentCommunicationModel.InAppScreenLocation.IN_APP_NOTIFICATION -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase), false,
                "go_vip_notification_back_cl"
            )

            InterFragmentCommunicationModel.InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase), false,
                "go_vip_entry_back_cl"
            )

            else -> {}
        }
    }

    /**
     * Runs once per onViewCreated, so a recreated view, for example after a configuration change,
     * logs the impression again.
     */
    private fun logGoProScreenImpression() {
        if (subscriptionType) {
            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_all_imp")

            when (communicationModel.goProFromWhere) {
                InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG -> appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase), false,
                    "go_vip_rngt_package_imp"
                )
                InterFragmentCommunicationModel.InAppScreenLocation.FOOTER -> appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase), false,
                    "go_vip_footer_imp"
                )

                InterFragmentCommunicationModel.InAppScreenLocation.IN_APP_NOTIFICATION -> appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase), false,
                    "go_vip_notification_imp"
                )
                InterFragmentCommunicationModel.InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase), false,
                    "go_vip_entry_imp"
                )

                else -> {}
            }
        }
    }
}
