/*
 * Picks the first screen after startup and requests it. A landing page enabled in remote config
 * always wins and is stored as the last active module. Otherwise an entry start takes the module
 * named in remote config, and any other start returns to the module read from utils when the
 * navigator was built. Modules are turned into events passed to PremiumViewModel.liveEvent12. The
 * constructor needs a MainActivity, and the lateinit helpers must be assigned before
 * navigateToStart.
 */
package app.interstitial

import ads.AppAdsLifecycleManager
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import analytics2.AppEventType
import android.app.Activity
import androidx.lifecycle.U_2
import app.common.ContentManager
import app.media.bridge.MusicServiceConnection
import app.navigation.events.NoPayloadEvent01
import app.navigation.events.NoPayloadEvent02
import app.navigation.events.NoPayloadEvent04
import app.navigation.events.NoPayloadEvent14
import app.navigation.events.NoPayloadEvent15
import app.navigation.events.NoPayloadEvent16
import app.navigation.events.NoPayloadEvent25
import app.navigation.events.NoPayloadEvent26
import app.navigation.events.NoPayloadEvent27
import app.remoteconfig.AdConfigManager
import app.ui.premium.PremiumViewModel
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import com.landetor.core.firebase.RemoteConfigHelper.ModuleOnStart
import com.landetor.core.utils.LastActiveModule
import settings.theme.ThemeModeStore

/*
**
** Decides which module the app opens on start.
**
*/
class StartupNavigator(val activity: Activity, val utils: ContentManager) {
    lateinit var adsManager: AppAdsLifecycleManager

    /**
     * Read from utils in the constructor and changed afterwards only by the landing page path.
     */
    var lastActiveModule: LastActiveModule
    val mainActivity: MainActivity
    lateinit var remoteConfigHelper: AdConfigManager
    lateinit var userSettings: ThemeModeStore
    lateinit var sectionHelper: MusicServiceConnection
    lateinit var appEventsHelper: AnalyticsTracker


    val finishedState = U_2(false)

    init {

        // first param must be the needed activity, please do the safe cast
        if (activity is MainActivity)
            mainActivity = activity
        else
            throw Exception("provided context was not desired activity ")



        lastActiveModule = utils.getLastActiveModule()
    }

    fun navigateToStart(isEntry: Boolean) {
        // The landing page check comes first, so isEntry has no effect while it is enabled.
        if (remoteConfigHelper.isLandingPageEnabled()) {
            lastActiveModule = LastActiveModule.LANDING_PAGE
            // Within this navigator, a later non-entry call with the landing page off maps
            // LANDING_PAGE to NoPayloadEvent26 through the else case below.
            utils.setLastActiveModule(lastActiveModule)

            mainActivity.getNavController().navigate(R.id.globalsfView, null, null)
            appEventsHelper.trackActivation(AppEventType.ACTIVATION_LANDING)
        } else if (isEntry) {
            val configHelper = remoteConfigHelper
            val remoteConfig = jg.c_2.b()
            val configKeys = configHelper.configKeys
            // The remote value is handled as text and parsed as a ModuleOnStart name.
            val value = remoteConfig.d(configKeys.moduleOnStart.key).toString()
            var start: ModuleOnStart? = null
            try {
                start = ModuleOnStart.valueOf(value)
            } catch (e: Exception) {
            }
            // An unknown name makes valueOf throw and leaves start null, so the null or the parsed
            // result is written to moduleOnStart before the fallback check; the default value must
            // itself be a valid name.
            configHelper.moduleOnStart = start
            // falls back to the default value when the remote value is no valid module
            if (start == null) {
                configHelper.moduleOnStart = ModuleOnStart.valueOf(configKeys.moduleOnStart.defaultValue.toString())
            }
            // Only seven module names map directly, and any other ModuleOnStart falls back to
            // RINGTONES; for example, a remote "SLEEP_MUSIC" gives SLEEP_MUSIC and then
            // NoPayloadEvent27.
            val module = when (configHelper.moduleOnStart!!) {
                ModuleOnStart.RINGTONES -> LastActiveModule.RINGTONES
                ModuleOnStart.WALLPAPERS -> LastActiveModule.WALLPAPERS
                ModuleOnStart.LIVE_WALLPAPERS -> LastActiveModule.LIVE_WALLPAPERS
                ModuleOnStart.CALL_SCREENS -> LastActiveModule.CALL_SCREENS
                ModuleOnStart.BIRD_SOUNDS -> LastActiveModule.BIRD_SOUNDS
                ModuleOnStart.CLASSICAL_MUSIC -> LastActiveModule.CLASSICAL_MUSIC
                ModuleOnStart.SLEEP_MUSIC -> LastActiveModule.SLEEP_MUSIC
                else -> LastActiveModule.RINGTONES
            }
            // This path neither updates nor stores lastActiveModule, so a later non-entry call
            // still uses the module from construction.
            when (module) {
                LastActiveModule.RINGTONES -> PremiumViewModel.liveEvent12.j(NoPayloadEvent26)
                LastActiveModule.WALLPAPERS -> PremiumViewModel.liveEvent12.j(NoPayloadEvent04)
                LastActiveModule.LIVE_WALLPAPERS -> PremiumViewModel.liveEvent12.j(NoPayloadEvent15)
                LastActiveModule.CALL_SCREENS -> PremiumViewModel.liveEvent12.j(NoPayloadEvent25)
                LastActiveModule.BIRD_SOUNDS -> PremiumViewModel.liveEvent12.j(NoPayloadEvent14)
                LastActiveModule.CLASSICAL_MUSIC -> PremiumViewModel.liveEvent12.j(NoPayloadEvent16)
                LastActiveModule.SLEEP_MUSIC -> PremiumViewModel.liveEvent12.j(NoPayloadEvent27)
                else -> PremiumViewModel.liveEvent12.j(NoPayloadEvent26)
            }
        } else {
            // STICKERS and UNIT_CONVERTER are reachable only here, since the remote start mapping
            // never produces them.
            when (lastActiveModule) {
                LastActiveModule.RINGTONES -> PremiumViewModel.liveEvent12.j(NoPayloadEvent26)
                LastActiveModule.WALLPAPERS -> PremiumViewModel.liveEvent12.j(NoPayloadEvent04)
                LastActiveModule.LIVE_WALLPAPERS -> PremiumViewModel.liveEvent12.j(NoPayloadEvent15)
                LastActiveModule.CALL_SCREENS -> PremiumViewModel.liveEvent12.j(NoPayloadEvent25)
                LastActiveModule.BIRD_SOUNDS -> PremiumViewModel.liveEvent12.j(NoPayloadEvent14)
                LastActiveModule.CLASSICAL_MUSIC -> PremiumViewModel.liveEvent12.j(NoPayloadEvent16)
                LastActiveModule.SLEEP_MUSIC -> PremiumViewModel.liveEvent12.j(NoPayloadEvent27)
                LastActiveModule.STICKERS -> PremiumViewModel.liveEvent12.j(NoPayloadEvent01)
                LastActiveModule.UNIT_CONVERTER -> PremiumViewModel.liveEvent12.j(NoPayloadEvent02)
                else -> PremiumViewModel.liveEvent12.j(NoPayloadEvent26)

            }
        }

    }

}
