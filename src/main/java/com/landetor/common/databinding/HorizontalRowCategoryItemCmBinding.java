/*
 * Declares the typed view fields and the bindable category and view-model fields for one category
 * tile layout. It also offers static factories that inflate that layout or attach to a view
 * already inflated from it. Each factory without a component argument passes DataBindingUtil's
 * default component on to a deprecated overload, which calls ViewDataBinding with a fixed layout
 * id. Setters are abstract, so a subclass decides how a new value reaches the views.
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

public abstract class HorizontalRowCategoryItemCmBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView categoryIcon;
    @NonNull
    public final TextView categoryName;
    /**
     * Protected, so subclass setters write them directly; the getters return whatever was last
     * set, null until then.
     */
    @Bindable
    protected HorizontalRowCategoryDataItem mCategory;
    @Bindable
    protected HorizontalCategoriesRowViewModelInterface mViewModel;

    /**
     * The views arrive already located and cast by the subclass; the local field count is passed
     * through to ViewDataBinding unchanged.
     */
    public HorizontalRowCategoryItemCmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ImageView categoryIcon, TextView categoryName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.categoryIcon = categoryIcon;
        this.categoryName = categoryName;
    }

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
    public static HorizontalRowCategoryItemCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HorizontalRowCategoryItemCmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static HorizontalRowCategoryItemCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and returns the binding that the component creates for it, cast to
        // this type.
        return ViewDataBinding.<HorizontalRowCategoryItemCmBinding>inflateInternal(inflater, 2131558551, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HorizontalRowCategoryItemCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Passes a null parent and attachToRoot false, so the view is inflated on its own.
        return ViewDataBinding.<HorizontalRowCategoryItemCmBinding>inflateInternal(inflater, 2131558551, null, false, component);
    }

    public static HorizontalRowCategoryItemCmBinding bind(@NonNull View view) {
        // Used for a view that already exists; no new views are inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static HorizontalRowCategoryItemCmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout id.
        return (HorizontalRowCategoryItemCmBinding) ViewDataBinding.bind(component, view, 2131558551);
    }
}
