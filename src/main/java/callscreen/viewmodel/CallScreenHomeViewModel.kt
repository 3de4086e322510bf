/*
 * Holds the call-screen module's header and bottom-bar state and turns header taps into app-wide
 * events. backBtnVisible and stateOfBottomNav follow NavigationStateManager's shared navigation
 * state, while ModuleDestinationListener posts into backBtnVisibleSource and bottomNavSource as
 * destinations change. Tap handlers post to InterFragmentCommunicationModel's shared LiveData for
 * whoever observes them to act on.
 */
package callscreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.common.ui.viewstate.BottomNavigationState
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.inapp.IapPlacement
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils

class CallScreenHomeViewModel : ViewModel(), CommonInterfaces.HomeViewModelInterface {
    lateinit var isUserPremium: LiveData<Boolean>
    /**
     * Both are derived from the shared navigation state through StateMapper: mode 1 gives a
     * Boolean, mode 2 a bottom-nav view state.
     */
    override val backBtnVisible: LiveData<Boolean> =
        NavigationStateManager.navigationState.map { StateMapper(1).invoke(it) as Boolean }
    /**
     * States for which isNoBottomNavigation() is true map to NoBottomNavigation; all others map to
     * WithBottomNavigation.
     */
    override val stateOfBottomNav: LiveData<BottomNavigationState> =
        NavigationStateManager.navigationState.map { StateMapper(2).invoke(it) as BottomNavigationState }
    val backBtnVisibleSource: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Stays notDefined until ModuleDestinationListener posts; any destination id it does not know
     * posts notDefined again.
     */
    val bottomNavSource: MutableLiveData<CollapsableLocation> = MutableLiveData(CollapsableLocation.notDefined)

    /**
     * Same object as bottomNavSource, so observers of either see every value posted to both.
     */
    val bottomNavState: MutableLiveData<CollapsableLocation> = bottomNavSource
    lateinit var utils: Utils
    lateinit var appEventsHelper: AppEventsHelper

    /**
     * postValue queues the event for the main thread; if several are queued before it runs,
     * observers get only the last.
     */
    override fun goPremium() {
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.ActivateGlobalInappOffer(IapPlacement.FOOTER))
    }

    override fun vellaRaClicked() = InterFragmentCommunicationModel.fireVellaRaDialog.postValue(true)
    /**
     * Logs the click before navigating home; appEventsHelper must be assigned first, or this
     * throws.
     */
    override fun homeBtnClicked() {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ui_app_flow",
            AppEventsHelper.ParameterObject("btn", "home"),
            AppEventsHelper.ParameterObject("module_name", "call_screens")
        )
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.GoToLandingPage)
    }

    override fun inAppOfferOnBottomAdClicked() {
        // Same route as goPremium, but with the bottom-offer event and the X_BUTTON placement.
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.ActivateGlobalInappOfferFromBottom(IapPlacement.X_BUTTON))
    }
}
