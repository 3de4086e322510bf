/*
 * Hosts an HTML or MRAID ad inside an activity and ties it to the activity lifecycle. onCreate
 * picks the view presenter by ad type, gives it a listener, loads the ad and adds its view at full
 * size. onResume and onPause set the active flag, resume or pause the view and the optional timer,
 * and attach or detach the viewability tracker. onDestroy stops and releases everything. The view
 * is held only through a weak reference, so every lifecycle method checks that it is still there.
 */
package ad.banner;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.my.target.common.MyTargetActivity;

import java.lang.ref.WeakReference;

import app.ads4.MultiStore;
import app.config.AdConfig;
import app.listener.MultiTypeCallback;
import app.tasks.OperationTask;
import app.timing.TimerFactory;

public final class MraidActivityPresenter extends BaseAdPresenter {

    public AdTracker trackerHandle;

    public final HtmlAdData htmlAd;
    public ViewTimer pendingTimer;
    public final ViewabilityTracker2 visibilityTracker;
    /**
     * Weak reference to the view presenter; onDestroy sets it to null so later resume or pause
     * calls return early.
     */
    public WeakReference viewRef;
    public final MultiStore sdkContext;

    public MraidActivityPresenter(AdConfig adData, HtmlAdData htmlAd,
                                  UnlockClickListener clickTarget, AdEventListener behaviorCallback,
                                  TimerFactory timerFactory
    ) {
        super(behaviorCallback, adData, timerFactory);
        this.htmlAd = htmlAd;

        visibilityTracker = ViewabilityTracker2.create(htmlAd.parent,
                new MultiTypeCallback(26, behaviorCallback, htmlAd));
        sdkContext = htmlAd.parent.getStore();

    }

    @Override
    public final boolean isCloseHidden() {
        return htmlAd.closeHidden;
    }

    @Override
    public final void onCreate(MyTargetActivity activity, Intent intent, FrameLayout root) {
        super.onCreate(activity, intent, root);
        HtmlAdData htmlAd = this.htmlAd;
        // The interaction delay is set to 5000 before the tracker is created from the same data.
        htmlAd.interaction.setDelay(5000);
        trackerHandle = AdTracker.create(htmlAd, 1, null, root.getContext());
        HtmlAdViewPresenter viewWrapper;
        // Only type "mraid" gets the MRAID presenter; any other value, including null, gets the
        // plain HTML one.
        if ("mraid".equals(htmlAd.type)) {
            viewWrapper = new MraidViewPresenter(root.getContext());
        } else {
            viewWrapper = new HtmlWebViewPresenter(root.getContext());
        }


        viewRef = new WeakReference(viewWrapper);

        android.support.v4.media.session.p_2 session = this.session;

        viewWrapper.setListener(new OperationTask(this, this.htmlAd, behaviorCallback, new ActionTrigger(this, 0),
                ((AdRequest) session.b).options, 18));

        viewWrapper.load(htmlAd);
        root.addView(viewWrapper.getView(), new FrameLayout.LayoutParams(-1, -1));
    }

    @Override
    public final void onResume() {
        // active is set before the reference checks, so it turns true even if the view is already
        // gone.
        active = true;

        WeakReference v = viewRef;
        if (v == null) {
            return;
        }

        HtmlAdViewPresenter viewWrapper = (HtmlAdViewPresenter) v.get();
        if (viewWrapper == null) {
            return;
        }

        viewWrapper.resume();

        ViewTimer timer = pendingTimer;
        if (timer != null) {
            timer.start(viewWrapper.getView());
        }

        View view = viewWrapper.getView();
        ViewabilityTracker2 adViewabilityTracker = visibilityTracker;
        adViewabilityTracker.setTrackedView(view);
        adViewabilityTracker.startTracking();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        ViewTimer t = pendingTimer;
        if (t != null) {
            t.stop();
            // Cleared after stopping, so a later resume cannot restart it.
            pendingTimer = null;
        }

        AdTracker trackerHandle = this.trackerHandle;
        if (trackerHandle != null) {
            trackerHandle.release();
        }

        WeakReference v = viewRef;
        if (v != null) {
            final HtmlAdViewPresenter viewWrapper = (HtmlAdViewPresenter) v.get();
            if (viewWrapper != null) {
                // Passes 7000 as the release argument when a tracker exists, and 0 otherwise.
                viewWrapper.release(this.trackerHandle != null ? 7000 : 0);
            }
        }
        viewRef = null;

        ViewabilityTracker2 tracker = visibilityTracker;
        tracker.setTrackedView(null);
        tracker.stopTracking();
    }


    @Override
    public final void onPause() {
        active = false;

        WeakReference v = viewRef;
        if (v != null) {
            HtmlAdViewPresenter viewWrapper = (HtmlAdViewPresenter) v.get();
            if (viewWrapper != null) {
                viewWrapper.pause();
            }
        }

        ViewTimer t = pendingTimer;
        if (t != null) {
            t.stop();
        }

        // Only detaches the view; tracking is not stopped here, and onResume attaches the view and
        // starts tracking again.
        visibilityTracker.setTrackedView(null);
    }

}
