/*
 * Runs one of twenty-nine fixed actions as a Runnable. The constructor stores an integer kind and
 * two untyped values, and run() picks the action by kind, casting owner and param to the types
 * that action expects. Most kinds forward straight to a static call. A few update ad-manager state
 * or log ad revenue inline, and the last two hand values over under a lock. A kind paired with
 * values of the wrong types fails with ClassCastException only when run() executes, not when the
 * task is built.
 */
package tasks

import app.billing.PurchaseData
import app.billing.UnsentPurchaseStore
import ads.loader.AdCallbackFunction
import ads.loader.AiAdManager
import ads.loader.NativeAdManager
import ads.nativead.AdLoadState
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import app.ltv.LtvTracker
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.WindowInsets
import com.landetor.core.ads.airingtoneModule.AdsManagerAIModule
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiAudio
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.Fk_2
import com.inmobi.media.H1_2
import com.inmobi.media.Kc_2
import com.inmobi.media.Kj_2
import com.inmobi.media.N2_2
import com.inmobi.media.R5_2
import com.inmobi.media.Z1_2
import com.inmobi.media.Z2_2
import com.inmobi.media.a2_2
import com.inmobi.media.bk_2
import com.inmobi.media.cl_2
import com.inmobi.media.ik_2
import com.inmobi.media.m1_2
import com.inmobi.media.q3_2
import com.inmobi.media.vh_2
import com.inmobi.media.wh_2
import com.inmobi.media.xi
import com.vungle.ads.internal.j1_2
import com.vungle.ads.internal.session.b_2
import com.vungle.ads.internal.util.p_2
import io.appmetrica.analytics.billing.impl.j_2
import io.appmetrica.analytics.billinginterface.internal.ProductInfo
import io.appmetrica.analytics.idsync.impl.n
import io.appmetrica.analytics.idsync.internal.model.RequestConfig
import nd.l_2

/**
 * Runs one of several deferred calls, chosen by [kind], on [owner] and [param].
 */
class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val param: Any?,
) : Runnable {

    /**
     * This secondary constructor always produces kind 4. It takes the string first and the owner
     * second, the reverse of the primary order.
     */
    constructor(param: String, owner: j1_2) : this(4, owner, param)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Every value outside 0 to 28, including negative ones, falls through to the else branch.
        when (kind) {
            0 -> b_2.a(owner as b_2, param as String)
            1 -> (owner as UnsentPurchaseStore).uploadPurchase(param as PurchaseData)
            2 -> j_2.a(owner as j_2, param as ProductInfo)
            3 -> n.a(owner as n, param as RequestConfig)
            // Here owner is cast twice, first to j1_2 and then to a one-argument function, and
            // param must be a String.
            4 -> p_2.a(param as String, (owner as j1_2) as Function1<Any?, Unit>)
            // The manager is marked destroyed and its load state is reset before the callback
            // receives false, so the callback already sees both changes.
            5 -> {
                val manager = owner as NativeAdManager
                manager.isDestroyed = true
                manager.loadState.m(AdLoadState.NOT_LOADED)
                (param as Function1<Boolean, Unit>).invoke(false)
            }
            // This is the same reset as kind 5 but without setting isDestroyed, and the callback
            // is an AdCallbackFunction rather than a plain function.
            6 -> {
                (owner as NativeAdManager).loadState.m(AdLoadState.NOT_LOADED)
                (param as AdCallbackFunction).invoke(false)
            }
            // The ad is assigned before adState becomes Loaded, so code on this thread that checks
            // for Loaded afterwards finds rewardedAd already set.
            7 -> {
                val manager = owner as AiAdManager
                manager.rewardedAd = param as vd.d_2
                manager.adState = AdsManagerAIModule.AIAdState.Loaded
            }
            // One amount, rv.b, is written to preferences, passed to the revenue helper and sent
            // in three log calls, each in a different form.
            8 -> {
                val manager = owner as AiAdManager
                val prefs = manager.utils
                val rv = param as l_2
                // The stored float is rv.b divided by 1,000,000, so 2,500,000 is saved as 2.5.
                // apply() queues the write instead of blocking.
                prefs.prefs.edit()
                    .putFloat(prefs.lastRewardedVideoValueKey, rv.b / 1_000_000f)
                    .apply()
                // Unlike the preference, trackRevenue and addAdRevenue receive the undivided rv.b
                // as a Double, for example 2500000.0.
                val revenue = rv.b.toDouble()
                val tracker = manager.adsRevenueHelper
                tracker.trackRevenue(revenue)
                tracker.addAdRevenue(revenue)
                // logAdImpression gets the raw amount and rv.a as text, for example "2500000".
                val valueMicros = rv.b.toString()
                val currency = rv.a.toString()
                val adUnitId = manager.fetchRewardAdId()
                // If rewardedAd or its responseInfo is null, the template produces the text "null"
                // rather than a null value.
                val mediationId = "${manager.rewardedAd?.responseInfo?.a}"
                manager.appEventsHelper.logAdImpression(
                    valueMicros = valueMicros,
                    precision = rv.c,
                    currency = currency,
                    adUnitId = adUnitId,
                    mediationId = mediationId,
                )
                // The paid-impression event is sent to Firebase alone.
                val destinations = listOf(AnalyticsProvider.Firebase)
                // Here "value" is scaled down, so 2,500,000 gives 2.5, and the currency is the
                // fixed text "USD" rather than rv.a.
                val extras = arrayOf(
                    KeyValuePair("ad_format", "rewarded_video"),
                    KeyValuePair("ad_unit_id", manager.fetchRewardAdId()),
                    KeyValuePair("ad_placement", "ai_token"),
                    KeyValuePair("value", revenue / 1_000_000),
                    KeyValuePair("currency", "USD"),
                    KeyValuePair("module_name", prefs.getLastActiveModuleKey()),
                )
                manager.appEventsHelper.logPaidImpression(destinations, false, "paid_ad_impression_new", *extras)
                // The first argument uses the same template as mediationId, so it is also the text
                // "null" when no response info exists.
                LtvTracker.logEvent(
                    "${manager.rewardedAd?.responseInfo?.a}",
                    KeyValuePair("ad_type", "rewarded_video"),
                    KeyValuePair("ad_unit", manager.fetchRewardAdId()),
                )
            }
            // Each of kinds 9 to 27 casts both values and passes them to one static method. Kinds
            // 17 to 21 and 23 to 24 reach overloads of the same name, chosen by the type of param.
            9 -> InMobiBanner.a(owner as InMobiBanner, param as Function0<Unit>)
            10 -> H1_2.a(owner as Context, param as H1_2)
            11 -> Kc_2.a(owner as N2_2, param as Kc_2)
            12 -> Kj_2.a(owner as bk_2, param as Bitmap)
            13 -> R5_2.a(owner as Int, param as Context)
            14 -> R5_2.b(owner as WindowInsets, param as Context)
            15 -> R5_2.a(owner as LinkedHashMap<*, *>, param as Context)
            16 -> a2_2.a(owner as a2_2, param as InMobiAudio)
            17 -> cl_2.a(owner as cl_2, param as Fk_2)
            18 -> cl_2.a(owner as cl_2, param as InMobiAdRequestStatus)
            19 -> cl_2.a(owner as cl_2, param as String)
            20 -> cl_2.a(owner as cl_2, param as Z1_2)
            21 -> cl_2.a(owner as cl_2, param as AdMetaInfo)
            22 -> ik_2.a(owner as Intent, param as Context)
            23 -> m1_2.a(owner as m1_2, param as xi)
            24 -> m1_2.a(owner as m1_2, param as Fk_2)
            25 -> q3_2.a(owner as Z2_2, param as q3_2)
            26 -> wh_2.a(owner as Function1<Any?, Unit>, param as vh_2)
            27 -> xi.d(owner as xi, param as String)
            // Only one call is allowed: if provider.b no longer equals Ue.o.d, this throws. Under
            // the provider's lock, provider.a is taken and cleared and the value is stored in
            // provider.b. Then c is called on the taken object after the lock is released, so that
            // call runs without holding it.
            28 -> {
                val provider = owner as Ue.o<Any?>
                val value = param as Zf.b_2<Any?>
                if (provider.b !== Ue.o.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val callbacks: Zf.a_2<Any?>?
                synchronized(provider) {
                    callbacks = provider.a
                    provider.a = null
                    provider.b = value
                }
                // The !! throws NullPointerException if provider.a was null when it was taken.
                callbacks!!.c(value)
            }
            else -> {
                // Under the collection's lock, while collection.b is null the deferred object
                // itself is queued in collection.a. Once b is set, deferred.get() is called and
                // its result is added to b, and that call also runs while the lock is held.
                val collection = owner as Ue.n<Any?>
                val deferred = param as Zf.b_2<Any?>
                synchronized(collection) {
                    val collected = collection.b
                    if (collected == null) {
                        collection.a.add(deferred)
                    } else {
                        collected.add(deferred.get())
                    }
                }
            }
        }
    }
}
