/*
 * Sends ad events from ud.f_2 to the handler's thread, picking the target by variant. Variant 0
 * casts owner to NativeAdManager; any other value casts it to SecondaryNativeAdManager. The owner
 * must match the variant, or the cast throws ClassCastException when an event arrives. The d and m
 * events are ignored for every variant, and f posts only for variant 0.
 */
package ads.loader

import ads.secondary.SecondaryAdTask
import ads.secondary.SecondaryNativeAdManager
import ads_mobile_sdk.vo1
import android.os.Handler
import com.google.firebase.messaging.r_2
import dispatch.DispatchTask

class AdEventListener(
    val handler: Handler,
    val owner: Any,
    val nativeAd: vo1,
    val variant: Int
) : ud.f_2 {
    /**
     * Both branches pass the ad value together with nativeAd, so the posted task sees the ad that
     * produced the value.
     */
    override fun c(adValue: nd.l_2) {
        when (variant) {
            0 -> {
                handler.post(DispatchTask(owner as NativeAdManager, adValue, 9, nativeAd))
            }

            else -> {
                handler.post(
                    com.moloco.sdk.internal.unity_bridge.internal.b_2(
                        owner as SecondaryNativeAdManager,
                        nativeAd,
                        3,
                        adValue
                    )
                )
            }
        }
    }

    override fun d() {
    }

    override fun f() {
        when (variant) {
            0 -> {
                handler.post(NativeAdEventTask(owner as NativeAdManager, 1))
            }

            else -> {
            }
        }
    }

    /**
     * Variant 0 posts NativeAdEventTask with code 0. The f and onAdClicked events use the same
     * task with codes 1 and 2.
     */
    override fun j() {
        when (variant) {
            0 -> {
                handler.post(NativeAdEventTask(owner as NativeAdManager, 0))
            }

            else -> {
                handler.post(r_2(owner as SecondaryNativeAdManager, 14))
            }
        }
    }

    override fun m(error: nd.s_2) {
    }

    override fun onAdClicked() {
        when (variant) {
            0 -> {
                handler.post(NativeAdEventTask(owner as NativeAdManager, 2))
            }

            else -> {
                handler.post(SecondaryAdTask(owner as SecondaryNativeAdManager, nativeAd, 1))
            }
        }
    }
}
