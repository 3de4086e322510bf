/*
 * Exposes the card, icon and name views of a category card layout and holds its bound category and
 * view model, along with static inflate and bind helpers. A subclass constructor supplies the
 * final view fields. The two protected bound values are stored by the subclass setters and
 * returned by the getters. The short overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which pass one fixed layout resource id to
 * ViewDataBinding.
 */
package com.landetor.common.databinding;

import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem;

public abstract class HorizontalRowCategoryItemSmBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView categoryIcon;
    @NonNull
    public final TextView categoryName;
    /**
     * The getter hands back the last value the subclass setter stored, null included.
     */
    @Bindable
    protected HorizontalRowCategoryDataItem mCategory;
    @Bindable
    protected HorizontalCategoriesRowViewModelInterface mViewModel;

    /**
     * ViewDataBinding receives the observable field count as is.
     */
    public HorizontalRowCategoryItemSmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView categoryIcon
        , TextView categoryName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.categoryIcon = categoryIcon;
        this.categoryName = categoryName;
    }
    /**
     * Abstract so the implementation can pair storing the value with requesting a rebind of the
     * dependent views.
     */
    public abstract void setCategory(@Nullable HorizontalRowCategoryDataItem Category);
    @Nullable
    public HorizontalRowCategoryDataItem getCategory() {
        return mCategory;
    }
    public abstract void setViewModel(@Nullable HorizontalCategoriesRowViewModelInterface ViewModel);
    @Nullable
    public HorizontalCategoriesRowViewModelInterface getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static HorizontalRowCategoryItemSmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component stays null unless the app registered one with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalRowCategoryItemSmBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the root receives no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HorizontalRowCategoryItemSmBinding bind(@NonNull View view) {
        // This maps views that already exist instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HorizontalRowCategoryItemSmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three deprecated methods share one resource id, and the cast to this type relies on
        // it naming this layout.
        return (HorizontalRowCategoryItemSmBinding) ViewDataBinding.inflateInternal(inflater, 2131558556, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static HorizontalRowCategoryItemSmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This equals the four-argument inflate with a null parent and no attach.
        return (HorizontalRowCategoryItemSmBinding) ViewDataBinding.inflateInternal(inflater, 2131558556, null, false, component);
    }
    @Deprecated
    public static HorizontalRowCategoryItemSmBinding bind(@NonNull View view, @Nullable Object component) {
        // This calls the static ViewDataBinding.bind inherited from the base class, passing
        // component, view and layout id in that order.
        return (HorizontalRowCategoryItemSmBinding)bind(component, view, 2131558556);
    }
}
