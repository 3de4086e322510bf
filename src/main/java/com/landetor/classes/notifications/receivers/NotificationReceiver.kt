package com.landetor.classes.notifications.receivers

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import extensions.saveBoolean
import notification.AudioAttributesHelper
import notification.NotificationBuilder
import preferences.getPreferences
import resources.ResourceUtils
import app.notifications.NotificationScheduler

class NotificationReceiver : BroadcastReceiver() {

    /**
     * Runs on each scheduled notification broadcast and does nothing unless the intent carries
     * NOTIF_BUNDLE_NOTIF_ID.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val notificationsHelper = if (context != null) NotificationScheduler(context) else null
        val prefHelper = getPreferences(context)
        if ((intent != null) && intent.hasExtra("NOTIF_BUNDLE_NOTIF_ID")) {
            // This id also serves as the extra key, the pending intent request code and the
            // notification id, so each id keeps its own tap intent and replaces its own earlier
            // notification.
            val notificationDayId = intent.getIntExtra("NOTIF_BUNDLE_NOTIF_ID", -1)

            // For this id the scheduled flag is cleared first, then both the Friday and Saturday
            // notifications are scheduled again.
            if (notificationDayId == 65124) {
                prefHelper.saveBoolean("FRIDAY_NOTIF_SCHEDULED_PREFS_KEY", false)
                notificationsHelper?.scheduleFridayNotification()
                notificationsHelper?.scheduleSaturdayNotification(context)
            }

            // Ids not listed here give an empty message, but the notification is still posted.
            val notificationMsg: String = when (notificationDayId) {
                // Message lookup needs a non-null context; !! throws otherwise.
                65127 -> context!!.getString(R.string.saturday_notification_text)
                65124 -> context!!.getString(R.string.friday_day_notification_text)
                65125 -> context!!.getString(R.string.friday_day_notification_text)
                65123 -> context!!.getString(R.string.friday_day_notification_text)
                65126 -> context!!.getString(R.string.wednesday_notification_text)
                else -> ""
            }

            val targetIntent = Intent(context, MainActivity::class.java)
            targetIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            // The extra key is the id's decimal text, for example key "65124" with value 65124.
            targetIntent.putExtra("$notificationDayId", notificationDayId)
            if (intent.hasExtra("NOTIF_BUNDLE_PREMIUM_CAT_ID")) {
                val premiumCatId =
                    intent.getStringExtra("NOTIF_BUNDLE_PREMIUM_CAT_ID")
                // The premium category is forwarded only when it is non-empty.
                if (!premiumCatId.isNullOrEmpty()) {
                    targetIntent.putExtra(
                        "NOTIF_BUNDLE_PREMIUM_CAT_ID",
                        premiumCatId
                    )
                }
            }
            // FLAG_UPDATE_CURRENT puts the new extras into an existing pending intent with the
            // same request code; FLAG_IMMUTABLE is required from Android 12.
            val pendingIntent = PendingIntent.getActivity(
                context,
                notificationDayId,
                targetIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val channelId = "PHONE_RINGTONES_CHANNEL"
            val builder = NotificationBuilder(context, channelId)

            val notification = builder.notification
            // Auto cancel removes the notification when it is tapped.
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
            notification.icon = R.drawable.icon_notification
            builder.color = ResourceUtils.getColor(context, R.color.white)
            builder.contentTitle =
                NotificationBuilder.toStyledText(context!!.resources.getString(R.string.app_name))
            builder.contentText = NotificationBuilder.toStyledText(notificationMsg)
            builder.contentIntent = pendingIntent
            notification.sound = android.media.RingtoneManager.getDefaultUri(
                android.media.RingtoneManager.TYPE_NOTIFICATION
            )
            notification.audioStreamType = -1
            notification.audioAttributes =
                AudioAttributesHelper.build(
                    AudioAttributesHelper.setUsage(
                        AudioAttributesHelper.setContentType(AudioAttributesHelper.createBuilder(), 4),
                        5
                    )
                )

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Posting again with the same id replaces the previous notification for that id.
            notificationManager.notify(notificationDayId, builder.build())
        }
    }
}
