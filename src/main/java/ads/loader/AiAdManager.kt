/*
 * Holds the state of the rewarded ad used for AI credits and works out which ad unit to request.
 * publishRetryState emits the firestore helper's current retry state into adStateFlow from the
 * current activity's lifecycle scope. Collectors read these values through adStates.
 * getRewardedAdUnitId parses the reward config at most once per cached value and stores it on
 * remoteConfigHelper.
 */
package ads.loader

import activity.ActivityHolder
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import androidx.lifecycle.lifecycleScope
import app.ltv.LtvTracker
import app.remoteconfig.AdConfigManager
import app.utils.Utils
import app.remoteconfig.SongManager as FirestoreManager
import com.landetor.core.ads.airingtoneModule.AdsManagerAIModule.AIAdState
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsOnAICreditsReward
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AiAdManager(
    val activityHolder: ActivityHolder,
    val appEventsHelper: AnalyticsTracker,
    val adsRevenueHelper: LtvTracker,
    val utils: Utils,
    val remoteConfigHelper: AdConfigManager,
    val firestoreHelper: FirestoreManager
) {
    var rewardedAd: vd.d_2? = null
    var isLoading: Boolean = false
    var isShowing: Boolean = false
    /**
     * With replay = 0 and no buffer, a value emitted while nobody is collecting is dropped. A
     * later subscriber sees only values emitted after it subscribes.
     */
    val adStateFlow: MutableSharedFlow<Any?> = MutableSharedFlow(replay = 0)
    val adStates: SharedFlow<Any?> = adStateFlow.asSharedFlow()

    var adState: AIAdState = AIAdState.NotLoaded

    fun publishRetryState() {
        // With no current activity, nothing is emitted. The launched emit is also cancelled if
        // that activity's lifecycle is destroyed.
        activityHolder.getActivity()?.let {
            it.lifecycleScope.launch { emitCurrentRetryState() }
        }
    }

    fun getRewardedAdUnitId(): String {
        // The config is read only while the cache is null. Later calls return the stored adId
        // without touching remote config.
        if (remoteConfigHelper.aiCreditsRewardConfig == null) {
            val remoteConfig: jg.c_2 = jg.c_2.b()
            val params = remoteConfigHelper.remoteParams
            val json: String = remoteConfig.d(params.adsOnAiCreditReward.key)
            // If the remote JSON throws during parsing or parses to null, the parameter's default
            // value is parsed instead.
            remoteConfigHelper.aiCreditsRewardConfig = try {
                Gson().fromJson(
                    json,
                    AdMobAdsOnAICreditsReward::class.java
                )
            } catch (_: Exception) {
                null
            } ?: Gson().fromJson(
                params.adsOnAiCreditReward.defaultValue.toString(),
                AdMobAdsOnAICreditsReward::class.java
            )
        }
        // If the default also parses to null, this !! throws NullPointerException.
        return remoteConfigHelper.aiCreditsRewardConfig!!.adId
    }
}
