/*
 * Exposes the views of the native_boxview_ad_item ad card as twelve non-null final fields, so
 * callers can fill in the headline, body, icon, media and call-to-action without searching the
 * hierarchy. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind
 * with this layout's resource id and casts the result to this type. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.landetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public abstract class NativeBoxviewAdItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView adBody;

  @NonNull
  public final ConstraintLayout adContentTextWrap;

  @NonNull
  public final ConstraintLayout adContentWrapWithIcon;

  @NonNull
  public final ImageView appinstallAppIcon;

  @NonNull
  public final Button appinstallCallToAction;

  @NonNull
  public final TextView appinstallHeadline;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView contentWrap;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final ConstraintLayout mainViewWrap;

  @NonNull
  public final MediaView mediaView;

  /**
   * Root view of the layout, typed as the ad SDK's NativeAdView. The implementation fills it from
   * binding slot 0.
   */
  @NonNull
  public final NativeAdView nativeUnifiedAdWrap;

  /**
   * Receives views that the implementation has already resolved. _localFieldCount is the number of
   * observable fields the binding watches, and the boxview implementation passes 0.
   */
  public NativeBoxviewAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adBody, ConstraintLayout adContentTextWrap,
      ConstraintLayout adContentWrapWithIcon, ImageView appinstallAppIcon,
      Button appinstallCallToAction, TextView appinstallHeadline, CardView cardView,
      CardView contentWrap, AppCompatImageView imageView2, ConstraintLayout mainViewWrap,
      MediaView mediaView, NativeAdView nativeUnifiedAdWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBody = adBody;
    this.adContentTextWrap = adContentTextWrap;
    this.adContentWrapWithIcon = adContentWrapWithIcon;
    this.appinstallAppIcon = appinstallAppIcon;
    this.appinstallCallToAction = appinstallCallToAction;
    this.appinstallHeadline = appinstallHeadline;
    this.cardView = cardView;
    this.contentWrap = contentWrap;
    this.imageView2 = imageView2;
    this.mainViewWrap = mainViewWrap;
    this.mediaView = mediaView;
    this.nativeUnifiedAdWrap = nativeUnifiedAdWrap;
  }

  @NonNull
  public static NativeBoxviewAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied and the inflated view is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeBoxviewAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds only when inflateInternal builds the binding for native_boxview_ad_item,
    // which the resource id here selects.
    return (NativeBoxviewAdItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.native_boxview_ad_item, null, false, bindingComponent);
  }

  @NonNull
  public static NativeBoxviewAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, attachToRoot false only borrows the parent's layout params, while
    // true also adds the inflated view to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeBoxviewAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (NativeBoxviewAdItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.native_boxview_ad_item, root, attachToRoot, bindingComponent);
  }

  public static NativeBoxviewAdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeBoxviewAdItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view hierarchy that is already inflated instead of inflating a new one. The view
    // must come from native_boxview_ad_item for the cast to succeed.
    return (NativeBoxviewAdItemBinding)bind(bindingComponent, view, R.layout.native_boxview_ad_item);
  }
}
