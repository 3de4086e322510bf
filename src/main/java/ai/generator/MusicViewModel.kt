package ai.generator

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.core.exoplayer.MusicServiceLocalFile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Plays the user's songs from their files, one at a time. */
class MusicViewModel(application: Application) : AndroidViewModel(application) {

    val musicService: MusicServiceLocalFile = AiModuleServices.get(application).dependencies.musicServiceLocalFile()

    private val mutableCurrentSongUrl = MutableStateFlow<String?>(null)

    /** The file of the song that plays or was last started, or null. */
    val currentSongUrl: StateFlow<String?> = mutableCurrentSongUrl

    /** The player's state as the player reports it. */
    val playerState = musicService.playerState

    /** Starts the song at [songUrl], or stops it when it is the one playing. */
    fun togglePlay(songUrl: String) {
        if (mutableCurrentSongUrl.value == songUrl && musicService.isPlayerPlayingSound()) {
            musicService.stop()
        } else {
            mutableCurrentSongUrl.value = songUrl
            musicService.playFromUri(Uri.parse(songUrl))
        }
    }

    fun isPlaying(state: ExoPlayerState?): Boolean = state == ExoPlayerState.Playing

    override fun onCleared() {
        musicService.stop()
    }
}
