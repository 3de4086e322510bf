/*
 * Receives the custom tabs service connection and acts by mode. In mode 0 the held object is cast
 * to a CustomTabsBinder, and the binder stores a session created from the client with the binder's
 * callback. Any other mode calls d on the client and unbinds this connection, using the held
 * object as a Context.
 */
package ad.banner;

import android.content.ComponentName;
import android.content.Context;

public final class CustomTabsConnection extends w.n {
    public final Object context;
    public final int mode;

    public CustomTabsConnection(Object obj, int i) {
        this.mode = i;
        this.context = obj;
    }

    private final void handleConnected(ComponentName componentName) {
    }

    private final void handleDisconnected(ComponentName componentName) {
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, w.g_2 client) {
        // The type of the held object depends on mode, so a mode that does not match the object
        // makes the cast fail.
        switch (this.mode) {
            case 0:
                CustomTabsBinder binder = (CustomTabsBinder) this.context;
                binder.session = client.c((TabsCallback) binder.callback);
                return;
            default:
                client.d();
                ((Context) this.context).unbindService(this);
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
