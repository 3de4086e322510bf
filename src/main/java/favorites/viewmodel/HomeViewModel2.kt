/*
 * Relays home-screen clicks to PremiumViewModel's shared event LiveData and exposes back-button
 * and bottom-nav state for the home UI. The click handlers use postValue on
 * PremiumViewModel.liveEvent12 or liveEvent19, so they can be called from any thread.
 * backBtnVisible and stateOfBottomNav are built in init from SharedUiState.stateLiveData.
 * backBtnVisibleState and bottomNavState are plain holders that other code posts into.
 * appEventsHelper is lateinit and must be assigned before homeBtnClicked runs.
 */
package favorites.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair

import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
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
import app.navigation.BottomNavHiddenState
import app.navigation.BottomNavVisibleState

import com.landetor.core.inapp.IapPlacement

class HomeViewModel2 : ViewModel(), HomeNavigationListener {
    lateinit var appEventsHelper: AnalyticsTracker
    val backBtnVisibleState =
        MutableLiveData(false)
    val bottomNavState =
        MutableLiveData<CollapsableLocation>(
            CollapsableLocation.notDefined
        )
    /**
     * Posts an ActivateGlobalInappOfferEvent tagged with the FOOTER placement.
     */
    override fun goPremium() {
        PremiumViewModel.liveEvent12.postValue(
            ActivateGlobalInappOfferEvent(IapPlacement.FOOTER)
        )
    }

    /**
     * Logs the event before posting NoPayloadEvent23, so an unset appEventsHelper throws before
     * any navigation event goes out.
     */
    override fun homeBtnClicked() {
        appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase),
            false,
            "ui_app_flow",
            KeyValuePair("btn", "home"),
            KeyValuePair("module_name", "wallpapers"),
        )
        PremiumViewModel.liveEvent12.postValue(
            NoPayloadEvent23
        )
    }

    private val bottomNavVisibleState: MutableLiveData<CollapsableLocation> =
        bottomNavState
    /**
     * Both vals have no initializer and get their single assignment in init, as Kotlin requires.
     */
    override val stateOfBottomNav: LiveData<Any>
    override val backBtnVisible: LiveData<Boolean>
    /**
     * Tagged with X_BUTTON, which tells this offer apart from the FOOTER one that goPremium posts.
     */
    override fun inAppOfferOnBottomAdClicked() {
        PremiumViewModel.liveEvent12.postValue(
            ActivateGlobalInappOfferFromBottomEvent(IapPlacement.X_BUTTON)
        )
    }

    override fun vellaRaClicked() {
        PremiumViewModel.liveEvent19.postValue(true)
    }

    /**
     * Reading this before something assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var isUserPremium: LiveData<Boolean>

    init {
        val uiState = SharedUiState.stateLiveData

        uiState.map {
            it is StoppedState
        }

        // Gives true for any of the five listed states and false for any other state, such as a
        // SettledState.
        backBtnVisible = uiState.map {
            (it is StoppedState) ||
                    (it is LoadingState) ||
                    (it is ErrorState) ||
                    (it is SuccessState) ||
                    (it is ResumedState)
        }

        // SettledState maps to BottomNavHiddenState, and every other state maps to
        // BottomNavVisibleState.
        stateOfBottomNav = uiState.map {
            if (it is SettledState) {
                BottomNavHiddenState
            } else {
                BottomNavVisibleState
            }
        }
    }
}
