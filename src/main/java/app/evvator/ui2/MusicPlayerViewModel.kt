package app.evvator.ui2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics2.AnalyticsTracker
import app.media.bridge.MusicServiceConnection
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem

/**
 * Holds player state only. The nullable fields start as null until assigned.
 */
class MusicPlayerViewModel : ViewModel() {
    @JvmField
    var context: Context? = null

    /**
     * Reading musicServiceConnection or currentPlayingSong before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var musicServiceConnection: MusicServiceConnection
        @JvmName("getMusicServiceConnection")
        get
        @JvmName("setMusicServiceConnection")
        set

    @JvmField
    var appEventsHelper: AnalyticsTracker? = null

    lateinit var currentPlayingSong: MutableLiveData<Any?>
        @JvmName("getCurrentPlayingSong")
        get
        @JvmName("setCurrentPlayingSong")
        set

    @JvmField
    var isPlayingSource: MutableLiveData<Boolean>? = null

    @JvmField
    var playbackStateSource: MutableLiveData<Any?>? = null

    @JvmField
    var soundItems: List<SoundItem?>? = null

    @JvmField
    var evvaTorRepository: EvvaTorRepository? = null

    @JvmField
    var lastPlayedTime: Long? = null
}
