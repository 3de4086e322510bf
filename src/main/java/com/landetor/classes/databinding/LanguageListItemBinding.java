/*
 * Abstract base for a language list row: it holds the row's four views plus two bindable values, a
 * Language and a LanguagesViewModel, and static factories that inflate or bind its layout.
 * Subclasses implement setLanguage and setViewModel, which write mLanguage and mViewModel for the
 * getters. Every factory overload reaches ViewDataBinding with one layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.registry.Language;

import com.landetor.classes.ui.viewmodel.LanguagesViewModel;

public abstract class LanguageListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView activeLangCheckmark;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout languageItem;
    @NonNull
    public final TextView languageName;
    /**
     * Both fields are null until the subclass setters run; the getters return them unchanged.
     */
    @Bindable
    protected Language mLanguage;
    @Bindable
    protected LanguagesViewModel mViewModel;

    public LanguageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView activeLangCheckmark, ImageView imageView, ConstraintLayout languageItem,
            TextView languageName) {
        // The views arrive already resolved from the subclass; this constructor only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.activeLangCheckmark = activeLangCheckmark;
        this.imageView = imageView;
        this.languageItem = languageItem;
        this.languageName = languageName;
    }

    /**
     * A subclass stores the value; this class only reads it back in getLanguage.
     */
    public abstract void setLanguage(@Nullable Language language);

    @Nullable
    public Language getLanguage() {
        return mLanguage;
    }

    public abstract void setViewModel(@Nullable LanguagesViewModel viewModel);

    @Nullable
    public LanguagesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload, which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LanguageListItemBinding>inflateInternal(inflater, 2131558585, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<LanguageListItemBinding>inflateInternal(inflater, 2131558585, null, false, component);
    }
    public static LanguageListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LanguageListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the result to this type; the layout id decides which binding is created.
        return (LanguageListItemBinding)bind(component, view, 2131558585);
    }
}
