/*
 * Drives the landing page by fetching its data through LandingPageDataProcessor and reporting the
 * outcome through a one-shot LiveData. It also turns taps on categories, view-all links and
 * utility tiles into navigation events posted to the shared InterFragmentCommunicationModel.
 * initDependencies must run before anything else, because the processor, the analytics helper and
 * the special-offer controller are lateinit fields taken from a Hilt entry point. Most click
 * handlers try to activate the special offer, post a navigation event where one applies, and log a
 * ui_module_cl analytics event. On the first app entry only, they also log an ftue3 step.
 */
package com.landetor.classes.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.LANDING_PAGE_OTHER_UTILS_TYPE
import com.landetor.common.ui.universal.landingpage.data.LandingPageResult
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.AnalyticsType
import com.landetor.core.events.AppEventsHelper.ParameterObject
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot
import com.landetor.core.inapp.IapPlacement
import com.landetor.core.inapp.specialoffer.SpecialOfferController
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import dagger.hilt.EntryPoints
import javax.inject.Inject

class LandingPageViewModel @Inject constructor(application: Application) : AndroidViewModel(application),
    CommonInterfaces.HorizontalCategoriesRowViewModelInterface {

    lateinit var landingPageDataProcessor: LandingPageDataProcessor

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var specialOfferController: SpecialOfferController

    var fireToastMessage = SingleLiveData<String>()

    private fun getContext(): Application {
        return this.getApplication()
    }

    /**
     * Looks up the DynamicModuleDependencies entry point on the given context and copies out the
     * three collaborators. Calling any click handler or updateLandingPageData before this fails on
     * an uninitialised lateinit field.
     */
    fun initDependencies(context: Context) {

        val hiltEntryPoint = EntryPoints.get(context, DynamicModuleDependencies::class.java)

        landingPageDataProcessor = hiltEntryPoint.landingPageDataProcessor()
        appEventsHelper = hiltEntryPoint.appEventsHelper()
        specialOfferController = hiltEntryPoint.specialOfferController()
    }

    /**
     * Suspends while the processor works and hands it dataProcessingFinished as the callback.
     * Observers learn the result from dataProcessingFinishedEvent, not from this call's return.
     */
    suspend fun updateLandingPageData() {
        landingPageDataProcessor.fetchAndStoreData(::dataProcessingFinished)
    }

    val dataProcessingFinishedEvent = SingleLiveData<LandingPageResult>()

    internal fun dataProcessingFinished(parsedList: ArrayList<LandingPageRoot>?) {
        // postValue lets the callback arrive on any thread. The success flag is true whenever the
        // list is non-null, so an empty list still counts as success, while null reports failure.
        dataProcessingFinishedEvent.postValue(LandingPageResult(parsedList != null, parsedList))
    }

    /**
     * Steps run in this order: the special-offer check, the first-entry FTU log, the deep-link id,
     * the module navigation, and then the analytics event.
     */
    override fun CategoryClicked(clickedCategory: HorizontalRowCategoryDataItem) {
        tryToActivateSpecialOffer()
        // Entry number 1 marks the first app entry; from entry 2 onwards this FTU step is not
        // logged.
        if (Utils.getAppEntryNum(getContext()) == 1L) {
            appEventsHelper.logFtuEvent(
                listOf(AnalyticsType.Firebase),
                true,
                "ftue3",
                ParameterObject("ftu_steps", "10_section_chosen"),
                ParameterObject("ftu_time_spent", Utils.getTotalTimeSpentInAppInSeconds())
            )
        }

        // The category id is posted before the navigation event, on a separate shared LiveData, so
        // that the target module receives which category was chosen.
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
        // module_name is the lower-cased string form of the row type, and module_entry carries the
        // clicked category's id.
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase),
            false,
            "ui_module_cl",
            ParameterObject("module_placement", "landing_page"),
            ParameterObject("module_name", clickedCategory.dataType.toString().lowercase()),
            ParameterObject("module_entry", clickedCategory.id)
        )
    }

    /**
     * Fires only from the second app entry on: an entry number of 1 does nothing, while 2 or 3
     * send SECOND_OR_GREATER_SESSION.
     */
    private fun tryToActivateSpecialOffer() {
        if (Utils.getAppEntryNum(getContext()) >= 2) {
            specialOfferController.fireActivationEvent(SpecialOfferController.ActivationEventType.SECOND_OR_GREATER_SESSION)
        }
    }

    /**
     * Works like CategoryClicked, but posts no deep-link id and logs module_entry as "view_all".
     */
    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        tryToActivateSpecialOffer()
        if (Utils.getAppEntryNum(getContext()) == 1L) {
            appEventsHelper.logFtuEvent(
                listOf(AnalyticsType.Firebase),
                true,
                "ftue3",
                ParameterObject("ftu_steps", "10_section_chosen"),
                ParameterObject("ftu_time_spent", Utils.getTotalTimeSpentInAppInSeconds())
            )
        }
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
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase),
            false,
            "ui_module_cl",
            ParameterObject("module_placement", "landing_page"),
            ParameterObject("module_name", landingPageRowType.toString().lowercase()),
            ParameterObject("module_entry", "view_all")
        )
    }

    /**
     * Unlike the other handlers, this one neither checks the special offer nor logs analytics; it
     * only asks for the global in-app offer with the X_BUTTON placement.
     */
    fun InappOfferOnBottomAdClicked() {
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(
            NavigationUserEvents.ActivateGlobalInappOfferFromBottom(
                iapPlacement = IapPlacement.X_BUTTON
            )

        )
    }

    /**
     * Navigation always goes to the EvvaTor module. Here the analytics event is logged before the
     * first-entry FTU step, the reverse of the category handlers.
     */
    fun evvaTorClicked() {
        tryToActivateSpecialOffer()
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.GoToEvvaTor)
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase),
            false,
            "ui_module_cl",
            ParameterObject("module_placement", "landing_page"),
            ParameterObject("module_name", "bird_sounds"),
            ParameterObject("module_entry", "view_all")
        )
        if (Utils.getAppEntryNum(getContext()) == 1L) {

            appEventsHelper.logFtuEvent(
                listOf(AnalyticsType.Firebase),
                true,
                "ftue3",
                ParameterObject("ftu_steps", "10_section_chosen"),
                ParameterObject("ftu_time_spent", Utils.getTotalTimeSpentInAppInSeconds())
            )
        }
    }

    /**
     * Types without a branch post no navigation. They still trigger the special-offer check and
     * both log calls, with module_entry "other".
     */
    fun OtherUtilsClicked(landingPageOtherUtilsType: LANDING_PAGE_OTHER_UTILS_TYPE) {
        tryToActivateSpecialOffer()
        when (landingPageOtherUtilsType) {
            LANDING_PAGE_OTHER_UTILS_TYPE.STICKERS -> {
                InterFragmentCommunicationModel.navigationBetweenModules
                    .postValue(NavigationUserEvents.GoToStickers)
            }

            LANDING_PAGE_OTHER_UTILS_TYPE.UNIT_CONVERTER -> {
                InterFragmentCommunicationModel.navigationBetweenModules
                    .postValue(NavigationUserEvents.GoToUnitConverter)

            }

            else -> {}
        }
        // This uses the same first-entry FTU step as the other handlers, so any chosen section
        // logs "10_section_chosen".
        if (Utils.getAppEntryNum(getContext()) == 1L) {
            appEventsHelper.logFtuEvent(
                listOf(AnalyticsType.Firebase),
                true,
                "ftue3",
                ParameterObject("ftu_steps", "10_section_chosen"),
                ParameterObject("ftu_time_spent", Utils.getTotalTimeSpentInAppInSeconds())
            )
        }
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase),
            false,
            "ui_module_cl",
            ParameterObject("module_placement", "landing_page"),
            ParameterObject("module_name", landingPageOtherUtilsType.toString().lowercase()),
            ParameterObject("module_entry", "other")
        )
    }

}
