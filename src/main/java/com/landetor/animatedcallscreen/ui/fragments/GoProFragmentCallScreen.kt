/*
 * Shows a premium purchase screen in one of two layouts picked by remote config, fills in prices
 * from the view model, tracks which subscription option is selected, starts billing flows and
 * sends navigation events through a model shared across the activity. onInitDependencyInjection
 * fills the lateinit helpers from a Hilt entry point, and onInitDataBinding then reads inappHelper
 * and utils, so it must run after injection. onViewCreated observes premium state, reads the offer
 * type, then sets up back handling, prices, selection styling, layout choice, button visibility
 * and impression logging. The system back press, both close buttons and continue-with-ads all end
 * in the same go-home event.
 */
package com.landetor.animatedcallscreen.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.common.ui.universal.viewmodels.GoProViewModelUniversal
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.databinding.FragmentGoProBinding
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.core.R
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import dagger.hilt.EntryPoints

/**
 * The fragment itself implements the go-pro handlers, and onInitDataBinding hands it to the
 * binding as its fragment variable.
 */
class GoProFragmentCallScreen : BaseFragment<FragmentGoProBinding, GoProViewModelUniversal>(R.layout.fragment_go_pro), CommonInterfaces.GoProInterface {

    /**
     * Starts as yearly, so the yearly option is styled active on first display;
     * SELECTED_SUBSCRIPTION purchases resolve to this value.
     */
    private var selectedBuyFlow: CommonInterfaces.BuyFlow = CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION

    /**
     * These lateinit fields are set only in onInitDependencyInjection; reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var wallpapersRepository        : WallpapersRepository
    lateinit var remoteConfigHelper     : RemoteConfigHelper

    lateinit var appEventsHelper : AppEventsHelper
    lateinit var inappHelper     : InAppHelper
    lateinit var utils: Utils
    override fun onInitDependencyInjection() {
        // Resolves the DynamicModuleDependencies entry point on the application, and each helper
        // below is pulled from it by hand instead of being field-injected.
        val appComponent = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        wallpapersRepository= appComponent.wallpapersRepository()
        remoteConfigHelper=appComponent.remoteConfigHelper()
        appEventsHelper=appComponent.appEventsHelper()
        inappHelper=appComponent.inAppHelper()
        utils=appComponent.utils()
    }


    override fun onInitDataBinding() {

        // A local viewModels delegate still scopes the instance to this fragment, so the view
        // model receives its helpers through initDependencies before it is stored.
        val goProViewModel: GoProViewModelUniversal by viewModels()
        goProViewModel.initDependencies(inappHelper, utils)
        viewModel = goProViewModel
        // Exposes this fragment to the layout's data binding.
        viewBinding.fragment = this
    }

    /**
     * Scoped to the activity, so events posted here reach other fragments of the same activity
     * that observe this model.
     */
    private val communicationModel by activityViewModels<InterFragmentCommunicationModel>()
    /**
     * Stays false until onViewCreated reads remote config; it decides whether close, back,
     * continue and impression analytics are logged.
     */
    private var subscriptionType = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each premium-state update goes to UserPremiumStateChanged, which reacts only to true.
        observe(
            viewModel.isUserPremium, ::UserPremiumStateChanged
        )
        // Read once per view creation, before the listeners and logging below that check it.
        subscriptionType =
            remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.SUBSCRIPTION


        // The back callback and click listeners are registered after subscriptionType is set, so
        // their analytics checks see the final value.
        handleOnBackPressed()
        setSubscriptionPrice()
        setUpBuyFlowSlider()
        setInAppDesign()
        setInAppOfferType()
        setBackButtonClickListener()
        logGoProScreenImpression()

        // Posted after setInAppDesign has posted its own state, so this is the last navigation
        // state posted during view creation.
        NavigationStateManager.navigationState.postValue(NavigationState.NoButtonInHeader)
    }

    /**
     * A true value posts both a purchase event and a subscribed navigation event; false does
     * nothing, so losing premium produces no event here.
     */
    private fun UserPremiumStateChanged(userIsPremium: Boolean){
        if (userIsPremium){
            communicationModel.goProEvent.postValue(PremiumUserEvents.UserBoughtInApp)
            communicationModel.moduleNavigation.postValue(NavigationUserEvents.UserSubscribed)
        }
    }

    private fun handleOnBackPressed() {
        // Enabled from the start, so it takes over the system back press and the default back
        // behaviour does not run while this view exists.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (subscriptionType) logEventsOnSystemBackButtonClicked()
                BackClickHandler()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not stacked when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Every way out of the screen ends here, sending the user home through the shared model
     * instead of popping the back stack.
     */
    private fun BackClickHandler() {
        communicationModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeFromPremium)
    }
    /**
     * Both layouts get listeners because remote config decides at runtime which one is visible.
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
     * Prices are written into both layouts whatever the chosen design, so each layout is filled in
     * whichever way setInAppDesign turns out.
     */
    private fun setSubscriptionPrice() {
        viewBinding.apply {
            includeVersionOne.monthlyPrice.text = viewModel.getMonthlySubsPrice()
            includeVersionOne.yearlyPrice.text = viewModel.getYearlySubsPrice()
            includeVersionOne.priceDurable.text = viewModel.getDurrablePrice()
            includeVersionTwo.priceMonthly.text = viewModel.getMonthlySubsPrice()
            includeVersionTwo.priceYearly.text = viewModel.getYearlySubsPrice()
            includeVersionTwo.priceDurable.text = viewModel.getDurrablePrice()
        }
    }

    /**
     * Maps the requested flow to a view-model billing call; SELECTED_SUBSCRIPTION defers to the
     * user's current choice, so with selectedBuyFlow YEARLY it starts fireYearlyBuyFlow, while any
     * other flow value, or a stored selection of DURABLE_INAPP, starts nothing.
     */
    override fun fireBuyFlow(buyFlow: CommonInterfaces.BuyFlow) {
        when (buyFlow) {
            CommonInterfaces.BuyFlow.DURABLE_INAPP -> viewModel.fireDurrableInapp(requireActivity())
            CommonInterfaces.BuyFlow.MONTHLY_SUBSCRIPTION -> viewModel.fireMonthlyBuyFlow(
                requireActivity()
            )
            CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION -> viewModel.fireYearlyBuyFlow(
                requireActivity()
            )
            CommonInterfaces.BuyFlow.SELECTED_SUBSCRIPTION -> {
                when (selectedBuyFlow) {
                    CommonInterfaces.BuyFlow.MONTHLY_SUBSCRIPTION -> viewModel.fireMonthlyBuyFlow(
                        requireActivity()
                    )
                    CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION -> viewModel.fireYearlyBuyFlow(
                        requireActivity()
                    )
                    else -> {}
                }
            }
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
     * Logs only in subscription mode, then leaves the screen the same way as a close button.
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
     * Stores the choice and restyles at once; a flow other than monthly or yearly is stored but
     * leaves the styling as it was.
     */
    override fun setBuyFlowSelection(buyFlow: CommonInterfaces.BuyFlow) {
        this.selectedBuyFlow = buyFlow
        setUpBuyFlowSlider()
    }

    /**
     * Only the version-one layout has a selectable price slider, so only its views are restyled
     * here.
     */
    fun setUpBuyFlowSlider() {
        when (selectedBuyFlow) {
            CommonInterfaces.BuyFlow.MONTHLY_SUBSCRIPTION -> {
                // The single-argument setTextAppearance exists from API 23; older devices use the
                // overload that also takes a Context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    viewBinding.includeVersionOne.monthlyPeriod.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Period_Active)
                    viewBinding.includeVersionOne.monthlyPrice.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Price_Active)
                    viewBinding.includeVersionOne.yearlyPrice.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Price_Inactive)
                    viewBinding.includeVersionOne.yearlyPeriod.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Period_Inactive)
                } else {
                    viewBinding.includeVersionOne.monthlyPeriod.setTextAppearance(
                        requireContext(), R.style.TextAppearance_FRFA_PremiumPrice_Period_Active
                    )
                    viewBinding.includeVersionOne.monthlyPrice.setTextAppearance(
                        requireContext(), R.style.TextAppearance_FRFA_PremiumPrice_Price_Active
                    )
                    viewBinding.includeVersionOne.yearlyPrice.setTextAppearance(
                        requireContext(), R.style.TextAppearance_FRFA_PremiumPrice_Price_Inactive
                    )
                    viewBinding.includeVersionOne.yearlyPeriod.setTextAppearance(
                        requireContext(), R.style.TextAppearance_FRFA_PremiumPrice_Period_Inactive
                    )
                }
                // A horizontal bias of 0 pins the highlight to the start side under the monthly
                // option; reassigning layoutParams makes the view lay out again with the new bias.
                viewBinding.includeVersionOne.activeBg.apply {
                    val params = this.layoutParams as ConstraintLayout.LayoutParams
                    params.horizontalBias = 0f
                    this.layoutParams = params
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
                        requireContext(), R.style.TextAppearance_FRFA_PremiumPrice_Price_Active
                    )
                    viewBinding.includeVersionOne.yearlyPeriod.setTextAppearance(
                        requireContext(), R.style.TextAppearance_FRFA_PremiumPrice_Period_Active
                    )
                    viewBinding.includeVersionOne.monthlyPeriod.setTextAppearance(
                        requireContext(), R.style.TextAppearance_FRFA_PremiumPrice_Period_Inactive
                    )
                    viewBinding.includeVersionOne.monthlyPrice.setTextAppearance(
                        requireContext(), R.style.TextAppearance_FRFA_PremiumPrice_Price_Inactive
                    )
                }
                // A bias of 1 moves the highlight to the end side under the yearly option.
                viewBinding.includeVersionOne.activeBg.apply {
                    val params = this.layoutParams as ConstraintLayout.LayoutParams
                    params.horizontalBias = 1f
                    this.layoutParams = params
                }


            }

            else -> {}
        }
    }

    /*=========================sets up in app Design on the basis of the remote config design number =============================*/
    fun setInAppDesign(){
        // Both layouts are hidden first so exactly one becomes visible below.
        viewBinding.includeVersionOne.root.visibility = View.INVISIBLE
        viewBinding.includeVersionTwo.root.visibility = View.INVISIBLE
        // Design 2 shows layout two with no header button; 1 and any other number, such as 3, fall
        // back to layout one with a back button.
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
     * In subscription mode the price section and subscription buttons show and the durable button
     * is hidden; otherwise it is the reverse.
     */
    fun setInAppOfferType(){
        val inAppType = remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.SUBSCRIPTION
        // priceWrap uses GONE so its space collapses, while the buttons use INVISIBLE and keep
        // their space in the layout.
        viewBinding.includeVersionOne.priceWrap.visibility = if (inAppType) View.VISIBLE else View.GONE
        viewBinding.includeVersionOne.selectedSubCta.visibility = if (inAppType) View.VISIBLE else View.INVISIBLE
        viewBinding.includeVersionOne.inappDurableCta.visibility = if (inAppType) View.INVISIBLE else View.VISIBLE
        viewBinding.includeVersionTwo.ctaMonthly.visibility = if (inAppType) View.VISIBLE else View.INVISIBLE
        viewBinding.includeVersionTwo.ctaYearly.visibility = if (inAppType) View.VISIBLE else View.INVISIBLE
        viewBinding.includeVersionTwo.ctaDurable.visibility = if (inAppType) View.INVISIBLE else View.VISIBLE
    }

    /* ====================== functions to log events ====================*/
    private fun logEventsOnBackButtonClicked() {
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_all_close_cl")
        when (communicationModel.goProFromWhere) {
            InterFragmentCommunicationModel.InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_entry_close_cl")
            InterFragmentCommunicationModel.InAppScreenLocation.IN_APP_NOTIFICATION -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_notification_close_cl")
            InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_rngt_package_close_cl")
            InterFragmentCommunicationModel.InAppScreenLocation.FOOTER -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_footer_close_cl")
            else -> {}
        }
    }

    /**
     * Same pattern as the close-button logging, but with back event names for the system back
     * press.
     */
    private fun logEventsOnSystemBackButtonClicked() {
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_all_back_cl")
        when (communicationModel.goProFromWhere) {
            InterFragmentCommunicationModel.InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_entry_back_cl")
            InterFragmentCommunicationModel.InAppScreenLocation.IN_APP_NOTIFICATION -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_notification_back_cl")
            InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_rngt_package_back_cl")
            InterFragmentCommunicationModel.InAppScreenLocation.FOOTER -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_footer_back_cl")
            else -> {}
        }
    }

    /**
     * Impressions are logged only in subscription mode: one general event plus one for the known
     * entry point.
     */
    private fun logGoProScreenImpression() {
        if (subscriptionType) {
            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_all_imp")
            when (communicationModel.goProFromWhere) {
                InterFragmentCommunicationModel.InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_entry_imp")
                InterFragmentCommunicationModel.InAppScreenLocation.IN_APP_NOTIFICATION -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_notification_imp")
                InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_rngt_package_imp")
                InterFragmentCommunicationModel.InAppScreenLocation.FOOTER -> appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_footer_imp")
                else -> {}
            }
        }
    }
}
