package app.ads3

import android.content.Context
import app.ads.NativeAd
import app.common.ContentManager
import app.ui.ActivityHolder
import app.ltv.LtvTracker
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker

class AdManager(private val context: Context,
                private val adID:String,
                private val adsRevenueHelper: LtvTracker,
                private val appEventsHelper: AnalyticsTracker,
                private val utils: ContentManager,
                private val activityHolder: ActivityHolder) {
/**
 * This starts null and is mutable, so every reader must null-check it.
 */
var nativeAd:NativeAd?=null

}
