/*
 * Holds the eight views of the native_quit_app_ad_layout ad as non-null final fields, so the
 * quit-screen ad can be filled in through direct references. This card has no icon, text wrappers
 * or inner card view; it offers only a headline, body, media, call-to-action, an image and two
 * containers under the NativeAdView root. All static factories call
 * ViewDataBinding.inflateInternal or bind with this layout's id and cast the result, and the
 * overloads without a component use DataBindingUtil's default one.
 */
package com.landetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.R;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

public abstract class NativeQuitAppAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button appinstallCallToAction;

  @NonNull
  public final TextView appinstallHeadline;

  @NonNull
  public final CardView contentWrap;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final ConstraintLayout mainViewWrap;

  @NonNull
  public final MediaView mediaView;

  /**
   * Root of the quit layout, the ad SDK's NativeAdView, which the implementation reads from
   * binding slot 0.
   */
  @NonNull
  public final NativeAdView nativeUnifiedAdWrap;

  /**
   * Stores views already located by the implementation, which passes 0 for _localFieldCount
   * because the layout observes nothing.
   */
  public NativeQuitAppAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adBody, Button appinstallCallToAction, TextView appinstallHeadline,
      CardView contentWrap, AppCompatImageView imageView2, ConstraintLayout mainViewWrap,
      MediaView mediaView, NativeAdView nativeUnifiedAdWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBody = adBody;
    this.appinstallCallToAction = appinstallCallToAction;
    this.appinstallHeadline = appinstallHeadline;
    this.contentWrap = contentWrap;
    this.imageView2 = imageView2;
    this.mainViewWrap = mainViewWrap;
    this.mediaView = mediaView;
    this.nativeUnifiedAdWrap = nativeUnifiedAdWrap;
  }

  @NonNull
  public static NativeQuitAppAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view stays unattached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeQuitAppAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout id selects native_quit_app_ad_layout, which the cast depends on.
    return (NativeQuitAppAdLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.native_quit_app_ad_layout, null, false, bindingComponent);
  }

  @NonNull
  public static NativeQuitAppAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false only uses the parent for layout params, while true also inserts the view
    // into it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeQuitAppAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (NativeQuitAppAdLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.native_quit_app_ad_layout, root, attachToRoot, bindingComponent);
  }

  public static NativeQuitAppAdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeQuitAppAdLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses an inflated hierarchy instead of inflating one. It must be a
    // native_quit_app_ad_layout view for the cast to hold.
    return (NativeQuitAppAdLayoutBinding)bind(bindingComponent, view, R.layout.native_quit_app_ad_layout);
  }
}
