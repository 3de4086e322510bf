/*
 * Holds the views and variables of the fullscreen player screen, built from the
 * fullscreen_player_bs layout. Each view reference is set once in the constructor, so callers can
 * reach any control by field. Three bindable variables, an image URL, a favorite flag and a player
 * view model, are held in protected fields; their setters are left abstract for a concrete
 * subclass, and the getters only read back those fields. The static inflate and bind factories all
 * end in the deprecated variants that take a binding component, and those pass the layout id to
 * ViewDataBinding.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.bird_sounds.ui.viewmodel.FullScreenPlayerViewModelBS;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.bird_sounds.R;
import com.landetor.bird_sounds.ui.custom.SoundBioView;

public abstract class FullscreenPlayerBsBinding extends ViewDataBinding {

    @NonNull
    public final Button addToFavoritesBtn;

    @NonNull
    public final CardView artworkWrap;

    @NonNull
    public final Button backBtn;

    @NonNull
    public final ImageView backBtnOld;

    @NonNull
    public final ConstraintLayout contentChild;

    @NonNull
    public final ConstraintLayout contentWrapper;

    @NonNull
    public final Button creditsBtn;

    @NonNull
    public final ImageView currentSongBackground;

    @NonNull
    public final ImageView currentSongBackgroundGradient;

    @NonNull
    public final TextView currentSongCompositor;

    @NonNull
    public final ImageView currentSongGraphics;

    @NonNull
    public final TextView currentSongName;

    @NonNull
    public final TextView currentSongProgress;

    @NonNull
    public final ConstraintLayout currentSongProgressWrap;

    @NonNull
    public final ConstraintLayout currentSongTitleWrap;

    @NonNull
    public final Button dontLikeAdsBtn;

    @NonNull
    public final TextView dontLikeAdsLabel;

    @NonNull
    public final ProgressBar downloadProgressSatAsRt;

    @NonNull
    public final ImageView headerBackground;

    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final ConstraintLayout headerWrapLayout;

    @NonNull
    public final ConstraintLayout inappOfferRemoveAds;

    @NonNull
    public final ConstraintLayout miniPlayerWrap;

    @NonNull
    public final ImageView moreOptionsIcon;

    @NonNull
    public final TextView moreOptionsTv;

    @NonNull
    public final ConstraintLayout moreOptionsWrap;

    @NonNull
    public final ImageView nextBtn;

    @NonNull
    public final ImageView noRepeatMode;

    @NonNull
    public final ImageView noShuffleMode;

    @NonNull
    public final ImageView pauseBtn;

    @NonNull
    public final ImageView playBtn;

    @NonNull
    public final ConstraintLayout playStatesWrap;

    @NonNull
    public final ImageView previousBtn;

    @NonNull
    public final ProgressBar progressBarLoading;

    @NonNull
    public final Button removeToFavoritesBtn;

    @NonNull
    public final ImageView repeatMode;

    @NonNull
    public final ImageView repeatModeOne;

    @NonNull
    public final ConstraintLayout repeatModeWrap;

    @NonNull
    public final ImageView ringtoneCheck;

    @NonNull
    public final ImageView ringtoneIcon;

    @NonNull
    public final NestedScrollView rootScrollView;

    @NonNull
    public final ConstraintLayout scrollChild;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView setAsRingtoneTv;

    @NonNull
    public final ConstraintLayout setAsRingtoneWrap;

    @NonNull
    public final ImageView shuffleMode;

    @NonNull
    public final ConstraintLayout shuffleModeWrap;

    @NonNull
    public final SoundBioView songBioView;

    @NonNull
    public final TextView totalSongDuration;

    /**
     * Written only by the subclass's setImageUrl. It stays null until that setter runs, and
     * getImageUrl returns whatever was stored last.
     */
    @Bindable
    protected String mImageUrl;

    /**
     * A boxed Boolean, so it can hold three states: true, false, or null when no value has been
     * set.
     */
    @Bindable
    protected Boolean mIsFavorite;

    /**
     * Stays null until setViewModel is called, so code that reads it through getViewModel must
     * handle a missing model.
     */
    @Bindable
    protected FullScreenPlayerViewModelBS mViewModel;

    /**
     * The arguments are stored in the same order as the field list. Many of them share a type,
     * such as ImageView or ConstraintLayout, so swapping two of them still compiles but points the
     * fields at the wrong views.
     */
    public FullscreenPlayerBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Button addToFavoritesBtn, CardView artworkWrap, Button backBtn, ImageView backBtnOld,
                                        ConstraintLayout contentChild, ConstraintLayout contentWrapper, Button creditsBtn,
                                        ImageView currentSongBackground, ImageView currentSongBackgroundGradient,
                                        TextView currentSongCompositor, ImageView currentSongGraphics, TextView currentSongName,
                                        TextView currentSongProgress, ConstraintLayout currentSongProgressWrap,
                                        ConstraintLayout currentSongTitleWrap, Button dontLikeAdsBtn, TextView dontLikeAdsLabel,
                                        ProgressBar downloadProgressSatAsRt, ImageView headerBackground,
                                        ConstraintLayout headerContainer, ConstraintLayout headerWrapLayout,
                                        ConstraintLayout inappOfferRemoveAds, ConstraintLayout miniPlayerWrap,
                                        ImageView moreOptionsIcon, TextView moreOptionsTv, ConstraintLayout moreOptionsWrap,
                                        ImageView nextBtn, ImageView noRepeatMode, ImageView noShuffleMode, ImageView pauseBtn,
                                        ImageView playBtn, ConstraintLayout playStatesWrap, ImageView previousBtn,
                                        ProgressBar progressBarLoading, Button removeToFavoritesBtn, ImageView repeatMode,
                                        ImageView repeatModeOne, ConstraintLayout repeatModeWrap, ImageView ringtoneCheck,
                                        ImageView ringtoneIcon, NestedScrollView rootScrollView, ConstraintLayout scrollChild,
                                        SeekBar seekBar, TextView setAsRingtoneTv, ConstraintLayout setAsRingtoneWrap,
                                        ImageView shuffleMode, ConstraintLayout shuffleModeWrap, SoundBioView songBioView,
                                        TextView totalSongDuration) {
        // The binding component, root view and local field count go to ViewDataBinding before any
        // field is set. The superclass keeps them for rebinding and for tracking observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToFavoritesBtn = addToFavoritesBtn;
        this.artworkWrap = artworkWrap;
        this.backBtn = backBtn;
        this.backBtnOld = backBtnOld;
        this.contentChild = contentChild;
        this.contentWrapper = contentWrapper;
        this.creditsBtn = creditsBtn;
        this.currentSongBackground = currentSongBackground;
        this.currentSongBackgroundGradient = currentSongBackgroundGradient;
        this.currentSongCompositor = currentSongCompositor;
        this.currentSongGraphics = currentSongGraphics;
        this.currentSongName = currentSongName;
        this.currentSongProgress = currentSongProgress;
        this.currentSongProgressWrap = currentSongProgressWrap;
        this.currentSongTitleWrap = currentSongTitleWrap;
        this.dontLikeAdsBtn = dontLikeAdsBtn;
        this.dontLikeAdsLabel = dontLikeAdsLabel;
        this.downloadProgressSatAsRt = downloadProgressSatAsRt;
        this.headerBackground = headerBackground;
        this.headerContainer = headerContainer;
        this.headerWrapLayout = headerWrapLayout;
        this.inappOfferRemoveAds = inappOfferRemoveAds;
        this.miniPlayerWrap = miniPlayerWrap;
        this.moreOptionsIcon = moreOptionsIcon;
        this.moreOptionsTv = moreOptionsTv;
        this.moreOptionsWrap = moreOptionsWrap;
        this.nextBtn = nextBtn;
        this.noRepeatMode = noRepeatMode;
        this.noShuffleMode = noShuffleMode;
        this.pauseBtn = pauseBtn;
        this.playBtn = playBtn;
        this.playStatesWrap = playStatesWrap;
        this.previousBtn = previousBtn;
        this.progressBarLoading = progressBarLoading;
        this.removeToFavoritesBtn = removeToFavoritesBtn;
        this.repeatMode = repeatMode;
        this.repeatModeOne = repeatModeOne;
        this.repeatModeWrap = repeatModeWrap;
        this.ringtoneCheck = ringtoneCheck;
        this.ringtoneIcon = ringtoneIcon;
        this.rootScrollView = rootScrollView;
        this.scrollChild = scrollChild;
        this.seekBar = seekBar;
        this.setAsRingtoneTv = setAsRingtoneTv;
        this.setAsRingtoneWrap = setAsRingtoneWrap;
        this.shuffleMode = shuffleMode;
        this.shuffleModeWrap = shuffleModeWrap;
        this.songBioView = songBioView;
        this.totalSongDuration = totalSongDuration;
    }

    /**
     * The concrete subclass decides how the new URL is stored and applied to the views.
     * getImageUrl reflects only what that subclass writes into mImageUrl.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * As with the image URL, storing the value and refreshing the views is left to the subclass.
     * null is accepted.
     */
    public abstract void setIsFavorite(@Nullable Boolean isFavorite);

    @Nullable
    public Boolean getIsFavorite() {
        return mIsFavorite;
    }

    /**
     * The subclass owns how the model is stored and observed. Passing null is allowed by the
     * annotation.
     */
    public abstract void setViewModel(@Nullable FullScreenPlayerViewModelBS viewModel);

    @Nullable
    public FullScreenPlayerViewModelBS getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the inflated layout is added to
     * root. With false, root only supplies the layout parameters.
     */
    @NonNull
    public static FullscreenPlayerBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the layout_ attributes on the layout's root view have no parent to
     * resolve against, and the view is not attached anywhere.
     */
    @NonNull
    public static FullscreenPlayerBsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FullscreenPlayerBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches this call or the one below. The layout id fixes which XML
        // is inflated, and the result is returned as this binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fullscreen_player_bs, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FullscreenPlayerBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, which matches the single-argument inflate. The explicit
        // type argument gives the generic call its return type.
        return ViewDataBinding.<FullscreenPlayerBsBinding>inflateInternal(inflater, R.layout.fullscreen_player_bs, null, false, component);
    }

    /**
     * For a view that was already inflated from fullscreen_player_bs. The default component is
     * filled in, as in inflate.
     */
    public static FullscreenPlayerBsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FullscreenPlayerBsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so ViewDataBinding can bind the view as this layout. The result
        // is cast to this type, so the view must come from fullscreen_player_bs.
        return (FullscreenPlayerBsBinding)bind(component, view, R.layout.fullscreen_player_bs);
    }
}
