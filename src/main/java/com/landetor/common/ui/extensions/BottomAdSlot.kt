package com.landetor.common.ui.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.landetor.core.ads.AdsManager

/**
 * The bottom ad slot of a module's home: the loaded banner where [bannerFirst] (a location the
 * config lists in collapsableFirst), else the loaded native ad, whose [dismiss] button then shows;
 * the ad stands alone in [slot] (a view has one parent, so it is detached first). Without a
 * loaded ad the slot is emptied.
 */
fun AdsManager.fillBottomAdSlot(slot: RelativeLayout, dismiss: View, bannerFirst: Boolean) {
    // removing views may fail while the layout is mid-update; such failures are ignored
    fun clear() = try {
        slot.removeAllViews()
    } catch (e: Exception) {
    }
    val adView: View? = if (bannerFirst) {
        returnBannerViewIfLoaded()
    } else {
        returnNativeBannerIfLoaded()?.returnViewForInflating()?.also { dismiss.scaleX = 1f }
    }
    if (adView == null) {
        clear()
    } else if (adView.parent != slot) {
        (adView.parent as? ViewGroup)?.removeView(adView)
        clear()
        slot.addView(adView)
    }
}
