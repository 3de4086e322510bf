package callscreen.viewmodel

import androidx.lifecycle.T
import androidx.lifecycle.U_2
import androidx.lifecycle.v0_2
import androidx.lifecycle.w0_2
import app.ads.config.AdPlacement
import analytics2.AnalyticsProvider
import analytics2.AnalyticsTracker
import analytics2.KeyValuePair
import app.common.ContentManager
import app.navigation.GlobalEvents
import app.navigation.events.ActivateGlobalInappOfferEvent
import app.navigation.events.ActivateGlobalInappOfferFromBottomEvent
import app.navigation.events.GoHomeEvent
import app.state.SharedUiState
import app.ui.HomeViewModel
import com.landetor.core.inapp.IapPlacement

class CallScreenHomeViewModel : w0_2(), HomeViewModel {
    lateinit var premiumState: T
    /**
     * Both are derived from the shared UI state through StateMapper: mode 1 gives a Boolean, mode
     * 2 a bottom-nav view state.
     */
    override val backBtnVisible: T =
        v0_2.a(SharedUiState.stateLiveData, StateMapper(1))
    override val stateOfBottomNav: T =
        v0_2.a(SharedUiState.stateLiveData, StateMapper(2))
    /**
     * These start as false and notDefined; ModuleDestinationListener overwrites them when the
     * destination changes.
     */
    val backBtnVisibleSource: U_2<Boolean> = U_2(false)
    val bottomNavSource: U_2<AdPlacement> = U_2(AdPlacement.notDefined)

    /**
     * The same object as bottomNavSource, not a copy, so a write to either is seen through both.
     */
    val bottomNavState: U_2<AdPlacement> = bottomNavSource
    lateinit var utils: ContentManager
    lateinit var appEventsHelper: AnalyticsTracker

    /**
     * Footer and bottom-ad entries pass different IapPlacement values, so the offer's origin stays
     * distinguishable.
     */
    override fun goPremium() {
        GlobalEvents.navigationEvent.j(ActivateGlobalInappOfferEvent(IapPlacement.FOOTER))
    }

    override fun vellaRaClicked() = GlobalEvents.vellaRaEvent.j(true)
    /**
     * Logs the click before navigating home; utils and appEventsHelper must be assigned first, or
     * this throws.
     */
    override fun homeBtnClicked() {
        appEventsHelper.sendAnalytics(
            listOf(AnalyticsProvider.Firebase),
            false,
            "ui_app_flow",
            KeyValuePair("btn", "home"),
            KeyValuePair("module_name", utils.getLastActiveModule().toString().lowercase())
        )
        GlobalEvents.navigationEvent.j(GoHomeEvent)
    }

    override fun inAppOfferOnBottomAdClicked() {
        GlobalEvents.navigationEvent.j(ActivateGlobalInappOfferFromBottomEvent(IapPlacement.X_BUTTON))
    }
}
