/*
 * Gives typed access to the six named views of one dialog layout, stored once in final fields by
 * the constructor. The static inflate and bind factories turn a LayoutInflater or an existing view
 * into an instance. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout constant, and the object the library returns is cast to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUserSubscribedBinding extends ViewDataBinding{
    @NonNull
    public final ConstraintLayout adButtonsWrap;
    @NonNull
    public final TextView categoryName;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final Button okButton;
    /**
     * Parameters follow the fields' alphabetical order, and the subclass passes views by position
     * in exactly this order, so adding or reordering a view means changing both places or the
     * wrong view lands in a field.
     */
    public DialogUserSubscribedBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout adButtonsWrap, TextView categoryName, ConstraintLayout constraintLayout5, ImageView imageView10, ImageView imageView11, Button okButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adButtonsWrap = adButtonsWrap;
        this.categoryName = categoryName;
        this.constraintLayout5 = constraintLayout5;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.okButton = okButton;
    }

    @NonNull
    public static DialogUserSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUserSubscribedBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Same as the four-argument form with the default component; with a null root the layout
        // is inflated without a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserSubscribedBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Every inflate overload and both bind overloads use this same layout constant, so they
        // must stay in step.
        return ViewDataBinding.inflateInternal(
                inflater,
                2131558491,
                root,
                attachToRoot,
                component
        );
    }

    @Deprecated
    @NonNull
    public static DialogUserSubscribedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the inflated layout stands alone.
        return ViewDataBinding.inflateInternal(inflater, 2131558491, null, false, component);
    }

    public static DialogUserSubscribedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUserSubscribedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated copy of this layout, so the library
        // returns a binding of this type.
        return (DialogUserSubscribedBinding) ViewDataBinding.bind(component, view, 2131558491);
    }
}
