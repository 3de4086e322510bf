/*
 * Runnable that carries out one NativeAdManager action, chosen by kind: it either sends analytics
 * events to Firebase through the manager's appEventsHelper or destroys the ad. It reads the
 * manager only when run, so values such as the ad unit id and module name are taken at that
 * moment, not at construction.
 */
package ads.loader;

import analytics2.AnalyticsProvider;
import analytics2.KeyValuePair;

import kotlin.collections.A_2;

public final class AnalyticsEventTask implements Runnable {
    public final NativeAdManager owner;
    public final int kind;

    public AnalyticsEventTask(NativeAdManager nativeAdManager, int i) {
        this.kind = i;
        this.owner = nativeAdManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                NativeAdManager manager = this.owner;
                manager.appEventsHelper.sendAnalytics(A_2.listOf(AnalyticsProvider.Firebase), false, "path_ad_impression");
                manager.appEventsHelper.sendAnalytics(A_2.listOf(AnalyticsProvider.Firebase), false, "ai_onboarding", new KeyValuePair("steps", "002_ai_ad_impression"));
                return;
            case 1:
                NativeAdManager manager2 = this.owner;
                manager2.destroyAd();
                return;
            // Every kind other than 0 and 1 lands here and logs a paid_ad_cl event tagged with
            // native format and ai_on_start placement.
            default:
                NativeAdManager manager3 = this.owner;
                manager3.appEventsHelper.sendAnalytics(A_2.listOf(AnalyticsProvider.Firebase), false, "paid_ad_cl", new KeyValuePair("ad_format", "native"), new KeyValuePair("ad_placement", "ai_on_start"), new KeyValuePair("ad_unit_id", manager3.getNativeAdUnitId()), new KeyValuePair("module_name", manager3.utils.getModuleName()));
                return;
        }
    }
}
