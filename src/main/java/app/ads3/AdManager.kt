/*
 * Bundles the dependencies an ad flow needs and exposes several of them to Java callers as plain
 * fields.
 */
package app.ads3

import android.content.Context
import app.ads.NativeAd
import app.common.ContentManager
import app.ui.ActivityHolder
import app.ltv.LtvTracker
import analytics2.AppEventsHelper as AnalyticsTracker

class AdManager(private val context: Context,
                @JvmField val adID:String,
                private val adsRevenueHelper: LtvTracker,
                @JvmField val appEventsHelper: AnalyticsTracker,
                @JvmField val utils: ContentManager,
                private val activityHolder: ActivityHolder) {
/**
 * Starts null and is publicly mutable, so readers must null-check it.
 */
@JvmField var nativeAd:NativeAd?=null

}
