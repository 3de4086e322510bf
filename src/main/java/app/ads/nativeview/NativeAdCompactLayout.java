/*
 * A RelativeLayout that holds public references to native-ad child views: body text,
 * call-to-action button, headline, icon, icon wrapper, media view and the NativeAdView. The
 * getters and setters only read and write these fields, and the class never assigns them itself,
 * so each one stays null until a caller sets it.
 */
package app.ads.nativeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

import org.jetbrains.annotations.Nullable;

public final class NativeAdCompactLayout extends RelativeLayout {
	public TextView ad_body;
	public Button ad_call_to_action;
	public TextView ad_headline;
	public ImageView ad_icon;
	public View ad_iconWrap;
	public MediaView mediaView;
	/**
	 * Has no getter or setter; callers read and write this public field directly.
	 */
	public NativeAdView adView;

	/**
	 * Two-argument form, the one a layout inflater calls when building the view from XML.
	 */
	public NativeAdCompactLayout(Context context,
	                             AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	/**
	 * Each getter may return null, because the fields start null and change only through the
	 * setters or direct assignment.
	 */
	@Nullable
	public final TextView getAd_body() {
		return ad_body;
	}

	@Nullable
	public final Button getAd_call_to_action() {
		return ad_call_to_action;
	}

	@Nullable
	public final TextView getAd_headline() {
		return ad_headline;
	}

	@Nullable
	public final ImageView getAd_icon() {
		return ad_icon;
	}

	@Nullable
	public final View getAd_iconWrap() {
		return ad_iconWrap;
	}

	@Nullable
	public final MediaView getMediaView() {
		return mediaView;
	}

	public final void setAd_body(@Nullable TextView textView) {
		ad_body = textView;
	}

	public final void setAd_call_to_action(@Nullable Button button) {
		ad_call_to_action = button;
	}

	public final void setAd_headline(@Nullable TextView textView) {
		ad_headline = textView;
	}

	public final void setAd_icon(@Nullable ImageView imageView) {
		ad_icon = imageView;
	}

	public final void setAd_iconWrap(@Nullable View view) {
		ad_iconWrap = view;
	}

	public final void setMediaView(@Nullable MediaView mediaView2) {
		mediaView = mediaView2;
	}
}
