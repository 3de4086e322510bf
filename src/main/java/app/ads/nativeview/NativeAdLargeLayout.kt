/*
 * Builds a large native ad card that starts hidden and is shown only after it has been filled. The
 * constructor inflates the layout, looks up the asset and label views once, and wires the dismiss
 * button to the close callback. populate registers the views with the NativeAdView, fills them
 * from a vo1, passes the ad and media view to nativeAdView.a, reports the result, and then makes
 * the card visible on a later UI pass. setAspectRatio can resize the image area independently of
 * populate.
 */
package app.ads.nativeview

import ads_mobile_sdk.vo1
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import app.common.AppUtils
import app.common.ContentManager

class NativeAdLargeLayout(context : ContextThemeWrapper) : RelativeLayout(context, null) {

  /**
   * Assigned only in populate, and the dismiss listener reads it, so populate must run before a
   * dismiss tap can be handled.
   */
  lateinit var adClosedCallback : () -> Unit
  private val adLayout : View?
  private val nativeAdView : NativeAdView

  var ad_headline : TextView? = null
  var ad_body : TextView? = null
  var ad_call_to_action : Button? = null
  var ad_icon : ImageView? = null
  var mediaView : MediaView? = null
  var ad_content_wrap : View? = null
  var ad_imageWarpper : ConstraintLayout? = null
  var getAd_imageWarpperLayoutParams : ConstraintLayout.LayoutParams? = null
  var ad_label : View? = null
  var ver_1_x_dismiss : ImageView? = null
  var ver_1_ad_label : View? = null

  init {
    val layout = inflate(context, R.layout.native_ad_block_large, this)
    adLayout = layout.findViewById(R.id.adLayout)
    nativeAdView = layout.findViewById<View>(R.id.adCardWrapView) as NativeAdView
    ad_headline = layout.findViewById<View>(R.id.adHeadline) as TextView
    ad_headline!!.isSelected = true
    ad_body = layout.findViewById<View>(R.id.adBody) as TextView
    ad_body!!.isSelected = true
    ad_call_to_action = layout.findViewById(R.id.callToActionButton)
    ad_call_to_action!!.isSelected = true

    ad_icon = layout.findViewById<View>(R.id.adIcon) as ImageView
    mediaView = layout.findViewById<View>(R.id.adImageView) as MediaView
    ad_content_wrap = findViewById(R.id.adContentWrap)
    ad_imageWarpper = findViewById(R.id.adImageWrapper)
    // The wrapper's params are kept so setAspectRatio can edit and reapply them. The cast requires
    // the wrapper's parent to be a ConstraintLayout.
    getAd_imageWarpperLayoutParams = findViewById<ConstraintLayout>(R.id.adImageWrapper).layoutParams as ConstraintLayout.LayoutParams
    ad_label = findViewById(R.id.adLabel)
    ver_1_x_dismiss = findViewById(R.id.dismissButton)
    // The lambda reads the callback at click time, so it uses whichever callback the latest
    // populate stored.
    ver_1_x_dismiss?.setOnClickListener { adClosedCallback() }
    ver_1_ad_label = findViewById(R.id.verAdLabel)
    //Invisible by default, use populate to make visible;
    visibility = View.GONE
  }

  fun setAspectRatio(aspectRatio : Float) {
    val displayWidth = getContext().getResources().getDisplayMetrics().widthPixels
    val shownCount = ContentManager.shownCount

    val verticalSlotsSboveAppsList = AppUtils.getDimensionSize(R.dimen.app_row_height, context).toInt()
    // The height is the screen width divided by the ratio, capped at one app row height. For
    // example, 1080 px at 16/9 gives 607, and a 200 px row caps that at 200. A ratio of 0 gives
    // Infinity, which toInt clamps, so the cap applies.
    val height = kotlin.math.min((displayWidth / aspectRatio).toInt(), verticalSlotsSboveAppsList)

    getAd_imageWarpperLayoutParams!!.height = height
    getAd_imageWarpperLayoutParams!!.width = displayWidth
    // Reapplying the params makes the view lay out again with the new size.
    ad_imageWarpper!!.setLayoutParams(getAd_imageWarpperLayoutParams)
  }

  fun populate(nativeAdObject : vo1, populatingNativeAdViewFinished : (Boolean) -> Unit, AdClosedCallback : () -> Unit) {
    try {
      this.adClosedCallback = AdClosedCallback

      nativeAdView?.setHeadlineView(ad_headline)
      nativeAdView?.setBodyView(ad_body)
      nativeAdView?.setCallToActionView(ad_call_to_action)

      val headline = "${nativeAdObject.headline}"
      val body = "${nativeAdObject.body}"

      ad_headline!!.text = headline

      // The string template turns a null body into the text "null", so that case clears the field
      // instead.
      if (body == "null") ad_body!!.text = "" else ad_body!!.text = body

      mediaView!!.mediaContent = nativeAdObject.mediaContent

      ad_call_to_action!!.text = nativeAdObject.callToAction

      val icon = nativeAdObject.icon
      // Hidden first so a reused card does not keep a previous icon when this ad has none. The
      // icon view is registered only when an icon exists.
      ad_icon!!.visibility = View.GONE
      if (icon != null) {
        ad_icon!!.setImageDrawable(icon!!.a)
        ad_icon!!.visibility = View.VISIBLE

        // Set the icon view after we have confirmed icon is not null
        nativeAdView?.setIconView(ad_icon)
      }

      nativeAdView?.a(nativeAdObject, mediaView)

      // Success is reported before the card appears, because the visibility change is posted to
      // run later on the UI thread.
      populatingNativeAdViewFinished(true)

      nativeAdView?.post { visibility = View.VISIBLE }
    } catch (e : Exception) {
      populatingNativeAdViewFinished(false)
    }
  }

  /**
   * Net result: the ad label is invisible, and the dismiss button and the verAdLabel view are
   * visible. The later lines override the first two hides.
   */
  fun swapPlaceholderVisibility() {
    ad_label!!.visibility = View.INVISIBLE
    ver_1_x_dismiss!!.visibility = View.INVISIBLE
    ver_1_ad_label!!.visibility = View.INVISIBLE
    ver_1_x_dismiss!!.visibility = View.VISIBLE
    ver_1_ad_label!!.visibility = View.VISIBLE
  }
}
