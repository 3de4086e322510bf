/*
 * Turns landing-page taps into navigation events and analytics. Each click handler writes a
 * navigation target to the shared PremiumViewModel.navigationEvents, sets clickEvents to true and
 * then sends analytics through appEventsHelper. CategoryClicked also stores the category id in
 * PremiumViewModel.selectedCategoryId first. The lateinit helpers must be assigned before any
 * handler runs, or the first access throws UninitializedPropertyAccessException. Only
 * onSectionClicked notifies adsManager.
 */
package viewmodel2

import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.AppEventsHelper
import analytics2.KeyValuePair
import app.event.OneShotLiveData
import app.navigation.events.OpenEvvaTor
import app.navigation.events.OpenCallScreens
import app.navigation.events.OpenMelleRa
import app.navigation.events.OpenLiveWallpapers
import app.navigation.events.OpenRingtones
import app.navigation.events.OpenSleepMusic
import app.navigation.events.OpenVoiceRecorder
import app.navigation.events.OpenWallpapers
import app.sections.VellaRaSetAsViewModel
import app.ui.premium.PremiumViewModel
import androidx.lifecycle.ViewModel
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.core.utils.LastActiveModule

class LandingPageViewModel : ViewModel(), VellaRaSetAsViewModel {

  /**
   * Receives true after each navigation write and from onFinished, so observers learn that a tap
   * or finish happened.
   */
  val clickEvents = OneShotLiveData()
  val viewAllEvents = OneShotLiveData()
  /**
   * These fields are lateinit and never assigned in this class, so whoever creates the view model
   * must set them before the first click.
   */
  lateinit var landingPageDataProcessor: LandingPageDataProcessor
  lateinit var appEventsHelper: AppEventsHelper
  lateinit var adsManager: AdsManager

  /**
   * Calls adsManager.onScreenChange before anything else. BIRD_SOUNDS and VOICE_RECORDER map to
   * targets that the row-type handlers lack, and any module not listed, such as STICKERS, falls
   * back to OpenRingtones.
   */
  override fun onSectionClicked(clickedSection: LastActiveModule) {
    adsManager.onScreenChange()
    PremiumViewModel.navigationEvents.value = when (clickedSection){
      LastActiveModule.RINGTONES ->  OpenRingtones
      LastActiveModule.WALLPAPERS -> OpenWallpapers
      LastActiveModule.LIVE_WALLPAPERS -> OpenLiveWallpapers
      LastActiveModule.CALL_SCREENS -> OpenCallScreens
      LastActiveModule.CLASSICAL_MUSIC -> OpenMelleRa
      LastActiveModule.SLEEP_MUSIC -> OpenSleepMusic
      LastActiveModule.BIRD_SOUNDS -> OpenEvvaTor
      LastActiveModule.VOICE_RECORDER -> OpenVoiceRecorder
      else -> OpenRingtones
    }
    clickEvents.value = true
    // Two events go out per click, and module_name is the enum name in lowercase, so
    // LIVE_WALLPAPERS is logged as live_wallpapers.
    appEventsHelper.sendAnalytics(
      providerList = listOf(AnalyticsProvider.Firebase),
      isHighPriorityEvent = false,
      eventName = "ui_module_cl",
      KeyValuePair("module_placement","single"),
      KeyValuePair("module_name",clickedSection.toString().lowercase()),
      KeyValuePair("module_entry","view_all")
    )

    appEventsHelper.sendAnalytics(
      providerList = listOf(AnalyticsProvider.Firebase),
      isHighPriorityEvent = false,
      eventName = "ui_app_flow",
      KeyValuePair("btn","view_all"),
      KeyValuePair("module_name",clickedSection.toString().lowercase()),
    )
  }

  /**
   * Uses the same mapping as CategoryClicked but makes no ads screen-change call, and any row type
   * outside the six listed opens ringtones.
   */
  override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
    PremiumViewModel.navigationEvents.value = when (landingPageRowType){
      HORIZONTAL_ROW_TYPE.RINGTONES ->  OpenRingtones
      HORIZONTAL_ROW_TYPE.WALLPAPERS -> OpenWallpapers
      HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> OpenLiveWallpapers
      HORIZONTAL_ROW_TYPE.CALL_SCREENS -> OpenCallScreens
      HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> OpenMelleRa
      HORIZONTAL_ROW_TYPE.SLEEP_MUSIC -> OpenSleepMusic
      else -> OpenRingtones
    }
    clickEvents.value = true
    // module_entry is the fixed string view_all here, while CategoryClicked logs the category id
    // in that slot.
    appEventsHelper.sendAnalytics(
      providerList = listOf(AnalyticsProvider.Firebase),
      isHighPriorityEvent = false,
      eventName = "ui_module_cl",
      KeyValuePair("module_placement","single"),
      KeyValuePair("module_name",landingPageRowType.toString().lowercase()),
      KeyValuePair("module_entry","view_all")
    )

    appEventsHelper.sendAnalytics(
      providerList = listOf(AnalyticsProvider.Firebase),
      isHighPriorityEvent = false,
      eventName = "ui_app_flow",
      KeyValuePair("btn","view_all"),
      KeyValuePair("module_name",landingPageRowType.toString().lowercase()),
    )

  }

  /**
   * Only signals clickEvents and sends no navigation target or analytics.
   */
  override fun onFinished() {
    clickEvents.value = true
  }

  override fun CategoryClicked(clickedCategory: HorizontalRowCategoryDataItem) {
    // The id is stored before navigationEvents is written, so code that reacts to the navigation
    // can already read the selected category.
    PremiumViewModel.selectedCategoryId.value = clickedCategory.id
    PremiumViewModel.navigationEvents.value = when (clickedCategory.dataType){
      HORIZONTAL_ROW_TYPE.RINGTONES ->  OpenRingtones
      HORIZONTAL_ROW_TYPE.WALLPAPERS -> OpenWallpapers
      HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> OpenLiveWallpapers
      HORIZONTAL_ROW_TYPE.CALL_SCREENS -> OpenCallScreens
      HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> OpenMelleRa
      HORIZONTAL_ROW_TYPE.SLEEP_MUSIC -> OpenSleepMusic
      else -> OpenRingtones
    }
    clickEvents.value = true
    // Sends only this one event, with no ui_app_flow event, unlike the other two click handlers.
    appEventsHelper.sendAnalytics(
      providerList = listOf(AnalyticsProvider.Firebase),
      isHighPriorityEvent = false,
      eventName = "ui_module_cl",
      KeyValuePair("module_placement","single"),
      KeyValuePair("module_name",clickedCategory.dataType.toString().lowercase()),
      KeyValuePair("module_entry",clickedCategory.id)
    )
  }
}
