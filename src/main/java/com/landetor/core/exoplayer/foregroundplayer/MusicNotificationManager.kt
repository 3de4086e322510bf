/*
 * Builds a PlayerNotificationManager for the music service's media session. A
 * MediaControllerCompat on the given session token supplies the notification's text and tap action
 * through the inner adapter, so the notification shows the metadata the session publishes rather
 * than reading it from the player. The listener passed in gets the post and cancel callbacks.
 * Nothing is shown until a player is set on notificationManager.
 */
package com.landetor.core.exoplayer.foregroundplayer

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import com.landetor.core.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/**
 * The media notification of ForegroundMusicService: title and artist of the item playing, with the
 * session's transport buttons.
 */
class MusicNotificationManager(
    private val context: Context,
    sessionToken: MediaSessionCompat.Token,
    notificationListener: PlayerNotificationManager.NotificationListener
) {
    val notificationManager: PlayerNotificationManager

    init {
        // Created once and read on every notification update, so the text follows the session's
        // latest metadata.
        val mediaController = MediaControllerCompat(context, sessionToken)
        notificationManager = PlayerNotificationManager.Builder(context, NOTIFICATION_ID, CHANNEL_ID)
            .setChannelNameResourceId(R.string.music_notification_channel_name)
            .setChannelDescriptionResourceId(R.string.music_notification_channel_description)
            .setMediaDescriptionAdapter(DescriptionAdapter(mediaController))
            .setNotificationListener(notificationListener)
            .build()
            .apply {
                setSmallIcon(android.R.drawable.ic_media_play)
                // The session token lets the system treat this as a media notification whose
                // buttons act on that session.
                setMediaSessionToken(sessionToken)
            }
    }

    private inner class DescriptionAdapter(private val mediaController: MediaControllerCompat) :
        PlayerNotificationManager.MediaDescriptionAdapter {

        /**
         * Tapping opens the activity the session has set, or does nothing when none is set.
         */
        override fun createCurrentContentIntent(player: Player): PendingIntent? =
            mediaController.sessionActivity

        override fun getCurrentContentText(player: Player): CharSequence? =
            mediaController.metadata?.description?.subtitle

        /**
         * The title cannot be null, so missing metadata gives an empty title; the subtitle above
         * may be null.
         */
        override fun getCurrentContentTitle(player: Player): CharSequence =
            mediaController.metadata?.description?.title ?: ""

        // No artwork is shown.
        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? = null
    }

    companion object {
        /**
         * This id is the one the listener receives and passes to startForeground.
         */
        const val NOTIFICATION_ID = 2871
        const val CHANNEL_ID = "background_music"
    }
}
