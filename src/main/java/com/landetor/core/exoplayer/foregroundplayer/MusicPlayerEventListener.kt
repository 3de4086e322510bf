package com.landetor.core.exoplayer.foregroundplayer

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

/**
 * Publishes the length of the item playing, and lets the service leave the foreground (keeping
 * the notification) when playback pauses.
 */
class MusicPlayerEventListener(private val musicService: ForegroundMusicService) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> ForegroundMusicService.currentSongDuration.postValue(musicService.exoPlayer.duration)
            Player.STATE_IDLE -> ForegroundMusicService.currentSongDuration.postValue(-1L)
        }
    }

    override fun onMediaItemTransition(mediaItem: com.google.android.exoplayer2.MediaItem?, reason: Int) {
        // Unknown unless the player is already ready with the new item.
        val player = musicService.exoPlayer
        ForegroundMusicService.currentSongDuration.postValue(
            if (player.playbackState == Player.STATE_READY) player.duration else -1L
        )
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (!playWhenReady) {
            musicService.stopForeground(false)
            musicService.isForegroundService = false
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        musicService.mediaSessionCompat.sendSessionEvent("NETWORK_FAILURE", null)
    }
}
