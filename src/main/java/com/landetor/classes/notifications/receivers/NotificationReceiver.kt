/*
 * Handles alarm broadcasts that carry a notification type id and turns each into a posted
 * notification. The id picks the message text, the request code of the tap PendingIntent and the
 * notification id, so each type has one slot and a newer post replaces the older one. A FRIDAY
 * broadcast also clears a scheduled flag in the package-named preferences and has
 * NotificationsManager schedule the Friday and Saturday notifications again. Tapping opens
 * MainActivity with the id, and any premium category id, as extras.
 */
package com.landetor.classes.notifications.receivers

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import com.landetor.classes.notifications.NotificationType
import com.landetor.classes.notifications.NotificationsManager

class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val notificationsHelper = if (context != null) NotificationsManager(context) else null
        val prefHelper = context?.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // Broadcasts without the id extra are ignored; past this check the code treats context as
        // non-null and would throw on the !! calls if it were null.
        if ((intent != null) && intent.hasExtra("NOTIF_BUNDLE_NOTIF_ID")) {
            val notificationDayId = intent.getIntExtra("NOTIF_BUNDLE_NOTIF_ID", -1)

            if (notificationDayId == NotificationType.FRIDAY.id) {
                prefHelper?.edit()?.putBoolean("FRIDAY_NOTIF_SCHEDULED_PREFS_KEY", false)?.apply()
                notificationsHelper?.scheduleFridayNotif()
                notificationsHelper?.scheduleSaturdayNotif(context!!)
            }

            // Unknown ids fall through to an empty text, yet a notification is still posted with
            // only the title.
            val notificationMsg: String = when (notificationDayId) {
                NotificationType.SUBS_GRACE_PERIOD.id -> context!!.getString(R.string.saturday_notification_text)
                NotificationType.FRIDAY.id -> context!!.getString(R.string.friday_day_notification_text)
                NotificationType.SATURDAY.id -> context!!.getString(R.string.friday_day_notification_text)
                NotificationType.TWENTY_FOUR_HOUR.id -> context!!.getString(R.string.friday_day_notification_text)
                NotificationType.PREMIUM_CATEGORY.id -> context!!.getString(R.string.wednesday_notification_text)
                else -> ""
            }

            val targetIntent = Intent(context, MainActivity::class.java)
            targetIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            // The extra key is the id itself as text, so an id of 5 gives key "5" with value 5.
            targetIntent.putExtra("$notificationDayId", notificationDayId)
            if (intent.hasExtra("NOTIF_BUNDLE_PREMIUM_CAT_ID")) {
                val premiumCatId =
                    intent.getStringExtra("NOTIF_BUNDLE_PREMIUM_CAT_ID")
                if (!premiumCatId.isNullOrEmpty()) {
                    targetIntent.putExtra(
                        "NOTIF_BUNDLE_PREMIUM_CAT_ID",
                        premiumCatId
                    )
                }
            }
            // The request code is the type id, so types don't overwrite each other's
            // PendingIntent, while FLAG_UPDATE_CURRENT refreshes the extras of an earlier one for
            // the same type; Android 12 and later require a mutability flag such as
            // FLAG_IMMUTABLE.
            val pendingIntent = PendingIntent.getActivity(
                context,
                notificationDayId,
                targetIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val channelId = "PHONE_RINGTONES_CHANNEL"
            val builder = NotificationCompat.Builder(context!!, channelId)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.icon_notification)
                .setColor(ContextCompat.getColor(context, R.color.white))
                .setContentTitle(context.resources.getString(R.string.app_name))
                .setContentText(notificationMsg)
                .setContentIntent(pendingIntent)
                .setSound(android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION))
            val notification = builder.build()
            // The attributes are set on the built Notification, marking the default notification
            // sound as notification sonification.
            notification.audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(notificationDayId, notification)
        }
    }
}
