/*
 * Pager-page view that shows a Yandex native ad. Construction inflates the layout and caches its
 * child views. populateNativeUnifiedAdView then binds an ad to those views through a
 * NativeAdViewBinder and reports the outcome through a callback. It sets no visibility and
 * installs no click listeners of its own.
 */
package com.landetor.core.ui.customviews.ya_listitems

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.landetor.core.R
import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder

class YaViewPagerNativeAdView : RelativeLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet)  {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int): super(context, attributeSet, defStyleAttr) {
        initView()
    }

    private var nativeAdView: NativeAdView? = null
    var titleView: TextView? = null
    var domainView: TextView? = null
    var warningView: TextView? = null
    var feedbackView: ImageView? = null
    var mediaView: MediaView? = null
    var appIcon: ImageView? = null
    var priceView: TextView? = null
    var sponsoredView: TextView? = null
    var adCallToAction: Button? = null

    /**
     * Inflating with this as root returns this view. Each findViewById takes its type from the
     * field it fills, and a missing ID leaves that field null rather than failing.
     */
    private fun initView() {
        val view = inflate(context, R.layout.ya_native_wallpaper_viewpager_ad_layout, this)

        // If this stays null, the !! in populateNativeUnifiedAdView throws and the callback
        // receives false.
        nativeAdView = view.findViewById(R.id.native_unified_ad_wrap)

        titleView = view.findViewById(R.id.appinstall_headline)
        domainView = view.findViewById(R.id.ad_body)
        warningView = view.findViewById(R.id.warning_view)
        sponsoredView = view.findViewById(R.id.sponsored_view)
        feedbackView = view.findViewById(R.id.feedback)
        adCallToAction = view.findViewById(R.id.floatingActionButton)
        mediaView = view.findViewById(R.id.media_view)
        appIcon = view.findViewById(R.id.appinstall_app_icon)
        priceView = view.findViewById(R.id.price_view)

    }

    fun populateNativeUnifiedAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (success: Boolean) -> Unit
    ) {

        try {
            nativeAdView!!.let {
                // The builder pairs each cached view with an ad asset, and bindNativeAd fills
                // those views from nativeAd.
                nativeAd.bindNativeAd(
                    NativeAdViewBinder.Builder(it)
                        .setTitleView(titleView)
                        .setDomainView(domainView)
                        .setWarningView(warningView)
                        .setSponsoredView(sponsoredView)
                        .setFeedbackView(feedbackView)
                        .setCallToActionView(adCallToAction)
                        .setMediaView(mediaView)
                        .setIconView(appIcon)
                        .setPriceView(priceView)
                        .build()
                )
            }

            populatingNativeAdViewFinished(true)

        } catch (e: Exception) {
            // Binding failures reach the caller as false instead of propagating. An exception
            // thrown by the true callback also lands here and causes a second call with false.
            populatingNativeAdViewFinished(false)
        }
    }

}
