/*
 * Drives the shell around the home screen's fragments. Bottom-navigation and back-button
 * visibility are derived from the shared navigation state in NavigationStateManager. A destination
 * listener on the NavController updates the blocking-ad flag and the collapsible-banner slot.
 * Button handlers post events to InterFragmentCommunicationModel's shared LiveData for other
 * modules to act on. initDependencies must run before isUserPremium is read or homeBtnClicked is
 * called, since both rely on lateinit fields it sets.
 */
package com.landetor.ringtones.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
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
import com.landetor.ringtones.R

class HomeViewModel: ViewModel(), CommonInterfaces.HomeViewModelInterface {
    private lateinit var inAppHelper: InAppHelper
    private lateinit var appEventsHelper: AppEventsHelper
    lateinit var isUserPremium: LiveData<Boolean>
    /**
     * Set to true only while the current destination is goProFragment.
     */
    val blockingBottomAdActive = MutableLiveData(false)


    private val _collapsibleBannerLocation  = MutableLiveData(CollapsableLocation.notDefined)
    val collapsibleBannerLocation: LiveData<CollapsableLocation>
        get() = _collapsibleBannerLocation

    fun initDependencies(
        iH: InAppHelper,
        aEH: AppEventsHelper
    ) {
        inAppHelper = iH
        isUserPremium = inAppHelper.isUserPremium()
        appEventsHelper = aEH

    }

    /**
     * Any state that reports no bottom navigation hides it, and every other state shows it.
     */
    override val stateOfBottomNav: LiveData<BottomNavigationState> =
        NavigationStateManager.navigationState.map {
            when {
                it.isNoBottomNavigation() -> BottomNavigationState.NoBottomNavigation
                else -> BottomNavigationState.WithBottomNavigation
            }
        }


    /**
     * The back button shows when the state matches any one of the seven listed kinds.
     */
    override val backBtnVisible = NavigationStateManager.navigationState.map {
        it.isSingleItem() ||
                it.isBackButton() ||
                it.isBackButtonNoSettings()  ||
                it.isBackWithOutCredits() ||
                it.isItemListPage() ||
                it.isSingleItemNoFavs()  ||
                it.isSingleItemNoFavsNoMenu()
    }

    /**
     * For example, favoritesFragment and both ringtone list ids map to onListItemScr, and the
     * three single-ringtone pager ids map to onSingleItem. Any id not listed falls back to
     * notDefined.
     */
    private fun collapsibleBannerLocationMapper(currentLocationID: Int): CollapsableLocation {
        return when (currentLocationID) {
            R.id.categoryFragment2 -> CollapsableLocation.onModuleListItem
            R.id.favoritesFragment -> CollapsableLocation.onListItemScr
            R.id.ringtonesFragment -> CollapsableLocation.onListItemScr
            R.id.ringtonesFragmentFromSerach -> CollapsableLocation.onListItemScr
            R.id.singleRingtoneFragmentViewPager -> CollapsableLocation.onSingleItem
            R.id.singleRingtoneFragmentViewPager2 -> CollapsableLocation.onSingleItem
            R.id.singleRingtoneFragmentViewPager4 -> CollapsableLocation.onSingleItem
            else -> CollapsableLocation.notDefined
        }
    }
    /**
     * Each call registers another listener on the given controller. postValue queues the updates
     * onto the main thread.
     */
    fun navigationControllerChanged(navController: NavController){
        navController.addOnDestinationChangedListener { _, destination, _ ->
            blockingBottomAdActive.postValue(destination.id == R.id.goProFragment)
            _collapsibleBannerLocation.postValue(collapsibleBannerLocationMapper(destination.id))
        }
    }

    /**
     * Posts the global offer with the X_BUTTON placement, while goPremium uses FOOTER, so the two
     * entry points can be told apart.
     */
    override fun inAppOfferOnBottomAdClicked() {
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(
            NavigationUserEvents.ActivateGlobalInappOfferFromBottom(
                IapPlacement.X_BUTTON
            )
        )
    }

    override fun homeBtnClicked() {
        // Logs the home tap to Firebase only, before posting navigation to the landing page.
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false,"ui_app_flow",AppEventsHelper.ParameterObject("btn","home"))
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.GoToLandingPage)
    }

    override fun vellaRaClicked() {
        InterFragmentCommunicationModel.fireVellaRaDialog.postValue(true)
    }

    override fun goPremium() {
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(
            NavigationUserEvents.ActivateGlobalInappOffer(
                IapPlacement.FOOTER
            )
        )
    }

}
