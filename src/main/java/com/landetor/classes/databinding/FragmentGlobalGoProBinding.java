package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.ui.viewmodel.GoProGlobalViewModel;

import com.landetor.classes.ui.customview.GoProOfferRaw;
import com.landetor.classes.ui.customview.GoProOfferRawOneTime;
import com.landetor.classes.ui.customview.GoProOneTimeOfferTimer;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Base binding for the layout. It holds 26 views plus four bindable variables: three image URLs
 * and a GoProGlobalViewModel. Their setters are left to the implementing class.
 */
public abstract class FragmentGlobalGoProBinding extends ViewDataBinding{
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
     * The included layout is exposed through its own binding object instead of a view, so its
     * views are reached as featureList.allSections and so on.
     */
    @NonNull
    public final FeatureListBinding featureList;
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
    public final LinearLayout offers;
    @NonNull
    public final GoProOneTimeOfferTimer oneTimeOfferTimer;
    @NonNull
    public final TextView periodDurable;
    @NonNull
    public final TextView title;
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
     * These fields stay null until the matching setter is called, and the getters below return
     * them unchanged.
     */
    @Bindable
    protected String mBackgroundImageUrl;
    @Bindable
    protected String mCtaImageUrl;
    @Bindable
    protected String mLogoImageUrl;
    @Bindable
    protected GoProGlobalViewModel mViewModel;
    /**
     * Takes 26 positional view arguments, many of one type: four GoProOfferRaw, four
     * GoProOfferRawOneTime, four ConstraintLayout, five TextView and three ImageView. The
     * implementing class must pass them in exactly this order, because swapped arguments of the
     * same type still compile.
     */
    public FragmentGlobalGoProBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout appBarLayout, TextView cancelAnytimeLabel, ConstraintLayout continueWithAds, TextView continueWithAdsTxt, ConstraintLayout ctaButton, LinearLayout ctaOnStart, TextView disclaimerTxt, Button dismissButton, GoProOfferRaw durableOffer, GoProOfferRawOneTime durableOfferOneTime, FeatureListBinding featureList, ConstraintLayout fixedPart, ImageView holidayBackground, ImageView holidayCtaImg, ImageView holidayLogoImg, GoProOfferRaw monthlyOffer, GoProOfferRawOneTime monthlyOfferOneTime, LinearLayout offers, GoProOneTimeOfferTimer oneTimeOfferTimer, TextView periodDurable, TextView title, PlayerView videoView, GoProOfferRaw weeklyOffer, GoProOfferRawOneTime weeklyOfferOneTime, GoProOfferRaw yearlyOffer, GoProOfferRawOneTime yearlyOfferOneTime) {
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
        this.offers = offers;
        this.oneTimeOfferTimer = oneTimeOfferTimer;
        this.periodDurable = periodDurable;
        this.title = title;
        this.videoView = videoView;
        this.weeklyOffer = weeklyOffer;
        this.weeklyOfferOneTime = weeklyOfferOneTime;
        this.yearlyOffer = yearlyOffer;
        this.yearlyOfferOneTime = yearlyOfferOneTime;
    }

    /**
     * Abstract, so the implementing class decides what a change to this value triggers.
     */
    public abstract void setBackgroundImageUrl(@Nullable String BackgroundImageUrl);

    @Nullable
    public String getBackgroundImageUrl() {
        return mBackgroundImageUrl;
    }

    public abstract void setCtaImageUrl(@Nullable String CtaImageUrl);

    @Nullable
    public String getCtaImageUrl() {
        return mCtaImageUrl;
    }

    public abstract void setLogoImageUrl(@Nullable String LogoImageUrl);

    @Nullable
    public String getLogoImageUrl() {
        return mLogoImageUrl;
    }

    /**
     * Abstract, like the URL setters. getViewModel returns null until this has been called.
     */
    public abstract void setViewModel(@Nullable GoProGlobalViewModel ViewModel);

    @Nullable
    public GoProGlobalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGlobalGoProBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads that take no component fall back to DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGlobalGoProBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGlobalGoProBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Every inflate and bind overload uses this same layout id. Changing it in only one place
        // would make them bind different layouts.
        return ViewDataBinding.inflateInternal(
                inflater,
                2131558508,
                root,
                attachToRoot,
                component
        );
    }

    @Deprecated
    @NonNull
    public static FragmentGlobalGoProBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view is inflated without a parent's layout params and
        // is not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, 2131558508, null, false, component);
    }

    public static FragmentGlobalGoProBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGlobalGoProBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return ViewDataBinding.bind(component, view, 2131558508);
    }
}
