/*
 * Runs one of two ad actions chosen by mode. Mode 0 calls onAdLoaded on the tracker, passing the
 * ad and a new H_2 that wraps the same tracker. Any other mode reports a native ad click to
 * Firebase as two events, paid_ad_cl and then ads_click. After both are sent it asks the tracker
 * to load another ad if the tracker is enabled.
 */
package ads.click;

import analytics2.AnalyticsProvider;

import analytics2.AppEventsHelper;

import analytics2.KeyValuePair;

import ads_mobile_sdk.vo1;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.H_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ClickTrackingTask implements Runnable {
    public final int mode;
    public final BaseNativeAd tracker;
    public final vo1 ad;

    public ClickTrackingTask(BaseNativeAd tracker, vo1 ad, int mode) {
        this.mode = mode;
        this.tracker = tracker;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BaseNativeAd bannerTracker = this.tracker;
                bannerTracker.onAdLoaded(ad, new H_2(bannerTracker));
                break;
            default:
                BaseNativeAd tracker = this.tracker;
                // BaseNativeAd analytics tracking
                String typeStr = tracker.getAdKey();
                AppEventsHelper eventHelper = tracker.eventHelper;
                // In the first event the placement comes from getAdKey, and module_name is read
                // from the helper at the moment this event is sent.
                eventHelper.sendAnalytics(CollectionsKt.listOf(AnalyticsProvider.Firebase), false, "paid_ad_cl", new KeyValuePair[]{
                        new KeyValuePair("ad_format", "native"),
                        new KeyValuePair("ad_placement", typeStr),
                        new KeyValuePair("ad_unit_id", tracker.adUnitId),
                        new KeyValuePair("module_name", tracker.eventHelper.getLastActiveModule())
                });
                AppEventsHelper clickEventHelper = tracker.eventHelper;
                List<AnalyticsProvider> list = CollectionsKt.listOf(AnalyticsProvider.Firebase);
                KeyValuePair param1 = new KeyValuePair("ad_format", "native");
                KeyValuePair param2 = new KeyValuePair("ad_placement", typeStr);
                nd.H_2 responseInfo = ad.getResponseInfo();
                // String.valueOf turns a missing response info, or a null field a, into the text
                // "null", so ad_source is never a null value.
                String adSource = String.valueOf(responseInfo != null ? responseInfo.a : null);
                clickEventHelper.sendAnalytics(
                        list,
                        false,
                        "ads_click",
                        new KeyValuePair[]{param1, param2, new KeyValuePair("ad_source", adSource)});
                // The reload comes only after both sendAnalytics calls, and it is skipped when
                // isEnabled returns false.
                if (tracker.isEnabled()) {
                    tracker.loadAd();
                }
                break;
        }
    }
}
