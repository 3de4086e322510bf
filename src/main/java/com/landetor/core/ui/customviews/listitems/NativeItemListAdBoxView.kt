package com.landetor.core.ui.customviews.listitems

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.landetor.core.R
import com.landetor.core.ui.customviews.listitems.iteminterface.NativeItemListAdViewInterface
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Custom View for a native ad list item. Implements NativeItemListAdViewInterface.
 * @context is Context
 * @attrs is optional
 */
class NativeItemListAdBoxView: RelativeLayout, NativeItemListAdViewInterface {

    /**
     * The view handed out through the interface is this view itself.
     */
    override var customAdView: View = this

    private var textWarapper: LinearLayout? = null

    private var main_view_wrapper: View? = null

    private var nativeAdView: NativeAdView? = null

    private var ad_headline: TextView? = null
    private var ad_body: TextView? = null
    private var ad_icon: ImageView? = null
    private var ad_iconWrap: View? = null
    private var mediaView: MediaView? = null
    private var ad_call_to_action: Button? = null
    private var ad_content_wrap: View? = null


    constructor(context: Context) : super(context, null) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Getter and Setter for ad_headline property
     */
    fun getAd_headline(): TextView? {
        return ad_headline
    }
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
     * Getter and Setter for ad_icon property
     */
    fun getAd_icon():ImageView? {
        return ad_icon
    }
    fun setAd_icon(value : ImageView?) {
        this.ad_icon= value
    }

    /**
     * Getter and Setter for ad_iconWrap property
     */
    fun getAd_iconWrap():View? {
        return ad_iconWrap
    }
    fun setAd_iconWrap(value : View?) {
        this.ad_iconWrap= value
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

    /**
     * Getter and Setter for ad_content_wrap property
     */
    fun getAd_content_wrap():View? {
        return ad_content_wrap
    }
    fun setAd_content_wrap(value : View?) {
        this.ad_content_wrap = value
    }

    /**
     * Getter and Setter for textWarapper property
     */
    fun getTextWarapper():LinearLayout? {
        return textWarapper
    }
    fun setTextWarapper(value : LinearLayout?) {
        this.textWarapper = value
    }


    private fun initView(){

        LogToConsole("initView fired for ad")

        // Attaches the layout to this view, so findViewById on this and on view search the same
        // tree.
        val view: View = inflate(context, R.layout.native_list_ad_box_layout, this)

        // Without a cast these lookups give null when an id is absent. The casted lookups below
        // throw instead.
        textWarapper = view.findViewById(R.id.text_wrapper_ll)
        main_view_wrapper = view.findViewById(R.id.main_view_wrapper)

        nativeAdView = view.findViewById<View>(R.id.native_unified_ad_wrap) as NativeAdView
        ad_headline = view.findViewById<View>(R.id.appinstall_headline) as TextView
        ad_headline!!.isSelected = true
        ad_body = view.findViewById<View>(R.id.ad_body) as TextView
        ad_body!!.isSelected = true
        ad_call_to_action = view.findViewById<View>(R.id.appinstall_call_to_action) as Button
        ad_call_to_action!!.isSelected = true
        ad_icon = view.findViewById<View>(R.id.appinstall_app_icon) as ImageView
        mediaView = view.findViewById<View>(R.id.media_view) as MediaView
        this.ad_content_wrap = findViewById<View>(R.id.ad_content_wrap)
        // Left null if the layout has no cardView. The later ad_iconWrap!! then throws, and the
        // callback gets false.
        ad_iconWrap = view.findViewById<View>(R.id.cardView)
    }

    /**
     * Registers the asset views, fills them from the ad, then binds the ad. Reports true to the
     * callback on success, and false if anything throws.
     */
    override fun populateNativeUnifiedAdView(
        nativeAdObject: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        try{
            /**
            * Set the media view.
            * NOTE: the first thing is to set View of the UI Elements ffor native ad
            * Set other ad assets.
            */
            nativeAdView?.setHeadlineView(ad_headline)
            nativeAdView?.setCallToActionView(ad_call_to_action)

            nativeAdView?.setMediaView(mediaView)

            /**
             * The body view is hidden while it is registered as the ad's body view,
             * then shown again.
             */
            ad_body!!.setVisibility(GONE)
            nativeAdView?.setBodyView(ad_body)
            ad_body!!.setVisibility(VISIBLE)

            /**
             * Get text values from loaded native ad object
             */
            val headline = nativeAdObject.headline ?: ""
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

            /**
             * The icon wrapper is shown only when the ad has an icon
             */
            val icon = nativeAdObject.icon

            // Hidden before every population, so a view filled again with an ad that has no icon
            // does not keep the icon wrapper shown.
            this.ad_iconWrap!!.setVisibility(GONE)

            if (icon != null) {
                // Drawable may be null, which leaves the image view empty while the wrapper is
                // still shown.
                ad_icon!!.setImageDrawable(icon.drawable)
                // The icon view is registered only when the ad has an icon.
                nativeAdView?.setIconView(ad_icon)

                this.ad_iconWrap!!.setVisibility(VISIBLE)
            }

            // Bound only after the headline, body, call to action, media and icon views are
            // registered and filled.
            nativeAdView?.setNativeAd(nativeAdObject)

            LogToConsole("titletext --> " + titletext)

            populatingNativeAdViewFinished?.invoke(true);

        }
        catch (e:Exception){

            populatingNativeAdViewFinished?.invoke(false);

        }
    }


    private fun FormatNativeAdTitle(nativeadTitle:String):String{

            return nativeadTitle

    }

    fun LogToConsole(messageForLog:String){
    }

}
