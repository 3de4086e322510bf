/*
 * Abstract base for the other-utilities row of the landing page: it holds the row's four views and
 * the bound LandingPageViewModel, and its static methods inflate or bind the layout. Each inflate
 * and bind overload ends in a ViewDataBinding call with the same layout id and returns the result
 * as this type, using the default DataBindingUtil component unless one is passed. A subclass
 * supplies setViewModel, which stores mViewModel for getViewModel.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.ui.viewmodel.LandingPageViewModel;

public abstract class LandingPageOtherUtilsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final TextView rowTitle;
    @NonNull
    public final Button stickersBtn;
    @NonNull
    public final Button unitConverterBtn;
    /**
     * Written by the subclass's setViewModel; it is null until one is set.
     */
    @Bindable
    protected LandingPageViewModel mViewModel;

    public LandingPageOtherUtilsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout firstRow,
            TextView rowTitle, Button stickersBtn, Button unitConverterBtn) {
        // The four views are passed in by the subclass constructor from its mapped bindings array;
        // this class does not look them up.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRow = firstRow;
        this.rowTitle = rowTitle;
        this.stickersBtn = stickersBtn;
        this.unitConverterBtn = unitConverterBtn;
    }

    public abstract void setViewModel(@Nullable LandingPageViewModel viewModel);

    @Nullable
    public LandingPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LandingPageOtherUtilsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component delegate here with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LandingPageOtherUtilsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LandingPageOtherUtilsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LandingPageOtherUtilsBinding>inflateInternal(inflater, 2131558583, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LandingPageOtherUtilsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so nothing is attached and no parent layout params are
        // applied.
        return ViewDataBinding.<LandingPageOtherUtilsBinding>inflateInternal(inflater, 2131558583, null, false, component);
    }
    public static LandingPageOtherUtilsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LandingPageOtherUtilsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Throws ClassCastException if the binding found for the view is of another type.
        return (LandingPageOtherUtilsBinding)bind(component, view, 2131558583);
    }
}
