/*
 * Handles a bottom sheet of module shortcuts. Picking a module shows an ad or in-app offer, posts
 * navigation to that module on the shared channel, logs a Firebase click event and then asks the
 * dialog to close through closeDialog. initDependencies must run before any click, because the
 * dependencies are lateinit and would throw if read unset.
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

class CustomRateBottomSheetViewModel : ViewModel(),
        CommonInterfaces.VellaRaViewModelInterface {

    lateinit var appEventsHelper: AppEventsHelper
    lateinit var utils: Utils
    private lateinit var adsManager: AdsManager

    fun initDependencies(
            aEH: AppEventsHelper,
            u: Utils,
            aM: AdsManager
    ) {
        appEventsHelper = aEH
        utils = u
        adsManager = aM
    }

    val closeDialog: SingleLiveData<Boolean> = SingleLiveData()

    /**
     * Runs in a fixed order: ad check, navigation, analytics, then close. A module without its own
     * case navigates to ringtones, while the log still records the module that was actually
     * clicked.
     */
    override fun sectionClicked(clickedSection: LastActiveModule) {
        adsManager.showAdOrInAppOfferOnScreenChange()
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(
                when (clickedSection) {
                    LastActiveModule.RINGTONES -> NavigationUserEvents.GoToRingtones
                    LastActiveModule.WALLPAPERS -> NavigationUserEvents.GoToWallpapers
                    LastActiveModule.LIVE_WALLPAPERS -> NavigationUserEvents.GoToLiveWallpapers
                    LastActiveModule.CALL_SCREENS -> NavigationUserEvents.GoToCallScreen
                    LastActiveModule.BIRD_SOUNDS -> NavigationUserEvents.GoToEvvaTor
                    LastActiveModule.CLASSICAL_MUSIC -> NavigationUserEvents.GoToMelleRa
                    LastActiveModule.STICKERS -> NavigationUserEvents.GoToStickers
                    LastActiveModule.UNIT_CONVERTER -> NavigationUserEvents.GoToUnitConverter
                    else -> NavigationUserEvents.GoToRingtones
                }
        )
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ui_module_cl",
            AppEventsHelper.ParameterObject(
                "module_placement",
                appEventsHelper.returnModulePlacementFirebaseParameterValue()
            ),
            AppEventsHelper.ParameterObject(
                "module_name",
                clickedSection.toString().lowercase()
            ),
            AppEventsHelper.ParameterObject(
                "module_entry",
                "other"
            ),
        )
        closeDialog.postValue(true)
    }

    /**
     * Only closes the sheet, with no navigation or logging, so only section picks reach analytics.
     */
    override fun closeIconClicked() {
        closeDialog.postValue(true)
    }

}
