/*
 * Viewability tracker that reports a show and then releases itself. When trackShown passes the
 * shouldTrack check, it sets the slot key timeout, updates the tracking session with any string
 * from l_2.v and reports the show. It then notifies the logger if there is one and calls release,
 * which also drops the session reference.
 */
package ad.banner;

import android.content.Context;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.l_2;

import java.util.List;

import app.ads4.MultiStore;
import app.cache.TrackingSession;

public final class ShowStatTracker extends ViewabilityTracker
{
  public TrackingSession tracker;
  public final ActionListener statConfig;

  public ShowStatTracker(ViewabilityContext viewabilityContext, MultiStore multiStore, long showDelay, TrackingSession tracker, ActionListener statConfig) {
    super(viewabilityContext, multiStore, showDelay);
    this.tracker = tracker;
    this.statConfig = statConfig;
  }

  @Override
  public final void onAttach() {
  }

  @Override
  public final void trackShown(Context context, float progress, boolean alternate) {
    // Nothing is reported until shouldTrack allows it for this alternate flag.
    if (!this.shouldTrack(alternate)) return;
    MultiStore multiStore = this.store;

    ((AdSlotKey)multiStore.slotKey).setTimeout(6000);
    String jsEvent = l_2.v(context);
    if( jsEvent != null ) {
      Logger2.updateSession(this.tracker, jsEvent);
    }
    Logger2.reportShow(multiStore, this.statConfig);
    if( TrackingSession.hasEntries((List) multiStore.entries) ) {
      this.getLogger();
    }
    Logger2 logger = this.getLogger();
    if(logger != null) {
      logger.notifyShown();
    }
    Logger2.log("ViewabilityTracker: ShowStatTracker", "Show tracked, kill self");
    this.release();
  }

  @Override
  public final void release() {
    super.release();
    this.tracker = null;
  }

  @Override
  public final void resetDelay() {
    this.delay = 0L;
  }
}
