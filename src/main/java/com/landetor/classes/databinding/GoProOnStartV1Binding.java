/*
 * Holds typed references to every view of an onboarding upgrade screen, plus four bindable values:
 * three image URLs and a GoProGlobalViewModel. Every static inflate and bind method resolves to
 * one layout id, so a binding made either way has the same set of fields. The overloads without a
 * component delegate to the component overloads, passing the data binding default component.
 * Subclasses supply the setters and decide when changed values reach the views, while the getters
 * here only return the stored fields. The view fields are final and assigned once in the
 * constructor.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.ui.customview.GoProOfferRaw;
import com.landetor.classes.ui.customview.GoProOfferRawOneTime;
import com.landetor.classes.ui.customview.GoProOneTimeOfferTimer;
import com.google.android.exoplayer2.ui.PlayerView;

import com.landetor.classes.ui.viewmodel.GoProGlobalViewModel;

/**
 * Abstract, so the setters and the binding logic live in a subclass; callers hold this type and
 * reach views through its public final fields.
 */
public abstract class GoProOnStartV1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView cancelAnytimeLabel;

  @NonNull
  public final ConstraintLayout continueWithAds;

  @NonNull
  public final TextView continueWithAdsTxt;

  @NonNull
  public final ConstraintLayout ctaButton;

  @NonNull
  public final LinearLayout ctaOnStart;

  @NonNull
  public final TextView disclaimerTxt;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final GoProOfferRaw durableOffer;

  @NonNull
  public final GoProOfferRawOneTime durableOfferOneTime;

  /**
   * featureList is a nested binding for an included layout rather than a plain view, so that
   * layout's own views are reached through it.
   */
  @NonNull
  public final OnboardingGoProFeatureListBinding featureList;

  @NonNull
  public final ConstraintLayout fixedPart;

  @NonNull
  public final ImageView holidayBackground;

  @NonNull
  public final ImageView holidayCtaImg;

  @NonNull
  public final ImageView holidayLogoImg;

  @NonNull
  public final GoProOfferRaw monthlyOffer;

  @NonNull
  public final GoProOfferRawOneTime monthlyOfferOneTime;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final LinearLayout offers;

  @NonNull
  public final GoProOneTimeOfferTimer oneTimeOfferTimer;

  @NonNull
  public final TextView periodDurable;

  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final TextView title;

  /**
   * This class only exposes the PlayerView; nothing here attaches a player to it.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final GoProOfferRaw weeklyOffer;

  @NonNull
  public final GoProOfferRawOneTime weeklyOfferOneTime;

  @NonNull
  public final GoProOfferRaw yearlyOffer;

  @NonNull
  public final GoProOfferRawOneTime yearlyOfferOneTime;

  /**
   * The m-prefixed bindable fields are written by the subclass setters and read by the getters
   * below; each stays null until its setter runs.
   */
  @Bindable
  protected String mLogoImageUrl;

  @Bindable
  protected String mBackgroundImageUrl;

  @Bindable
  protected String mCtaImageUrl;

  @Bindable
  protected GoProGlobalViewModel mViewModel;

  /**
   * Views arrive strictly by parameter position, and several share a type (four GoProOfferRaw,
   * four GoProOfferRawOneTime, several TextView and ImageView), so a caller that swaps two of them
   * compiles and silently wires the wrong view to a field.
   */
  public GoProOnStartV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBarLayout, TextView cancelAnytimeLabel,
      ConstraintLayout continueWithAds, TextView continueWithAdsTxt, ConstraintLayout ctaButton,
      LinearLayout ctaOnStart, TextView disclaimerTxt, Button dismissButton,
      GoProOfferRaw durableOffer, GoProOfferRawOneTime durableOfferOneTime,
      OnboardingGoProFeatureListBinding featureList, ConstraintLayout fixedPart,
      ImageView holidayBackground, ImageView holidayCtaImg, ImageView holidayLogoImg,
      GoProOfferRaw monthlyOffer, GoProOfferRawOneTime monthlyOfferOneTime, ImageView nextIcon,
      LinearLayout offers, GoProOneTimeOfferTimer oneTimeOfferTimer, TextView periodDurable,
      ScrollView scrollRoot, TextView title, PlayerView videoView, GoProOfferRaw weeklyOffer,
      GoProOfferRawOneTime weeklyOfferOneTime, GoProOfferRaw yearlyOffer,
      GoProOfferRawOneTime yearlyOfferOneTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cancelAnytimeLabel = cancelAnytimeLabel;
    this.continueWithAds = continueWithAds;
    this.continueWithAdsTxt = continueWithAdsTxt;
    this.ctaButton = ctaButton;
    this.ctaOnStart = ctaOnStart;
    this.disclaimerTxt = disclaimerTxt;
    this.dismissButton = dismissButton;
    this.durableOffer = durableOffer;
    this.durableOfferOneTime = durableOfferOneTime;
    this.featureList = featureList;
    this.fixedPart = fixedPart;
    this.holidayBackground = holidayBackground;
    this.holidayCtaImg = holidayCtaImg;
    this.holidayLogoImg = holidayLogoImg;
    this.monthlyOffer = monthlyOffer;
    this.monthlyOfferOneTime = monthlyOfferOneTime;
    this.nextIcon = nextIcon;
    this.offers = offers;
    this.oneTimeOfferTimer = oneTimeOfferTimer;
    this.periodDurable = periodDurable;
    this.scrollRoot = scrollRoot;
    this.title = title;
    this.videoView = videoView;
    this.weeklyOffer = weeklyOffer;
    this.weeklyOfferOneTime = weeklyOfferOneTime;
    this.yearlyOffer = yearlyOffer;
    this.yearlyOfferOneTime = yearlyOfferOneTime;
  }

  /**
   * Abstract: the subclass stores the value and decides whether and when the matching view is
   * refreshed.
   */
  public abstract void setLogoImageUrl(@Nullable String logoImageUrl);

  @Nullable
  public String getLogoImageUrl() {
    return mLogoImageUrl;
  }

  public abstract void setBackgroundImageUrl(@Nullable String backgroundImageUrl);

  @Nullable
  public String getBackgroundImageUrl() {
    return mBackgroundImageUrl;
  }

  public abstract void setCtaImageUrl(@Nullable String ctaImageUrl);

  @Nullable
  public String getCtaImageUrl() {
    return mCtaImageUrl;
  }

  /**
   * Abstract like the URL setters; the subclass alone decides whether setting the view model
   * triggers any rebind.
   */
  public abstract void setViewModel(@Nullable GoProGlobalViewModel viewModel);

  @Nullable
  public GoProGlobalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GoProOnStartV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoProOnStartV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoProOnStartV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in every inflate and bind path; changing it in only one place
    // would make the paths disagree about the layout.
    return ViewDataBinding.<GoProOnStartV1Binding>inflateInternal(inflater, 2131558544, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoProOnStartV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<GoProOnStartV1Binding>inflateInternal(inflater, 2131558544, null, false, component);
  }

  public static GoProOnStartV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoProOnStartV1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the same layout id; the cast relies on that
    // layout yielding a GoProOnStartV1Binding.
    return (GoProOnStartV1Binding)bind(component, view, 2131558544);
  }
}
