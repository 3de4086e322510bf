/*
 * Handles a notification tap. It reads a notification id and an optional category id from the
 * broadcast extras and logs an analytics event for known notification types. It then opens
 * MainActivity, forwarding the category id when one was given. The activity is started whenever a
 * context is present, even if the intent is null or has no id.
 */
package com.landetor.classes.notifications.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.landetor.classes.MainActivity
import com.landetor.classes.notifications.NotificationType
import com.landetor.core.events.AppEventsHelper

class NotificationClickedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // This stays empty unless the intent carries the category extra, and an empty value means
        // no extra is forwarded.
        var unlockCategoryId = ""

        intent?.let {
            if (it.hasExtra("NOTIF_BUNDLE_NOTIF_ID")) {
                val notifId = it.getIntExtra("NOTIF_BUNDLE_NOTIF_ID", -1)

                if(it.hasExtra("NOTIF_BUNDLE_PREMIUM_CAT_ID")) {
                    unlockCategoryId = it.getStringExtra("NOTIF_BUNDLE_PREMIUM_CAT_ID") ?: ""
                }

                // Negative ids, including the -1 default, log nothing, and so do ids matching none
                // of the listed types.
                if (notifId >= 0 && context != null) {

                    when(notifId) {
                        NotificationType.TWENTY_FOUR_HOUR.id -> {
                            AppEventsHelper.logNotifEvent(context,"re_engage_notif_1_clicked")
                        }
                        NotificationType.FRIDAY.id -> {
                            AppEventsHelper.logNotifEvent(context,"re_engage_notif_1_clicked")
                        }
                        NotificationType.SATURDAY.id -> {
                            AppEventsHelper.logNotifEvent(context,"re_engage_notif_1_clicked")
                        }
                        NotificationType.PREMIUM_CATEGORY.id -> {
                            AppEventsHelper.logNotifEvent(context,"unlock_for_free_notif_clicked")
                        }
                    }
                }
            }
        }

        context?.let {

            val newIntent = Intent(it, MainActivity::class.java).apply {
                if(unlockCategoryId.isNotEmpty()) {
                    putExtra("NOTIF_BUNDLE_PREMIUM_CAT_ID", unlockCategoryId)
                }
                // NEW_TASK lets a receiver's context start an activity. SINGLE_TOP reuses a
                // MainActivity already on top instead of stacking another.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            it.startActivity(newIntent)
        }
    }
}
