/*
 * Declares a binding type that exposes no views and no variables, offering only static inflate and
 * bind overloads that reach ViewDataBinding with one shared constant.
 */
package com.landetor.bird_sounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPlayerBsBinding extends ViewDataBinding {
    /**
     * The local field count is passed through unchanged, and no view references are kept.
     */
    public FragmentPlayerBsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Deprecated overloads take an explicit component; the rest pass
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static FragmentPlayerBsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlayerBsBinding>inflateInternal(inflater, -2080178167, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlayerBsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static FragmentPlayerBsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlayerBsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPlayerBsBinding>inflateInternal(inflater, -2080178167, null, false, component);
    }

    @Deprecated
    public static FragmentPlayerBsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding returned by ViewDataBinding.bind to this type.
        return (FragmentPlayerBsBinding)bind(component, view, -2080178167);
    }

    public static FragmentPlayerBsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
