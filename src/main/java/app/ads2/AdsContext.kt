/*
 * Bundles the services that ad tasks share with mutable ad state: load and show timestamps, the
 * loaded ad and a loading flag, which start at zero, null and false.
 */
package app.ads2

import adevents.LoadedAd
import analytics2.AppEventsHelper as AnalyticsTracker
import android.content.Context
import app.common.Utils
import app.ltv.LtvTracker
import app.remoteconfig.AdConfigManager

class AdsContext(
    val context: Context,
    val utils: Utils,
    val adsRevenueHelper: LtvTracker,
    val remoteConfigHelper: AdConfigManager,
    @JvmField val appEventsHelper: AnalyticsTracker
) {

    var lastLoadTime: Long = 0
    var interstitialAd: LoadedAd? = null
    var isLoading: Boolean = false
    var lastShownTime: Long = 0
}
