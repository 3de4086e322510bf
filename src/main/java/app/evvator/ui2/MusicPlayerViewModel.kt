package app.evvator.ui2

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection

/**
 * Holds the mini player's state. The nullable fields start as null until assigned.
 */
class MusicPlayerViewModel : ViewModel() {
    @JvmField
    var context: Context? = null

    /**
     * Reading musicServiceConnection or one of the player streams before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var musicServiceConnection: MusicServiceConnection

    lateinit var currentPlayingSong: LiveData<MediaMetadataCompat>

    lateinit var playbackState: LiveData<PlaybackStateCompat>

    lateinit var connectionState: LiveData<Boolean>

    lateinit var currentSongDuration: LiveData<Long>

    /**
     * The list the play button falls back to and the next button steps through.
     */
    @JvmField
    var soundItems: List<SoundItem>? = null

    lateinit var evvaTorRepository: EvvaTorRepository

    @JvmField
    var lastPlayedTime: Long? = null
}
