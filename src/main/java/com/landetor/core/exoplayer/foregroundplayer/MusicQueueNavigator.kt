package com.landetor.core.exoplayer.foregroundplayer

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator

/**
 * The session queue is the playlist of the music source, index for index.
 */
class MusicQueueNavigator(
    mediaSession: MediaSessionCompat,
    private val musicSource: MusicSource
) : TimelineQueueNavigator(mediaSession) {
    override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat =
        musicSource.songs[windowIndex].description
}
