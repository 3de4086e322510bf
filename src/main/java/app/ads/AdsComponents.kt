/*
 * Constructs a NativeAdManager and an AiAdManager from shared helpers and passes their flows on to
 * callers, along with a loading flag.
 */
package app.ads

import activity.ActivityHolder
import ads.loader.AiAdManager
import ads.loader.NativeAdManager
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import android.content.Context
import app.common.ContentManager
import app.ltv.LtvTracker
import app.remoteconfig.AdConfigManager
import app.remoteconfig.SongManager
import kotlinx.coroutines.flow.MutableStateFlow

class AdsComponents(
        private val context: Context,
        private val activityHolder: ActivityHolder,
        appEventsHelper: AnalyticsTracker,
        adsRevenueHelper: LtvTracker,
        utils: ContentManager,
        private val remoteConfigHelper: AdConfigManager,
        firestoreHelper: SongManager,
        private val adsManager: Lazy<AdsManager>,
        private val aiEntryNavHelper: Lazy<AiEntryNavHelper>,
) {
    /**
     * Holds a NativeAdManager, whose visibilityFlow is exposed as offerState.
     */
    private val inAppBillingHelper = NativeAdManager(
        appEventsHelper, remoteConfigHelper, activityHolder, adsRevenueHelper, utils
    )

    /**
     * Holds an AiAdManager that also receives the SongManager; its read-only ad state flow is
     * exposed as adState.
     */
    private val firestoreSyncHelper = AiAdManager(
        activityHolder, appEventsHelper, adsRevenueHelper, utils, remoteConfigHelper, firestoreHelper
    )

    val adState = firestoreSyncHelper.adStateFlowReadOnly

    /**
     * Starts false; nothing in this class updates it, so callers set it.
     */
    val isLoading = MutableStateFlow(false)

    val offerState = inAppBillingHelper.visibilityFlow

}
