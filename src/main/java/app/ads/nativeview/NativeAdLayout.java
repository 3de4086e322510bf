/*
 * A RelativeLayout that holds public references to a native ad's child views: body, call-to-action
 * button, content wrapper, headline, icon, media view, rating bar, a container view, a text
 * LinearLayout and the NativeAdView. The paired getters and setters only read and write these
 * fields. Nothing in the class assigns them, so every reference stays null until a caller sets it.
 */
package app.ads.nativeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

import org.jetbrains.annotations.Nullable;

public final class NativeAdLayout extends RelativeLayout {
	public TextView ad_body;
	public Button ad_call_to_action;
	public View ad_content_wrap;
	public TextView ad_headline;
	public ImageView ad_icon;
	public MediaView mediaView;
	public RatingBar rating_bar;
	/**
	 * Like adView, this field has no accessor pair, so callers use the public field directly.
	 */
	public View containerView;
	public LinearLayout textWarapper;
	public NativeAdView adView;

	/**
	 * Two-argument form, the one a layout inflater calls when creating the view from XML
	 * attributes.
	 */
	public NativeAdLayout(Context context,
	                      AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	/**
	 * Each getter may return null, because its field starts null and is set only by its setter or
	 * by direct assignment.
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
	public final View getAd_content_wrap() {
		return ad_content_wrap;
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
	public final MediaView getMediaView() {
		return mediaView;
	}

	@Nullable
	public final RatingBar getRating_bar() {
		return rating_bar;
	}

	@Nullable
	public final LinearLayout getTextWarapper() {
		return textWarapper;
	}

	public final void setAd_body(@Nullable TextView textView) {
		ad_body = textView;
	}

	public final void setAd_call_to_action(@Nullable Button button) {
		ad_call_to_action = button;
	}

	public final void setAd_content_wrap(@Nullable View view) {
		ad_content_wrap = view;
	}

	public final void setAd_headline(@Nullable TextView textView) {
		ad_headline = textView;
	}

	public final void setAd_icon(@Nullable ImageView imageView) {
		ad_icon = imageView;
	}

	public final void setMediaView(@Nullable MediaView mediaView2) {
		mediaView = mediaView2;
	}

	public final void setRating_bar(@Nullable RatingBar ratingBar) {
		rating_bar = ratingBar;
	}

	public final void setTextWarapper(@Nullable LinearLayout linearLayout) {
		textWarapper = linearLayout;
	}
}
