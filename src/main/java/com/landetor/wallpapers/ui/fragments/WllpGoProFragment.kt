/*
 * Shows a premium purchase screen whose layout, offer type and analytics depend on remote config,
 * and sends the user's choices either to billing or back home. Dependencies come from a Hilt entry
 * point and are handed to the view model before the binding is set up. onViewCreated then reads
 * the remote config, fills prices and wires up back handling. The chosen plan lives in
 * selectedBuyFlow, which both the slider styling and the SELECTED_SUBSCRIPTION purchase path read.
 * Leaving the screen and completing a purchase both end as events posted on the activity-scoped
 * communication model.
 */
package com.landetor.wallpapers.ui.fragments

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
import com.landetor.core.communication.InterFragmentCommunicationModel.InAppScreenLocation
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.common.ui.interfaces.CommonInterfaces.BuyFlow
import com.landetor.core.R
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import com.landetor.common.ui.universal.viewmodels.GoProViewModelUniversal
import dagger.hilt.EntryPoints

/**
 * Implements GoProInterface, whose overrides below are the entry points for purchases, plan
 * selection, continuing with ads and the legal links.
 */
class WllpGoProFragment : BaseFragment<FragmentGoProBinding, GoProViewModelUniversal>(R.layout.fragment_go_pro),
    CommonInterfaces.GoProInterface {


    /**
     * The plan the user has highlighted. It starts as yearly so the slider and the
     * SELECTED_SUBSCRIPTION path work before any tap. Only MONTHLY_SUBSCRIPTION and
     * YEARLY_SUBSCRIPTION have an effect in either of its readers.
     */
    private var selectedBuyFlow = BuyFlow.YEARLY_SUBSCRIPTION

    /**
     * Filled in onInitDependencyInjection; reading any of these lateinit fields before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wallpapersRepository: WallpapersRepository
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var appEventsHelper: AppEventsHelper
    /**
     * True when remote config reports SUBSCRIPTION offers. It is set in onViewCreated and gates
     * every analytics call, so it reads false before that point.
     */
    private var subscriptionType: Boolean = false
    lateinit var inappHelper: InAppHelper
    lateinit var utils: Utils

    /**
     * Shared by all fragments of the same activity, so events posted here reach whoever observes
     * the activity's model. It also supplies goProFromWhere for analytics.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    override fun onInitDependencyInjection() {
        // Looks the dependencies up through a Hilt entry point on the application instead of field
        // injection. This must run before onInitDataBinding, which passes inappHelper and utils to
        // the view model.
        val dependencies: DynamicModuleDependencies = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        wallpapersRepository = dependencies.wallpapersRepository()
        remoteConfigHelper = dependencies.remoteConfigHelper()
        appEventsHelper = dependencies.appEventsHelper()
        inappHelper = dependencies.inAppHelper()
        utils = dependencies.utils()
    }

    override fun onInitDataBinding() {
        // The viewModels delegate scopes the model to this fragment, so a retained instance is
        // given initDependencies again each time the fragment is recreated.
        val vm: GoProViewModelUniversal by viewModels()
        vm.initDependencies(inappHelper, utils)
        viewModel = vm
        // Exposes this fragment to the layout's binding expressions under the variable name
        // fragment.
        viewBinding.fragment = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calls UserPremiumStateChanged with each value the view model publishes.
        observe(viewModel.isUserPremium, ::UserPremiumStateChanged)

        // For example, a config returning any type other than SUBSCRIPTION leaves this false,
        // which silences all close, back, impression and continue-with-ads events.
        subscriptionType = remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.SUBSCRIPTION

        handleOnBackPressed()
        setSubscriptionPrice()
        setUpBuyFlowSlider()
        setInAppDesign()
        setInAppOfferType()
        setBackButtonClickListener()

        // Runs after subscriptionType is assigned above, because the impression is logged only in
        // subscription mode.
        logGoProScreenImpression()
        NavigationStateManager.navigationState.postValue(NavigationState.NoButtonInHeader)
    }

    /**
     * Reacts only to true, posting the purchase event and the subscribed navigation event to the
     * shared model; a false value changes nothing.
     */
    private fun UserPremiumStateChanged(userIsPremium: Boolean) {
        if (userIsPremium) {
            communicationModel.goProEvent.postValue(PremiumUserEvents.UserBoughtInApp)
            communicationModel.moduleNavigation.postValue(
                NavigationUserEvents.UserSubscribed
            )
        }
    }

    private fun handleOnBackPressed() {
        // The callback is enabled from the start, so it takes every system back press while
        // registered. Tying it to viewLifecycleOwner removes it when this view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The system back press logs the back_cl event family, while the header buttons
                // log close_cl, so the two ways of leaving stay distinguishable in analytics.
                if (subscriptionType) {
                    logEventsOnSystemBackButtonClicked()
                }
                BackClickHandler()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Every exit path, including continueWithAds, ends in this single goHomeEvent post.
     */
    private fun BackClickHandler() {
        communicationModel.goHomeEvent.postValue(
            NavigationUserEvents.GoToHomeFromPremium
        )
    }

    private fun setBackButtonClickListener() {
        // Both layout variants get the same handler because setInAppDesign makes only one of them
        // visible.
        viewBinding.includeVersionTwo.backButton.setOnClickListener {
            if (subscriptionType) {
                logEventsOnBackButtonClicked()
            }
            BackClickHandler()
        }

        viewBinding.includeVersionOne.backButton.setOnClickListener {
            if (subscriptionType) {
                logEventsOnBackButtonClicked()
            }
            BackClickHandler()
        }
    }

    /**
     * Fills both layout variants, visible or not, using the price strings from the view model as
     * they are.
     */
    private fun setSubscriptionPrice() {
        viewBinding.includeVersionOne.monthlyPrice.text = viewModel.getMonthlySubsPrice()
        viewBinding.includeVersionOne.yearlyPrice.text = viewModel.getYearlySubsPrice()
        viewBinding.includeVersionOne.priceDurable.text = viewModel.getDurrablePrice()

        viewBinding.includeVersionTwo.priceMonthly.text = viewModel.getMonthlySubsPrice()
        viewBinding.includeVersionTwo.priceYearly.text = viewModel.getYearlySubsPrice()
        viewBinding.includeVersionTwo.priceDurable.text = viewModel.getDurrablePrice()
    }

    /**
     * Explicit plans buy directly, while SELECTED_SUBSCRIPTION defers to selectedBuyFlow. For
     * example, after setBuyFlowSelection(MONTHLY_SUBSCRIPTION) it runs the monthly flow. Any
     * unlisted value does nothing.
     */
    override fun fireBuyFlow(buyFlow: BuyFlow) {
        when (buyFlow) {
            BuyFlow.MONTHLY_SUBSCRIPTION -> viewModel.fireMonthlyBuyFlow(requireActivity())
            BuyFlow.YEARLY_SUBSCRIPTION -> viewModel.fireYearlyBuyFlow(requireActivity())
            BuyFlow.SELECTED_SUBSCRIPTION -> {
                when (selectedBuyFlow) {
                    BuyFlow.MONTHLY_SUBSCRIPTION -> viewModel.fireMonthlyBuyFlow(requireActivity())
                    BuyFlow.YEARLY_SUBSCRIPTION -> viewModel.fireYearlyBuyFlow(requireActivity())
                    else -> {}
                }
            }
            BuyFlow.DURABLE_INAPP -> viewModel.fireDurrableInapp(requireActivity())
            else -> {}
        }
    }

    override fun openPrivacyPolicy() {
        viewModel.openPrivacyPolicy(requireCompatActivity())
    }

    override fun openTermsOfUse() {
        viewModel.openTermsOfUse(requireCompatActivity())
    }

    /**
     * Logged only in subscription mode; after that it leaves the screen the same way the back
     * buttons do.
     */
    override fun continueWithAds() {
        if (subscriptionType) {
            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,"go_vip_all_cont_with_ads_cl")
        }
        BackClickHandler()
    }

    /**
     * Stores the choice and restyles the slider at once; it does not start a purchase.
     */
    override fun setBuyFlowSelection(buyFlow: BuyFlow) {
        selectedBuyFlow = buyFlow
        setUpBuyFlowSlider()
    }

    /**
     * Restyles only the version-one layout. The chosen plan's price and period get the Active
     * styles, the other plan gets the Inactive ones, and activeBg slides over to the chosen plan.
     * Any other BuyFlow value leaves the view untouched.
     */
    fun setUpBuyFlowSlider() {
        when (selectedBuyFlow) {
            BuyFlow.MONTHLY_SUBSCRIPTION -> {
                // The setTextAppearance overload without a context exists only from API 23, so
                // older devices use the deprecated overload that takes a Context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    viewBinding.includeVersionOne.monthlyPeriod.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Period_Active)
                    viewBinding.includeVersionOne.monthlyPrice.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Price_Active)
                    viewBinding.includeVersionOne.yearlyPrice.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Price_Inactive)
                    viewBinding.includeVersionOne.yearlyPeriod.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Period_Inactive)
                } else {
                    @Suppress("DEPRECATION")
                    viewBinding.includeVersionOne.monthlyPeriod.setTextAppearance(
                        requireContext(),
                        R.style.TextAppearance_FRFA_PremiumPrice_Period_Active
                    )
                    @Suppress("DEPRECATION")
                    viewBinding.includeVersionOne.monthlyPrice.setTextAppearance(
                        requireContext(),
                        R.style.TextAppearance_FRFA_PremiumPrice_Price_Active
                    )
                    @Suppress("DEPRECATION")
                    viewBinding.includeVersionOne.yearlyPrice.setTextAppearance(
                        requireContext(),
                        R.style.TextAppearance_FRFA_PremiumPrice_Price_Inactive
                    )
                    @Suppress("DEPRECATION")
                    viewBinding.includeVersionOne.yearlyPeriod.setTextAppearance(
                        requireContext(),
                        R.style.TextAppearance_FRFA_PremiumPrice_Period_Inactive
                    )
                }

                // Move the highlight background to the monthly option
                val margin = viewBinding.includeVersionOne.activeBg.layoutParams as ConstraintLayout.LayoutParams
                // A horizontal bias of 0.0 pins activeBg to the start of its constraints.
                margin.horizontalBias = 0.0f
                viewBinding.includeVersionOne.activeBg.layoutParams = margin
            }
            BuyFlow.YEARLY_SUBSCRIPTION -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    viewBinding.includeVersionOne.yearlyPrice.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Price_Active)
                    viewBinding.includeVersionOne.yearlyPeriod.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Period_Active)
                    viewBinding.includeVersionOne.monthlyPeriod.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Period_Inactive)
                    viewBinding.includeVersionOne.monthlyPrice.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Price_Inactive)
                } else {
                    @Suppress("DEPRECATION")
                    viewBinding.includeVersionOne.yearlyPrice.setTextAppearance(
                        requireContext(),
                        R.style.TextAppearance_FRFA_PremiumPrice_Price_Active
                    )
                    @Suppress("DEPRECATION")
                    viewBinding.includeVersionOne.yearlyPeriod.setTextAppearance(
                        requireContext(),
                        R.style.TextAppearance_FRFA_PremiumPrice_Period_Active
                    )
                    @Suppress("DEPRECATION")
                    viewBinding.includeVersionOne.monthlyPeriod.setTextAppearance(
                        requireContext(),
                        R.style.TextAppearance_FRFA_PremiumPrice_Period_Inactive
                    )
                    @Suppress("DEPRECATION")
                    viewBinding.includeVersionOne.monthlyPrice.setTextAppearance(
                        requireContext(),
                        R.style.TextAppearance_FRFA_PremiumPrice_Price_Inactive
                    )
                }

                // Move the highlight background to the yearly option
                val margin = viewBinding.includeVersionOne.activeBg.layoutParams as ConstraintLayout.LayoutParams
                // A bias of 1.0 pins activeBg to the end of its constraints.
                margin.horizontalBias = 1.0f
                viewBinding.includeVersionOne.activeBg.layoutParams = margin
            }
            else -> {}
        }
    }

    /**
     * Hides both variants first and then shows exactly one, so only one variant is ever left
     * visible.
     */
    fun setInAppDesign() {
        viewBinding.includeVersionOne.root.visibility = View.INVISIBLE
        viewBinding.includeVersionTwo.root.visibility = View.INVISIBLE
        // Design 2 shows the second variant with no header button. Design 1, and any other value
        // including unexpected ones, falls back to the first variant with a back button.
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
        // Reads the offer type again instead of using subscriptionType; it gives the same result
        // for the same config.
        val isSubscription: Boolean = (remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.SUBSCRIPTION)
        viewBinding.includeVersionOne.run {
            // GONE collapses the price block so the layout closes up around it, while the
            // call-to-action buttons use INVISIBLE and keep their space.
            priceWrap.visibility = if (isSubscription) View.VISIBLE else View.GONE
            selectedSubCta.visibility = if (isSubscription) View.VISIBLE else View.INVISIBLE
            inappDurableCta.visibility = if (!isSubscription) View.VISIBLE else View.INVISIBLE
        }
        viewBinding.includeVersionTwo.run {
            ctaMonthly.visibility = if (isSubscription) View.VISIBLE else View.INVISIBLE
            ctaYearly.visibility = if (isSubscription) View.VISIBLE else View.INVISIBLE
            ctaDurable.visibility = if (!isSubscription) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Logs the general close event first, then one more event tied to where the screen was opened
     * from. Any other origin logs only the general event.
     */
    private fun logEventsOnBackButtonClicked() {
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,"go_vip_all_close_cl")
        when (communicationModel.goProFromWhere) {
            InAppScreenLocation.PREMIUM_DIALOG -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,"go_vip_rngt_package_close_cl")
            InAppScreenLocation.FOOTER -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,"go_vip_footer_close_cl")
            InAppScreenLocation.IN_APP_NOTIFICATION -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,"go_vip_notification_close_cl")
            InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,"go_vip_entry_close_cl")
            else -> {}
        }
    }

    /**
     * Mirrors logEventsOnBackButtonClicked, using the back_cl event family for the system back
     * press.
     */
    private fun logEventsOnSystemBackButtonClicked() {
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,"go_vip_all_back_cl")
        when (communicationModel.goProFromWhere) {
            InAppScreenLocation.PREMIUM_DIALOG -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,"go_vip_rngt_package_back_cl")
            InAppScreenLocation.FOOTER -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,"go_vip_footer_back_cl")
            InAppScreenLocation.IN_APP_NOTIFICATION -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,"go_vip_notification_back_cl")
            InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,"go_vip_entry_back_cl")
            else -> {}
        }
    }

    /**
     * Unlike the click loggers, this method holds the subscription-mode check itself, so its
     * caller needs no guard.
     */
    private fun logGoProScreenImpression() {
        if (subscriptionType) {
            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,"go_vip_all_imp")
            when (communicationModel.goProFromWhere) {
                InAppScreenLocation.PREMIUM_DIALOG -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,"go_vip_rngt_package_imp")
                InAppScreenLocation.FOOTER -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,"go_vip_footer_imp")
                InAppScreenLocation.IN_APP_NOTIFICATION -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,"go_vip_notification_imp")
                InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,"go_vip_entry_imp")
                else -> {}
            }
        }
    }

}
