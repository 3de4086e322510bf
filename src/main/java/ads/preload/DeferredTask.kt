/*
 * Packs one of several deferred calls into a single Runnable. The private primary constructor
 * stores a kind code, a target and five untyped slots, and each public constructor fixes the kind
 * and which parameter lands in which slot. run switches on the kind and casts the slots back. Kind
 * 0 records an ad close on an AdPreloadManager, counts and logs a rewarded view if one was earned,
 * then starts DelayedUpdateTask. The other kinds pass the slots to static methods of mediation and
 * tracking classes.
 */
package ads.preload

import ads.reward.RewardState
import analytics2.AnalyticsEvent
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import androidx.lifecycle.Lifecycle
import app.ads.tasks.TaskRunnable
import com.applovin.impl.f5_2
import com.applovin.impl.mediation.MaxAdapterParametersImpl
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.mediation.h_2
import com.applovin.impl.sdk.l_2
import com.applovin.impl.u4_2
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.adapter.MaxSignalProvider
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters
import com.my.tracker.obfuscated.e_2
import java.util.Date
import kotlin.jvm.internal.Ref
import android.app.Activity
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.common.AppUtils

/**
 * The slots have meaning only together with the constructor that filled them. Pairing a kind with
 * values of other types makes a cast in run throw.
 */
class DeferredTask private constructor(
    private val taskKind: Int,
    private val target: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
) : Runnable {

    // taskKind selects which posted action runs with the stored arguments
    override fun run() {
        // Each branch undoes its constructor's reordering, so the static call receives its
        // arguments in the constructor's parameter order.
        when (taskKind) {
            0 -> {
                val manager = target as AdPreloadManager
                // The close time and date are stored on every kind-0 run, whether or not a reward
                // was earned.
                manager.lastAdClosedTime = Date().time
                manager.lastAdClosedDate = AppUtils.currentDate()
                // The rewarded flag is a shared Ref read only now, so a value set after the task
                // was posted still counts.
                if ((arg1 as Ref.BooleanRef).element) {
                    val userStats = manager.userStats
                    AppUtils.putBoolean(userStats.preferences.prefs, "REWORDED_USER", true)
                    val preferences = userStats.preferences
                    // A missing key reads as 0, so the first reward stores 1. A stored 2 becomes
                    // 3, which is saved and also logged as the string "3".
                    val watchedCount = preferences.prefs.getInt("NUMBER_OF_WATCHED_REWARDED_ADS", 0)
                    val editor = preferences.prefs.edit()
                    val newCount = watchedCount + 1
                    editor.putInt("NUMBER_OF_WATCHED_REWARDED_ADS", newCount).apply()
                    userStats.eventLogger.logValue(AnalyticsEvent.EngageRewordedWatch, newCount.toString())
                    userStats.rewardListener.onRewardWatched()
                    // Rewarded is set here, before DelayedUpdateTask later moves the state to
                    // Closed.
                    manager.stateLiveData.value = RewardState.Rewarded
                    val analytics = manager.analytics
                    // The count is read back from prefs. apply updates the in-memory values at
                    // once, so this read sees newCount.
                    analytics.logEvent(
                        listOf(AnalyticsProvider.AppsFlyer),
                        false,
                        "engage_rewarded_watched",
                        KeyValuePair("count", preferences.prefs.getInt("NUMBER_OF_WATCHED_REWARDED_ADS", 0)),
                    )
                    // ad_placement comes from arg4, which the kind-0 constructor fills with its
                    // networkName parameter.
                    analytics.logEvent(
                        listOf(AnalyticsProvider.Firebase),
                        false,
                        "ads_reward",
                        KeyValuePair("ad_reward_type", (arg2 as Ref.ObjectRef<*>).element),
                        KeyValuePair("ad_reward_value", (arg3 as Ref.IntRef).element),
                        KeyValuePair("ad_placement", arg4 as String),
                    )
                }
                val adUnitId = arg5 as String
                // DelayedUpdateTask suspends on delay, so it runs in a coroutine on the main
                // dispatcher. Because it is launched in GlobalScope, nothing here cancels it.
                GlobalScope.launch(Dispatchers.Main) {
                    DelayedUpdateTask(manager, adUnitId).run()
                }
            }
            // Kinds 1 and 4 both come from the constructor with an explicit kind, and they read
            // the slots in the order given there.
            1 -> {
                val service = target as MediationServiceImpl?
                val adapter = arg1 as u4_2?
                val mediatedAd = arg2 as h_2?
                val parameters = arg3 as MaxAdapterParametersImpl?
                val listener = arg4 as f5_2?
                val activity = arg5 as Activity?
                MediationServiceImpl.f(service, adapter, mediatedAd, parameters, listener, activity)
            }
            // Kind 2 stores label and extra last but passes them right after the ad object.
            2 -> {
                val adImpl = target as MaxFullscreenAdImpl?
                val activity = arg1 as Activity?
                val containerView = arg2 as ViewGroup?
                val lifecycle = arg3 as Lifecycle?
                val label = arg4 as String?
                val extra = arg5 as String?
                MaxFullscreenAdImpl.p(adImpl, label, extra, activity, containerView, lifecycle)
            }
            // Kind 3 stores adFormat as the target but passes it third, after label and extra.
            3 -> {
                val adFormat = target as MaxAdFormat?
                val detail = arg1 as String?
                val sdk = arg2 as l_2?
                val message = arg3 as String?
                val label = arg4 as String?
                val extra = arg5 as String?
                com.applovin.impl.mediation.ads.a_2.b(label, extra, adFormat, detail, sdk, message)
            }
            4 -> {
                val mediatedAd = target as h_2?
                val signalProvider = arg1 as MaxSignalProvider?
                val parameters = arg2 as MaxAdapterSignalCollectionParameters?
                val activity = arg3 as Activity?
                val listener = arg4 as f5_2?
                val adapter = arg5 as u4_2?
                h_2.l(mediatedAd, signalProvider, parameters, activity, listener, adapter)
            }
            else -> {
                // Every kind not matched above ends here, including kind 5 from the e_2
                // constructor. name and category sit in arg4 and arg5 but are passed before label
                // and params.
                val tracker = target as e_2?
                val data = arg1
                val label = arg2 as String?
                val params = arg3 as Map<*, *>?
                val name = arg4 as String?
                val category = arg5 as String?
                e_2.b(tracker, data, name, category, label, params)
            }
        }
    }

    /**
     * Kind 0: rewarded, rewardType and rewardValue go to arg1 through arg3, networkName to arg4
     * and adUnitId to arg5. The Refs are stored, not their values.
     */
    constructor(
        manager: AdPreloadManager,
        rewarded: Ref.BooleanRef,
        pendingReward: TaskRunnable,
        rewardType: Ref.ObjectRef<*>,
        rewardValue: Ref.IntRef,
        networkName: String,
        placement: TaskRunnable,
        adUnitId: String,
    ) : this(0, manager, rewarded, rewardType, rewardValue, networkName, adUnitId)

    constructor(
        tracker: e_2?,
        data: Any?,
        name: String?,
        category: String?,
        label: String?,
        params: Map<*, *>?,
    ) : this(5, tracker, data, label, params, name, category)

    /**
     * The kind is the last parameter here, and the slots keep the order given.
     */
    constructor(
        target: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: f5_2?,
        arg5: Any?,
        taskKind: Int,
    ) : this(taskKind, target, arg1, arg2, arg3, arg4, arg5)

    constructor(
        label: String?,
        extra: String?,
        adFormat: MaxAdFormat?,
        detail: String?,
        sdk: l_2?,
        message: String?,
    ) : this(3, adFormat, detail, sdk, message, label, extra)

    constructor(
        adImpl: MaxFullscreenAdImpl?,
        label: String?,
        extra: String?,
        activity: Activity?,
        containerView: ViewGroup?,
        lifecycle: Lifecycle?,
    ) : this(2, adImpl, activity, containerView, lifecycle, label, extra)
}
