/*
 * View model behind the home screen's shared controls. Bottom-nav and back-button visibility are
 * derived from SharedUiState, and vellaRaVisible is set from outside by NavDestinationListener.
 * Button clicks are passed on to PremiumViewModel's appEvents or vellaRaEvents, or to the one-shot
 * homeClicks. appEventsHelper and remoteConfigHelper are lateinit, so both must be assigned before
 * homeBtnClicked runs or it throws UninitializedPropertyAccessException.
 */
package app.stickers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import app.event.OneShotLiveData
import app.home.HomeViewModel
import app.navigation.events.ActivateGlobalInappOfferEvent
import app.navigation.events.ActivateGlobalInappOfferFromBottomEvent
import app.navigation.events.GoHomeEvent
import app.remoteconfig.AdConfigManager
import app.state.SharedUiState
import app.ui.premium.PremiumViewModel
import com.landetor.core.inapp.IapPlacement

class HomeViewModel2 : ViewModel(), HomeViewModel {

    val homeClicks: OneShotLiveData<Any> = OneShotLiveData()
    val vellaRaVisible = MutableLiveData(false)
    val bottomNavState = MutableLiveData<CollapsableLocation>(CollapsableLocation.notDefined)
    private val sharedUiState = SharedUiState.stateLiveData
    /**
     * True when the shared state reports the offer as expired; this value and backBtnVisible
     * follow every change of the shared state.
     */
    override val stateOfBottomNav: LiveData<Boolean> =
        sharedUiState.map { it.isOfferExpired }

    override val backBtnVisible: LiveData<Boolean> =
        sharedUiState.map { it.isLeftButtonVisible }


    lateinit var premiumState: LiveData<Boolean>


    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var remoteConfigHelper: AdConfigManager

    override fun goPremium() {
        PremiumViewModel.appEvents.j(
            ActivateGlobalInappOfferEvent(
                IapPlacement.FOOTER
            )
        )
    }


    override fun homeBtnClicked() {
        appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase),
            false,
            "ui_app_flow",
            KeyValuePair("btn", "home")
        )
        // With the remote flag on, the click goes to PremiumViewModel's appEvents as GoHomeEvent;
        // otherwise homeClicks emits true once for this screen's observer. The analytics event
        // above is logged in both cases.
        if (remoteConfigHelper.isHomeEventEnabled) {
            PremiumViewModel.appEvents.j(GoHomeEvent)
        } else {
            homeClicks.setValue(true)
        }
    }

    override fun inAppOfferOnBottomAdClicked() {
        PremiumViewModel.appEvents.j(
            ActivateGlobalInappOfferFromBottomEvent(
                IapPlacement.X_BUTTON
            )
        )
    }

    override fun vellaRaClicked() {
        PremiumViewModel.vellaRaEvents.j(true)
    }

}
