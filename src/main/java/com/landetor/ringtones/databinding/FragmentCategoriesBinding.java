/*
 * Base data binding for the categories layout: it holds the included list binding, one plain view
 * and a LandingViewModel variable whose setter a subclass supplies. The overloads without a
 * component take DataBindingUtil's default component and forward to the deprecated overloads.
 * Those inflate or bind by the layout's resource id through ViewDataBinding.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ringtones.viewmodel.LandingViewModel;

public abstract class FragmentCategoriesBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected LandingViewModel mViewModel;

    @NonNull
    public final ViewCategoriesListBinding includeList;

    @NonNull
    public final View view;

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks;
     * FragmentCategoriesBindingImpl passes 0.
     */
    public FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ViewCategoriesListBinding includeList, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeList = includeList;
        this.view = view;
    }

    /**
     * Abstract, so the concrete binding decides whether setting the model schedules a rebind;
     * getViewModel only returns the stored field.
     */
    public abstract void setViewModel(@Nullable LandingViewModel Landing);

    @Nullable
    public LandingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Maps a view hierarchy that already exists instead of inflating one; unlike the inflate
     * overloads it carries no NonNull annotation.
     */
    public static FragmentCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All three deprecated paths use the same layout id; changing one without the others would
        // make them bind different layouts.
        return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, -2147221500, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, -2147221500, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentCategoriesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentCategoriesBinding) bind(bindingComponent, view, -2147221500);
    }
}
