/*
 * Runs one of a fixed set of UI actions chosen by kind, casting receiver to the fragment type that
 * kind expects, so a mismatched receiver fails with ClassCastException when invoked. Kinds 0–2
 * expect FullscreenPlayerFragment, 3–7 HomeFragmentCM, 8–12 LoadingFragmentCM, and 13 and above,
 * plus any negative value, MoreOptionsFragment. The actions are opening Wi-Fi settings, fetching
 * data, posting a loading cancel event, starting playback and a set-as action, and several kinds
 * only perform the cast.
 */
package app.fullscreenplayer

import analytics2.AppEventType
import android.content.Intent
import android.provider.Settings
import app.mellera.viewmodel.HomeViewModelCM
import app.events.LoadingEvents
import app.navigation.events.NoPayloadEvent
import com.landetor.classical_music.ui.fragment.HomeFragmentCM
import com.landetor.classical_music.ui.fragment.LoadingFragmentCM
import com.landetor.classical_music.ui.fragment.MoreOptionsFragment

class ActionCallbackRef(private val receiver: Any, val kind: Int) : () -> Unit {
    override fun invoke(): Unit = when (kind) {
        0 -> (receiver as FullscreenPlayerFragment).startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        // Only the type check happens here, and the call returns Unit.
        1 -> { receiver as FullscreenPlayerFragment; Unit }
        2 -> { receiver as FullscreenPlayerFragment; Unit }
        3 -> {
            val viewModel = (receiver as HomeFragmentCM).viewModel as HomeViewModelCM
            viewModel.appEventsHelper.logEvent(AppEventType.ACTIVATION_SOUND_PREVIEW)
            // With a current song: replay it when the playback state is 7, otherwise resume.
            // Without one: start the first item for play.
            if (viewModel.currentPlayingSong.value != null && viewModel.currentPlayingSong.value?.c()?.b != null) {
                val playbackState = viewModel.musicServiceConnection.playbackState?.value
                if (playbackState != null && playbackState.b == 7) {
                    viewModel.musicServiceConnection.transportControls()
                        ?.b(viewModel.currentPlayingSong.value?.c()?.b)
                } else {
                    viewModel.musicServiceConnection.transportControls()?.let { it.a.play() }
                }
            } else {
                // This index throws when itemsForPlay is empty.
                viewModel.musicServiceConnection.transportControls()?.b(viewModel.itemsForPlay[0].id)
            }
            // Sent after either branch, even when transportControls() returned null and no
            // playback call was made.
            viewModel.musicServiceConnection.sendCommand(null, "START_STILL_LISTENING_TIMER")
            Unit
        }
        4 -> { receiver as HomeFragmentCM; Unit }
        5 -> (receiver as HomeFragmentCM).startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        6 -> { receiver as HomeFragmentCM; Unit }
        7 -> { receiver as HomeFragmentCM; Unit }
        8 -> (receiver as LoadingFragmentCM).fetchMelleRaData()
        // Kinds 9 and 11 behave the same way: the receiver is only type-checked before the cancel
        // event is posted.
        9 -> { receiver as LoadingFragmentCM; LoadingEvents.cancelEvent.postEvent(NoPayloadEvent); Unit }
        10 -> (receiver as LoadingFragmentCM).startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        11 -> { receiver as LoadingFragmentCM; LoadingEvents.cancelEvent.postEvent(NoPayloadEvent); Unit }
        12 -> (receiver as LoadingFragmentCM).fetchMelleRaData()
        13 -> {
            val moreOptionsFragment = receiver as MoreOptionsFragment
            // Nothing happens while the shared setAsType is null.
            FullscreenPlayerFragment.setAsType?.let { moreOptionsFragment.startSetAsAction(it) }
            Unit
        }
        14 -> { receiver as MoreOptionsFragment; Unit }
        15 -> (receiver as MoreOptionsFragment).startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        16 -> { receiver as MoreOptionsFragment; Unit }
        else -> { receiver as MoreOptionsFragment; Unit }
    }
}
