/*
 * Turns landing-page clicks into navigation and analytics. Each handler first picks a navigation
 * event object from what was clicked and passes it to AppEventBus.navigationEvent.j. It then logs
 * one or two Firebase events through AnalyticsTracker. Category and view-all handlers call
 * trackActivation before anything else; openOtherUtility skips that step.
 */
package app.home

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import analytics2.AppEventType
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import androidx.lifecycle.ViewModel
import app.bus.AppEventBus
import app.event.OneShotLiveData
import app.landingpage.LandingPageViewModelApi
import app.navigation.events.NavigateToEvvaTor
import app.navigation.events.NavigateToCallScreens
import app.navigation.events.NavigateToMelleRa
import app.navigation.events.NavigateToLiveWallpapers
import app.navigation.events.NavigateToRingtones
import app.navigation.events.NavigateToSleepMusic
import app.navigation.events.NavigateToStickers
import app.navigation.events.NavigateToUnitConverter
import app.navigation.events.NavigateToWallpapers
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.LANDING_PAGE_OTHER_UTILS_TYPE
import javax.inject.Inject

class LandingPageViewModel : ViewModel(), LandingPageViewModelApi {

    val categoryEvents = OneShotLiveData<Any>()
    val moduleEvents = OneShotLiveData<Any>()


    @Inject
    lateinit var landingPageDataProcessor: LandingPageDataProcessor

    @Inject
    lateinit var appEventsHelper: AnalyticsTracker

    /**
     * Runs in this order: activation tracking, then the category id to clickedCategoryId.j, then
     * the navigation event, then analytics.
     */
    override fun CategoryClicked(clickedCategory: HorizontalRowCategoryDataItem) {

        appEventsHelper.trackActivation(AppEventType.ACTIVATION_CATEGORY)

        AppEventBus.clickedCategoryId.j(clickedCategory.id)
        AppEventBus.navigationEvent.j(
            when (clickedCategory.dataType) {
                HORIZONTAL_ROW_TYPE.RINGTONES -> NavigateToRingtones
                HORIZONTAL_ROW_TYPE.WALLPAPERS -> NavigateToWallpapers
                HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> NavigateToLiveWallpapers
                HORIZONTAL_ROW_TYPE.CALL_SCREENS -> NavigateToCallScreens
                HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> NavigateToMelleRa
                HORIZONTAL_ROW_TYPE.SLEEP_MUSIC -> NavigateToSleepMusic
                else -> NavigateToRingtones
            }
        )


        // module_name is the enum name in lowercase, so SLEEP_MUSIC logs "sleep_music";
        // module_entry carries the clicked category's id.
        appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase),
            false,
            analyticsEventName = "ui_module_cl",
            analyticsProperties = *arrayOf(
                KeyValuePair("module_placement", "landing_page"),
                KeyValuePair("module_name", clickedCategory.dataType.toString().lowercase()),
                KeyValuePair("module_entry", clickedCategory.id)
            )
        )

    }


    /**
     * Uses the same type-to-destination mapping as CategoryClicked but sets no category id.
     */
    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {

        appEventsHelper.trackActivation(AppEventType.ACTIVATION_MODULE)

        AppEventBus.navigationEvent.j(
            when (landingPageRowType) {
                HORIZONTAL_ROW_TYPE.RINGTONES -> NavigateToRingtones
                HORIZONTAL_ROW_TYPE.WALLPAPERS -> NavigateToWallpapers
                HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> NavigateToLiveWallpapers
                HORIZONTAL_ROW_TYPE.CALL_SCREENS -> NavigateToCallScreens
                HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> NavigateToMelleRa
                HORIZONTAL_ROW_TYPE.SLEEP_MUSIC -> NavigateToSleepMusic
                else -> NavigateToRingtones
            }
        )


        // Two events are logged: ui_module_cl with module_entry "view_all", then ui_app_flow with
        // btn "view_all".
        appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase),
            false,
            analyticsEventName = "ui_module_cl",
            analyticsProperties = *arrayOf(
                KeyValuePair("module_placement", "landing_page"),
                KeyValuePair("module_name", landingPageRowType.toString().lowercase()),
                KeyValuePair("module_entry", "view_all")
            )
        )

        appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase),
            false,
            analyticsEventName = "ui_app_flow",
            analyticsProperties = *arrayOf(
                KeyValuePair("btn", "view_all"),
                KeyValuePair("module_name", landingPageRowType.toString().lowercase()),
            )
        )

    }

    /**
     * No trackActivation call here. The when has no else, so a new LANDING_PAGE_OTHER_UTILS_TYPE
     * value will not compile until it is mapped.
     */
    fun openOtherUtility(landingPageOtherUtilsType: LANDING_PAGE_OTHER_UTILS_TYPE) {

        AppEventBus.navigationEvent.j(
            when (landingPageOtherUtilsType) {
                LANDING_PAGE_OTHER_UTILS_TYPE.STICKERS -> NavigateToStickers
                LANDING_PAGE_OTHER_UTILS_TYPE.UNIT_CONVERTER -> NavigateToUnitConverter
            }
        )

        // module_entry is always "other" for these utilities.
        appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase),
            false,
            analyticsEventName = "ui_module_cl",
            analyticsProperties = *arrayOf(
                KeyValuePair("module_placement", "landing_page"),
                KeyValuePair("module_name", landingPageOtherUtilsType.toString().lowercase()),
                KeyValuePair("module_entry", "other")
            )
        )

    }

    /**
     * The module name is the fixed text "bird_sounds", not taken from an enum.
     */
    fun onEvvaTorViewAllClicked() {
        appEventsHelper.trackActivation(AppEventType.ACTIVATION_MODULE)
        AppEventBus.navigationEvent.j(NavigateToEvvaTor)
        // One provider value is shared by both logEvent calls below.
        val firebase = AnalyticsProvider.Firebase
        // The key-value pairs are passed directly as vararg arguments rather than spread from an
        // array; the effect is the same.
        appEventsHelper.logEvent(
            listOf(firebase),
            false,
            analyticsEventName = "ui_module_cl",
            KeyValuePair("module_placement", "landing_page"),
            KeyValuePair("module_name", "bird_sounds"),
            KeyValuePair("module_entry", "view_all")
        )

        appEventsHelper.logEvent(
            listOf(firebase),
            false,
            analyticsEventName = "ui_app_flow",
            KeyValuePair("btn", "view_all"),
            KeyValuePair("module_name", "bird_sounds")
        )
    }
}
