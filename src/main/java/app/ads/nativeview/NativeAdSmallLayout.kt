/*
 * Builds a compact native ad card. The constructor inflates the layout and looks up the asset
 * views once. populate registers the headline, body, call-to-action and optional icon views with
 * the NativeAdView, fills them from a vo1, hands the ad and media view to nativeAdView.a, and
 * reports success or failure through the callback. The card has no close callback and no
 * visibility toggle of its own.
 */
package app.ads.nativeview

import ads_mobile_sdk.vo1
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class NativeAdSmallLayout(context : ContextThemeWrapper) : RelativeLayout(context, null) {

  private val nativeAdView : NativeAdView

  var ad_headline : TextView? = null
  var ad_body : TextView? = null
  var ad_call_to_action : Button? = null
  var mediaView : MediaView? = null
  var ad_icon : ImageView? = null
  var ad_iconWrap : View? = null

  init {
    val adLayout = inflate(context, R.layout.native_ad_block, this)

    nativeAdView = adLayout.findViewById<View>(R.id.adCardWrapView) as NativeAdView

    ad_headline = adLayout.findViewById<View>(R.id.adHeadline) as TextView
    ad_headline!!.isSelected = true
    ad_body = adLayout.findViewById<View>(R.id.adBody) as TextView
    ad_body!!.isSelected = true
    ad_call_to_action = adLayout.findViewById<View>(R.id.adCallToAction) as Button
    ad_call_to_action!!.isSelected = true
    mediaView = adLayout.findViewById<View>(R.id.adImageView) as MediaView
    ad_icon = adLayout.findViewById<View>(R.id.adIcon) as ImageView
    ad_iconWrap = adLayout.findViewById(R.id.adIconWrap)
  }

  fun populate(nativeAdObject : vo1, populatingNativeAdViewFinished : (Boolean) -> Unit) {
    try {
      nativeAdView.setHeadlineView(ad_headline)
      nativeAdView.setCallToActionView(ad_call_to_action)
      nativeAdView.setBodyView(ad_body)

      val headline = "${nativeAdObject.headline}"
      val body = "${nativeAdObject.body}"

      ad_headline!!.text = headline
      ad_body!!.text = body

      ad_call_to_action!!.text = nativeAdObject.callToAction

      val icon = nativeAdObject.icon
      // The whole icon wrapper is hidden, not just the image, so its space collapses when the ad
      // has no icon. It is shown again only after the icon is set and registered.
      ad_iconWrap!!.visibility = View.GONE
      if (icon != null) {
        ad_icon!!.setImageDrawable(icon!!.a)
        nativeAdView.setIconView(ad_icon)
        ad_iconWrap!!.visibility = View.VISIBLE
      }

      nativeAdView.a(nativeAdObject, mediaView)

      // This runs only after nativeAdView.a returns. Any exception before it, including a missing
      // view hit by !!, reports false instead.
      populatingNativeAdViewFinished(true)
    } catch (e : Exception) {
      populatingNativeAdViewFinished(false)
    }
  }
}
