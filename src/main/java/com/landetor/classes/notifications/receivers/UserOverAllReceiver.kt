package com.landetor.classes.notifications.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.landetor.core.events.AppEventsHelper

/**
 * Fired once by the alarm NotificationsManager.scheduleSendingFirebaseLTVEventReceiver sets, after
 * the remotely configured time: reports the user's overall ad revenue (lifetime value).
 */
class UserOverAllReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) AppEventsHelper.logEventOverallRevenueOnAppsFlyer(context)
    }
}
