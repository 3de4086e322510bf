package com.landetor.classes.utils

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.landetor.classes.MainActivity
import com.landetor.classes.NavGraphDirections
import com.landetor.classes.R
import com.landetor.core.ads.AdsManager
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.inapp.specialoffer.SpecialOfferController
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.LastActiveModule
import com.landetor.core.utils.Utils
import javax.inject.Inject

/**
 * Moves MainActivity's NavHost between the shell and the content modules, which are all built
 * into this app: it leaves the entry screen once the entry ad sequence is over, and answers the
 * navigation events that the landing page, the modules and the header post on
 * InterFragmentCommunicationModel. Each module opens its own nested graph of the main graph. The
 * context must be a MainActivity, otherwise construction throws.
 */
class DynamicModulesNavigator @Inject constructor(
    context: Context,
    val utils: Utils
) {
    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper

    @Inject
    lateinit var appEventsHelper: AppEventsHelper

    @Inject
    lateinit var musicServiceConnection: MusicServiceConnection

    @Inject
    lateinit var inAppHelper: InAppHelper

    @Inject
    lateinit var mainActCustomViewsController: MainActCustomViewsController

    @Inject
    lateinit var specialOfferController: SpecialOfferController

    private val mainActivityInstance: MainActivity

    /**
     * The entry screen is left once per activity, whichever of the two entry signals comes first.
     */
    private var entrySequenceHandled = false

    init {
        if (context is MainActivity) {
            mainActivityInstance = context
        } else {
            throw Exception("provided context was not desired activity ")
        }
    }

    /**
     * Applies the theme the user chose in settings; without a choice the app follows the system.
     * Runs before the activity inflates its views.
     */
    fun initializeUserSystemTheme() {
        AppCompatDelegate.setDefaultNightMode(
            when (UserSettings.GetUserActiveTheme(mainActivityInstance)) {
                UserSettings.SystemThemeType.Dark -> AppCompatDelegate.MODE_NIGHT_YES
                UserSettings.SystemThemeType.Light -> AppCompatDelegate.MODE_NIGHT_NO
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    fun initializeModule() {
        // The entry interstitial is on screen (or a purchase made ads unnecessary): the landing
        // page is opened under it, so the user finds it when the ad closes.
        InterFragmentCommunicationModel.entryInterstitialFired.observe(mainActivityInstance) {
            onEntrySequenceFinished()
        }
        InterFragmentCommunicationModel.entryAdSequenceFinished.observe(mainActivityInstance) {
            onEntrySequenceFinished()
        }
        InterFragmentCommunicationModel.navigationBetweenModules.observe(mainActivityInstance) {
            onNavigationEvent(it)
        }
        InterFragmentCommunicationModel.activateGoProFromSpecialOffer.observe(mainActivityInstance) {
            onNavigationEvent(it)
        }
    }

    /**
     * Replaces the entry screen with the landing page. On the first app entry, when the remote
     * config enables it, the language picker opens on top; its check button returns here.
     */
    private fun onEntrySequenceFinished() {
        if (entrySequenceHandled) return
        entrySequenceHandled = true
        try {
            val navController = mainActivityInstance.findNavController(R.id.fragment)
            if (navController.currentDestination?.id != R.id.entryActivityFragment) return
            utils.storeLastActiveModule(LastActiveModule.LANDING_PAGE)
            navController.navigate(
                NavGraphDirections.actionGlobalLandingPageFragment(),
                NavOptions.Builder().setPopUpTo(R.id.entryActivityFragment, true).build()
            )
            if (Utils.getAppEntryNum(mainActivityInstance) == 1L && remoteConfigHelper.isLangChooserOnStartActive()) {
                navController.navigate(NavGraphDirections.actionEntryActivityFragmentToLanguagesFragmentOnStart())
            }
        } catch (e: Exception) {
            // The entry screen is no longer the current destination, e.g. after a recreation.
        }
    }

    private fun onNavigationEvent(event: NavigationUserEvents) {
        when (event) {
            is NavigationUserEvents.ActivateGlobalInappOffer ->
                navigate { it.navigate(NavGraphDirections.actionGlobalGoProFragment(event.iapPlacement)) }

            is NavigationUserEvents.ActivateGlobalInappOfferFromBottom ->
                navigate { it.navigate(NavGraphDirections.actionGlobalLandingPageFragmentFromScreenBottom(event.iapPlacement)) }

            is NavigationUserEvents.GoToLandingPage -> {
                stopPlayback()
                utils.storeLastActiveModule(LastActiveModule.LANDING_PAGE)
                navigate { it.navigate(NavGraphDirections.actionGlobalLandingPageFragment()) }
            }

            is NavigationUserEvents.GoToRingtones -> openModule(LastActiveModule.RINGTONES, R.id.ringtones_nav_graph)
            is NavigationUserEvents.GoToWallpapers -> openModule(LastActiveModule.WALLPAPERS, R.id.wallpapers_nav_graph)
            is NavigationUserEvents.GoToLiveWallpapers -> openModule(LastActiveModule.LIVE_WALLPAPERS, R.id.live_wallpapers_nav_graph)
            is NavigationUserEvents.GoToCallScreen -> openModule(LastActiveModule.CALL_SCREENS, R.id.call_screen_nav_graph)
            is NavigationUserEvents.GoToMelleRa -> openModule(LastActiveModule.CLASSICAL_MUSIC, R.id.classical_music_nav_graph)
            is NavigationUserEvents.GoToEvvaTor -> openModule(LastActiveModule.BIRD_SOUNDS, R.id.bird_sounds_nav_graph)
            is NavigationUserEvents.GoToStickers -> openModule(LastActiveModule.STICKERS, R.id.stickers_nav_graph)
            is NavigationUserEvents.GoToUnitConverter -> openModule(LastActiveModule.UNIT_CONVERTER, R.id.unit_converter_nav_graph)
            is NavigationUserEvents.GoToTordeVan -> openModule(LastActiveModule.CALTENOR, R.id.caltenor_nav_graph)
            else -> {}
        }
    }

    /**
     * Playback of the previous module stops, the module is remembered as the last active one, and
     * its nested graph opens at its start destination.
     */
    private fun openModule(module: LastActiveModule, graphId: Int) {
        stopPlayback()
        utils.storeLastActiveModule(module)
        updateModuleTitle()
        navigate { it.navigate(graphId) }
    }

    /**
     * Any module without its own title, if one exists, shows the ringtones title.
     */
    fun updateModuleTitle() {
        mainActivityInstance.binding.includeModuleName.featureName.text =
            when (utils.returnLastActiveModule()) {
                LastActiveModule.RINGTONES -> mainActivityInstance.resources.getString(R.string.ringtones)
                LastActiveModule.WALLPAPERS -> mainActivityInstance.resources.getString(R.string.wallpapers)
                LastActiveModule.LIVE_WALLPAPERS -> mainActivityInstance.resources.getString(R.string.live_wallpapers)
                LastActiveModule.CALL_SCREENS -> mainActivityInstance.resources.getString(R.string.call_screens)
                LastActiveModule.BIRD_SOUNDS -> mainActivityInstance.resources.getString(R.string.bird_sound_rec)
                LastActiveModule.CLASSICAL_MUSIC -> mainActivityInstance.resources.getString(R.string.classical_relaxing_music)
                LastActiveModule.SLEEP_MUSIC -> mainActivityInstance.resources.getString(R.string.sleep_music)
                LastActiveModule.STICKERS -> mainActivityInstance.resources.getString(R.string.stickers)
                LastActiveModule.UNIT_CONVERTER -> mainActivityInstance.resources.getString(R.string.unit_converter)
                LastActiveModule.LANDING_PAGE -> mainActivityInstance.resources.getString(R.string.nova_sound_fx_library)
                else -> mainActivityInstance.resources.getString(R.string.ringtones)
            }
    }

    private fun stopPlayback() {
        musicServiceConnection.sendCommand("PAUSE_CURRENT_SONG_PLAYBACK", null)
    }

    /**
     * A destination that the current graph cannot reach is ignored, so the screen stays as it is.
     */
    private fun navigate(action: (androidx.navigation.NavController) -> Unit) {
        try {
            action(mainActivityInstance.findNavController(R.id.fragment))
        } catch (e: Exception) {
        }
    }
}
