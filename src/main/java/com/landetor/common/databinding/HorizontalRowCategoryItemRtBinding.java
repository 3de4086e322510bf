/*
 * Declares the card, icon and name views of a category card layout, plus the bound category and
 * view model, and gives static inflate and bind entry points. The views come from a subclass
 * constructor and are final. The subclass setters write the two protected bound values, which the
 * getters return. The convenience overloads add DataBindingUtil.getDefaultComponent() and call the
 * deprecated ones, and those hand one fixed layout resource id to ViewDataBinding.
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

public abstract class HorizontalRowCategoryItemRtBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView categoryIcon;
    @NonNull
    public final TextView categoryName;
    /**
     * The value may be null. It is exactly what the subclass setter last stored.
     */
    @Bindable
    protected HorizontalRowCategoryDataItem mCategory;
    @Bindable
    protected HorizontalCategoriesRowViewModelInterface mViewModel;

    /**
     * The int count of observable fields is forwarded unchanged to ViewDataBinding.
     */
    public HorizontalRowCategoryItemRtBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Left abstract so the implementation can store the value and also schedule a rebind.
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
    public static HorizontalRowCategoryItemRtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent gives null unless the app set a default through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalRowCategoryItemRtBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HorizontalRowCategoryItemRtBinding bind(@NonNull View view) {
        // This binds a view that was inflated elsewhere rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HorizontalRowCategoryItemRtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The resource id here must match the one in the other two deprecated methods, or the cast
        // to this type would not hold.
        return (HorizontalRowCategoryItemRtBinding) ViewDataBinding.inflateInternal(inflater, 2131558555, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static HorizontalRowCategoryItemRtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is the four-argument inflate with parent null and attachToRoot false.
        return (HorizontalRowCategoryItemRtBinding) ViewDataBinding.inflateInternal(inflater, 2131558555, null, false, component);
    }
    @Deprecated
    public static HorizontalRowCategoryItemRtBinding bind(@NonNull View view, @Nullable Object component) {
        // This reaches the inherited static ViewDataBinding.bind, whose argument order is
        // component, view, layout id.
        return (HorizontalRowCategoryItemRtBinding)bind(component, view, 2131558555);
    }
}
