/*
 * Shows a Google Mobile Ads native ad in a box layout. Construction inflates the layout into this
 * view and caches the headline, body, call-to-action and media views. populateNativeUnifiedAdView
 * registers all four with the NativeAdView, fills in the text and then binds the ad, so it depends
 * on initView having run first. The views for the rating and the icon are not handled. Success, or
 * any exception, reaches the caller through the callback as true or false.
 */
package com.landetor.core.ui.customviews.listitems

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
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

class QuitDialogNativeAdView : RelativeLayout {
    private var nativeAdView: NativeAdView? = null
    var ad_headline: TextView? = null
    var ad_body: TextView? = null
    var mediaView: MediaView? = null
    var ad_call_to_action: Button? = null


    /**
     * Every constructor calls initView, so the cached views exist before any population.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // Inflating with this as root adds the layout as children of this view and returns this
        // view.
        val view =
            inflate(context, R.layout.native_boxview_ad_item, this)


        // These hard casts throw at construction if a view under that id has a different type.
        this.nativeAdView = view.findViewById<View>(R.id.native_unified_ad_wrap) as NativeAdView
        // Selecting the views lets TextViews set to marquee ellipsizing scroll their text.
        this.ad_headline = view.findViewById<View>(R.id.appinstall_headline) as TextView;ad_headline!!.isSelected = true
        this.ad_body = view.findViewById<View>(R.id.ad_body) as TextView;ad_body!!.isSelected = true
        this.ad_call_to_action = view.findViewById<View>(R.id.appinstall_call_to_action) as Button;ad_call_to_action!!.isSelected = true
        this.mediaView = view.findViewById<View>(R.id.media_view) as MediaView

    }

    fun populateNativeUnifiedAdView(
        nativeAdObject: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        try
        {
            this.nativeAdView?.headlineView = this.ad_headline
            this.nativeAdView?.callToActionView = this.ad_call_to_action
            this.nativeAdView?.bodyView = this.ad_body
            // Registering the media view lets the SDK render the ad's main image or video into it.
            this.nativeAdView?.setMediaView(this.mediaView)

            // A null headline or body is shown as empty text.
            val headlineText:String = nativeAdObject.headline ?: ""
            val bodyText:String = nativeAdObject.body ?: ""

            val titletext = FormatNativeAdTitle(headlineText)
            this.ad_headline!!.text = titletext

            if (ad_headline == null)
            {
                LogToConsole("ad_headline je null")
            }else
            {
                LogToConsole("ad_headline nije null")
            }
            LogToConsole("titletext --> $titletext")

            // The body always gets the first-line indent computed below, even when it is empty.
            this.ad_body!!.text = FormatNativeAdBody(bodyText)

            this.ad_call_to_action!!.text = nativeAdObject.callToAction

            // Binding comes last, after all asset views are registered and their text is set.
            this.nativeAdView?.setNativeAd(nativeAdObject)


            populatingNativeAdViewFinished.invoke(true)
        }catch (ex:Exception){
            // Any exception, such as a null from a `!!`, skips the remaining steps and reports
            // false.
            populatingNativeAdViewFinished.invoke(false)
        }

    }

    // Indents the body text so it leaves room for the ad label
    private fun FormatNativeAdBody(nativeAdBody:String): SpannableString
    {
        // Only the first line is indented: label width plus right margin, both read through Utils
        // and truncated to Int, plus 5. For example, 40 + 8 + 5 gives 53.
        val str_default_icon_small = SpannableString(nativeAdBody)
        str_default_icon_small.setSpan(
            LeadingMarginSpan.Standard(Utils.ReturnPixelValueFromDimensDP(R.dimen.native_ad_label_width_new_design, context).toInt()+Utils.ReturnPixelValueFromDimensDP(R.dimen.native_ad_label_right_margin, context).toInt()+5, 0),
            0,
            str_default_icon_small.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return str_default_icon_small
    }

    private fun FormatNativeAdTitle(nativeadTitle:String):String
    {
        // The headline is returned as it is.
        var formatedTitle:String = nativeadTitle
        return formatedTitle
    }

    fun LogToConsole(messageForLog:String)
    {
    }
}
