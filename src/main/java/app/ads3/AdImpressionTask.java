/*
 * Runnable that performs one AdManager follow-up, chosen by an int at construction. It either
 * clears the held native ad, or logs a paid-ad analytics event to Firebase. Otherwise it logs an
 * impression event, flags pending events and clears the native ad. It reads and writes the owner's
 * fields directly, so it sees the owner's state at the moment it runs.
 */
package app.ads3;

import analytics2.AnalyticsProvider;
import analytics2.KeyValuePair;

import app.common.ContentManager;

import kotlin.collections.CollectionsKt;

public final class AdImpressionTask implements Runnable {
    public final AdManager owner;
    public final int kind;

    public AdImpressionTask(AdManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Kinds 0 and 2 behave the same, and any value other than 0, 1 and 2 (for example 3) takes
        // the default path.
        switch (kind) {
            case 0: {
                owner.nativeAd = null;
                break;
            }
            case 1: {
                // The four parameters carry the format, the placement, and the owner's adID and
                // module name as read at run time.
                KeyValuePair[] params = new KeyValuePair[]{
                    new KeyValuePair("ad_format", "interstitial"),
                    new KeyValuePair("ad_placement", "inapp_messaging"),
                    new KeyValuePair("ad_unit_id", owner.adID),
                    new KeyValuePair("module_name", owner.utils.moduleName())
                };
                owner.appEventsHelper.sendAnalytics(
                    CollectionsKt.listOf(AnalyticsProvider.Firebase), false, "paid_ad_cl", params);
                break;
            }
            case 2: {
                owner.nativeAd = null;
                break;
            }
            default: {
                KeyValuePair[] params = new KeyValuePair[0];
                owner.appEventsHelper.sendAnalytics(
                    CollectionsKt.listOf(AnalyticsProvider.Firebase), false, "path_ad_impression", params);
                // The shared pending-events value is set to TRUE before the native ad reference is
                // dropped.
                ContentManager.Companion.getPendingEvents().setValue(Boolean.TRUE);
                owner.nativeAd = null;
                break;
            }
        }
    }
}
