/*
 * Fills a native ad card created from XML attributes and exposed through CustomAdView. bindAd
 * registers the view fields with nativeAdView, sets the text and optional icon from a vo1, passes
 * the ad and media view to nativeAdView.a, and reports the outcome through the callback. All view
 * fields start null. Calls on nativeAdView are skipped while it is null, but a null text or
 * wrapper view fails its !! and makes bindAd report false.
 */
package app.ads.nativeview

import ads.view.CustomAdView
import ads_mobile_sdk.vo1
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class NativeAdTextLayout(context : Context, attrs : AttributeSet) : RelativeLayout(context, attrs), CustomAdView {

  override lateinit var customAdView : View

  var ad_headline : TextView? = null
  var ad_body : TextView? = null
  var ad_icon : ImageView? = null
  var ad_iconWrap : View? = null
  var mediaView : MediaView? = null
  var ad_call_to_action : Button? = null
  var ad_content_wrap : View? = null
  var textWarapper : LinearLayout? = null
  private var adExtraView : View? = null

  var nativeAdView : NativeAdView? = null

  override fun bindAd(nativeAdObject : vo1, populatingNativeAdViewFinished : (Boolean) -> Unit) {
    try {
      nativeAdView?.setHeadlineView(ad_headline)
      nativeAdView?.setCallToActionView(ad_call_to_action)

      ad_body!!.visibility = View.GONE
      nativeAdView?.setBodyView(ad_body)
      // The body ends up visible whatever its state was before.
      ad_body!!.visibility = View.VISIBLE

      val headline = "${nativeAdObject.headline}"
      val body = "${nativeAdObject.body}"

      ad_headline!!.text = headline
      ad_body!!.text = body

      ad_call_to_action!!.text = nativeAdObject.callToAction

      val icon = nativeAdObject.icon
      // The icon wrapper stays gone unless the ad carries an icon. In that case the icon is set,
      // registered and then shown.
      ad_iconWrap!!.visibility = View.GONE
      if (icon != null) {
        ad_icon!!.setImageDrawable(icon!!.a)
        nativeAdView?.setIconView(ad_icon)
        ad_iconWrap!!.visibility = View.VISIBLE
      }

      nativeAdView?.a(nativeAdObject, mediaView)

      populatingNativeAdViewFinished(true)
    } catch (e : Exception) {
      // Any exception in the binding steps reaches here, so the callback always receives exactly
      // one result per call.
      populatingNativeAdViewFinished(false)
    }
  }
}
