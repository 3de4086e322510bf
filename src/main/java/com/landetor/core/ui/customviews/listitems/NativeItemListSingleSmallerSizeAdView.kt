/*
 * Shows a Google Mobile Ads native ad as a compact list row. Construction inflates the layout into
 * this view and caches its children in fields. populateNativeUnifiedAdView then fills those cached
 * views from the ad, registers them with the NativeAdView and binds the ad, so it works only after
 * initView has run. It shows either the star rating or the body, never both, and keeps the media
 * view hidden. The result is reported through the callback instead of being thrown.
 */
package com.landetor.core.ui.customviews.listitems

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.landetor.core.R
import com.landetor.core.ui.bindings.setImageUrl
import com.landetor.core.ui.customviews.listitems.iteminterface.NativeItemListAdViewInterface
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.random.Random

open class NativeItemListSingleSmallerSizeAdView : RelativeLayout, NativeItemListAdViewInterface {
    private var main_view_wrapper: View? = null
    var ad_content_wrap:View?=null
    private var nativeAdView: NativeAdView? = null
    var ad_headline: TextView? = null
    var rating_bar: RatingBar? = null
    var ad_body: TextView? = null
    var ad_icon: ImageView? = null
    var mediaView: MediaView? = null
    var ad_call_to_action: Button? = null
    var textWarapper:LinearLayout?=null

    /**
     * The interface's ad view is this layout itself, not a separate child.
     */
    override var customAdView: View = this

    /**
     * Every constructor calls initView, so the cached views are ready however the view is created.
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
        // Inflating with this as root attaches the layout as children of this view, so later
        // lookups on either view or this search the same tree.
        val view =
            inflate(context, R.layout.native_list_ad_layout_smaller_size_single_list, this)
        textWarapper=view.findViewById(R.id.text_wrapper_ll)

        this.main_view_wrapper = view.findViewById(R.id.main_view_wrapper)

        // These hard casts throw during construction if the layout has no view of the expected
        // type under that id.
        this.nativeAdView = view.findViewById<View>(R.id.native_unified_ad_wrap) as NativeAdView
        this.ad_headline = view.findViewById<View>(R.id.appinstall_headline) as TextView
        // The selected state is what lets a TextView set to marquee ellipsizing scroll its text.
        ad_headline!!.isSelected = true
        this.ad_body = view.findViewById<View>(R.id.ad_body) as TextView;ad_body!!.isSelected = true
        this.ad_call_to_action = view.findViewById<View>(R.id.appinstall_call_to_action) as Button;ad_call_to_action!!.isSelected = true
        this.ad_icon = view.findViewById<View>(R.id.appinstall_app_icon) as ImageView

        this.mediaView = view.findViewById<View>(R.id.media_view) as MediaView
        this.ad_content_wrap=this.findViewById(R.id.ad_content_wrap)
        this.rating_bar=this.findViewById(R.id.rating_bar)

    }

    override fun populateNativeUnifiedAdView(
        nativeAdObject: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        try
        {
            this.nativeAdView?.headlineView = this.ad_headline
            this.nativeAdView?.callToActionView = this.ad_call_to_action
            // Both optional views start hidden, and the branch below makes exactly one of them
            // visible and registered.
            this.ad_body!!.visibility = View.GONE
            this.rating_bar!!.visibility = View.GONE

            // A null headline or body becomes empty text.
            val headlineText:String = nativeAdObject.headline ?: ""

            val bodyText:String = nativeAdObject.body ?: ""


            // With a rating such as 4.5, the bar shows 4.5 stars. The body stays hidden and
            // unregistered, although its text is still set further down.
            if(nativeAdObject.starRating != null)
            {
                this.rating_bar!!.rating = nativeAdObject.starRating!!.toFloat()
                this.nativeAdView?.starRatingView = this.rating_bar
                this.rating_bar!!.visibility = View.VISIBLE
            }else{
                this.nativeAdView?.bodyView = this.ad_body
                this.ad_body!!.visibility = View.VISIBLE
            }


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

            this.ad_body!!.text = FormatNativeAdBody(bodyText)

            this.ad_call_to_action!!.text = nativeAdObject.callToAction

            val icon= nativeAdObject.icon

            val mInterstitialPhoto: MediaView = this.mediaView!!
            // The media view is hidden here and is never registered with the ad view in this
            // layout.
            mInterstitialPhoto.visibility = View.GONE

            if (icon != null)
            {
                this.ad_icon!!.setImageDrawable(icon.drawable)
                this.nativeAdView?.iconView = this.ad_icon
                this.ad_icon!!.visibility = View.VISIBLE
            }else{

                // Clearing iconView keeps the placeholder image from being registered as the ad's
                // own icon asset.
                this.nativeAdView?.iconView = null
                // No icon in the ad: show a random default icon instead
                val nativeNativeListIconUrlsArray = resources.getStringArray(R.array.native_list_default_icon_urls)
                // The upper bound of nextInt is exclusive, so 3 URLs give index 0, 1 or 2. An
                // empty array makes nextInt throw, and the catch turns that into a false result.
                val randomKey = nativeNativeListIconUrlsArray[Random.nextInt(0, nativeNativeListIconUrlsArray.size)]

                this.ad_icon!!.setImageUrl(randomKey, R.drawable.native_ad_default_icon_1, null, null, null)

            }

            // Binding comes after every asset view is assigned, so the ad view sees the final
            // registrations.
            this.nativeAdView?.setNativeAd(nativeAdObject)


            // True is reported only when every step above ran without an exception.
            populatingNativeAdViewFinished.invoke(true)
        }catch (ex:Exception){
            // Any exception, including a null from a `!!`, ends population early and leaves the
            // views partly filled.
            populatingNativeAdViewFinished.invoke(false)
        }

    }

    // Indents the body text so it leaves room for the ad label
    private fun FormatNativeAdBody(nativeAdBody:String):SpannableString
    {
        // Only the first line is indented, because the span's second argument is 0. The indent is
        // the label width plus the label's right margin, both read through Utils and truncated to
        // Int, plus 5. For example, 40 + 8 + 5 gives 53.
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
        // The headline is returned unchanged.
        var formatedTitle:String = nativeadTitle
        return formatedTitle
    }

    fun LogToConsole(messageForLog:String)
    {
    }
}
