/*
 * Static wrappers around Android platform calls: clear the notification delegate or set it to a
 * fixed package, set an Intent identifier, and enable TLS session tickets on an SSLSocket. These
 * platform methods exist from API level 29 onward.
 */
package belnofen.internal;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class NotificationHelper {
    public static void disableNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
    public static void enableGmsDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setIntentIdentifier(Intent intent, String identifier) {
        intent.setIdentifier(identifier);
    }
    /**
     * Enables TLS session tickets on the socket.
     */
    public static void enableSessionTickets(final SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
