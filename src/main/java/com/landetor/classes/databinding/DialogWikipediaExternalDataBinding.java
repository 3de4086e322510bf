/*
 * Gives typed access to the seven views of a dialog built around a WebView, with a loading
 * ProgressBar, a header title and a back button. The constructor stores the views once in final
 * fields. Static inflate and bind overloads take a LayoutInflater or an existing view and all
 * reach the data binding library with the same layout constant. The instance the library returns
 * is cast to this type.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWikipediaExternalDataBinding extends ViewDataBinding{
    @NonNull
    public final Button backButton;
    @NonNull
    public final ConstraintLayout backgroundDim;
    @NonNull
    public final ConstraintLayout headerDivider;
    @NonNull
    public final ProgressBar progressBarLoading;
    @NonNull
    public final ConstraintLayout sectionTitleWrapper;
    @NonNull
    public final TextView webViewHeaderTitle;
    @NonNull
    public final WebView webview;
    /**
     * Parameters follow the fields' alphabetical order; the subclass passes views by position in
     * this order. For example, it passes bindings[0], the layout root, as backgroundDim, so
     * backgroundDim is also the root view.
     */
    public DialogWikipediaExternalDataBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton, ConstraintLayout backgroundDim, ConstraintLayout headerDivider, ProgressBar progressBarLoading, ConstraintLayout sectionTitleWrapper, TextView webViewHeaderTitle, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.backgroundDim = backgroundDim;
        this.headerDivider = headerDivider;
        this.progressBarLoading = progressBarLoading;
        this.sectionTitleWrapper = sectionTitleWrapper;
        this.webViewHeaderTitle = webViewHeaderTitle;
        this.webview = webview;
    }

    @NonNull
    public static DialogWikipediaExternalDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves the default component and inflates through the two-argument overload with no
        // parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWikipediaExternalDataBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Adds the default component and delegates; root may be null, in which case the layout is
        // inflated without a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWikipediaExternalDataBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // The same layout constant appears in every inflate and bind overload of this class and
        // must stay identical in all of them.
        return ViewDataBinding.inflateInternal(
                inflater,
                2131558492,
                root,
                attachToRoot,
                component
        );
    }

    @Deprecated
    @NonNull
    public static DialogWikipediaExternalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, then returns the resulting binding.
        return ViewDataBinding.inflateInternal(inflater, 2131558492, null, false, component);
    }

    public static DialogWikipediaExternalDataBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWikipediaExternalDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the library's result to have this type;
        // otherwise the cast cannot succeed.
        return (DialogWikipediaExternalDataBinding) ViewDataBinding.bind(component, view, 2131558492);
    }
}
