package favorites.viewmodel

import androidx.lifecycle.T
import androidx.lifecycle.U_2
import androidx.lifecycle.v0_2
import androidx.lifecycle.w0_2

import analytics2.AnalyticsProvider
import analytics2.AnalyticsTracker
import analytics2.KeyValuePair

import app.ads.config.AdPlacement
import app.navigation.events.ActivateGlobalInappOfferEvent
import app.navigation.events.ActivateGlobalInappOfferFromBottomEvent
import app.navigation.events.NoPayloadEvent23
import app.state.ErrorState
import app.state.LoadingState
import app.state.ResumedState
import app.state.SettledState
import app.state.SharedUiState
import app.state.StoppedState
import app.state.SuccessState
import app.ui.listeners.HomeNavigationListener
import app.ui.premium.PremiumViewModel
import app.viewstate.BottomNavInvisibleState
import app.viewstate.BottomNavVisibleState

import com.landetor.core.inapp.IapPlacement

class HomeViewModel2 : w0_2(), HomeNavigationListener {
    lateinit var appEventsHelper: AnalyticsTracker
    val backBtnVisibleState =
        U_2(false)
    /**
     * Holds notDefined until NavDestinationListener reports a destination.
     */
    val bottomNavState =
        U_2<AdPlacement>(
            AdPlacement.notDefined
        )
    override fun goPremium() {
        PremiumViewModel.liveEvent12.j(
            ActivateGlobalInappOfferEvent(IapPlacement.FOOTER)
        )
    }

    /**
     * Logs the home tap to Firebase before handing NoPayloadEvent23 to
     * PremiumViewModel.liveEvent12.
     */
    override fun homeBtnClicked() {
        appEventsHelper.sendAnalytics(
            listOf(AnalyticsProvider.Firebase),
            false,
            "ui_app_flow",
            KeyValuePair("btn", "home"),
            KeyValuePair("module_name", "wallpapers"),
        )
        PremiumViewModel.liveEvent12.j(
            NoPayloadEvent23
        )
    }

    /**
     * Refers to the same object as bottomNavState, not a separate state.
     */
    private val bottomNavVisibleState: U_2<AdPlacement> =
        bottomNavState
    /**
     * These vals have no initializer, so init must assign both of them.
     */
    override val stateOfBottomNav: T
    override val backBtnVisible: T
    override fun inAppOfferOnBottomAdClicked() {
        PremiumViewModel.liveEvent12.j(
            ActivateGlobalInappOfferFromBottomEvent(IapPlacement.X_BUTTON)
        )
    }

    override fun vellaRaClicked() {
        PremiumViewModel.liveEvent19.j(true)
    }

    var pendingState: T? = null

    /**
     * All three derivations read SharedUiState.stateLiveData.
     */
    init {
        val uiState = SharedUiState.stateLiveData

        v0_2.a(uiState) {
            it is StoppedState
        }

        // True for StoppedState, LoadingState, ErrorState, SuccessState and ResumedState, and
        // false for any other state.
        backBtnVisible = v0_2.a(uiState) {
            (it is StoppedState) ||
                    (it is LoadingState) ||
                    (it is ErrorState) ||
                    (it is SuccessState) ||
                    (it is ResumedState)
        }

        // SettledState maps to BottomNavInvisibleState, and every other state maps to
        // BottomNavVisibleState.
        stateOfBottomNav = v0_2.a(uiState) {
            if (it is SettledState) {
                BottomNavInvisibleState
            } else {
                BottomNavVisibleState
            }
        }
    }
}
