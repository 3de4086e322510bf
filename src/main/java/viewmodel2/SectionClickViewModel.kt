/*
 * Handles section taps by sending a navigation target to PremiumViewModel.navigationEvents,
 * logging one analytics event and then firing finishedEvent. appEventsHelper and adsManager are
 * lateinit and must be set before onSectionClicked runs.
 */
package viewmodel2

import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.AppEventsHelper
import analytics2.KeyValuePair
import app.event.OneShotLiveData
import app.navigation.events.OpenTordeVan
import app.navigation.events.OpenEvvaTor
import app.navigation.events.OpenCallScreens
import app.navigation.events.OpenMelleRa
import app.navigation.events.OpenLiveWallpapers
import app.navigation.events.OpenRingtones
import app.navigation.events.OpenSleepMusic
import app.navigation.events.OpenStickers
import app.navigation.events.OpenUnitConverter
import app.navigation.events.OpenVoiceRecorder
import app.navigation.events.OpenWallpapers
import app.sections.VellaRaViewModel
import app.ui.premium.PremiumViewModel
import androidx.lifecycle.ViewModel
import com.landetor.core.utils.LastActiveModule

class SectionClickViewModel:ViewModel(),VellaRaViewModel {

  lateinit var appEventsHelper: AppEventsHelper
  lateinit var adsManager: AdsManager

  val finishedEvent = OneShotLiveData()

  override fun onFinished() {
    finishedEvent.value = true
  }

  /**
   * Eleven modules have their own target here, including STICKERS, UNIT_CONVERTER and CALTENOR,
   * which the landing-page handler sends to ringtones; anything else falls back to OpenRingtones.
   */
  override fun onSectionClicked(clickedSection: LastActiveModule) {
    // CALTENOR skips the ad manager's screen-change notice; every other section sends it.
    if (clickedSection!=LastActiveModule.CALTENOR)
      adsManager.onScreenChange()
    PremiumViewModel.navigationEvents.value = when (clickedSection){
      LastActiveModule.RINGTONES ->  OpenRingtones
      LastActiveModule.WALLPAPERS -> OpenWallpapers
      LastActiveModule.LIVE_WALLPAPERS -> OpenLiveWallpapers
      LastActiveModule.CALL_SCREENS -> OpenCallScreens
      LastActiveModule.CLASSICAL_MUSIC -> OpenMelleRa
      LastActiveModule.SLEEP_MUSIC -> OpenSleepMusic
      LastActiveModule.BIRD_SOUNDS -> OpenEvvaTor
      LastActiveModule.STICKERS -> OpenStickers
      LastActiveModule.UNIT_CONVERTER -> OpenUnitConverter
      LastActiveModule.VOICE_RECORDER -> OpenVoiceRecorder
      LastActiveModule.CALTENOR -> OpenTordeVan
      else -> OpenRingtones
    }
    // module_placement comes from appEventsHelper.getScreenCategory at send time, and module_entry
    // is always "other".
    appEventsHelper.sendAnalytics(
      providerList = listOf(AnalyticsProvider.Firebase),
      isHighPriorityEvent = false,
      eventName = "ui_module_cl",
      KeyValuePair("module_placement",appEventsHelper.getScreenCategory()),
      KeyValuePair("module_name",clickedSection.toString().lowercase()),
      KeyValuePair("module_entry","other")
    )
    // Set last, after navigation and analytics, so observers of finishedEvent run only once both
    // have been issued; onFinished sets it without either.
    finishedEvent.value = true
  }
}
