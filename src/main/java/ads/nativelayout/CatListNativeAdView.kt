/*
 * Inflates the cat-list native ad layout into itself, caches its child views once at construction,
 * and fills them from an ad object in bindAd. bindAd hands the headline and call-to-action views
 * to the NativeAdView, then shows either the rating bar or the body depending on whether the ad
 * has a star rating. It indents the body's first line and sets the icon from the ad or from a
 * randomly chosen URL. It then calls the NativeAdView's a with the hidden media view. The caller
 * learns the outcome only through the callback: true when every step ran, false when any step
 * threw.
 */
package ads.nativelayout

import ads.view.CustomAdView
import ads_mobile_sdk.vo1
import android.content.Context
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.R
import app.common.AppUtils
import app.common.ContentManager
import app.image.ImageBindingAdapter
import kotlin.random.Random

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class CatListNativeAdView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : RelativeLayout(context, attributeSet),
    CustomAdView {

    private var headlineView: TextView? = null
    private var bodyView: TextView? = null
    private var iconView: ImageView? = null
    var mediaView: MediaView? = null
    private var callToActionView: Button? = null
    private var contentWrap : View? = null
    private var ratingBar: RatingBar? = null
    private var textWrapper: LinearLayout? = null
    private var badgeView: View? = null
    private var nativeAdView: NativeAdView? = null
    /**
     * Exposed through the CustomAdView contract; init sets it to this view itself, so the binder's
     * adView returns this layout.
     */
    override var customAdView: View

    /**
     * These public properties read and replace the private view fields, so a view assigned here,
     * not the inflated one, is what bindAd later changes and registers.
     */
    var ad_body: TextView?
        get() = bodyView
        set(value) {
            bodyView = value
        }

    var ad_call_to_action: Button?
        get() = callToActionView
        set(value) {
            callToActionView = value
        }

    var ad_content_wrap: View?
        get() = contentWrap
        set(value) {
            contentWrap = value
        }

    var ad_headline: TextView?
        get() = headlineView
        set(value) {
            headlineView = value
        }

    var ad_icon: ImageView?
        get() = iconView
        set(value) {
            iconView = value
        }

    var rating_bar: RatingBar?
        get() = ratingBar
        set(value) {
            ratingBar = value
        }

    var textWarapper: LinearLayout?
        get() = textWrapper
        set(value) {
            textWrapper = value
        }

    init {
        customAdView = this
        // With a non-null root, View.inflate attaches the layout to this view and returns that
        // root, so view and this are the same object and the lookups without view below find the
        // same children.
        val view = View.inflate(context, R.layout.native_ad_cat_list, this)
        textWrapper = view.findViewById(R.id.text_wrapper)
        badgeView = view.findViewById(R.id.badge_view)
        // These casts throw if an id is missing or belongs to a view of another type, so a bad
        // layout makes construction fail rather than bindAd; selection is set because a TextView
        // only scrolls a marquee while selected.
        nativeAdView = view.findViewById<View>(R.id.native_ad_view) as NativeAdView
        headlineView = view.findViewById<View>(R.id.ad_headline) as TextView
        headlineView!!.isSelected = true
        bodyView = view.findViewById<View>(R.id.ad_body) as TextView
        bodyView!!.isSelected = true
        callToActionView = view.findViewById<View>(R.id.ad_call_to_action) as Button
        callToActionView!!.isSelected = true
        iconView = view.findViewById<View>(R.id.ad_icon) as ImageView
        mediaView = view.findViewById<View>(R.id.media_view) as MediaView
        contentWrap = findViewById(R.id.ad_content_wrap)
        ratingBar = findViewById(R.id.rating_bar)
    }


    override fun bindAd(
        nativeAdObject: vo1,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        try {
            nativeAdView?.headlineView = headlineView
            nativeAdView?.callToActionView = callToActionView

            // Both views are hidden first so that exactly one of the rating bar and the body ends
            // up visible, and only the shown one is registered with the NativeAdView.
            bodyView!!.visibility = View.GONE
            ratingBar!!.visibility = View.GONE
            if (nativeAdObject.starRating != null) {
                val starRating = nativeAdObject.starRating!!
                ratingBar!!.rating = starRating.toFloat()
                nativeAdView?.starRatingView = ratingBar
                ratingBar!!.visibility = View.VISIBLE
            } else {
                nativeAdView?.bodyView = bodyView
                bodyView!!.visibility = View.VISIBLE
            }

            val heading = nativeAdObject.headline.toString()
            val text = nativeAdObject.body.toString()
            headlineView!!.setText(heading)

            // The body text is set even when the body stays hidden. Its first line is indented by
            // the icon width plus the horizontal padding plus 5, and later lines start at 0; with
            // 40 and 12 the first line starts 57 pixels in.
            bodyView!!.run {
                val spannable = SpannableString(text)
                ContentManager.value
                val leadingMargin = AppUtils.getDimensionSize(
                    R.dimen.ad_card_icon_width, this@CatListNativeAdView.context
                ) + AppUtils.getDimensionSize(
                    R.dimen.ad_card_giga_padding_h, this@CatListNativeAdView.context
                )

                spannable.setSpan(
                    LeadingMarginSpan.Standard(leadingMargin + 5, 0), 0,
                    spannable.length, 33
                )

                this.text = spannable
            }

            callToActionView!!.setText(nativeAdObject.callToAction)


            val icon = nativeAdObject.icon


            // The media view is always hidden here but is still passed to the NativeAdView's a
            // below.
            mediaView!!.visibility = GONE
            if (icon != null) {
                iconView!!.setImageDrawable(icon.a)
                nativeAdView?.iconView = iconView
                iconView!!.visibility = View.VISIBLE
            } else {
                // With no ad icon, one URL from icon_urls is picked at random, each index from 0
                // to size minus 1 equally likely; an empty array makes nextInt throw, which ends
                // in the false callback. This branch neither registers the icon view nor changes
                // its visibility.
                val logoUrls = resources.getStringArray(R.array.icon_urls)
                val random = Random.Default
                val i1 = logoUrls.size
                val logoUrl = logoUrls[random.nextInt(0, i1)]
                ImageBindingAdapter.loadImage(iconView!!, logoUrl, R.drawable.ic_ad_placeholder, null, null)
            }

            // Runs only after every child view is filled and registered.
            nativeAdView?.a(nativeAdObject, mediaView)

            populatingNativeAdViewFinished.invoke(true)
        } catch (e: java.lang.Exception) {
            populatingNativeAdViewFinished.invoke(false)
        }
    }
}
