package app.evvator.ui2

import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import analytics2.AnalyticsTracker
import analytics2.AppEventType
import androidx.lifecycle.O_2
import androidx.lifecycle.U_2
import androidx.lifecycle.w0_2
import app.billing.PremiumBillingManager
import app.common.ContentManager
import app.event.OneShotLiveData
import app.media.bridge.MusicServiceConnection
import app.state.ReloadRequestEvent
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.utils.LastActiveModule
import callbacks.SongsViewModel
import app.events.OpenSingleSound
import app.events.PlayStopSound

/**
 * Plays bird sounds from the favorites list, raising one-shot events and sending commands to the
 * music service.
 */
class FavoritesPlayerViewModel : w0_2(), SongsViewModel {

    lateinit var evvaTorRepository: EvvaTorRepository

    lateinit var subscriptionHelper: PremiumBillingManager
    lateinit var utils: ContentManager
    lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var appEventsHelper: AnalyticsTracker

    lateinit var mediator: androidx.lifecycle.T<Any>
    var favorites: O_2<List<SoundItem>> = U_2()

    lateinit var mediator2: androidx.lifecycle.T<Any>

    val events = OneShotLiveData<Any>()
    lateinit var playingState: U_2<Any>
    lateinit var currentPlayingSong: U_2<Any>
    lateinit var context: Context


     override fun previewSound(songItem: SoundItem) {

        val newEvent = OpenSingleSound(songItem)
        events.j(newEvent)
    }

lateinit var itemsForPlay: List<SoundItem>

    /**
     * Sends the same play and timer commands as BirdSoundPlayerViewModel, but flags the favorites
     * list and sends no analytics event.
     */
    override fun playSong(songItem: SoundItem) {
        appEventsHelper.trackActivation(AppEventType.ACTIVATION_SOUND_PREVIEW)
        appEventsHelper.checkSoundId(songItem.id)
        // Counts as playing only when currentPlayingSong holds a MediaMetadataCompat whose c()?.b
        // is non-null. Any other non-null value throws ClassCastException.
        val isMusicPlaying = currentPlayingSong.d() != null &&
                (currentPlayingSong.d() as MediaMetadataCompat?)?.c()?.b != null
        if (!isMusicPlaying) {
            utils.commandQueue.j(ReloadRequestEvent)
        }

        val currentSongId = songItem.id

        val commandEvent = PlayStopSound(songItem)
        events.j(commandEvent)

        val bundle = Bundle()

        // Marks this request as coming from the favorites list. The other keys match the list
        // player's bundle.
        bundle.putBoolean(
            "PLAY_NEW_FAVORITES_LIST_BUNDLE_KEY",
            true
        )

        bundle.putString("PLAY_NEW_CAT_LIST_BUNDLE_KEY", songItem.categoryID)

        bundle.putString("PLAY_NEW_SONG_BUNDLE_KEY", songItem.id)

        bundle.putSerializable(
            "PLAY_NEW_ITEM_STORAGE_TYPE_BUNDLE_KEY",
            LastActiveModule.BIRD_SOUNDS
        )

        // The play command goes first, and the listening timer is started afterwards.
        musicServiceConnection.sendCommand(bundle, "PLAY_NEW_SONG_COMMAND")

        musicServiceConnection.sendCommand(null, "START_STILL_LISTENING_TIMER")
    }
}
