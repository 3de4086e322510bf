package com.landetor.core.exoplayer

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Plays looping background and preview videos on the video player, one PlayerView at a time. The
 * video playing when the process lifecycle stops is stopped, and prepared again when it starts.
 */
@Singleton
class VideoService @Inject constructor(@Named("video") val exoPlayer: SimpleExoPlayer) : LifecycleEventObserver {

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                Log.e("VideoService", "onPlayerError: ${error.message}")
            }
        })
    }

    fun playVideo(videoUrl: String, playerView: PlayerView) {
        exoPlayer.stop()
        attach(playerView)
        exoPlayer.setMediaItem(MediaItem.fromUri(videoUrl))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    fun play(videoUrl: String, playerView: PlayerView) = playVideo(videoUrl, playerView)

    /**
     * Shows the video already loaded into the player on another view and plays it again.
     */
    fun playLocalVideo(playerView: PlayerView) {
        attach(playerView)
        if (exoPlayer.mediaItemCount > 0) {
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }
    }

    private fun attach(playerView: PlayerView) {
        // A PlayerView ignores the player it already holds, so clearing it forces a fresh attach.
        playerView.player = null
        playerView.player = exoPlayer
        // The video covers the whole view, cropping the edges; it loops.
        exoPlayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
    }

    // True while a video that ON_STOP stopped waits for ON_START; one a screen stopped stays stopped.
    private var stoppedInBackground = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP && exoPlayer.playbackState != Player.STATE_IDLE) {
            stoppedInBackground = true
            exoPlayer.stop()
        }
        if (event == Lifecycle.Event.ON_START && stoppedInBackground) {
            stoppedInBackground = false
            exoPlayer.prepare()
        }
    }
}
