/*
 * Holds callbacks that MainActivity hands out as single-argument lambdas, with kind choosing the
 * behavior. Kind 0 shows a loading state, then loads and awaits an interstitial for an ad unit id
 * unless the user is premium. Kind 1 starts a purchase for a PurchaseOffer, kind 2 hides the
 * go-pro holder, and kind 3 schedules a one-time notification alarm and starts purchase and
 * product syncs. Any other kind ends the loading state; kind 1 finishes through kind 4 of this
 * same class.
 */
package app.ui

import ads_mobile_sdk.kr0
import ads_mobile_sdk.la1
import ads_mobile_sdk.lc1
import ads_mobile_sdk.p90
import ads_mobile_sdk.qg2
import ads_mobile_sdk.tl2
import ads_mobile_sdk.wb0

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.p0_2

import app.ads.admob.AwaitInterstitialBlock
import app.ads.callbacks.AdLoadCallbacks
import app.ads.interstitial.InterstitialAdHolder
import app.billing.PurchaseFlowBlock
import app.billing.PurchasesSyncBlock
import app.billing.ProductsSyncBlock
import app.callbacks.NoArgCallbacks
import app.common.AppState
import app.remoteconfig.PurchaseOffer
import app.utils.PremiumUtils
import com.landetor.classes.MainActivity
import com.landetor.classes.notifications.receivers.UserOverAllReceiver
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import nd.j_2

import java.util.Calendar

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

class MainActivityCallback(
    private val activity: MainActivity,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val adId = p1 as String
                AppState.loadingVisible.value = true
                val adsManager = activity.adsManager
                // sequenceFinished is this branch's completion path. It runs at once for premium
                // users, is handed to AwaitInterstitialBlock, and also runs if launching that
                // block throws.
                val sequenceFinished = NoArgCallbacks(15)
                val interstitialHelper = adsManager.interstitialHelper
                val context = interstitialHelper.context
                if (PremiumUtils.isPremiumUser(context)) {
                    sequenceFinished.invoke()
                } else {
                    // The holder is placed in a Ref.ObjectRef so that AwaitInterstitialBlock gets
                    // a shared reference to the same holder.
                    val adHolder = Ref.ObjectRef<InterstitialAdHolder>()
                    val interstitialAd =
                        InterstitialAdHolder(
                            context,
                            adId,
                            interstitialHelper.adsConfig,
                            interstitialHelper.adsTracker,
                            interstitialHelper.appPreferences,
                            interstitialHelper.lifecycleOwnerProvider,
                        )
                    adHolder.element = interstitialAd
                    interstitialAd.showListener = null
                    val orderedSet = LinkedHashSet<Any>()
                    val orderedMap = LinkedHashMap<Any, Any>()
                    val extras = Bundle()
                    val firstHashSet = HashSet<Any>()
                    val secondHashSet = HashSet<Any>()
                    val secondOrderedMap = LinkedHashMap<Any, Any>()
                    if (adId == null) {
                        throw IllegalArgumentException("Ad unit ID cannot be null.")
                    }
                    val adRequest =
                        j_2(
                            adId,
                            orderedSet,
                            null,
                            orderedMap,
                            extras,
                            firstHashSet,
                            secondHashSet,
                            secondOrderedMap,
                            null,
                            null,
                            0L,
                            false,
                        )
                    // Premium status is checked a second time here, so only non-premium users
                    // reach the load. The load reports to AdLoadCallbacks over the same holder,
                    // with kind 7.
                    if (!PremiumUtils.isPremiumUser(context)) {
                        val loadCallback = AdLoadCallbacks(interstitialAd, 7)
                        // Each lookup through kr0.a is preceded by the kr0.b check. When kr0.b is
                        // true, this branch stops with an IllegalStateException that is not caught
                        // here.
                        if (kr0.b) {
                            throw IllegalStateException("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.")
                        }
                        val sdkComponent = kr0.a
                        val loader =
                            (sdkComponent.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.") as p90).K2
                                .get() as la1
                        if (kr0.b) {
                            throw IllegalStateException("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.")
                        }
                        val graph =
                            (sdkComponent.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.") as p90).c_4
                        val adFormat = tl2.INTERSTITIAL
                        val disabled = false
                        // The value from j_2 is passed twice, together with tl2.INTERSTITIAL and
                        // two false flags. The resulting qg2 is wrapped in lc1 with loadCallback
                        // and handed to the la1 loader.
                        val adLoader = wb0(graph, adRequest, adRequest, adFormat, disabled, disabled).i.get() as qg2
                        loader.a(lc1(adLoader, loadCallback, null))
                    }
                    // The start time goes to AwaitInterstitialBlock, which is launched in the
                    // scope p0_2.j returns for the provider's lifecycle owner. If getting that
                    // scope or launching fails, sequenceFinished runs so the flow still completes.
                    val currentTimeMillis = System.currentTimeMillis()
                    try {
                        p0_2.j(interstitialHelper.lifecycleOwnerProvider.get())
                            .launch(block = AwaitInterstitialBlock(adHolder, currentTimeMillis, sequenceFinished, null))
                    } catch (e: Exception) {
                        sequenceFinished.invoke()
                    }
                }
                Unit
            }
            1 -> {
                val offer = p1 as PurchaseOffer
                AppState.loadingVisible.value = true
                // currentOffer is cleared before anything else. An offer without productDetails
                // fails at once through invokeFinished(false), which hides the loading state and
                // shows the failure toast. Otherwise PurchaseFlowBlock runs in the purchase
                // manager's scope with the offer and invokeFinished.
                val purchaseManager = activity.purchaseManager
                val invokeFinished = MainActivityCallback(activity, 4)
                purchaseManager.currentOffer = null
                if (offer.productDetails == null) {
                    invokeFinished.invoke(false)
                } else {
                    val purchaseFlow = PurchaseFlowBlock(purchaseManager, invokeFinished, offer, offer, activity, null)
                    purchaseManager.scope.launch(block = purchaseFlow)
                }
                Unit
            }
            2 -> {
                // Only true hides the go-pro holder; false leaves its visibility unchanged.
                if (p1 as Boolean) {
                    activity.binding.goProHolder.visibility = View.GONE
                }
                Unit
            }
            3 -> {
                // The argument must be a Boolean or the cast throws ClassCastException; its value
                // does not change what follows.
                p1 as Boolean
                val notificationsHelper = activity.notificationsHelper
                val remoteConfigHelper = activity.remoteConfigHelper
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                // The remote-config value is a number of minutes, so a value of 30 sets the alarm
                // 30 minutes from now.
                val delayMinutes = remoteConfig.getLong(remoteConfigHelper.keys.ltvNotificationDelay.key).toInt()
                val prefs = notificationsHelper.prefs
                // The LTV notification alarm is scheduled only once
                if (!prefs.getBoolean("FIREBASE_LTV_EVENT_NOTIFICATION_PREFS_KEY", false)) {
                    // The flag is written before the alarm is set, so the alarm is scheduled at
                    // most once while the preference stays true, even if a later step throws.
                    prefs.edit().putBoolean("FIREBASE_LTV_EVENT_NOTIFICATION_PREFS_KEY", true).apply()
                    val context = notificationsHelper.context
                    val intent = Intent(context, UserOverAllReceiver::class.java)
                    val broadcast = PendingIntent.getBroadcast(context, 656128, intent, 1275068416)
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.MINUTE, delayMinutes)
                    val timeInMillis = calendar.timeInMillis
                    val alarmManager = context.getSystemService("alarm") as AlarmManager
                    // RTC_WAKEUP fires at a wall-clock time and wakes the device, delivering the
                    // broadcast to UserOverAllReceiver.
                    alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMillis, broadcast)
                }
                val purchaseManager = activity.purchaseManager
                // Both syncs start on every call, whether or not the alarm was scheduled.
                purchaseManager.scope.launch(block = PurchasesSyncBlock(purchaseManager, null))
                val secondPurchaseManager = activity.purchaseManager
                secondPurchaseManager.scope.launch(block = ProductsSyncBlock(secondPurchaseManager, null))
                Unit
            }
            else -> {
                val success = p1 as Boolean
                // loadingVisible is cleared before the result is checked, so the loading state
                // ends on both success and failure; only failure shows the toast.
                AppState.loadingVisible.value = false
                if (!success) {
                    Toast.makeText(activity, activity.getString(2132017414), Toast.LENGTH_SHORT).show()
                }
                Unit
            }
        }
}
