package ads.nativead

import ads.nativead.model.AdItemView

/** State change event for an ad. */
data class NativeStateChanges(
    val nativeAd: AdItemView, // The source of the state change
    val nativeAdState: AdLoadState // The new state of the ad
)
