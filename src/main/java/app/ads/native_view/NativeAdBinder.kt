/*
 * Builds and fills a compact native ad view when an ad arrives. onAdLoaded creates a
 * NativeAdCompactLayout themed from the held activity and inflates the ad layout into it. It then
 * looks up the child views, stores the layout in adView for getView, and copies the headline,
 * body, call to action and optional icon into them. It finishes by passing the ad and media view
 * to the NativeAdView and reporting the outcome through the callback.
 */
package app.ads.native_view

import ads_mobile_sdk.vo1
import ads.click.BaseNativeAd
import activity.ActivityHolder
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import analytics2.AppEventsHelper
import app.ads.nativeview.NativeAdCompactLayout
import app.ltv.LtvTracker
import com.landetor.core.firebase.RemoteConfigHelper
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import m.i_2
import nd.t_2

class NativeAdBinder(
        context: i_2,
        nativeAdId: String,
        adsRevenueHelper: LtvTracker,
        appEventsHelper: AppEventsHelper,
        private val activityHolder: ActivityHolder,
         remoteConfigHelper: RemoteConfigHelper) :
    BaseNativeAd(context, nativeAdId, adsRevenueHelper, appEventsHelper,remoteConfigHelper) {

    /**
     * Null until the first load. It is assigned before population starts, so getView returns the
     * layout even when filling it later fails.
     */
    private var adView: NativeAdCompactLayout? = null

    override fun getView(): View? {
        return adView
    }

    override fun onAdLoaded(
        nativeAd: vo1,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        val activity = activityHolder.getActivity()

        // The AdLabel style wraps the held activity, so the inflated layout resolves its theme
        // attributes from that style.
        val ct = ContextThemeWrapper(activity, R.style.AdLabel)
        val resultHolder = NativeAdCompactLayout(ct, null)
        // With a non-null root, inflate attaches the layout to resultHolder and returns the root,
        // so every lookup below searches inside resultHolder.
        val adView = View.inflate(resultHolder.context, R.layout.layout_shimmering_native_ad_view_3, resultHolder)
        // These casts run outside the try. A missing or mismatched view therefore throws to the
        // caller instead of reporting false.
        resultHolder.adView = adView.findViewById<View>(R.id.native_ad_view) as NativeAdView
        resultHolder.ad_headline = adView.findViewById<View>(R.id.nativead_headline) as TextView
        // A marquee ellipsize on a TextView only scrolls while the view is selected.
        resultHolder.ad_headline?.isSelected = true

        resultHolder.ad_body = adView.findViewById<View>(R.id.nativead_snippet) as TextView
        resultHolder.ad_body?.isSelected = true

        resultHolder.ad_call_to_action = adView.findViewById<View>(R.id.nativead_cta) as Button
        resultHolder.ad_call_to_action?.isSelected = true

        resultHolder.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
        resultHolder.ad_icon = adView.findViewById<View>(R.id.nativead_icon) as ImageView
        resultHolder.ad_iconWrap = adView.findViewById(R.id.nativead_icon_container)

        this.adView = resultHolder
        try {
            resultHolder.adView?.headlineView = resultHolder.ad_headline
            resultHolder.adView?.callToActionView = resultHolder.ad_call_to_action
            resultHolder.adView?.bodyView = resultHolder.ad_body
            val heading = nativeAd.headline.toString()
            val snippet = nativeAd.body.toString()
            resultHolder.ad_headline!!.text = heading
            resultHolder.ad_body!!.text = snippet
            resultHolder.ad_call_to_action!!.text = nativeAd.callToAction

            val icon: t_2? = nativeAd.icon

            // The icon container starts hidden and becomes visible only when the ad supplies an
            // icon. The icon view is registered only in that case.
            with(resultHolder.ad_iconWrap!!) {
                visibility = View.GONE
                if (icon != null) {
                    resultHolder.ad_icon!!.setImageDrawable(icon.a)
                    resultHolder.adView?.iconView = resultHolder.ad_icon
                    visibility = View.VISIBLE
                }
            }
            resultHolder.adView?.a(nativeAd, resultHolder.mediaView)
            return populatingNativeAdViewFinished(true)
        }
        catch (ex: Exception){
            populatingNativeAdViewFinished(false)
        }
    }
}
