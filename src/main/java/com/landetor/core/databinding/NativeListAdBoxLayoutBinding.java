/*
 * Gives typed access to the twelve views of the native_list_ad_box_layout ad card through non-null
 * final fields, so list code can populate an ad without looking views up by id. The inflate
 * overloads funnel into ViewDataBinding.inflateInternal, and the bind overloads into
 * ViewDataBinding.bind, always passing this layout's resource id and casting back to this type.
 * The component-less variants supply DataBindingUtil's default component.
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

public abstract class NativeListAdBoxLayoutBinding extends ViewDataBinding {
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
   * The layout's root, of the ad SDK's NativeAdView type, taken from binding slot 0 by the
   * implementation. The other fields are views inside it.
   */
  @NonNull
  public final NativeAdView nativeUnifiedAdWrap;

  /**
   * Only stores views that the implementation has already found. _localFieldCount tells the base
   * class how many observables to watch, and the list implementation passes 0.
   */
  public NativeListAdBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static NativeListAdBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and carries no layout params derived from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeListAdBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The resource id picks native_list_ad_box_layout, and the cast relies on inflateInternal
    // returning that layout's binding.
    return (NativeListAdBoxLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.native_list_ad_box_layout, null, false, bindingComponent);
  }

  @NonNull
  public static NativeListAdBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this variant when a parent exists. If attachToRoot is false, the parent only supplies
    // layout params; if true, the new view is added to it as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeListAdBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Same path as the parentless deprecated overload, except that the caller's root and attach
    // flag reach the inflater.
    return (NativeListAdBoxLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.native_list_ad_box_layout, root, attachToRoot, bindingComponent);
  }

  public static NativeListAdBoxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeListAdBoxLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches a binding to views that are already inflated. Passing a view from any other layout
    // would make the cast fail.
    return (NativeListAdBoxLayoutBinding)bind(bindingComponent, view, R.layout.native_list_ad_box_layout);
  }
}
