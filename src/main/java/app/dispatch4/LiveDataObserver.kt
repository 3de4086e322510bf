/*
 * Reacts to LiveData changes according to kind, casting target to the type that kind expects.
 * Kinds 0 to 6 each make one small update: a toast, an alarm when true arrives, forwarding or
 * storing the value, a first-load flag, or the settings theme label. Every other kind treats the
 * value as a NavigationUserEvents and the target as a StartupNavigator. It stops music playback,
 * then either opens a premium offer or switches module by saving the last active module and
 * navigating, and then calls afterNavigationEvent. A target that does not match its kind fails
 * with ClassCastException at the first cast.
 */
package app.dispatch4

import Fk.v_2
import Fk.w_2
import Y.Y_2
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.AppEventType
import analytics2.KeyValuePair
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.interstitial.StartupNavigator
import app.navigation.events.ActivateGlobalInappOfferEvent
import app.navigation.events.ActivateGlobalInappOfferFromBottomEvent
import app.navigation.events.IgnoredNavigationEvent
import app.navigation.events.OpenTordeVanEvent
import app.navigation.events.OpenEvvaTorEvent
import app.navigation.events.OpenCallScreensEvent
import app.navigation.events.OpenMelleRaEvent
import app.navigation.events.OpenLiveWallpapersEvent
import app.navigation.events.OpenRingtonesEvent
import app.navigation.events.OpenStickersEvent
import app.navigation.events.OpenUnitConverterEvent
import app.navigation.events.OpenVoiceRecorderEvent
import app.navigation.events.OpenWallpapersEvent
import app.navigation.events.RefreshRequestEvent
import app.navigation.events.ResetModuleEvent
import app.notifications.NotificationScheduler
import app.vellara.SetAsBottomSheetFragment
import app.ui.GlobalInappOfferAction
import app.ui.GlobalInappOfferFromBottomAction
import app.ui.GoProScreen
import app.ui.premium.PremiumViewModel
import com.landetor.classes.databinding.FragmentSettingsBinding
import com.landetor.classes.ui.fragment.LandingPageFragment
import com.landetor.classes.ui.fragment.SettingsFragment
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.utils.LastActiveModule
import java.util.Calendar
import player.MusicPlaybackState
import settings.theme.ThemeMode
import settings.theme.ThemeModeStore

/** Observer whose reaction to a new value depends on [kind]; [target] is the object it acts on. */
class LiveDataObserver(val target: Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val c = target
        when (kind) {
            // Kind 0 ignores the value; any change shows the same string resource as a toast.
            0 -> Toast.makeText(
                (c as SuspendTask).requireActivity(),
                c.resources.getString(2132017475),
                0,
            ).show()
            1 -> if ((value as Boolean?) != null) {
                c as SetAsBottomSheetFragment
            }
            // Kind 2 needs a non-null Boolean: a null value makes the cast throw, while false does
            // nothing.
            2 -> if (value as Boolean) {
                // The alarm is based on a fresh Calendar holding the current time at the moment
                // true arrives.
                NotificationScheduler.scheduleAlarm(c as NotificationScheduler, Calendar.getInstance(), 65127)
            }
            // Kind 3 forwards the value unchanged; target must be both a w_2 and a v_2.
            3 -> ((c as w_2<*>) as v_2<Any?>).a(value)
            // Kind 4 assigns whatever arrives, null included, to the target's value property.
            4 -> (c as Y_2<Any?>).value = value
            // Kind 5 skips null values, so isFirstLoad keeps its previous setting until a non-null
            // Boolean arrives.
            5 -> (value as Boolean?)?.let { (c as LandingPageFragment).isFirstLoad = it }
            6 -> {
                val themeMode = value as ThemeMode?
                val fragment = c as SettingsFragment
                // A null theme mode falls to the else branch and shows the same label as LIGHT.
                when (themeMode) {
                    ThemeMode.LIGHT -> (fragment.viewBinding as FragmentSettingsBinding).themeChoice.text = fragment.resources.getString(2132017426)
                    ThemeMode.SYSTEM -> (fragment.viewBinding as FragmentSettingsBinding).themeChoice.text = fragment.resources.getString(2132017425)
                    ThemeMode.DARK -> (fragment.viewBinding as FragmentSettingsBinding).themeChoice.text = fragment.resources.getString(2132017427)
                    else -> (fragment.viewBinding as FragmentSettingsBinding).themeChoice.text = fragment.resources.getString(2132017426)
                }
            }
            else -> {
                // Every remaining kind, for example 7, is the navigation handler; a value that is
                // not a NavigationUserEvents makes this cast throw.
                val events = value as NavigationUserEvents
                val navigator = c as StartupNavigator
                val connection = navigator.musicServiceConnection
                // Playback is marked inactive and stopped before any navigation, whatever the
                // event type, IgnoredNavigationEvent included.
                MusicPlaybackState.playbackActive.setValue(false)
                val transportControls = connection.transportControls()
                // Stop is sent only when the connection returns transport controls; a null result
                // skips it without failing.
                if (transportControls != null) {
                    transportControls.a.stop()
                }
                val mainActivity = navigator.mainActivity
                if (events is ActivateGlobalInappOfferEvent) {
                    // The configured design string picks the offer screen. v1 and any unknown
                    // value pass GlobalInappOfferAction to navController.s, while v2 shows
                    // GoProScreen inside goProHolder instead.
                    when (navigator.configHelper.config.go_pro_screen_design) {
                        "v1" -> mainActivity.navController.s(GlobalInappOfferAction(events.iapPlacement))
                        "v2" -> {
                            // The view model is resolved from the activity's own store, factory
                            // and extras, so repeated v2 events reach the same PremiumViewModel
                            // instance held in that store.
                            val premiumViewModelLazy = ViewModelLazy(
                                PremiumViewModel::class,
                                { mainActivity.viewModelStore },
                                { mainActivity.defaultViewModelProviderFactory },
                                { mainActivity.defaultViewModelCreationExtras },
                            )
                            // Reading value creates or fetches the view model, so
                            // onGoProScreenShown runs before the holder gets its content and
                            // becomes visible.
                            premiumViewModelLazy.value.onGoProScreenShown()
                            val goProHolder = mainActivity.binding.goProHolder
                            goProHolder.setContent {
                                GoProScreen(mainActivity, premiumViewModelLazy)
                            }
                            mainActivity.binding.goProHolder.visibility = View.VISIBLE
                        }
                        else -> mainActivity.navController.s(GlobalInappOfferAction(events.iapPlacement))
                    }
                } else if (events is ActivateGlobalInappOfferFromBottomEvent) {
                    // The from-bottom event has no design switch and always passes
                    // GlobalInappOfferFromBottomAction with the event's placement.
                    mainActivity.navController.s(GlobalInappOfferFromBottomAction(events.iapPlacement))
                } else {
                    val contentManager = navigator.contentManager
                    when (events) {
                        is OpenTordeVanEvent -> {
                            // Unlike the other open events, this branch never calls
                            // prepareModuleSwitch and also sends analytics. The also block sets
                            // navigator.lastActiveModule to the same value that is saved, keeping
                            // memory and storage in step.
                            contentManager.saveLastActiveModule(LastActiveModule.CALTENOR.also { navigator.lastActiveModule = it })
                            // A failed navigation is swallowed, so the analytics below are still
                            // sent and afterNavigationEvent still runs.
                            try {
                                mainActivity.navController.p(2131361902, null, null)
                            } catch (e: Exception) {
                                // navigation failures are ignored
                            }
                            navigator.appEventsHelper.sendAppEvent(AppEventType.ACTIVATION_MODULE)
                            // This event goes only to Firebase, naming the module caltenor with a
                            // landing_page placement and an empty entry value.
                            navigator.appEventsHelper.sendEvent(
                                listOf(AnalyticsProvider.Firebase),
                                false,
                                "ui_module_cl",
                                KeyValuePair("module_placement", "landing_page"),
                                KeyValuePair("module_name", "caltenor"),
                                KeyValuePair("module_entry", ""),
                            )
                        }
                        is ResetModuleEvent -> {
                            // Reset clears the module, prepares a switch and deactivates the
                            // navigator, but it saves no module and does not navigate.
                            navigator.moduleHelper.resetModule()
                            navigator.moduleHelper.prepareModuleSwitch()
                            navigator.setActive(false)
                        }
                        is RefreshRequestEvent -> {
                            // Refresh deactivates the navigator and sets
                            // ThemeModeStore.refreshRequested to true for whoever observes it.
                            navigator.setActive(false)
                            ThemeModeStore.refreshRequested.setValue(true)
                        }
                        is OpenMelleRaEvent -> {
                            // The remaining open events follow a fixed order: prepare the switch,
                            // save the module, then call navController.p with their own
                            // destination id.
                            navigator.moduleHelper.prepareModuleSwitch()
                            contentManager.saveLastActiveModule(LastActiveModule.CLASSICAL_MUSIC.also { navigator.lastActiveModule = it })
                            try {
                                mainActivity.navController.p(2131362079, null, null)
                            } catch (e: Exception) {
                                // navigation failures are ignored
                            }
                        }
                        is IgnoredNavigationEvent -> {
                            // no module change
                        }
                        is OpenEvvaTorEvent -> {
                            navigator.moduleHelper.prepareModuleSwitch()
                            contentManager.saveLastActiveModule(LastActiveModule.BIRD_SOUNDS.also { navigator.lastActiveModule = it })
                            try {
                                mainActivity.navController.p(2131361989, null, null)
                            } catch (e: Exception) {
                                // navigation failures are ignored
                            }
                        }
                        is OpenVoiceRecorderEvent -> {
                            // The voice recorder branch only prepares the switch and records the
                            // module; it makes no navigation call.
                            navigator.moduleHelper.prepareModuleSwitch()
                            contentManager.saveLastActiveModule(LastActiveModule.VOICE_RECORDER.also { navigator.lastActiveModule = it })
                        }
                        is OpenCallScreensEvent -> {
                            navigator.moduleHelper.prepareModuleSwitch()
                            contentManager.saveLastActiveModule(LastActiveModule.CALL_SCREENS.also { navigator.lastActiveModule = it })
                            try {
                                mainActivity.navController.p(2131362036, null, null)
                            } catch (e: Exception) {
                                // navigation failures are ignored
                            }
                        }
                        is OpenLiveWallpapersEvent -> {
                            navigator.moduleHelper.prepareModuleSwitch()
                            contentManager.saveLastActiveModule(LastActiveModule.LIVE_WALLPAPERS.also { navigator.lastActiveModule = it })
                            try {
                                mainActivity.navController.p(2131362595, null, null)
                            } catch (e: Exception) {
                                // navigation failures are ignored
                            }
                        }
                        is OpenWallpapersEvent -> {
                            navigator.moduleHelper.prepareModuleSwitch()
                            contentManager.saveLastActiveModule(LastActiveModule.WALLPAPERS.also { navigator.lastActiveModule = it })
                            try {
                                mainActivity.navController.p(2131363418, null, null)
                            } catch (e: Exception) {
                                // navigation failures are ignored
                            }
                        }
                        is OpenRingtonesEvent -> {
                            navigator.moduleHelper.prepareModuleSwitch()
                            contentManager.saveLastActiveModule(LastActiveModule.RINGTONES.also { navigator.lastActiveModule = it })
                            try {
                                mainActivity.navController.p(2131363114, null, null)
                            } catch (e: Exception) {
                                // navigation failures are ignored
                            }
                        }
                        is OpenStickersEvent -> {
                            navigator.moduleHelper.prepareModuleSwitch()
                            contentManager.saveLastActiveModule(LastActiveModule.STICKERS.also { navigator.lastActiveModule = it })
                            try {
                                mainActivity.navController.p(2131363264, null, null)
                            } catch (e: Exception) {
                                // navigation failures are ignored
                            }
                        }
                        is OpenUnitConverterEvent -> {
                            navigator.moduleHelper.prepareModuleSwitch()
                            contentManager.saveLastActiveModule(LastActiveModule.UNIT_CONVERTER.also { navigator.lastActiveModule = it })
                            try {
                                mainActivity.navController.p(2131363381, null, null)
                            } catch (e: Exception) {
                                // navigation failures are ignored
                            }
                        }
                    }
                }
                // Runs after every branch above that returns normally, including ignored and
                // unlisted event types, because the inner when has no else.
                navigator.afterNavigationEvent()
            }
        }
    }
}
