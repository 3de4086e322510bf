/*
 * Declares the views and bindable values of the horizontal_row_view_all_item_rt layout and the
 * factories that create its binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind on
 * R.layout.horizontal_row_view_all_item_rt and casts the result to this type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). setRowType and setViewModel are abstract,
 * so a subclass decides how storing a value triggers a view update, while the getters return the
 * protected fields directly.
 */
package com.landetor.common.databinding;

import androidx.annotation.Nullable;

import com.landetor.common.R;
import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface;

public abstract class HorizontalRowViewAllItemRtBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView arrowRight;
    /**
     * cardView, like the other four views, is final and non-null, assigned once in the
     * constructor.
     */
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout innerWrapper;
    @androidx.annotation.NonNull
    public final android.widget.TextView viewAllLabel;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewAllVisibilitySwitch;
    // variables
    @androidx.databinding.Bindable
    protected com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE mRowType;
    /**
     * mRowType and mViewModel are null until set; the getters report that null as is.
     */
    @androidx.databinding.Bindable
    protected HorizontalCategoriesRowViewModelInterface mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observable fields to track; the
     * five views are kept as final fields.
     */
    public HorizontalRowViewAllItemRtBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView arrowRight
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout innerWrapper
        , android.widget.TextView viewAllLabel
        , androidx.constraintlayout.widget.ConstraintLayout viewAllVisibilitySwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRight = arrowRight;
        this.cardView = cardView;
        this.innerWrapper = innerWrapper;
        this.viewAllLabel = viewAllLabel;
        this.viewAllVisibilitySwitch = viewAllVisibilitySwitch;
    }
    /**
     * Left abstract so that an implementation can pair storing the value with dirty tracking and a
     * rebind request.
     */
    public abstract void setRowType(@Nullable com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE RowType);
    public abstract void setViewModel(@Nullable HorizontalCategoriesRowViewModelInterface ViewModel);

    /**
     * Returns the stored value without triggering a rebind.
     */
    @Nullable
    public com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE getRowType() {
        return mRowType;
    }
    @Nullable
    public HorizontalCategoriesRowViewModelInterface getViewModel() {
        return mViewModel;
    }
    /**
     * Non-null root gives layout parameters; attachToRoot chooses whether the view is added to
     * root as well.
     */
    @androidx.annotation.NonNull
    public static HorizontalRowViewAllItemRtBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static HorizontalRowViewAllItemRtBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast depends on the layout resource resolving to this binding type.
        return (HorizontalRowViewAllItemRtBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.horizontal_row_view_all_item_rt, root, attachToRoot, component);
    }
    /**
     * Returns a binding whose root view has no parent and is not attached anywhere.
     */
    @androidx.annotation.NonNull
    public static HorizontalRowViewAllItemRtBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static HorizontalRowViewAllItemRtBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (HorizontalRowViewAllItemRtBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.horizontal_row_view_all_item_rt, null, false, component);
    }
    /**
     * view is expected to be the root of an inflated horizontal_row_view_all_item_rt layout.
     */
    public static HorizontalRowViewAllItemRtBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HorizontalRowViewAllItemRtBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The component, null or not, is passed unchanged to ViewDataBinding.bind.
        return (HorizontalRowViewAllItemRtBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.horizontal_row_view_all_item_rt);
    }
}
