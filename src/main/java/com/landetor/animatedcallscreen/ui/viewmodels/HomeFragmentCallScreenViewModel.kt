/*
 * Drives the host screen around the call screen module. Back button visibility and the bottom
 * navigation style are derived from the global navigation state. Banner placement and the blocking
 * bottom ad follow the current navigation destination. User actions (home, going premium, the
 * bottom offer, the vellaRa dialog) are posted to the shared InterFragmentCommunicationModel
 * instead of being handled here. Call initDependencies before homeBtnClicked or before reading
 * isUserPremium.
 */
package com.landetor.animatedcallscreen.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.landetor.animatedcallscreen.R
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.common.ui.viewstate.BottomNavigationState
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.inapp.IapPlacement
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationStateManager

class HomeFragmentCallScreenViewModel : ViewModel(), CommonInterfaces.HomeViewModelInterface {

    private lateinit var inAppHelper : InAppHelper
    private lateinit var appEventsHelper : AppEventsHelper
    lateinit var isUserPremium : LiveData<Boolean>

    val blockingBottomAdActive = MutableLiveData<Boolean>(false)
    /**
     * A private mutable backing field, exposed read-only below so that only this view model posts
     * banner locations.
     */
    private val _collapsibleBannerLocation = MutableLiveData<CollapsableLocation>(CollapsableLocation.notDefined)
    val collapsibleBannerLocation : LiveData<CollapsableLocation> = _collapsibleBannerLocation

    /**
     * True when any one listed flag is set; for example, a state with only isItemListPage true
     * still shows the back button.
     */
    override val backBtnVisible: LiveData<Boolean> = NavigationStateManager.navigationState.map { state ->
        state.let {
            it.isSingleItem || it.isBackButton || it.isBackButtonNoSettings || it.isBackWithOutCredits
                    || it.isItemListPage ||it.isSingleItemNoFavs || it.isSingleItemNoFavsNoMenu
        }
    }

    /**
     * Only isNoBottomNavigation decides the result, so every other state shows the bottom
     * navigation.
     */
    override val stateOfBottomNav: LiveData<BottomNavigationState> =
        NavigationStateManager.navigationState.map { state ->
            if(state.isNoBottomNavigation) BottomNavigationState.NoBottomNavigation else BottomNavigationState.WithBottomNavigation
        }

    override fun inAppOfferOnBottomAdClicked() {
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(
            NavigationUserEvents.ActivateGlobalInappOfferFromBottom(IapPlacement.X_BUTTON)
        )
    }

    override fun homeBtnClicked() {
        // Logs to Firebase analytics only, before the landing-page navigation event is posted.
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ui_app_flow",
            AppEventsHelper.ParameterObject("btn","home"),
        )
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(
            NavigationUserEvents.GoToLandingPage
        )
    }

    override fun vellaRaClicked() {
        InterFragmentCommunicationModel.fireVellaRaDialog.postValue(true)
    }

    override fun goPremium() {
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(
            NavigationUserEvents.ActivateGlobalInappOffer(IapPlacement.FOOTER)
        )
    }

    fun initDependencies(iAH: InAppHelper, aH: AppEventsHelper) {
        inAppHelper = iAH
        appEventsHelper = aH
        // Stores the helper's own LiveData object, so observers see the helper's updates without a
        // further copy.
        isUserPremium = inAppHelper.isUserPremium
    }


    /**
     * Several single-item destinations share onSingleItem, and previews and favorites both give
     * onListItemScr. Any other id, such as the go-pro screen, gives notDefined.
     */
    private fun collapsibleBannerLocationMapper(currentLocationID : Int) : CollapsableLocation {

        return when(currentLocationID) {

            R.id.categoriesFragmentCallScreen -> CollapsableLocation.onModuleListItem
            R.id.singleFragment2 -> CollapsableLocation.onSingleItem
            R.id.singleFragment3 -> CollapsableLocation.onSingleItem
            R.id.singleFragmentCallScreens -> CollapsableLocation.onSingleItem
            R.id.previewsFragmentCallScreen -> CollapsableLocation.onListItemScr
            R.id.favoritesFragmentCallScreen -> CollapsableLocation.onListItemScr
            else-> CollapsableLocation.notDefined

        }

    }

    fun navigationControllerChanged(navController: NavController) {

        // Each call adds another listener and none is removed here, so calling this twice posts
        // every update twice.
        navController.addOnDestinationChangedListener { _, destination, _ ->

            blockingBottomAdActive.postValue(destination.id == R.id.goProFragmentCallScreen)

            // Runs for every destination, so leaving a mapped screen resets the location to
            // notDefined.
            _collapsibleBannerLocation.postValue(collapsibleBannerLocationMapper(destination.id))

        }


    }

}
