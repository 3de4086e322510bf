package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import app.analytics.AppEventsTracker
import analytics2.KeyValuePair
import app.event.OneShotLiveData
import app.main.MainScreenActions
import app.navigation.events.ActivateGlobalInappOfferEvent
import app.navigation.events.ActivateGlobalInappOfferFromBottomEvent
import app.navigation.events.HomeButtonEvent
import app.remoteconfig.AppRemoteConfigHandler
import app.state.SharedUiState
import app.ui.premium.PremiumViewModel
import com.landetor.core.inapp.IapPlacement

/**
 * isUserPremium, appEventsHelper and remoteConfigHelper are lateinit. homeBtnClicked reads the
 * last two, so they must be assigned before any click arrives.
 */
class MainViewModel : ViewModel(), MainScreenActions {
    // //////////////////////////////////////////////////////////////////////////////////////
    // // VARIABLES
    // //////////////////////////////////////////////////////////////////////////////////////
    lateinit var isUserPremium: LiveData<Boolean>
    lateinit var appEventsHelper: AppEventsTracker
    lateinit var remoteConfigHelper: AppRemoteConfigHandler
    val premiumRequestEvent = OneShotLiveData<Boolean?>()
    val bottomNavSource = MutableLiveData(CollapsableLocation.notDefined)
    override val backBtnVisible: LiveData<Boolean>
    override val stateOfBottomNav: LiveData<Int>
    val homeDestinationFlag = MutableLiveData(false)

    /**
     * Both values are derived from the shared state, so they follow SharedUiState for as long as
     * they are observed.
     */
    init {
        val stateLiveData = SharedUiState.stateLiveData
        stateOfBottomNav = stateLiveData.map {
            it.homeState.bottomNavVisibleState
        }
        backBtnVisible = stateLiveData.map {
            it.homeState.backButtonVisible
        }
    }
    // //////////////////////////////////////////////////////////////////////////////////////
    // // METHODS
    // //////////////////////////////////////////////////////////////////////////////////////

    override fun goPremium() {
        // Raised on PremiumViewModel's shared event rather than on this model's own LiveData.
        PremiumViewModel.navigationEvent.value = ActivateGlobalInappOfferEvent(IapPlacement.FOOTER)
    }


    override fun homeBtnClicked() {
        // Analytics are sent before branching, so every home click is tracked whichever path
        // follows.
        appEventsHelper.sendAnalytics(
            listOf(AnalyticsProvider.Firebase),
            false,
            "ui_app_flow",
            KeyValuePair("btn", "home")
        )
        // When remote config disables home navigation, the click asks for the premium prompt
        // instead.
        when {
            remoteConfigHelper.isHomeBtnNavigationEnabled() -> {
                PremiumViewModel.navigationEvent.value = HomeButtonEvent
            }
            else -> premiumRequestEvent.value = true
        }
    }

    override fun inAppOfferOnBottomAdClicked() {
        PremiumViewModel.navigationEvent.value =
            ActivateGlobalInappOfferFromBottomEvent(IapPlacement.X_BUTTON)
    }

    override fun vellaRaClicked() {
        PremiumViewModel.vellaRaEvent.value = true
    }
}
