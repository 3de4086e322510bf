/*
 * Full-screen view that shows a Yandex native ad. Construction inflates the layout, caches its
 * child views in fields and hides the view. populateNativeUnifiedAdView binds an ad to those
 * views, reports the outcome through one callback and stores a second one. The dismiss button
 * calls CloseInterstititial, which runs that stored callback, so it reaches the caller only after
 * populateNativeUnifiedAdView has run.
 */
package com.landetor.core.ui.customviews.ya_listitems

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.landetor.core.R
import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder

class YaFullScreenNativeAdView : RelativeLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet)  {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int): super(context, attributeSet, defStyleAttr) {
        initView()
    }

    /**
     * Property initializers run before each constructor body, so these null defaults are set
     * before initView assigns the real views, not after.
     */
    private var main_view_wrapper: View? = null
    var ad_content_wrap: View? = null
    var sponsoredView: TextView? = null
    var ver_1_x_dismiss: ImageView? = null

    var ad_imageWarpper: ConstraintLayout? = null
    var getAd_imageWarpperLayoutParams: ConstraintLayout.LayoutParams? = null

    private var nativeAdView: NativeAdView? = null
    var titleView: TextView? = null
    var domainView: TextView? = null
    var warningView: TextView? = null
    var feedbackView: ImageView? = null
    var mediaView: MediaView? = null
    var appIcon: ImageView? = null
    var priceView: TextView? = null
    var adCallToAction: TextView? = null


    /**
     * Inflating with this as root attaches the layout and returns this view, so view.findViewById
     * and the plain findViewById calls below search the same tree.
     */
    private fun initView() {
        val view = inflate(context, R.layout.ya_native_fullscreen_interstitial, this)


        main_view_wrapper = view.findViewById(R.id.main_view_wrapper)
        // The as casts throw if the ID is missing or has another type, failing construction
        // instead of leaving the field null.
        nativeAdView = view.findViewById<View>(R.id.native_unified_ad_wrap) as NativeAdView

        titleView = view.findViewById<View>(R.id.appinstall_headline) as TextView
        // Selecting a TextView lets it scroll as a marquee when the layout sets marquee
        // ellipsizing.
        titleView?.isSelected = true

        domainView = view.findViewById<View>(R.id.ad_body) as TextView
        domainView?.isSelected = true

        adCallToAction = view.findViewById(R.id.cta_button)
        adCallToAction!!.isSelected = true

        appIcon = view.findViewById<View>(R.id.appinstall_app_icon) as ImageView
        mediaView = view.findViewById<View>(R.id.media_view) as MediaView
        priceView = view.findViewById(R.id.price_view)
        warningView = view.findViewById(R.id.warning_view)
        feedbackView = view.findViewById(R.id.feedback)


        ad_content_wrap = findViewById(R.id.ad_content_wrap)
        ad_imageWarpper = findViewById(R.id.adImageWrapper)
        // The cast needs adImageWrapper's parent in the layout to be a ConstraintLayout, or
        // construction throws.
        getAd_imageWarpperLayoutParams = findViewById<ConstraintLayout>(R.id.adImageWrapper).layoutParams as ConstraintLayout.LayoutParams


        sponsoredView = findViewById(R.id.ver_1_ad_label_txt)


        ver_1_x_dismiss = findViewById(R.id.bottom_ad_dismiss)
        ver_1_x_dismiss?.setOnClickListener { CloseInterstititial() }

        // The view starts hidden, and nothing in this class makes it visible again.
        visibility = GONE
    }

    fun populateNativeUnifiedAdView(
        nativeAdObject: NativeAd,
        populatingNativeAdViewFinished: (success: Boolean) -> Unit,
        AdClosedCallback: () -> Unit
    ) {

        try {
            // Stored before binding, so the dismiss button still reaches the caller when binding
            // throws.
            this.adClosedCallback = AdClosedCallback

            nativeAdView!!.let {
                nativeAdObject.bindNativeAd(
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
            // Any exception lands here, including a null nativeAdView or an exception thrown by
            // the success callback, which then causes a second call with false.
            populatingNativeAdViewFinished(false)
        }
    }


    lateinit var adClosedCallback: () -> Unit
    fun CloseInterstititial() {
        try {
            // Before populateNativeUnifiedAdView runs, reading the lateinit throws and the click
            // silently does nothing; errors from the callback are swallowed too.
            adClosedCallback.invoke()
        } catch (e: Exception) {
        }
    }
}
