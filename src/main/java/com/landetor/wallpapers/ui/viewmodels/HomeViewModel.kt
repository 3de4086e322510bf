/*
 * Serves as the view model for the wallpapers host screen. It turns navigation changes and shared
 * navigation state into LiveData that drives what the screen shows, and forwards button clicks as
 * events on InterFragmentCommunicationModel. A NavController destination listener updates the
 * blocking-ad flag and the collapsible banner location. Back, credits and bottom-navigation
 * visibility are mapped from NavigationStateManager.navigationState. Call initDependencies before
 * reading isUserPremium or calling homeBtnClicked, because those use lateinit fields that throw
 * UninitializedPropertyAccessException while unset.
 */
package com.landetor.wallpapers.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.navigation.NavController

import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.common.ui.viewstate.BottomNavigationState
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.inapp.IapPlacement
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.wallpapers.R

class HomeViewModel : ViewModel(), CommonInterfaces.HomeViewModelInterface {

    private lateinit var appEventsHelper: AppEventsHelper
    private lateinit var inAppHelper: InAppHelper
    /**
     * Taken directly from InAppHelper in initDependencies, so observers see the helper's own
     * LiveData.
     */
    lateinit var isUserPremium:LiveData<Boolean>

    val blockingBottomAdActive = MutableLiveData(false)

    /**
     * Stays notDefined until the first destination change reaches the listener.
     */
    private val _collapsibleBannerLocation = MutableLiveData(CollapsableLocation.notDefined)

    val collapsibleBannerLocation: LiveData<CollapsableLocation>
        get() = _collapsibleBannerLocation

    fun initDependencies(iAH: InAppHelper, aEH: AppEventsHelper) {
        appEventsHelper = aEH
        inAppHelper = iAH
        isUserPremium = inAppHelper.isUserPremium
    }

    /**
     * Several destination ids can share one location, so singleFragment2 gives onSingleItem just
     * as singleFragment does. Any id not listed, goProFragmentWallpapers included, gives
     * notDefined.
     */
    private fun collapsibleBannerLocationMapper(currentLocationID: Int): CollapsableLocation {
        return when (currentLocationID) {
            R.id.favoritesFragmentWallpapers -> CollapsableLocation.onListItemScr
            R.id.singleFragment -> CollapsableLocation.onSingleItem
            R.id.singleFragment2 -> CollapsableLocation.onSingleItem
            R.id.singleFragment3 -> CollapsableLocation.onSingleItem
            R.id.wallpaperCategoriesFragment -> CollapsableLocation.onModuleListItem
            R.id.wallpapersFragment -> CollapsableLocation.onListItemScr
            R.id.wallpapersFragment2 -> CollapsableLocation.onListItemScr
            else -> CollapsableLocation.notDefined
        }
    }

    /**
     * Each call registers one more listener and never removes earlier ones. postValue hands the
     * values to the main thread, and if two posts land before it runs, only the later value is
     * kept.
     */
    fun navigationControllerChanged(navController: NavController) {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            blockingBottomAdActive.postValue(destination.id == R.id.goProFragmentWallpapers)
            _collapsibleBannerLocation.postValue(
                collapsibleBannerLocationMapper(
                    destination.id
                )
            )
        }
    }


    /**
     * True only when the navigation state is a single item.
     */
    val creditsBtnVisible =
        NavigationStateManager.navigationState.map { navigationState -> navigationState.isSingleItem() } as LiveData<Boolean>

    /**
     * True when any of the seven back-capable states holds, for example an item list page.
     */
    override val backBtnVisible =
        NavigationStateManager.navigationState.map { navigationState -> (navigationState.isSingleItem() || navigationState.isBackButton() || navigationState.isBackButtonNoSettings() ||   navigationState.isBackWithOutCredits() || navigationState.isItemListPage() || navigationState.isSingleItemNoFavs() || navigationState.isSingleItemNoFavsNoMenu()) } as LiveData<Boolean>

    /**
     * Only the explicit no-bottom-navigation state hides the bar. Every other state shows it.
     */
    override val stateOfBottomNav: LiveData<BottomNavigationState> =
        NavigationStateManager.navigationState.map { navigationState ->
            (if (navigationState.isNoBottomNavigation()) BottomNavigationState.NoBottomNavigation else BottomNavigationState.WithBottomNavigation)
        }

    /**
     * Raises the same global offer as goPremium, but marks the X_BUTTON placement so the origin
     * can be told apart from FOOTER.
     */
    override fun inAppOfferOnBottomAdClicked() {
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(
            NavigationUserEvents
                .ActivateGlobalInappOfferFromBottom(
                    IapPlacement.X_BUTTON
                )
        )
    }

    /**
     * Logs the click to Firebase first, then posts the landing-page event.
     */
    override fun homeBtnClicked() {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ui_app_flow",
            AppEventsHelper.ParameterObject("btn", "home")
        )
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.GoToLandingPage)
    }

    override fun vellaRaClicked() {
        InterFragmentCommunicationModel.fireVellaRaDialog.postValue(true)
    }

    override fun goPremium() {
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(
            NavigationUserEvents
                .ActivateGlobalInappOffer(
                    IapPlacement.FOOTER
                )
        )
    }
}
