/*
 * Converts mediation request data into Android Bundles and native ad options through stateless
 * companion functions. serverParamsToBundle and getMaxContentRating read the same server parameter
 * object. The bundle drops the max_ad_content_rating key, and getMaxContentRating reads that key
 * instead, preferring the server value over the request configuration. toNativeAdOptions turns the
 * request's enum values into integer codes and adds optional video settings.
 */
package belnofen.internal

import android.os.Bundle
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.mediation.MediationExtrasReceiver
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.gson.o
import mediation.AdRequestConfig
import mediation.BaseAdRequest
import nativead.MediationNativeAdRequest
import nativead.NativeAdRequest
import nativead.TmaxMediaAspectRatio
import nativead.TmaxVideoAdPosition

abstract class AdRequestMapper {
    companion object {
        fun serverParamsToBundle(serverParameterData: o): Bundle {
            val serverParameter = Bundle()
            for (key in serverParameterData.b.keys) {
                try {
                    serverParameter.putString(key, serverParameterData.A(key).r())
                } catch (e: IllegalStateException) {
                    // values that cannot be read as a string are skipped
                }
            }
            // Removal happens after the loop, so the rating key is dropped even when its value was
            // copied; removing a key that is absent changes nothing.
            serverParameter.remove("max_ad_content_rating")
            return serverParameter
        }

        fun getAdapterExtras(baseRequest: BaseAdRequest, adapter: MediationExtrasReceiver): Bundle {
            // Extras are keyed by the adapter's fully qualified class name. A missing entry yields
            // an empty Bundle rather than null, while a value of another type fails the cast with
            // ClassCastException.
            val data = baseRequest.networkExtras[adapter.javaClass.name] as Bundle?
            return data ?: Bundle()
        }

        fun getMaxContentRating(
            serverParameterData: o,
            requestConfiguration: AdRequestConfig,
        ): String? {
            // A rating in the server data wins even when the request configuration also sets one.
            // The configured value, which may be null, applies only when the key is absent.
            return if (serverParameterData.b.containsKey("max_ad_content_rating")) {
                serverParameterData.A("max_ad_content_rating").r()
            } else {
                requestConfiguration.contentOptions.maxAdContentRating
            }
        }

        fun toNativeAdOptions(nativeRequest: NativeAdRequest): NativeAdOptions {
            // Any other NativeAdRequest subtype throws ClassCastException here.
            val mediationNativeRequest = nativeRequest as MediationNativeAdRequest
            val builder = NativeAdOptions.Builder()

            // Each constant maps to a fixed code, for example AD_SIZE_4_3 becomes 2. The when has
            // no else branch, so adding a constant to the enum stops this from compiling until it
            // is mapped.
            builder.a =
                when (mediationNativeRequest.mediaAspectRatio) {
                    TmaxMediaAspectRatio.AD_SIZE_SQUARE -> 0
                    TmaxMediaAspectRatio.AD_SIZE_1_1 -> 1
                    TmaxMediaAspectRatio.AD_SIZE_4_3 -> 2
                    TmaxMediaAspectRatio.AD_SIZE_FLUID -> 3
                    TmaxMediaAspectRatio.AD_SIZE_ANY -> 4
                }

            builder.c =
                when (mediationNativeRequest.adChoicesPosition) {
                    TmaxVideoAdPosition.CENTER -> 0
                    TmaxVideoAdPosition.END_CAP -> 1
                    TmaxVideoAdPosition.BOTTOM_RIGHT -> 2
                    TmaxVideoAdPosition.TOP_RIGHT -> 3
                }

            // When videoParams is null, no video options are set and builder.b keeps the value the
            // builder already holds; otherwise only startMuted is carried over.
            val videoOptions =
                mediationNativeRequest.videoParams?.let { params ->
                    VideoOptions.Builder()
                    VideoOptions(params.startMuted)
                }
            videoOptions?.let { builder.b = it }
            // The options are built directly from the three builder fields rather than through a
            // build call.
            return NativeAdOptions(builder.a, builder.c, builder.b)
        }
    }
}
