/*
 * Binds a supplied ExoPlayer to a PlayerView and loops a video URL, cropping it to fill the view.
 * The instance registers on the process lifecycle and releases the player on ON_DESTROY, ignoring
 * every other event, so backgrounding does not pause the video. Player errors are only logged.
 */
package app.lifecycle.state

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.event.OneShotLiveData
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

class VideoPlayerBinder(exoPlayer: SimpleExoPlayer) : LifecycleEventObserver {

    val events = OneShotLiveData<SeamlessStateEvent>()

    init {
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        processLifecycleOwner.lifecycle.addObserver(this)
    }

    private val player = exoPlayer

    init {
        player.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                Log.e("TAG", "onPlaybackStateChanged: error ${error.message}")
            }
        })
    }

    fun playVideo(videoUrl: String, playerView: PlayerView) {
        val mediaItem = MediaItem.fromUri(videoUrl)
        player.stop()

        // PlayerView ignores setting the same player again, so clearing it first forces the view
        // to detach and rebind its surface.
        playerView.player = null
        playerView.player = player

        // The player crops the video to fill the surface, and the view fills its bounds without
        // letterboxing.
        player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING

        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        // REPEAT_MODE_ALL loops the single media item.
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.setMediaItem(mediaItem)
        player.prepare()
        player.playWhenReady = true
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> player.release()
            else -> {}
        }
    }

}
