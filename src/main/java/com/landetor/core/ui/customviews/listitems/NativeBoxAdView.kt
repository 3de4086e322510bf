/*
 * Inflates a box layout that holds a native ad view and caches its headline, body, call-to-action
 * button and media view, then binds a loaded NativeAd to them. Every constructor runs initView, so
 * the cached views exist before any setter or populate call. Population works in three steps.
 * First it registers each child view with the NativeAdView. Then it fills the text fields. Last it
 * attaches the ad with setNativeAd and reports the outcome through the callback.
 */
package com.landetor.core.ui.customviews.listitems

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import com.landetor.core.R
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Custom View that shows a native ad in a box layout.
 * @context is Context
 * @attrs is optional
 */
open class NativeBoxAdView: RelativeLayout {

    /**
     * Root ad container found in initView; the child asset views are registered on it during
     * population.
     */
    private var nativeAdView: NativeAdView? = null

    /**
     * Filled by initView; a setter may swap it, but the swap only affects the next populate call.
     */
    private var ad_headline: TextView? = null
    private var ad_body: TextView? = null
    /**
     * this property is used if user need to use MediaView to show coverImage
     */
    private var mediaView: MediaView? = null
    private var ad_call_to_action: Button? = null

    /**
     * Each constructor ends in initView, so views are inflated and cached at construction time.
     */
    constructor(context: Context) : super(context, null) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Getter and Setter for ad_headline property
     */
    fun getAd_headline(): TextView? {
        return ad_headline
    }
    /**
     * Replacing a view here does not re-register it with the NativeAdView; that happens only in
     * populateNativeUnifiedAdView.
     */
    fun setAd_headline(value : TextView?) {
        this.ad_headline= value
    }

    /**
     * Getter and Setter for ad_body property
     */
    fun getAd_body():TextView? {
        return ad_body
    }
    fun setAd_body(value : TextView?) {
        this.ad_body= value
    }

    /**
     * Getter and Setter for mediaView property
     */
    fun getMediaView():MediaView? {
        return mediaView
    }
    fun setMediaView(value : MediaView?) {
        this.mediaView= value
    }

    /**
     * Getter and Setter for ad_call_to_action property
     */
    fun getAd_call_to_action():Button? {
        return ad_call_to_action
    }
    fun setAd_call_to_action(value : Button?) {
        this.ad_call_to_action = value
    }

    private fun initView(){

        // Inflating with this as root attaches the layout to this view, so the lookups below
        // search it.
        val view: View = inflate(context, R.layout.native_boxview_ad_item, this)

            // These casts throw if an id is missing or has another view type, which makes
            // construction fail.
            nativeAdView = view.findViewById<View>(R.id.native_unified_ad_wrap) as NativeAdView
            ad_headline = view.findViewById<View>(R.id.appinstall_headline) as TextView
            ad_headline!!.setSelected(true)
            ad_body = view.findViewById<View>(R.id.ad_body) as TextView
            ad_body!!.setSelected(true)
            ad_call_to_action = view.findViewById<View>(R.id.appinstall_call_to_action) as Button
            ad_call_to_action!!.setSelected(true)
            mediaView = view.findViewById<View>(R.id.media_view) as MediaView

    }

    fun populateNativeUnifiedAdView(nativeAdObject: NativeAd, populatingNativeAdViewFinished: (Boolean) -> Unit) {

        // Any exception, such as a !! on a null view, is caught and reported to the callback as
        // false instead of escaping.
        try{
            /**
            * NOTE: the first thing is to set View of the UI Elements ffor native ad
            * Set other ad assets.
            */

            nativeAdView?.setHeadlineView(ad_headline)
            // Asset views are registered before setNativeAd so they are in place when the ad is
            // attached.
            nativeAdView?.setCallToActionView(ad_call_to_action)
            nativeAdView?.setBodyView(ad_body)

            nativeAdView?.setMediaView(mediaView)

            /**
             * Get text values from loaded native ad object
             */
            val headline = nativeAdObject.headline.toString()
            val ad_body_string: String = nativeAdObject.body ?: ""

            val titletext: String = FormatNativeAdTitle(headline)
            ad_headline!!.setText(titletext)

            if(ad_headline == null) {
                LogToConsole("ad_headline je null")
            }
            else {
                LogToConsole("ad_headline nije null")
            }

            LogToConsole("titletext --> " + titletext)

            ad_body!!.setText(ad_body_string)
            ad_call_to_action!!.setText(nativeAdObject.callToAction)

            // The ad is attached only after every asset view is registered and filled.
            nativeAdView?.setNativeAd(nativeAdObject)

            // The callback receives true only when every step above completed without throwing.
            populatingNativeAdViewFinished?.invoke(true);

        }
        catch (e:Exception){
            populatingNativeAdViewFinished?.invoke(false);
        }

    }

    /**
     * formatovanje leadingMarginSpan sa Spannable stringovima
     */
    private fun FormatNativeAdBody(nativeAdBody:String): SpannableString {

        val spannableString = SpannableString(nativeAdBody)

        // Both dimensions are converted to pixels and summed with 5 for the first-line indent,
        // e.g. 60 + 8 + 5 = 73 px.
        val nativeAddTeaserBoxWidth: Int = Utils.ReturnPixelValueFromDimensDP(R.dimen.native_ad_label_width_new_design, this.getContext())
        val native_ad_label_right_margin: Int = Utils.ReturnPixelValueFromDimensDP(R.dimen.native_ad_label_right_margin, this.getContext())

        // The second argument 0 means only the first line is indented, and the span covers the
        // whole string.
        spannableString.setSpan(
            LeadingMarginSpan.Standard(nativeAddTeaserBoxWidth + native_ad_label_right_margin + 5, 0),
            0, spannableString.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    /**
     * Returns the title unchanged.
     */
    private fun FormatNativeAdTitle(nativeadTitle:String):String{

        return nativeadTitle
    }

    /**
     * Empty body, so all log messages are dropped.
     */
    fun LogToConsole(messageForLog:String){
    }

}
