/*
 * Backs the stickers host screen's shell: bottom navigation mode, back button visibility, bottom
 * ad blocking and the footer and header actions. Both navigation LiveData values are mapped from
 * the shared NavigationStateManager.navigationState, so they update whenever that state changes.
 * The button handlers do not navigate themselves; they post events to
 * InterFragmentCommunicationModel for another module to act on, and homeBtnClicked also logs an
 * analytics event. initDependencies must run before homeBtnClicked or any read of isUserPremium,
 * and navigationControllerChanged ties the ad flag to destination changes.
 */
package com.landetor.stickers.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.common.ui.viewstate.BottomNavigationState
import com.landetor.core.ads.AdsManager
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.inapp.IapPlacement
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.stickers.R

class HomeViewModel : ViewModel(), CommonInterfaces.HomeViewModelInterface {


    //true while the universal go-pro screen is shown
    val blockingBottomAdActive = MutableLiveData(false)

    /**
     * Starts as notDefined and is not changed in this class; it is exposed read-only through
     * collapsibleBannerLocation.
     */
    private val _collapsibleBannerLocation = MutableLiveData(CollapsableLocation.notDefined)
    val collapsibleBannerLocation: LiveData<CollapsableLocation> = _collapsibleBannerLocation

    lateinit var adsManager: AdsManager
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var inAppHelper: InAppHelper
    lateinit var isUserPremium: LiveData<Boolean>

    override val stateOfBottomNav: LiveData<BottomNavigationState> =
        NavigationStateManager.navigationState.map {
            if (it.isNoBottomNavigation()) {
                BottomNavigationState.NoBottomNavigation
            } else
                BottomNavigationState.WithBottomNavigation
        }


    override val backBtnVisible: LiveData<Boolean> =
        NavigationStateManager.navigationState.map {
            // True for any of seven navigation states that show a back arrow; for example,
            // isItemListPage alone is enough.
            return@map it.isSingleItem() || it.isBackButton() || it.isBackButtonNoSettings()
                    || it.isBackWithOutCredits() || it.isItemListPage() || it.isSingleItemNoFavs()
                    || it.isSingleItemNoFavsNoMenu()
        }

    /**
     * Stores the helpers and copies inAppHelper's premium LiveData; homeBtnClicked needs
     * appEventsHelper to be set here first.
     */
    fun initDependencies(
        iH: InAppHelper, aEH: AppEventsHelper,
    ) {
        inAppHelper = iH
        isUserPremium = inAppHelper.isUserPremium
        appEventsHelper = aEH
    }

    fun navigationControllerChanged(navController: NavController) {
        // Each call adds another listener; the flag is posted on every destination change and is
        // true only on the universal go-pro destination.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            //manage ads visibility
            blockingBottomAdActive.postValue(destination.id == R.id.goProFragmentUniversal)
        }
    }

    /**
     * Posts the bottom offer with the X_BUTTON placement, while goPremium posts
     * ActivateGlobalInappOffer with FOOTER.
     */
    override fun inAppOfferOnBottomAdClicked() {
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(
            NavigationUserEvents.ActivateGlobalInappOfferFromBottom(
                IapPlacement.X_BUTTON
            )
        )
    }

    override fun homeBtnClicked() {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ui_app_flow",
            AppEventsHelper.ParameterObject("btn", "home")
        )
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(
            NavigationUserEvents.GoToLandingPage
        )
    }

    override fun vellaRaClicked() {
        InterFragmentCommunicationModel.fireVellaRaDialog.postValue(

            true
        )
    }

    override fun goPremium() {
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(
            NavigationUserEvents.ActivateGlobalInappOffer(
                IapPlacement.FOOTER
            )
        )
    }

}
