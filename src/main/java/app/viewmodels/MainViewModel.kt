/*
 * Derives bottom navigation and back button visibility from the shared UI state and turns the main
 * screen's taps into events on InterFragmentCommunicationModel for other modules to handle. The
 * two derived LiveData are built once in init and follow every later change of
 * SharedUiState.stateLiveData while observed. homeDestinationFlag is written by
 * NavDestinationListener.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import app.event.OneShotLiveData
import com.landetor.common.ui.interfaces.CommonInterfaces.HomeViewModelInterface as MainScreenActions
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.viewstate.BottomNavigationState
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.firebase.RemoteConfigHelper
import app.state.SettledState
import app.state.SharedUiState
import app.state.SuccessState
import com.landetor.core.inapp.IapPlacement

/**
 * isUserPremium, appEventsHelper and remoteConfigHelper are lateinit. homeBtnClicked reads
 * appEventsHelper, so it must be assigned before any click arrives.
 */
class MainViewModel : ViewModel(), MainScreenActions {
    // //////////////////////////////////////////////////////////////////////////////////////
    // // VARIABLES
    // //////////////////////////////////////////////////////////////////////////////////////
    lateinit var isUserPremium: LiveData<Boolean>
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var remoteConfigHelper: RemoteConfigHelper
    val premiumRequestEvent = OneShotLiveData<Boolean?>()
    /**
     * Starts at CollapsableLocation.notDefined, so observers get a value before any location is
     * set.
     */
    val bottomNavSource = MutableLiveData(CollapsableLocation.notDefined)
    /**
     * Assigned in init; true only while the shared state is a SuccessState.
     */
    override val backBtnVisible: LiveData<Boolean>
    override val stateOfBottomNav: LiveData<BottomNavigationState>
    /**
     * False until NavDestinationListener reports a destination change, after which it is true only
     * on the home fragment.
     */
    val homeDestinationFlag = MutableLiveData(false)

    init {
        // Both mappings read this one source, so the back button and the bottom navigation switch
        // on the same state change.
        val stateLiveData = SharedUiState.stateLiveData
        // Only SettledState hides the bottom navigation; the back arrow shows on a category's units.
        stateOfBottomNav = stateLiveData.map {
            // For example, a SuccessState gives WithBottomNavigation and a visible back button,
            // while a SettledState hides both.
            if (it is SettledState) BottomNavigationState.NoBottomNavigation else BottomNavigationState.WithBottomNavigation
        }
        backBtnVisible = stateLiveData.map {
            it is SuccessState
        }
    }
    // //////////////////////////////////////////////////////////////////////////////////////
    // // METHODS
    // //////////////////////////////////////////////////////////////////////////////////////

    override fun goPremium() {
        // Raised on the shared navigation event rather than on this model's own LiveData.
        InterFragmentCommunicationModel.navigationBetweenModules.value = NavigationUserEvents.ActivateGlobalInappOffer(IapPlacement.FOOTER)
    }


    /**
     * Logs a Firebase-only ui_app_flow event with btn set to home, then requests the landing page.
     */
    override fun homeBtnClicked() {
        // Analytics are sent before the navigation event, so every home click is tracked.
        appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase),
            false,
            "ui_app_flow",
            KeyValuePair("btn", "home")
        )
        InterFragmentCommunicationModel.navigationBetweenModules.value = NavigationUserEvents.GoToLandingPage
    }

    /**
     * Same offer as goPremium, but sent as ActivateGlobalInappOfferFromBottom with the X_BUTTON
     * placement.
     */
    override fun inAppOfferOnBottomAdClicked() {
        InterFragmentCommunicationModel.navigationBetweenModules.value =
            NavigationUserEvents.ActivateGlobalInappOfferFromBottom(IapPlacement.X_BUTTON)
    }

    override fun vellaRaClicked() {
        // Only raises a flag on the shared model; showing the dialog is left to whoever observes
        // fireVellaRaDialog.
        InterFragmentCommunicationModel.fireVellaRaDialog.value = true
    }
}
