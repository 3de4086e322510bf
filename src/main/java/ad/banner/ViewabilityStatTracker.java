/*
 * Reports a single view-in event: once the viewability ratio passes its check, it hands the store
 * to Logger2.register, stops tracking if the session list has pending entries, and then finishes
 * itself.
 */
package ad.banner;

import android.content.Context;

import app.cache.TrackingSession;

import app.ads4.MultiStore;

import java.util.List;

public final class ViewabilityStatTracker extends ViewabilityTrackerBase {
    public ViewabilityStatTracker(ViewabilityContext context, MultiStore store) {
        super(context, store);
    }

    @Override
    public final void onTrackingStop() {
    }

    @Override
    public final void onTrackingStart() {
    }

    @Override
    public final void onViewableChanged(Context context, float viewabilityRatio, boolean isViewable) {
        // Everything depends on Logger2.compare returning 1 for the ratio against zero; any other
        // result leaves the tracker running.
        if (Logger2.compare(viewabilityRatio, 0.0F) == 1) {
            MultiStore stat = this.store;
            Logger2.register(stat, null);
            Logger2.log("ViewabilityTracker: ShowStatTracker", "ViewIn tracked, kill self");
            if (TrackingSession.hasPending((List) stat.second)) {
                stopTracking();
            }
            finish();
        }
    }
}
