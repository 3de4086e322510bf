/*
 * Backs a bottom sheet of app modules. A section tap first runs the ads manager's screen-change
 * check, then posts a navigation event to the shared InterFragmentCommunicationModel, logs a
 * ui_module_cl Firebase event and finally posts true to closeDialog. initDependencies must be
 * called first because all three dependencies are lateinit and throw if read unset.
 */
package com.landetor.common.ui.universal.viewmodels

import androidx.lifecycle.ViewModel

import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.core.ads.AdsManager
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.LastActiveModule
import com.landetor.core.utils.Utils

class VellaRaBottomSheetViewModel : ViewModel(), CommonInterfaces.VellaRaViewModelInterface {


    val closeDialog = SingleLiveData<Boolean>()

    private lateinit var adsManager: AdsManager
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var utils: Utils

    fun initDependencies(aEH: AppEventsHelper, u: Utils, aM: AdsManager) {
        appEventsHelper = aEH
        utils = u
        adsManager = aM

    }

    override fun sectionClicked(clickedSection: LastActiveModule) {

        adsManager.showAdOrInAppOfferOnScreenChange()
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(
            when (clickedSection) {
                LastActiveModule.RINGTONES -> NavigationUserEvents.GoToRingtones
                LastActiveModule.WALLPAPERS -> NavigationUserEvents.GoToWallpapers
                LastActiveModule.LIVE_WALLPAPERS -> NavigationUserEvents.GoToLiveWallpapers
                LastActiveModule.CALL_SCREENS -> NavigationUserEvents.GoToCallScreen
                LastActiveModule.CLASSICAL_MUSIC -> NavigationUserEvents.GoToMelleRa
                LastActiveModule.BIRD_SOUNDS -> NavigationUserEvents.GoToEvvaTor
                LastActiveModule.STICKERS -> NavigationUserEvents.GoToStickers
                LastActiveModule.UNIT_CONVERTER -> NavigationUserEvents.GoToUnitConverter
                LastActiveModule.CALTENOR -> NavigationUserEvents.GoToTordeVan
                else -> NavigationUserEvents.GoToRingtones
            }
        )

        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ui_module_cl",
            *arrayOf(
                AppEventsHelper.ParameterObject(
                    "module_placement",
                    appEventsHelper.returnModulePlacementFirebaseParameterValue()
                ),
                AppEventsHelper.ParameterObject(
                    "module_name",
                    clickedSection
                        .toString()
                        .lowercase()
                ),
                AppEventsHelper.ParameterObject(
                    "module_entry",
                    "other"
                )
            )

        )

        // Dismissal is posted only after the ads check, the navigation event and the analytics
        // call have all been issued.
        closeDialog.postValue(true)
    }

    /**
     * Dismisses without navigating or logging anything.
     */
    override fun closeIconClicked() {

        closeDialog.postValue(true)

    }


}
