/*
 * Receives Firebase Cloud Messaging callbacks: incoming messages go only to the base handler, and
 * each new registration token is forwarded to AppsFlyer.
 */
package com.landetor.core.firebase.messaging

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseCloudMessagingService : FirebaseMessagingService() {

    /**
     * Adds no handling of its own, so the message reaches only the superclass.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
    }

    override fun onNewToken(token: String) {
        // to add support for af uninstall push notifications
        AppsFlyerLib.getInstance()
            .updateServerUninstallToken(applicationContext, token)
    }

}
