package com.landetor.classes.notifications.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class UserOverAllReceiver : BroadcastReceiver() {

    /**
     * The broadcast is accepted and ignored; neither context nor intent is read.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
