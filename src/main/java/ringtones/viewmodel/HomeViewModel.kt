/*
 * Backs the home screen's bottom bar. It holds flags that HomeDestinationListener writes on each
 * navigation change. It derives bottom-nav state and back-button visibility from
 * NavigationStateManager's shared state. It turns button presses into events on
 * InterFragmentCommunicationModel. The lateinit utils and appEventsHelper must be assigned before
 * homeBtnClicked, which reads both.
 */
package ringtones.viewmodel

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.common.ui.interfaces.CommonInterfaces.HomeViewModelInterface as BottomNavActions
import com.landetor.common.ui.viewstate.BottomNavigationState
import com.landetor.core.utils.Utils
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.inapp.IapPlacement

/**
 * Bottom navigation actions are not handled here. They are posted as events on InterFragmentCommunicationModel's
 * shared LiveData.
 */
class HomeViewModel : ViewModel(), BottomNavActions {

    var pendingState: MediatorLiveData<Any>? = null
    val isHomeScreen = MutableLiveData<Boolean>(false)
    val moduleItemType = MutableLiveData<CollapsableLocation>(CollapsableLocation.notDefined)
    /**
     * This is the same object as moduleItemType, so a write through either name reaches observers
     * of both.
     */
    val moduleItemTypeLive: MutableLiveData<CollapsableLocation> = moduleItemType
    lateinit var utils: Utils
    lateinit var appEventsHelper: AppEventsHelper


    /**
     * Both values are derived from the header's navigation state and differ only in the
     * StateMapper selector.
     */
    override val stateOfBottomNav: LiveData<BottomNavigationState> = NavigationStateManager.navigationState.map { StateMapper(1)(it) as BottomNavigationState }
    override val backBtnVisible: LiveData<Boolean> = NavigationStateManager.navigationState.map { StateMapper(2)(it) as Boolean }
    /**
     * Writing value on this shared LiveData must happen on the main thread, and a later button
     * press replaces an earlier value that observers have not yet received.
     */
    override fun goPremium() {
        InterFragmentCommunicationModel.navigationBetweenModules.value =
            NavigationUserEvents.ActivateGlobalInappOffer(iapPlacement = IapPlacement.FOOTER)
    }

    /**
     * Logs to Firebase only, with the last active module name lowercased, before posting
     * GoToLandingPage; if utils or appEventsHelper is unset, the call throws before any event is
     * posted.
     */
    override fun homeBtnClicked() {
        appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase),
            false,
            "ui_app_flow",
            KeyValuePair("btn", "home"),
            KeyValuePair(
                "module_name",
                utils.returnLastActiveModule().toString().lowercase()
            )
        )
        InterFragmentCommunicationModel.navigationBetweenModules.value = NavigationUserEvents.GoToLandingPage
    }

    override fun inAppOfferOnBottomAdClicked() {
        InterFragmentCommunicationModel.navigationBetweenModules.value =
            NavigationUserEvents.ActivateGlobalInappOfferFromBottom(IapPlacement.X_BUTTON)
    }


    /**
     * Only ever sets true and never resets it here; repeated clicks re-dispatch true to observers.
     */
    override fun vellaRaClicked() {
        InterFragmentCommunicationModel.fireVellaRaDialog.value = true
    }


}
