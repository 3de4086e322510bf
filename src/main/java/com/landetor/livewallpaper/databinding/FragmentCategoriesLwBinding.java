/*
 * Declares the categories screen binding, which exposes an included category list binding and a
 * plain view and holds the screen's CategoryViewModel as its one bindable input. The bind and
 * inflate overloads without a component delegate to the ones taking DataBindingUtil's default
 * component, and the concrete subclass supplies setViewModel.
 */
package com.landetor.livewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.livewallpaper.R;
import com.landetor.livewallpaper.ui.viewmodel.CategoryViewModel;

public abstract class FragmentCategoriesLwBinding extends ViewDataBinding {
    /**
     * Binding of the included list layout; its own views are reached through this field rather
     * than directly from the root.
     */
    @NonNull
    public final ViewCategoriesListLwBinding includeList;
    @Bindable
    protected CategoryViewModel mViewModel;
    @NonNull
    public final View view;

    @Deprecated
    public static FragmentCategoriesLwBinding bind(@NonNull View root, @Nullable Object component) {
        // Maps an already inflated root against the fragment_categories_lw layout id and casts the
        // result to this type.
        return (FragmentCategoriesLwBinding) ViewDataBinding.bind(component, root, R.layout.fragment_categories_lw);
    }

    public static FragmentCategoriesLwBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCategoriesLwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent, @Nullable Object component) {
        return (FragmentCategoriesLwBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_categories_lw, parent, attachParent, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCategoriesLwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller must attach the returned root itself.
        return (FragmentCategoriesLwBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_categories_lw, null, false, component);
    }

    @NonNull
    public static FragmentCategoriesLwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoriesLwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent) {
        return inflate(inflater, parent, attachParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Stores the included binding and the view already resolved by the subclass.
     */
    public FragmentCategoriesLwBinding(Object component, View root, int flag, ViewCategoriesListLwBinding includeList, View view) {
        super(component, root, flag);
        this.includeList = includeList;
        this.view = view;
    }

    @Nullable
    public CategoryViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable CategoryViewModel viewModel);
}
