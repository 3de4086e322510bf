/*
 * Runnable that carries out one of three app-open ad callbacks, chosen by the integer given to the
 * constructor, against state shared on the AdsContext. Type 0 sends two Firebase click events.
 * Type 1 drops the held ad, clears isLoading and posts TRUE to ContentManager.liveDataHolder. Any
 * other value sends an impression event and sets isLoading to true.
 */
package app.ads2;

import analytics2.AnalyticsProvider;
import analytics2.AppEventsHelper;
import analytics2.KeyValuePair;

import app.common.ContentManager;

import ads.AdResponseInfo;
import ads.AppOpenAd;

import java.util.List;

import kotlin.collections.A_2;

public final class AppOpenAdTask implements Runnable {
    /**
     * Picks the branch in run(): 0 is the click path, 1 the dismissal path, and every other value
     * the impression path; it is fixed at construction.
     */
    public final int type;
    public final AdsContext adsContext;

    public AppOpenAdTask(AdsContext adsContext, int i) {
        this.type = i;
        this.adsContext = adsContext;
    }

    @Override
    public final void run() {
        int i = this.type;
        switch (i) {
            case 0:
                // Ad was clicked: report the paid click and the generic ad click
                AppEventsHelper appEventsHelper = this.adsContext.appEventsHelper;
                List listOf = A_2.listOf(AnalyticsProvider.Firebase);
                KeyValuePair[] keyValuePairArr = new KeyValuePair[4];
                keyValuePairArr[0] = new KeyValuePair("ad_format", "app_open");
                keyValuePairArr[1] = new KeyValuePair("ad_placement", "on_resume");
                keyValuePairArr[2] = new KeyValuePair("ad_unit_id", this.adsContext.remoteConfigHelper.getAdConfig().adUnit.id);
                keyValuePairArr[3] = new KeyValuePair("module_name", this.adsContext.utils.getCurrentModuleName());
                appEventsHelper.sendAnalytics(listOf, false, "paid_ad_cl", keyValuePairArr);
                // The held ad is used only if it is an AppOpenAd; any other type or null leaves
                // responseId null.
                AppOpenAd interstitialAd = this.adsContext.interstitialAd instanceof AppOpenAd ? (AppOpenAd) this.adsContext.interstitialAd : null;
                AdResponseInfo responseInfo;
                String responseId;
                if (interstitialAd != null && (responseInfo = interstitialAd.getResponseInfo()) != null) {
                    responseId = responseInfo.responseId;
                } else {
                    responseId = null;
                }
                // String.valueOf turns a null responseId into the text "null", so ad_source is
                // sent even when no response info exists.
                this.adsContext.appEventsHelper.sendAnalytics(A_2.listOf(AnalyticsProvider.Firebase), false, "ads_click", new KeyValuePair("ad_format", "app_open"), new KeyValuePair("ad_placement", "on_resume"), new KeyValuePair("ad_source", String.valueOf(responseId)));
                return;
            case 1:
                // Ad is gone: drop it and notify observers
                this.adsContext.interstitialAd = null;
                this.adsContext.isLoading = false;
                ContentManager.liveDataHolder.j(Boolean.TRUE);
                return;
            default:
                AppEventsHelper appEventsHelper2 = this.adsContext.appEventsHelper;
                List listOf2 = A_2.listOf(AnalyticsProvider.Firebase);
                appEventsHelper2.sendAnalytics(listOf2, false, "path_ad_impression");
                // Case 1 resets this flag to false, so the two paths toggle it.
                this.adsContext.isLoading = true;
                return;
        }
    }
}
