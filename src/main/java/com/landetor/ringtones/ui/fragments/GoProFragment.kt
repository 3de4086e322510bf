/*
 * Shows the premium purchase screen in one of two remotely configured layouts, fills both layouts
 * with prices from the view model and starts the billing flow the user picks. Dependencies come
 * from a Hilt entry point into lateinit fields, two of them are handed to the view model, and
 * onViewCreated then sets up prices, the monthly/yearly slider, the design, the offer type and
 * back handling. An activity-scoped communication model carries results outward: a premium state
 * posts purchase and subscription events, while back, close and continue-with-ads all post a
 * go-home event. Firebase events are logged only when remote config sets the in-app type to
 * subscription, each as a general event plus one keyed by where the screen was opened from.
 */
package com.landetor.ringtones.ui.fragments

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
import com.landetor.common.ui.interfaces.CommonInterfaces.BuyFlow
import com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface
import com.landetor.core.R
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import com.landetor.common.ui.universal.viewmodels.GoProViewModelUniversal
import dagger.hilt.EntryPoints

class GoProFragment : BaseFragment<FragmentGoProBinding, GoProViewModelUniversal>(R.layout.fragment_go_pro),
    GoProInterface {

    /**
     * These lateinit fields are filled in onInitDependencyInjection; reading one before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var ringtonesRepository: RingtonesRepository

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var inappHelper: com.landetor.core.inapp.billing.InAppHelper

    lateinit var utils: Utils
    /**
     * Shared with other fragments of the same activity; goProFromWhere is only read here, and the
     * event fields are only posted to.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    /**
     * Starts as yearly and changes only through setBuyFlowSelection; setUpBuyFlowSlider and the
     * SELECTED_SUBSCRIPTION branch of fireBuyFlow read it.
     */
    private var selectedBuyFlow = BuyFlow.YEARLY_SUBSCRIPTION
    /**
     * Set once in onViewCreated from remote config; it gates analytics logging only, never
     * navigation.
     */
    private var subscriptionType = false

    override fun onInitDependencyInjection() {
        // Pulls dependencies from the application's entry point, so this must run before
        // onInitDataBinding passes inappHelper and utils to the view model.
        val dynamicDependencies: DynamicModuleDependencies = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )

        ringtonesRepository = dynamicDependencies.ringtonesRepository()
        remoteConfigHelper = dynamicDependencies.remoteConfigHelper()
        appEventsHelper = dynamicDependencies.appEventsHelper()
        inappHelper = dynamicDependencies.inAppHelper()
        utils = dynamicDependencies.utils()
    }

    override fun onInitDataBinding() {
        // Fragment-scoped lazy delegate; the instance is created on first access by
        // initDependencies and then stored in the base class's viewModel field.
        val viewModel: GoProViewModelUniversal by viewModels()
        viewModel.initDependencies(inappHelper, utils)
        this.viewModel = viewModel
        // Exposes this fragment to the layout's binding as its fragment variable, so binding
        // expressions can reach this fragment.
        viewBinding.fragment = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a true value acts; false leaves the screen as it is.
        observe(viewModel.isUserPremium) {
            UserPremiumStateChanged(it)
        }

        // Computed before the helpers below run, because the back handlers and
        // logGoProScreenImpression read it.
        subscriptionType =
            remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.SUBSCRIPTION

        handleOnBackPressed()
        setSubscriptionPrice()
        setUpBuyFlowSlider()
        setInAppDesign()
        setInAppOfferType()
        setBackButtonClickListener()
        logGoProScreenImpression()

        // Posted after setInAppDesign has posted its own design-specific header state, so this
        // value follows it.
        NavigationStateManager.navigationState.postValue(NavigationState.NoButtonInHeader)
    }

    private fun setBackButtonClickListener() {
        // Both layouts get the same handler because either one may be the visible design; only the
        // close event is conditional, and navigation home happens every time.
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

    private fun logEventsOnBackButtonClicked() {
        // The general close event is always sent first; a second, location-specific event follows
        // only for the four listed locations, and any other value of goProFromWhere adds nothing.
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "go_vip_all_close_cl"
        )
        when (communicationModel.goProFromWhere) {
            InAppScreenLocation.PREMIUM_DIALOG -> appEventsHelper.logEvent(
                listOf(
                    AppEventsHelper.AnalyticsType.Firebase
                ), false, "go_vip_rngt_package_close_cl"
            )

            InAppScreenLocation.FOOTER -> appEventsHelper.logEvent(
                listOf(
                    AppEventsHelper.AnalyticsType.Firebase
                ), false, "go_vip_footer_close_cl"
            )

            InAppScreenLocation.IN_APP_NOTIFICATION -> appEventsHelper.logEvent(
                listOf(
                    AppEventsHelper.AnalyticsType.Firebase
                ), false, "go_vip_notification_close_cl"
            )

            InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> appEventsHelper.logEvent(
                listOf(
                    AppEventsHelper.AnalyticsType.Firebase
                ), false, "go_vip_entry_close_cl"
            )

            else -> {}
        }
    }

    private fun logEventsOnSystemBackButtonClicked() {
        // Same shape as the close logging but with back event names, for the system back gesture
        // or button rather than the on-screen back button.
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "go_vip_all_back_cl"
        )
        when (communicationModel.goProFromWhere) {
            InAppScreenLocation.PREMIUM_DIALOG -> appEventsHelper.logEvent(
                listOf(
                    AppEventsHelper.AnalyticsType.Firebase
                ), false, "go_vip_rngt_package_back_cl"
            )

            InAppScreenLocation.FOOTER -> appEventsHelper.logEvent(
                listOf(
                    AppEventsHelper.AnalyticsType.Firebase
                ), false, "go_vip_footer_back_cl"
            )

            InAppScreenLocation.IN_APP_NOTIFICATION -> appEventsHelper.logEvent(
                listOf(
                    AppEventsHelper.AnalyticsType.Firebase
                ), false, "go_vip_notification_back_cl"
            )

            InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> appEventsHelper.logEvent(
                listOf(
                    AppEventsHelper.AnalyticsType.Firebase
                ), false, "go_vip_entry_back_cl"
            )

            else -> {}
        }
    }

    /**
     * Posts two separate events so both the purchase listener and module navigation learn of the
     * subscription.
     */
    private fun UserPremiumStateChanged(userIsPremium: Boolean) {
        if (userIsPremium) {
            communicationModel.goProEvent.postValue(PremiumUserEvents.UserBoughtInApp)
            communicationModel.moduleNavigation.postValue(NavigationUserEvents.UserSubscribed)
        }
    }

    private fun logGoProScreenImpression() {
        // Impressions follow the same pattern as the close events: one general event, then at most
        // one location-specific event.
        if (subscriptionType) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_all_imp"
            )
            when (communicationModel.goProFromWhere) {
                InAppScreenLocation.PREMIUM_DIALOG -> appEventsHelper.logEvent(
                    listOf(
                        AppEventsHelper.AnalyticsType.Firebase
                    ), false, "go_vip_rngt_package_imp"
                )

                InAppScreenLocation.FOOTER -> appEventsHelper.logEvent(
                    listOf(
                        AppEventsHelper.AnalyticsType.Firebase
                    ), false, "go_vip_footer_imp"
                )

                InAppScreenLocation.IN_APP_NOTIFICATION -> appEventsHelper.logEvent(
                    listOf(
                        AppEventsHelper.AnalyticsType.Firebase
                    ), false, "go_vip_notification_imp"
                )

                InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> appEventsHelper.logEvent(
                    listOf(
                        AppEventsHelper.AnalyticsType.Firebase
                    ), false, "go_vip_entry_imp"
                )

                else -> {}
            }
        }
    }

    private fun setSubscriptionPrice() {
        // Both layouts are filled whatever design is shown, so switching visibility later needs no
        // new price lookup.
        viewBinding.includeVersionOne.monthlyPrice.text = viewModel.getMonthlySubsPrice()
        viewBinding.includeVersionOne.yearlyPrice.text = viewModel.getYearlySubsPrice()
        viewBinding.includeVersionOne.priceDurable.text = viewModel.getDurrablePrice()

        viewBinding.includeVersionTwo.priceMonthly.text = viewModel.getMonthlySubsPrice()
        viewBinding.includeVersionTwo.priceYearly.text = viewModel.getYearlySubsPrice()
        viewBinding.includeVersionTwo.priceDurable.text = viewModel.getDurrablePrice()
    }

    private fun handleOnBackPressed() {
        // Enabled from the start (true), so it takes the system back press before the default
        // handling; registering with viewLifecycleOwner removes it when this fragment's view is
        // destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (subscriptionType) {
                    logEventsOnSystemBackButtonClicked()
                }
                BackClickHandler()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun BackClickHandler() {
        // All exits from the screen end here; leaving is handled by whoever observes goHomeEvent.
        communicationModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeFromPremium)
    }

    override fun fireBuyFlow(buyFlow: BuyFlow) {
        when (buyFlow) {
            // The explicit cases start their flow directly; SELECTED_SUBSCRIPTION defers to
            // selectedBuyFlow instead.
            BuyFlow.MONTHLY_SUBSCRIPTION -> {
                viewModel.fireMonthlyBuyFlow(requireActivity())
            }

            BuyFlow.YEARLY_SUBSCRIPTION -> {
                viewModel.fireYearlyBuyFlow(requireActivity())
            }

            BuyFlow.DURABLE_INAPP -> {
                viewModel.fireDurrableInapp(requireActivity())
            }

            BuyFlow.SELECTED_SUBSCRIPTION -> {
                // If selectedBuyFlow holds anything other than monthly or yearly, for example
                // DURABLE_INAPP, no flow starts.
                when (selectedBuyFlow) {
                    BuyFlow.MONTHLY_SUBSCRIPTION -> viewModel.fireMonthlyBuyFlow(requireActivity())
                    BuyFlow.YEARLY_SUBSCRIPTION -> viewModel.fireYearlyBuyFlow(requireActivity())
                    else -> {}
                }
            }

            else -> {}
        }
    }

    override fun openPrivacyPolicy() {
        // Both legal links are delegated to the view model, which needs the hosting compat
        // activity.
        viewModel.openPrivacyPolicy(requireCompatActivity())
    }

    override fun openTermsOfUse() {
        viewModel.openTermsOfUse(requireCompatActivity())
    }

    override fun continueWithAds() {
        // Logs its own event when subscriptions are configured, then leaves the screen the same
        // way as a back press.
        if (subscriptionType) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_all_cont_with_ads_cl"
            )
        }
        BackClickHandler()
    }

    override fun setBuyFlowSelection(buyFlow: BuyFlow) {
        // Stores the choice first, because setUpBuyFlowSlider reads it to restyle the slider.
        selectedBuyFlow = buyFlow
        setUpBuyFlowSlider()
    }

    fun setUpBuyFlowSlider() {
        // Only monthly and yearly restyle the slider; any other selection leaves the last styling
        // and position in place.
        when (selectedBuyFlow) {
            BuyFlow.MONTHLY_SUBSCRIPTION -> {
                // setTextAppearance(int) exists from API 23; older devices need the Context
                // overload, which is why each branch repeats the same four styles.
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
                // Bias 0 pins the highlight background to the start of its constraints, under the
                // monthly option; reassigning layoutParams makes the view lay out again with the
                // new bias.
                viewBinding.includeVersionOne.activeBg.apply {
                    val params = this.layoutParams as ConstraintLayout.LayoutParams
                    params.horizontalBias = 0F
                    this.layoutParams = params
                }

            }

            BuyFlow.YEARLY_SUBSCRIPTION -> {
                // Mirror of the monthly case: yearly texts become active, monthly texts inactive.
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
                viewBinding.includeVersionOne.activeBg.apply {
                    val params = this.layoutParams as ConstraintLayout.LayoutParams
                    // Bias 1 moves the highlight to the end, under the yearly option.
                    params.horizontalBias = 1F
                    this.layoutParams = params
                }
            }

            else -> {}
        }
    }

    /**
     *  Version 1 = 1
     *  version 2 = 2
     * Default is version 1
     */
    fun setInAppDesign() {
        // Hiding both first guarantees that exactly one layout is visible after the when block.
        viewBinding.includeVersionOne.root.visibility = View.INVISIBLE
        viewBinding.includeVersionTwo.root.visibility = View.INVISIBLE
        when (remoteConfigHelper.getInAppDesign()) {
            // Each design also posts a matching header state: version one shows a back button
            // without settings, version two shows no header button.
            1 -> {
                viewBinding.includeVersionOne.root.visibility = View.VISIBLE
                NavigationStateManager.navigationState.postValue(NavigationState.BackButtonNoSettings)
            }

            2 -> {
                viewBinding.includeVersionTwo.root.visibility = View.VISIBLE
                NavigationStateManager.navigationState.postValue(NavigationState.NoButtonInHeader)
            }

            else -> {
                viewBinding.includeVersionOne.root.visibility = View.VISIBLE
                NavigationStateManager.navigationState.postValue(NavigationState.BackButtonNoSettings)
            }
        }
    }

    fun setInAppOfferType() {
        // Read from remote config again here rather than from subscriptionType, which is only used
        // for logging.
        val isSubscription =
            remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.SUBSCRIPTION
        // GONE collapses the price row when the offer is a one-time purchase, while the
        // call-to-action views swap with INVISIBLE and keep their space; for a subscription the
        // price row, selected CTA and monthly and yearly CTAs show and the durable CTAs hide, and
        // the reverse holds otherwise.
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
}
