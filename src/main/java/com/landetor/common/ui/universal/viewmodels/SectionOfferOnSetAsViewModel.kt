/*
 * Backs a dialog that fetches landing-page data through an injected processor and turns section,
 * category and view-all taps into navigation events. initDependencies must run before any other
 * method, because the processor, analytics helper and ads manager are lateinit and reading them
 * earlier throws. Fetch results reach observers through dataProcessingFinishedEvent. Each of the
 * three item-tap handlers posts a destination to the shared InterFragmentCommunicationModel, posts
 * true to closeDialog and logs a ui_module_cl Firebase event with module_placement "single".
 */
package com.landetor.common.ui.universal.viewmodels

import androidx.lifecycle.ViewModel

import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.LandingPageResult
import com.landetor.core.ads.AdsManager
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.LastActiveModule

import java.util.ArrayList

class SectionOfferOnSetAsViewModel : ViewModel(), CommonInterfaces.VellaRaSetAsViewModelInterface {


    /**
     * Receives true whenever the dialog should be dismissed, from any of the tap handlers or the
     * close icon.
     */
    val closeDialog = SingleLiveData<Boolean>()
    /**
     * Carries the outcome of updateLandingPageData; its success flag is true exactly when the
     * parsed list is non-null.
     */
    val dataProcessingFinishedEvent = SingleLiveData<LandingPageResult>()

    private lateinit var landingPageDataProcessor: LandingPageDataProcessor
    lateinit var appEventsHelper: AppEventsHelper
    private lateinit var adsManager: AdsManager

    /**
     * Passes dataProcessingFinished to the processor as a callback, so the result arrives through
     * dataProcessingFinishedEvent rather than as a return value; initDependencies must have run
     * first.
     */
    suspend fun updateLandingPageData() {
        landingPageDataProcessor.fetchAndStoreData(::dataProcessingFinished)
    }

    // A null list means fetching or parsing failed
    private fun dataProcessingFinished(parsedList: ArrayList<LandingPageRoot>?) {
        // Wraps the list with a success flag: a list of two roots gives LandingPageResult(true,
        // list), while null gives LandingPageResult(false, null).
        dataProcessingFinishedEvent.postValue(
            LandingPageResult(
                parsedList != null,
                parsedList
            )
        )
    }

    fun initDependencies(landingPageProcessor: LandingPageDataProcessor, aEH: AppEventsHelper, aM: AdsManager) {
        landingPageDataProcessor = landingPageProcessor
        appEventsHelper = aEH
        adsManager = aM
    }

    override fun CategoryClicked(clickedCategory: HorizontalRowCategoryDataItem) {

        // Posts the category id as a deep-link target in addition to the module switch below. For
        // example, a WALLPAPERS category with id 7 posts 7 here and GoToWallpapers next.
        InterFragmentCommunicationModel.deepLinkGoToSingleCategoryLandingEvent.postValue(clickedCategory.id)


        InterFragmentCommunicationModel.navigationBetweenModules.postValue(
            when (clickedCategory.dataType) {
                HORIZONTAL_ROW_TYPE.RINGTONES -> NavigationUserEvents.GoToRingtones
                HORIZONTAL_ROW_TYPE.WALLPAPERS -> NavigationUserEvents.GoToWallpapers
                HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> NavigationUserEvents.GoToLiveWallpapers
                HORIZONTAL_ROW_TYPE.CALL_SCREENS -> NavigationUserEvents.GoToCallScreen
                HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> NavigationUserEvents.GoToMelleRa
                else -> NavigationUserEvents.GoToRingtones
            }
        )
        // Here the close is posted before the analytics event, the reverse of the order in
        // VellaRaBottomSheetViewModel.
        closeDialog.postValue(true)

        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ui_module_cl",
            *arrayOf(
                AppEventsHelper.ParameterObject("module_placement", "single"),
                AppEventsHelper.ParameterObject("module_name", clickedCategory.dataType.toString().lowercase()),
                AppEventsHelper.ParameterObject("module_entry", clickedCategory.id)


            )
        )


    }

    /**
     * Uses the same mapping as CategoryClicked but posts no deep-link id, and it logs module_entry
     * as the literal view_all.
     */
    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {

        InterFragmentCommunicationModel.navigationBetweenModules.postValue(
            when (landingPageRowType) {
                HORIZONTAL_ROW_TYPE.RINGTONES -> NavigationUserEvents.GoToRingtones
                HORIZONTAL_ROW_TYPE.WALLPAPERS -> NavigationUserEvents.GoToWallpapers
                HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> NavigationUserEvents.GoToLiveWallpapers
                HORIZONTAL_ROW_TYPE.CALL_SCREENS -> NavigationUserEvents.GoToCallScreen
                HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> NavigationUserEvents.GoToMelleRa
                else -> NavigationUserEvents.GoToRingtones
            }
        )

        closeDialog.postValue(true)

        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ui_module_cl",
            *arrayOf(
                AppEventsHelper.ParameterObject("module_placement", "single"),
                AppEventsHelper.ParameterObject("module_name", landingPageRowType.toString().lowercase()),
                AppEventsHelper.ParameterObject("module_entry", "view_all")


            )
        )

    }

    override fun sectionClicked(clickedSection: LastActiveModule) {

        // In this class only this handler calls the ads manager before navigating; category and
        // view-all taps skip it.
        adsManager.showAdOrInAppOfferOnScreenChange()



        InterFragmentCommunicationModel.navigationBetweenModules.postValue(
            when (clickedSection) {
                LastActiveModule.RINGTONES -> NavigationUserEvents.GoToRingtones
                LastActiveModule.WALLPAPERS -> NavigationUserEvents.GoToWallpapers
                LastActiveModule.LIVE_WALLPAPERS -> NavigationUserEvents.GoToLiveWallpapers
                LastActiveModule.CALL_SCREENS -> NavigationUserEvents.GoToCallScreen
                LastActiveModule.CLASSICAL_MUSIC -> NavigationUserEvents.GoToMelleRa
                LastActiveModule.BIRD_SOUNDS -> NavigationUserEvents.GoToEvvaTor
                else -> NavigationUserEvents.GoToRingtones
            }
        )

        closeDialog.postValue(true)

        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ui_module_cl",
            *arrayOf(
                AppEventsHelper.ParameterObject("module_placement", "single"),
                AppEventsHelper.ParameterObject("module_name", clickedSection.toString().lowercase()),
                AppEventsHelper.ParameterObject("module_entry", "view_all")


            )
        )

    }

    /**
     * Only dismisses; it posts no navigation and logs no analytics event.
     */
    override fun closeIconClicked() {

        closeDialog.postValue(true)

    }


}
