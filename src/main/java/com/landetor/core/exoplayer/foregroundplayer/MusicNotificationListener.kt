/*
 * Moves the music service into and out of the foreground from the notification manager's
 * callbacks, using its isForegroundService flag so the service is promoted only once per ongoing
 * stretch.
 */
package com.landetor.core.exoplayer.foregroundplayer

import android.app.Notification
import android.content.Intent
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/**
 * Keeps ForegroundMusicService in the foreground while its notification is ongoing, and stops it
 * when the notification is dismissed.
 */
class MusicNotificationListener(private val musicService: ForegroundMusicService) :
    PlayerNotificationManager.NotificationListener {

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        musicService.apply {
            // Passing true also removes the notification before the service stops itself.
            stopForeground(true)
            isForegroundService = false
            stopSelf()
        }
    }

    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
        musicService.apply {
            // A notification that is not ongoing leaves the service as it is, and the flag keeps
            // repeated posts from calling startForeground again.
            if (ongoing && !isForegroundService) {
                ContextCompat.startForegroundService(this, Intent(applicationContext, this::class.java))
                startForeground(notificationId, notification)
                isForegroundService = true
            }
        }
    }
}
