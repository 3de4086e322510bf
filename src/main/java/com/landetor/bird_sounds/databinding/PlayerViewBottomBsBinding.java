/*
 * Holds the views and variables of the compact bottom player built from the player_view_bottom_bs
 * layout. The constructor stores thirteen view references. Two bindable variables, an image URL
 * and a music player view model, are kept in protected fields whose setters are left abstract for
 * a concrete subclass. The static inflate and bind factories fill in the default binding
 * component, then hand the layout id to ViewDataBinding.
 */
package com.landetor.bird_sounds.databinding;

import app.evvator.ui2.MusicPlayerViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.bird_sounds.R;

public abstract class PlayerViewBottomBsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomPlayerWrapper;

    @NonNull
    public final CardView mpArtworkWrap;

    @NonNull
    public final ConstraintLayout mpControlsWrap;

    @NonNull
    public final ConstraintLayout mpPlayPauseWrap;

    @NonNull
    public final ConstraintLayout mpSongInfo;

    @NonNull
    public final ImageView nextBtn;

    /**
     * Unlike playBtn, which is a plain ImageView, this is an ImageButton. Code that swaps between
     * the two buttons can rely only on the ImageView API they share.
     */
    @NonNull
    public final ImageButton pauseBtn;

    @NonNull
    public final ImageView playBtn;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarLoading;

    @NonNull
    public final TextView songAlbum;

    @NonNull
    public final ImageView songImage;

    @NonNull
    public final TextView songName;

    /**
     * Remains null until the subclass's setImageUrl stores a value. getImageUrl returns that
     * stored value.
     */
    @Bindable
    protected String mImageUrl;

    @Bindable
    protected MusicPlayerViewModel mViewModel;

    /**
     * Each argument lands in the field of the same name. Two of them are ProgressBars, so passing
     * them in the wrong order would silently swap progressBar and progressBarLoading.
     */
    public PlayerViewBottomBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout bottomPlayerWrapper, CardView mpArtworkWrap, ConstraintLayout mpControlsWrap,
                                        ConstraintLayout mpPlayPauseWrap, ConstraintLayout mpSongInfo, ImageView nextBtn,
                                        ImageButton pauseBtn, ImageView playBtn, ProgressBar progressBar,
                                        ProgressBar progressBarLoading, TextView songAlbum, ImageView songImage, TextView songName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomPlayerWrapper = bottomPlayerWrapper;
        this.mpArtworkWrap = mpArtworkWrap;
        this.mpControlsWrap = mpControlsWrap;
        this.mpPlayPauseWrap = mpPlayPauseWrap;
        this.mpSongInfo = mpSongInfo;
        this.nextBtn = nextBtn;
        this.pauseBtn = pauseBtn;
        this.playBtn = playBtn;
        this.progressBar = progressBar;
        this.progressBarLoading = progressBarLoading;
        this.songAlbum = songAlbum;
        this.songImage = songImage;
        this.songName = songName;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * The concrete subclass stores the model and applies it. null is accepted.
     */
    public abstract void setViewModel(@Nullable MusicPlayerViewModel viewModel);

    @Nullable
    public MusicPlayerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default component. attachToRoot decides whether the result is added to
     * root.
     */
    @NonNull
    public static PlayerViewBottomBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerViewBottomBsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlayerViewBottomBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads both resolve here or below, and inflate player_view_bottom_bs
        // by its layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.player_view_bottom_bs, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PlayerViewBottomBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PlayerViewBottomBsBinding>inflateInternal(inflater, R.layout.player_view_bottom_bs, null, false, component);
    }

    /**
     * Binds a view already inflated from player_view_bottom_bs, using the default component.
     */
    public static PlayerViewBottomBsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerViewBottomBsBinding bind(@NonNull View view, @Nullable Object component) {
        return (PlayerViewBottomBsBinding)bind(component, view, R.layout.player_view_bottom_bs);
    }
}
