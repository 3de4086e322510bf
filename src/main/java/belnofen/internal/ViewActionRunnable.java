/*
 * Captures a handler and the arguments it needs so the call can run later as a Runnable: mode 0
 * calls handlePrimary, any other mode handleSecondary, each with the same five captured values.
 */
package belnofen.internal;

import ads_mobile_sdk.ViewActionHandler;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;

public final class ViewActionRunnable implements Runnable {
    public final int mode;
    public final ViewActionHandler handler;

    /**
     * Stored by reference without copying, so changes made to the map after construction are seen
     * when run executes.
     */
    public final HashMap params;

    public final Context context;
    public final View view;
    public final Activity activity;
    public final String url;

    public ViewActionRunnable(ViewActionHandler handler, HashMap params, Context context, View view, Activity activity, String url, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.params = params;
        this.context = context;
        this.view = view;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.handler.handlePrimary(this.params, this.context, this.view, this.activity, this.url);
                break;
            default:
                this.handler.handleSecondary(this.params, this.context, this.view, this.activity, this.url);
                break;
        }
    }
}
