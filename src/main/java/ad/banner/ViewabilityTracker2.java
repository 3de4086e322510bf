/*
 * Tracks a banner view's viewability by registering a check task with the shared periodic
 * scheduler between startTracking and stopTracking. The view is held through a weak reference. Two
 * stores taken from a tracking session hold the tracked and observed items, and both are cleared
 * when tracking stops.
 */
package ad.banner;

import android.os.SystemClock;
import android.view.View;

import Df.TrackingSession;
import app.ads4.MultiStore;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ViewabilityTracker2 {
    public final ActionListener listener;
    public final com.google.firebase.messaging.r_2 checkTask = new com.google.firebase.messaging.r_2(this, 23);
    public boolean isTracking = false;
    public final MultiStore observedViews;
    public final PeriodicScheduler scheduler = PeriodicScheduler.shared;
    public long startTime;
    public final MultiStore trackedViews;
    public WeakReference viewRef;

    public ViewabilityTracker2(MultiStore multiStore, MultiStore multiStore2, ActionListener actionListener) {
        this.trackedViews = multiStore2;
        this.observedViews = multiStore;
        this.listener = actionListener;
    }

    public final void startTracking() {
        // A second start is ignored, so the start time and the scheduler registration are set once
        // per tracking period.
        if (this.isTracking) {
            Logger2.log("ViewabilityBannerTracker", "banner viewability already tracking");
            return;
        }
        this.isTracking = true;
        this.startTime = SystemClock.elapsedRealtime();
        this.scheduler.add(this.checkTask);
    }

    public final void stopTracking() {
        // Stopping unregisters the task, drops the view and clears both stores, so a later
        // startTracking starts again from scratch.
        this.scheduler.remove(this.checkTask);
        if (this.viewRef != null) {
            this.viewRef.clear();
        }
        ((List) this.trackedViews.items).clear();
        ((List) this.observedViews.items).clear();
        this.viewRef = null;
        this.isTracking = false;
    }

    public final void setTrackedView(View view) {
        // Passing null clears the referent but keeps the existing WeakReference. When there is no
        // current reference, null is wrapped in a new WeakReference.
        if (view == null && this.viewRef != null) {
            this.viewRef.clear();
            return;
        }
        this.viewRef = new WeakReference(view);
    }

    public static ViewabilityTracker2 create(TrackingSession session, ActionListener actionListener) {
        // The session's observed and tracked stores, both requested with 1, are passed in the
        // order the constructor expects.
        return new ViewabilityTracker2(session.observedStore(1), session.trackedStore(1), actionListener);
    }
}
