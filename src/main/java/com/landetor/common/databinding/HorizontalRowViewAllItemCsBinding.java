/*
 * Holds the five view handles and the two bindable values for the horizontal_row_view_all_item_cs
 * layout, plus static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.horizontal_row_view_all_item_cs and casts the result to this type. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 * HorizontalRowViewAllItemCsBindingImpl supplies setRowType and setViewModel, which write the
 * protected fields that the getters here return.
 */
package com.landetor.common.databinding;

import androidx.annotation.Nullable;

import com.landetor.common.R;
import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface;

public abstract class HorizontalRowViewAllItemCsBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView arrowRight;
    /**
     * The subclass puts a click listener only on cardView; the other four views are exposed for
     * callers to use directly.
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
     * Both variables start null and stay null until their setters run, so either getter may return
     * null.
     */
    @androidx.databinding.Bindable
    protected HorizontalCategoriesRowViewModelInterface mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks. The views arrive
     * already cast from the bindings array and are stored once, as final fields.
     */
    public HorizontalRowViewAllItemCsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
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
     * Abstract so that the subclass can set its dirty bit and request a rebind alongside storing
     * the value.
     */
    public abstract void setRowType(@Nullable com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE RowType);
    public abstract void setViewModel(@Nullable HorizontalCategoriesRowViewModelInterface ViewModel);

    /**
     * Returns the stored field with no rebind or notification.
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
     * A non-null root supplies the layout parameters; attachToRoot decides whether the inflated
     * view is also added to root.
     */
    @androidx.annotation.NonNull
    public static HorizontalRowViewAllItemCsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static HorizontalRowViewAllItemCsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds because the layout resource resolves to this binding type.
        return (HorizontalRowViewAllItemCsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.horizontal_row_view_all_item_cs, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy.
     */
    @androidx.annotation.NonNull
    public static HorizontalRowViewAllItemCsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static HorizontalRowViewAllItemCsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (HorizontalRowViewAllItemCsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.horizontal_row_view_all_item_cs, null, false, component);
    }
    /**
     * Expects the root view of an inflated horizontal_row_view_all_item_cs layout and returns the
     * binding resolved for it.
     */
    public static HorizontalRowViewAllItemCsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HorizontalRowViewAllItemCsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The component argument is passed through unchanged to ViewDataBinding.bind.
        return (HorizontalRowViewAllItemCsBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.horizontal_row_view_all_item_cs);
    }
}
