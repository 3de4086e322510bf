/*
 * Abstract base for the voice-recorder row: it keeps references to six views and the bound
 * LandingPageViewModel, and offers static inflate and bind factories for its layout. The
 * constructor only stores what a subclass passes in; the subclass finds the views. All factory
 * overloads resolve to ViewDataBinding.inflateInternal or bind with one layout id, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.ui.viewmodel.LandingPageViewModel;

/**
 * Base type for the voice-recorder row. Its fields and constructor match
 * LandingPageEvvaTorBinding's in name and order.
 */
public abstract class LandingPageVoiceRecorderBinding extends ViewDataBinding {
    @NonNull
    public final Button button2;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final TextView rowTitle;
    @NonNull
    public final ConstraintLayout rowTitleClicker;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView7;
    /**
     * Set through the subclass's setViewModel; getViewModel returns it as stored, possibly null.
     */
    @Bindable
    protected LandingPageViewModel mViewModel;

    public LandingPageVoiceRecorderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button button2, ImageView imageView5, TextView rowTitle,
            ConstraintLayout rowTitleClicker, TextView textView5, TextView textView7) {
        // _localFieldCount is the number of observable locals the subclass tracks; the
        // voice-recorder subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.imageView5 = imageView5;
        this.rowTitle = rowTitle;
        this.rowTitleClicker = rowTitleClicker;
        this.textView5 = textView5;
        this.textView7 = textView7;
    }

    public abstract void setViewModel(@Nullable LandingPageViewModel viewModel);

    @Nullable
    public LandingPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LandingPageVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated view is added to root as well
        // as being returned in the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LandingPageVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LandingPageVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LandingPageVoiceRecorderBinding>inflateInternal(inflater, 2131558584, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LandingPageVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must add the root view itself.
        return ViewDataBinding.<LandingPageVoiceRecorderBinding>inflateInternal(inflater, 2131558584, null, false, component);
    }
    public static LandingPageVoiceRecorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LandingPageVoiceRecorderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (LandingPageVoiceRecorderBinding)bind(component, view, 2131558584);
    }
}
