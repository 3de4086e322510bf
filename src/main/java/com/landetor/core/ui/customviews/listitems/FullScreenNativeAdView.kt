/*
 * Full-screen view that inflates the native interstitial layout, fills it from a Google Mobile Ads
 * NativeAd and reports closing through a callback. Every constructor runs initView, which looks up
 * the child views, wires both dismiss buttons and leaves the view GONE.
 * populateNativeUnifiedAdView then stores the close callback, registers the asset views, fills
 * text, media and icon, and calls setNativeAd. It reports the outcome and posts the media sizing
 * step for later. CloseInterstititial relies on the callback stored by populate, so populate must
 * run before any dismiss tap can reach the caller.
 */
package com.landetor.core.ui.customviews.listitems

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.landetor.core.R
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class FullScreenNativeAdView : RelativeLayout {

    private var main_view_wrapper: View? = null

    private var nativeAdView: NativeAdView? = null

    var ad_imageWarpper: ConstraintLayout? = null
    /**
     * These are the cached layout params of the image wrapper; SetNewWidthHeightForAdImageWrapper
     * mutates them and assigns them back.
     */
    var getAd_imageWarpperLayoutParams: ConstraintLayout.LayoutParams? = null
    var ad_icon: ImageView? = null
    var ad_headline: TextView? = null
    var ad_body: TextView? = null
    var ad_call_to_action: Button? = null

    var tap_toContinue: Button? = null
    var ad_label: View? = null
    var mediaView: MediaView? = null

    /**
     * This is set only in populateNativeUnifiedAdView; invoking it earlier throws, and
     * CloseInterstititial swallows that.
     */
    lateinit var adClosedCallback: () -> Unit

    constructor(context: Context) : super(context, null) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    var ver_1_x_dismiss: ImageView? = null
    var ver_1_ad_label: View? = null

    private fun initView() {
        // Inflating with this as the root attaches the layout here, so the apply block's
        // findViewById calls search the inflated children.
        View.inflate(context, R.layout.native_fullscreen_interstitial, this).apply {
            main_view_wrapper = findViewById(R.id.main_view_wrapper)
            nativeAdView = findViewById<View>(R.id.native_unified_ad_wrap) as NativeAdView
            ad_headline = findViewById(R.id.appinstall_headline)
            // Selected state is what lets marquee ellipsizing scroll these texts.
            ad_headline!!.isSelected = true

            ad_body = findViewById(R.id.ad_body)
            ad_body!!.isSelected = true

            ad_call_to_action = findViewById(R.id.cta_button)
            ad_call_to_action!!.isSelected = true

            ad_icon = findViewById<View>(R.id.appinstall_app_icon) as ImageView

            mediaView = findViewById<View>(R.id.media_view) as MediaView


            ad_content_wrap = findViewById(R.id.ad_content_wrap)

            tap_toContinue = findViewById(R.id.tap_to_continue_button)

            ad_imageWarpper = findViewById(R.id.adImageWrapper)
            // The cast needs the wrapper's parent to be a ConstraintLayout; any other parent makes
            // this throw ClassCastException.
            getAd_imageWarpperLayoutParams =
                findViewById<ConstraintLayout>(R.id.adImageWrapper).layoutParams as ConstraintLayout.LayoutParams

            tap_toContinue?.setText(context.getString(R.string.tap_to_continue_capitalize))

            tap_toContinue?.setOnClickListener { CloseInterstititial() }

            ad_label = findViewById(R.id.ad_label)

            ver_1_x_dismiss = findViewById(R.id.bottom_ad_dismiss)
            ver_1_x_dismiss?.setOnClickListener { CloseInterstititial() }

            ver_1_ad_label = findViewById(R.id.ver_1_ad_label)
        }

        // Nothing in this class makes the view visible again, so the owner must do so after
        // populating.
        visibility = View.GONE
    }

    var ad_content_wrap: View? = null


    /**
     * The first callback receives true after setNativeAd succeeds and false on any exception. The
     * second callback is stored as the close action.
     */
    fun populateNativeUnifiedAdView(
        nativeAdObject: NativeAd,
        populatingNativeAdViewFinished:
            (Boolean) -> Unit, function: () -> Unit
    ) {
        try {
            adClosedCallback = function

            // The asset views are registered before setNativeAd so the SDK binds them to this ad.
            nativeAdView?.headlineView = ad_headline
            nativeAdView?.bodyView = ad_body
            nativeAdView?.callToActionView = ad_call_to_action
            nativeAdView?.mediaView = mediaView


            val headline = nativeAdObject.headline.toString()
            val body = nativeAdObject.body.toString()



            ad_headline!!.text = headline
            // A null body turns into the string "null" through toString, so that case is mapped to
            // empty text.
            if (body == "null")
                ad_body!!.text = ""
            else
                ad_body!!.text = body

            mediaView!!.mediaContent = nativeAdObject.mediaContent
            ad_call_to_action!!.text = nativeAdObject.callToAction
            val icon = nativeAdObject.icon

            // The icon starts hidden and is shown and registered only when the ad has one.
            ad_icon!!.visibility = View.GONE
            if (icon != null) {
                ad_icon!!.setImageDrawable(icon.drawable)
                ad_icon!!.visibility = View.VISIBLE
                nativeAdView?.iconView = ad_icon
            }

            nativeAdView?.setNativeAd(nativeAdObject)

            // Success is reported before sizing, because the sizing step is only posted here.
            populatingNativeAdViewFinished(true)

            // Posting defers the resize to the message queue, after the current binding work.
            nativeAdView?.post { setupMediaViewAspectRatio() }
        } catch (e: Exception) {
            populatingNativeAdViewFinished(false)
        }
    }


    /**
     * This swallows any failure, including a callback that was never set.
     */
    fun CloseInterstititial() {
        try {
            adClosedCallback.invoke()
        } catch (ex: Exception) {

        }

    }

    /**
     * The net result is that tap-to-continue and ad_label stay invisible, while the X dismiss
     * button and its label become visible.
     */
    fun setupNativeDesign() {

        tap_toContinue!!.visibility = View.INVISIBLE
        ad_label!!.visibility = View.INVISIBLE

        ver_1_x_dismiss!!.visibility = View.INVISIBLE
        ver_1_ad_label!!.visibility = View.INVISIBLE

        SetupNativeWithXDismissStyle()
    }

    private fun SetupNativeDefaultStyle() {
        tap_toContinue!!.visibility = View.VISIBLE
        ad_label!!.visibility = View.VISIBLE
    }

    private fun SetupNativeWithXDismissStyle() {
        ver_1_x_dismiss!!.visibility = View.VISIBLE
        ver_1_ad_label!!.visibility = View.VISIBLE
    }

    /**
     * The wrapper always spans the screen width, and its height follows the ad's ratio capped by
     * the dimen. For example, width 1080 with ratio 1.5 gives 720, and a cap of 600 pixels lowers
     * that to 600.
     */
    private fun SetNewWidthHeightForAdImageWrapper(adAspectRatio: Float) {
        val screen_width = context.resources.displayMetrics.widthPixels
        val maxHeight = Utils.ReturnPixelValueFromDimensDP(
            R.dimen.full_screen_native_ad_media_view_max_height,
            context
        )
        // The Int width divided by the Float ratio gives a Float, and toInt truncates it.
        var newHeight = (screen_width / adAspectRatio).toInt()

        if (newHeight > maxHeight)
            newHeight = maxHeight

        getAd_imageWarpperLayoutParams!!.height = newHeight
        getAd_imageWarpperLayoutParams!!.width = screen_width
        ad_imageWarpper!!.setLayoutParams(getAd_imageWarpperLayoutParams)
    }

    /**
     * A ratio of zero or less is skipped. Missing media content throws here, and the catch
     * swallows it, so the wrapper keeps its layout size.
     */
    private fun setupMediaViewAspectRatio() {
        try {
            val mediaContent = mediaView!!.mediaContent!!
            val aspectRatio = mediaContent.aspectRatio
            if (aspectRatio > 0) {
                SetNewWidthHeightForAdImageWrapper(aspectRatio)
            }
        } catch (ignored: Exception) {
        }
    }


}
