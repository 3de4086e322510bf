/*
 * Backs the bottom navigation bar by implementing BottomNavListener. Each button handler does not
 * navigate itself: it hands an event object to PremiumViewModel.navigationEvent or
 * PremiumViewModel.vellaRaEvent, which are reached statically and shared with other screens. The
 * back-button and bottom-bar visibility are both derived from SharedUiState.stateLiveData, so any
 * code that updates that shared state changes both. The repositories and helpers are lateinit and
 * must be assigned before the handlers, or the extension functions in this package, touch them.
 */
package app.mellera.viewmodel

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import androidx.lifecycle.O_2
import androidx.lifecycle.T
import androidx.lifecycle.U_2
import androidx.lifecycle.v0_2
import androidx.lifecycle.w0_2
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.inapp.billing.InAppHelper
import app.common.ContentManager
import app.media.bridge.MusicServiceConnection
import app.navigation.BottomNavListener
import app.navigation.events.ActivateGlobalInappOfferEvent
import app.navigation.events.ActivateGlobalInappOfferFromBottomEvent
import app.navigation.events.GoHomeEvent
import app.state.SharedUiState
import app.ui.premium.PremiumViewModel
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository
import com.landetor.core.inapp.IapPlacement

class HomeViewModel2 : w0_2(), BottomNavListener {

    /**
     * This field holds an InAppHelper and remoteConfigHelper holds a MusicServiceConnection, so go
     * by the types, not the names.
     */
    lateinit var analyticsManager: InAppHelper
    lateinit var unlockedItemsRepository: UnlockedItemsRepository
    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var remoteConfigHelper: MusicServiceConnection
    lateinit var melleRaRepository: MelleRaRepository
    lateinit var utils: ContentManager
    var bottomNavItems: List<*>? = null
    var backBtnVisibleState: T<Boolean>? = null
    var vellaRaState: U_2<Boolean>? = null


    val premiumState = U_2(false)
    /**
     * This refers to the same object as premiumState, not a copy, so a change made through either
     * name is seen through the other; the same holds for notDefinedStateView and notDefinedState.
     */
    val premiumStateView = premiumState
    val notDefinedState = U_2(CollapsableLocation.notDefined)
    val notDefinedStateView = notDefinedState

    /**
     * Both flags are read from SharedUiState.stateLiveData, not from backBtnVisibleState or
     * vellaRaState above.
     */
    override val backBtnVisible: O_2<Boolean> = v0_2.a(SharedUiState.stateLiveData) { it.isBackVisible }
    override val stateOfBottomNav: O_2<Boolean> = v0_2.a(SharedUiState.stateLiveData) { it.isBottomNavVisible }

    override fun goPremium() {
        // This uses placement FOOTER, while inAppOfferOnBottomAdClicked sends a different event
        // class with X_BUTTON, so the two entry points stay distinguishable downstream.
        PremiumViewModel.navigationEvent.j(ActivateGlobalInappOfferEvent(IapPlacement.FOOTER))
    }

    override fun homeBtnClicked() {
        // The event goes to Firebase only, without the network parameter. module_name reads
        // utils.getLastActiveModuleKey(), so utils must be set before the first home click.
        // Logging happens before GoHomeEvent is sent.
        appEventsHelper.logEvent(
            providers = listOf(AnalyticsProvider.Firebase),
            includeNetworkParameter = false,
            eventName = "ui_app_flow",
            keyValues = *arrayOf(
                KeyValuePair("btn", "home"),
                KeyValuePair("module_name", utils.getLastActiveModuleKey())
            )
        )
        PremiumViewModel.navigationEvent.j(GoHomeEvent)
    }

    override fun inAppOfferOnBottomAdClicked() {
        PremiumViewModel.navigationEvent.j(ActivateGlobalInappOfferFromBottomEvent(IapPlacement.X_BUTTON))
    }

    override fun vellaRaClicked() {
        // Only true is ever sent from here, and the local vellaRaState field is left untouched.
        PremiumViewModel.vellaRaEvent.j(true)
    }
}
