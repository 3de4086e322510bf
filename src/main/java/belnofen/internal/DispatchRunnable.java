/*
 * Defers one callback dispatch: it holds a load target, a callback argument and a kind, and
 * onComplete casts both to the types that kind needs and calls the matching static dispatch
 * method.
 */
package belnofen.internal;

import ads_mobile_sdk.AdClickedCallback;
import ads_mobile_sdk.AdClosedCallback;
import ads_mobile_sdk.AdFailedCallback;
import ads_mobile_sdk.AdImpressionCallback;
import ads_mobile_sdk.AdLoadedCallback;
import ads_mobile_sdk.AdOpenedCallback;
import ads_mobile_sdk.ListLoadTarget;
import ads_mobile_sdk.LoadTarget;
import ads_mobile_sdk.ViewLoadTarget;

public final class DispatchRunnable implements VoidCallback {
    public final int kind;
    public final AdLoaderCallback argument;
    public final LoadTarget target;

    public DispatchRunnable(LoadTarget target, AdLoaderCallback argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onComplete() {
        // Kinds 0, 2 and 3 need a ViewLoadTarget, while 1, 4 and any other value need a
        // ListLoadTarget; the argument must also be the callback class of its branch, and a
        // mismatch throws ClassCastException only when onComplete runs, not at construction.
        switch (this.kind) {
            case 0:
                AdLoadedCallback.dispatch((ViewLoadTarget) this.target, (AdLoadedCallback) this.argument);
                break;
            case 1:
                AdClickedCallback.dispatch((ListLoadTarget) this.target, (AdClickedCallback) this.argument);
                break;
            case 2:
                AdImpressionCallback.dispatch((ViewLoadTarget) this.target, (AdImpressionCallback) this.argument);
                break;
            case 3:
                AdFailedCallback.dispatch((ViewLoadTarget) this.target, (AdFailedCallback) this.argument);
                break;
            case 4:
                AdClosedCallback.dispatch((ListLoadTarget) this.target, (AdClosedCallback) this.argument);
                break;
            default:
                AdOpenedCallback.dispatch((ListLoadTarget) this.target, (AdOpenedCallback) this.argument);
                break;
        }
    }
}
