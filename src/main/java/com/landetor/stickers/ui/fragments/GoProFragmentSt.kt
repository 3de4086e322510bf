/*
 * Shows the premium purchase screen, with two alternative layouts (includeVersionOne and
 * includeVersionTwo) chosen by a remote config design value. The remote config in-app type decides
 * whether the subscription price and CTA views or the durable in-app CTA are shown. Dependencies
 * come from a Hilt entry point in onInitDependencyInjection and are handed to the view model in
 * onInitDataBinding, so injection has to run first. When the view model reports a premium user,
 * purchase and navigation events go to the activity-scoped communication model. Every exit path
 * posts a go-home event. Analytics are logged only in subscription mode.
 */
package com.landetor.stickers.ui.fragments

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
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import com.landetor.stickers.ui.viewmodel.GoProViewModelSt
import dagger.hilt.EntryPoints

/**
 * The layout receives this fragment through viewBinding.fragment, so the GoProInterface methods
 * below are what the layout's click bindings can call.
 */
class GoProFragmentSt() :
    BaseFragment<FragmentGoProBinding, GoProViewModelSt>(R.layout.fragment_go_pro),
    CommonInterfaces.GoProInterface {

    /**
     * These lateinit fields are filled in onInitDependencyInjection, and reading one before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var stickersRepository: StickersRepository
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var inappHelper: InAppHelper
    /**
     * True only when the remote config in-app type is SUBSCRIPTION. It is set in onViewCreated and
     * gates every analytics call in this class.
     */
    private var subscriptionType = false
    lateinit var utils: Utils

    /**
     * Needs inappHelper and utils to be injected already, because the view model gets them here
     * before the base class viewModel is assigned. The viewModels() delegate scopes the instance
     * to this fragment.
     */
    override fun onInitDataBinding() {
        val viewModel: GoProViewModelSt by viewModels()
        viewModel.initDependencies(inappHelper, utils)
        this.viewModel = viewModel
        viewBinding.fragment = this
    }

    /**
     * Starts as YEARLY, so the first setUpBuyFlowSlider call highlights the yearly option and
     * SELECTED_SUBSCRIPTION fires the yearly purchase until the user picks another.
     */
    private var selectedBuyFlow = CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION
    /**
     * Scoped to the activity, so other fragments in the same activity see the events posted here
     * and set goProFromWhere before this screen opens.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    override fun onInitDependencyInjection() {
        // Resolves the dependency graph from the application object through the
        // DynamicModuleDependencies entry point, not through field injection.
        val appGraph = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )

        stickersRepository = appGraph.stickersRepository()
        remoteConfigHelper = appGraph.remoteConfigHelper()
        appEventsHelper = appGraph.appEventsHelper()
        inappHelper = appGraph.inAppHelper()
        utils = appGraph.utils()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered first, so a premium state change is caught while the rest of
        // the screen is still being set up.
        observe(viewModel.isUserPremium, ::UserPremiumStateChanged)

        // This must be computed before logGoProScreenImpression, which reads it immediately. The
        // back and continue handlers read it later, at click time.
        subscriptionType =
            remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.SUBSCRIPTION
        handleOnBackPressed()
        setSubscriptionPrice()
        setUpBuyFlowSlider()
        setInAppDesign()
        setInAppOfferType()
        setBackButtonClickListener()
        logGoProScreenImpression()
        // This is posted after the one inside setInAppDesign, so it is the later of the two
        // navigation states posted during view creation.
        NavigationStateManager.navigationState.postValue(NavigationState.NoButtonInHeader)
    }

    /**
     * Reacts only to true: it posts the bought-in-app event and the subscribed navigation event. A
     * false value leaves the screen as it is.
     */
    private fun UserPremiumStateChanged(userIsPremium: Boolean){
        if(userIsPremium) {
            communicationModel.goProEvent.postValue(PremiumUserEvents.UserBoughtInApp)
            communicationModel.moduleNavigation
                .postValue(NavigationUserEvents.UserSubscribed)
        }
    }

    /**
     * Shared exit path for the header back buttons, the system back callback and continueWithAds.
     * Each of them posts the same go-home event.
     */
    private fun BackClickHandler(){
        communicationModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeFromPremium)
    }

    /**
     * Both layouts get the same listener because either one may be the visible layout, depending
     * on setInAppDesign.
     */
    private fun setBackButtonClickListener() {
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
     * Explicit monthly, yearly and durable values go straight to the matching view model call.
     * SELECTED_SUBSCRIPTION defers to selectedBuyFlow.
     */
    override fun fireBuyFlow(buyFlow: CommonInterfaces.BuyFlow) {
        when (buyFlow) {
            CommonInterfaces.BuyFlow.MONTHLY_SUBSCRIPTION -> {
                viewModel.fireMonthlyBuyFlow(requireActivity())
            }

            CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION -> {
                viewModel.fireYearlyBuyFlow(requireActivity())
            }

            // If selectedBuyFlow holds anything other than monthly or yearly, for example
            // DURABLE_INAPP, nothing is purchased.
            CommonInterfaces.BuyFlow.SELECTED_SUBSCRIPTION -> {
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

            CommonInterfaces.BuyFlow.DURABLE_INAPP -> {
                viewModel.fireDurrableInapp(requireActivity())
            }
            else -> {

            }
        }
    }

    /**
     * Prices are written into both layouts whatever the design value is, so the visible one always
     * shows the view model's current strings.
     */
    private fun setSubscriptionPrice() {
        viewBinding.includeVersionOne.monthlyPrice.text = viewModel.monthlySubsPrice
        viewBinding.includeVersionOne.yearlyPrice.text = viewModel.yearlySubsPrice
        viewBinding.includeVersionOne.priceDurable.text = viewModel.durrablePrice

        viewBinding.includeVersionTwo.priceMonthly.text = viewModel.monthlySubsPrice
        viewBinding.includeVersionTwo.priceYearly.text = viewModel.yearlySubsPrice
        viewBinding.includeVersionTwo.priceDurable.text = viewModel.durrablePrice
    }

    override fun openPrivacyPolicy() {
        viewModel.openPrivacyPolicy(requireCompatActivity())
    }

    override fun openTermsOfUse() {
        viewModel.openTermsOfUse(requireCompatActivity())
    }

    /**
     * The callback is created enabled and replaces the default back behaviour with the go-home
     * event. It is tied to viewLifecycleOwner, so it is removed when the view is destroyed and is
     * not stacked on the dispatcher across view recreations.
     */
    private fun handleOnBackPressed() {
        val onBackPressedCallback = object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                if (subscriptionType) {
                    logEventsOnSystemBackButtonClicked()
                }
                BackClickHandler()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
    }

    /**
     * Continuing with ads leaves the screen just like back does. Only its analytics event is
     * different, and that event is logged only in subscription mode.
     */
    override fun continueWithAds() {
        if (subscriptionType) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_all_cont_with_ads_cl"
            )
        }
        BackClickHandler()
    }

    /**
     * Stores the choice and restyles right away, so the highlighted option matches what a later
     * SELECTED_SUBSCRIPTION purchase will fire.
     */
    override fun setBuyFlowSelection(buyFlow: CommonInterfaces.BuyFlow) {
        selectedBuyFlow = buyFlow
        setUpBuyFlowSlider()
    }

    /**
     * Only layout version one has a monthly/yearly slider, so only its views are restyled. A
     * selection other than monthly or yearly leaves the current styling untouched.
     */
    fun setUpBuyFlowSlider() {
        when (selectedBuyFlow) {

            CommonInterfaces.BuyFlow.MONTHLY_SUBSCRIPTION -> {
                // From API 23 on, setTextAppearance takes just the style. Older devices need the
                // overload that also takes a Context.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    viewBinding.includeVersionOne.monthlyPeriod.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Period_Active)
                    viewBinding.includeVersionOne.monthlyPrice.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Price_Active)
                    viewBinding.includeVersionOne.yearlyPrice.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Price_Inactive)
                    viewBinding.includeVersionOne.yearlyPeriod.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Period_Inactive)
                } else {
                    viewBinding.includeVersionOne.monthlyPeriod
                        .setTextAppearance(requireContext(),R.style.TextAppearance_FRFA_PremiumPrice_Period_Active)
                    viewBinding.includeVersionOne.monthlyPrice
                        .setTextAppearance(requireContext(),R.style.TextAppearance_FRFA_PremiumPrice_Price_Active)
                    viewBinding.includeVersionOne.yearlyPrice
                        .setTextAppearance(requireContext(),R.style.TextAppearance_FRFA_PremiumPrice_Price_Inactive)
                    viewBinding.includeVersionOne.yearlyPeriod
                        .setTextAppearance(requireContext(),R.style.TextAppearance_FRFA_PremiumPrice_Period_Inactive)
                }

                // A horizontal bias of 0.0 pins activeBg to the start of its constraints, behind
                // the monthly option. Reassigning layoutParams makes the view apply the changed
                // bias.
                val params = viewBinding.includeVersionOne.activeBg.layoutParams as ConstraintLayout.LayoutParams
                params.horizontalBias = 0.0f
                viewBinding.includeVersionOne.activeBg.layoutParams = params
            }

            CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION -> {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    viewBinding.includeVersionOne.yearlyPrice.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Price_Active)
                    viewBinding.includeVersionOne.yearlyPeriod.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Period_Active)
                    viewBinding.includeVersionOne.monthlyPeriod.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Period_Inactive)
                    viewBinding.includeVersionOne.monthlyPrice.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Price_Inactive)
                }
                else{
                    viewBinding.includeVersionOne.yearlyPrice
                        .setTextAppearance(requireContext(),R.style.TextAppearance_FRFA_PremiumPrice_Price_Active)
                    viewBinding.includeVersionOne.yearlyPeriod
                        .setTextAppearance(requireContext(),R.style.TextAppearance_FRFA_PremiumPrice_Period_Active)
                    viewBinding.includeVersionOne.monthlyPeriod
                        .setTextAppearance(requireContext(),R.style.TextAppearance_FRFA_PremiumPrice_Period_Inactive)
                    viewBinding.includeVersionOne.monthlyPrice
                        .setTextAppearance(requireContext(),R.style.TextAppearance_FRFA_PremiumPrice_Price_Inactive)

                }

                val params = viewBinding.includeVersionOne.activeBg.layoutParams as ConstraintLayout.LayoutParams
                // A bias of 1.0 moves the active background to the end of its constraints, behind
                // the yearly option.
                params.horizontalBias = 1.0f
                viewBinding.includeVersionOne.activeBg.layoutParams = params

            }

            else -> {
            }
        }
    }

    /**
     * Both layouts are hidden first, so exactly one ends up visible. A design value of 2 shows
     * version two with no header button, and any other value shows version one with a back button
     * and no settings.
     */
    fun setInAppDesign() {
        viewBinding.includeVersionOne.root.visibility = View.INVISIBLE
        viewBinding.includeVersionTwo.root.visibility = View.INVISIBLE
        when (remoteConfigHelper.getInAppDesign()) {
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
     * True in subscription mode. The price wrap and subscription CTAs are then shown and the
     * durable CTA is hidden; otherwise it is the reverse. INVISIBLE keeps each view's space, so
     * the layout does not shift between modes.
     */
    fun setInAppOfferType() {
        val hideViews = remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.SUBSCRIPTION

        viewBinding.includeVersionOne.priceWrap.visibility = if(hideViews) View.VISIBLE else View.INVISIBLE
        viewBinding.includeVersionOne.selectedSubCta.visibility = if(hideViews) View.VISIBLE else View.INVISIBLE
        viewBinding.includeVersionOne.inappDurableCta.visibility = if(hideViews) View.INVISIBLE else View.VISIBLE

        viewBinding.includeVersionTwo.ctaMonthly.visibility = if(hideViews) View.VISIBLE else View.INVISIBLE
        viewBinding.includeVersionTwo.ctaYearly.visibility = if(hideViews) View.VISIBLE else View.INVISIBLE
        viewBinding.includeVersionTwo.ctaDurable.visibility = if(hideViews) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Always logs the generic close event first, then one event for the screen's entry point. A
     * location not listed gets only the generic event. For example, FOOTER logs the close event
     * and then the footer close event.
     */
    private fun logEventsOnBackButtonClicked() {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "go_vip_all_close_cl"
        )
        // goProFromWhere is read at click time, so it reflects whatever entry point the opening
        // screen stored in the shared model.
        val goProFromWhere = communicationModel.goProFromWhere
        when (goProFromWhere) {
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

            else -> {
            }
        }
    }

    /**
     * Same two-step pattern as logEventsOnBackButtonClicked, but with the back event names. This
     * is the system back gesture or key, not the header button.
     */
    private fun logEventsOnSystemBackButtonClicked() {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "go_vip_all_back_cl"
        )
        // An entry point not matched below falls through to the empty else branch, so only the
        // generic back event is recorded.
        val goProFromWhere = communicationModel.goProFromWhere
        when (goProFromWhere) {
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

            else -> {
            }
        }
    }

    /**
     * Runs once per view creation from onViewCreated. When subscriptionType is false, nothing is
     * logged, not even the generic impression.
     */
    private fun logGoProScreenImpression() {
        if (subscriptionType) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_all_imp"
            )
            // Uses the same location branches as the close and back logging, so the impression and
            // exit events for one entry point share a prefix.
            val goProFromWhere = communicationModel.goProFromWhere
            when (goProFromWhere) {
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

                else -> {
                }
            }
        }
    }
}
