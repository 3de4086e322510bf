/*
 * Contract for a view that fills itself from a Google native ad and reports success or failure
 * through a callback.
 */
package com.landetor.core.ui.customviews.listitems.iteminterface

import android.view.View
import com.google.android.gms.ads.nativead.NativeAd

interface NativeItemListAdViewInterface {
    var customAdView: View
    fun populateNativeUnifiedAdView(
        nativeAdObject: NativeAd,
        populatingNativeAdViewFinished: (success: Boolean) -> Unit
    )
}
