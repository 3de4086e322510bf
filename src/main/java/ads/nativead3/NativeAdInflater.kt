/*
 * Builds and fills a native ad view each time an ad loads. onAdLoaded inflates the
 * nativead_template layout into a NativeAdLayout under a DayNight Material theme and keeps its
 * child views as fields on that layout. It then writes the ad's headline, body or star rating,
 * call to action and icon into those views, registers them on the NativeAdView and reports through
 * the callback whether the try block completed. getAdView returns the layout from the latest load,
 * or null before any load.
 */
package ads.nativead3

import analytics2.AppEventsHelper
import ads.click.BaseNativeAd
import activity.ActivityHolder
import app.ads.nativeview.NativeAdLayout
import app.common.AppUtils
import app.common.ContentManager
import app.ltv.LtvTracker
import app.remoteconfig.AdConfigManager
import ads_mobile_sdk.vo1
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import m.BaseActivity

class NativeAdInflater(
    context: BaseActivity,
    nativeAdId: String,
    adsRevenueHelper: LtvTracker,
    appEventsHelper: AppEventsHelper,
    private val activityHolder: ActivityHolder,
    remoteConfigHelper: AdConfigManager,
) : BaseNativeAd(context, nativeAdId, adsRevenueHelper, appEventsHelper, remoteConfigHelper) {

    /**
     * Replaced on every onAdLoaded call and null until the first one.
     */
    private var adView: NativeAdLayout? = null

    override fun getAdView(): View? {
        return adView;
    }

    override fun onAdLoaded(nativeAd: vo1, populatingNativeAdViewFinished: (Boolean) -> Unit) {
        // populatingNativeAdViewFinished must be finally called with true or false to notify consumer if setup was successful or not
        val activity = activityHolder.getActivity()
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_DayNight)
        adView = NativeAdLayout(contextThemeWrapper).apply {
            // Passing this as the root attaches the template's children to the NativeAdLayout and
            // returns that layout, so lookups on rootView and on this find the same views.
            val rootView = View.inflate(context, R.layout.nativead_template, this)
            textWrapperView = rootView.findViewById(R.id.text_wrapper)
            dividerView = rootView.findViewById(R.id.divider)
            // These casts run before the try block, so a missing or mistyped id throws to the
            // caller without the callback being invoked.
            nativeAdView = rootView.findViewById<View>(R.id.nativeAdBlock) as NativeAdView
            // TextView only scrolls a marquee while selected, so the headline, body and button are
            // all marked selected.
            headlineView = (rootView.findViewById<View>(R.id.ad_headline) as TextView).apply {
                isSelected = true;
            }
            bodyView = (rootView.findViewById<View>(R.id.ad_body) as TextView).apply {
                isSelected = true;
            }
            callToActionButton = (rootView.findViewById<View>(R.id.ad_call_to_action) as Button).apply {
                isSelected = true;
            }
            iconView = rootView.findViewById<View>(R.id.ad_icon) as ImageView
            mediaContainer = rootView.findViewById<View>(R.id.mediaContentContainer) as MediaView
            contentWrapView = findViewById(R.id.ad_content_wrap)
            ratingBarView = findViewById(R.id.ad_ratingbar)
        };

        try {
            // Registering a view on the NativeAdView tells the ad SDK which view shows which
            // asset.
            adView?.nativeAdView?.headlineView = adView?.headlineView
            adView?.nativeAdView?.callToActionView = adView?.callToActionButton

            // Body and rating bar both start hidden and at most one is shown: a rating of 4.5
            // fills and shows the rating bar and leaves the body unregistered, while a null rating
            // registers and shows the body instead.
            adView?.bodyView!!.visibility = View.GONE;
            adView?.ratingBarView!!.visibility = View.GONE;

            if (nativeAd.starRating != null) {
                adView?.ratingBarView!!.rating = nativeAd.starRating!!.toFloat()
                adView?.nativeAdView?.starRatingView = adView?.ratingBarView
                adView?.ratingBarView!!.visibility = View.VISIBLE;
            } else {
                adView?.nativeAdView?.bodyView = adView?.bodyView
                adView?.bodyView!!.visibility = View.VISIBLE;
            }

            val headlineText = nativeAd.headline.toString();
            val bodyText = nativeAd.body.toString();

            adView?.headlineView!!.text = headlineText;
            val ad_headline = adView?.headlineView;
            if (ad_headline == null) {
                val testNull = "ad_headline je null";
            } else {
                val testNull = "ad_headline nije null";
            }

            val titletext = "titletext --> $headlineText";

            val bodySpannableStr = SpannableString(bodyText);
            val shownCount = ContentManager.shownCount
            val dot_diameter = AppUtils.getDimensionSize(R.dimen.margin_padding_size_3, adView!!.context);
            val margin = AppUtils.getDimensionSize(R.dimen.margin_padding_size_2, adView!!.context);
            // Room for a dot before the text: dimension sizes of 6 and 4 give 6 + 4 + 5 = 15.
            val bullet_margin = dot_diameter + margin + 5;
            // LeadingMarginSpan.Standard(bullet_margin, 0) indents only the first line of the
            // body, and wrapped lines start at 0.
            bodySpannableStr.setSpan(LeadingMarginSpan.Standard(bullet_margin, 0), 0, bodySpannableStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            adView?.bodyView!!.text = bodySpannableStr;

            adView?.callToActionButton!!.text = nativeAd.callToAction;

            val icon = nativeAd.icon

            adView?.iconView!!.visibility = View.GONE // Make the icon invisible by default

            adView?.mediaContainer!!.visibility = View.GONE // Media view hidden by default

            // The icon view is registered on the NativeAdView only when the ad has an icon.
            if (icon != null) {
                adView?.iconView!!.setImageDrawable(icon.a)
                adView?.nativeAdView?.iconView = adView?.iconView
                adView?.iconView!!.visibility = android.view.View.VISIBLE
            } else {
                // Adjust the text wrapper's left margin when the icon is not present
                val leftMargin = AppUtils.getDimensionSize(R.dimen.margin_padding_size_4, adView!!.context)
                val textWrapper = adView!!.textWrapperView;
                textWrapper?.let {
                    // The cast requires the text wrapper's parent to be a LinearLayout, and
                    // assigning layoutParams back requests a new layout so the margin takes
                    // effect.
                    val layoutParams = it.layoutParams as LinearLayout.LayoutParams
                    layoutParams.leftMargin = leftMargin;
                    it.layoutParams = layoutParams;
                }
            }

            adView?.nativeAdView?.a(nativeAd, adView?.mediaContainer);

            populatingNativeAdViewFinished(true);
        } catch (e: Exception) {
            // Also reached when a view looked up without a cast, such as the rating bar, is
            // missing and a !! fails.
            populatingNativeAdViewFinished(false);
        }
    }
}
