/*
 * Declares the typed view holder for one category list row: it exposes the row's card, image,
 * name, description, arrow, wrapper and premium button views, and holds two bindable inputs, the
 * category item and the row's view model. Callers get an instance through bind on an existing root
 * or through inflate, and each overload without a component forwards to the matching one with
 * DataBindingUtil's default component. The concrete subclass implements the two setters, so
 * assigning a category or view model is what drives later view updates.
 */
package com.landetor.livewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem;
import com.landetor.livewallpaper.R;
import com.landetor.livewallpaper.ui.interfaces.LiveWallpaperInterfaces;

public abstract class CategoryListItemLwBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowRight;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView categoryDescription;
    @NonNull
    public final ImageView categoryImage;
    @NonNull
    public final TextView categoryName;
    /**
     * Row data, read by the subclass both when it rebinds and when the row is clicked; null until
     * set.
     */
    @Bindable
    protected CategoryLWItem mCategory;
    /**
     * Source of row actions and of the premium flag; when null the subclass ignores clicks and
     * keeps the premium button visible.
     */
    @Bindable
    protected LiveWallpaperInterfaces.CategoryListItem mViewModel;
    @NonNull
    public final ConstraintLayout itemWrapper;
    @NonNull
    public final Button premiumBtn;

    /**
     * Maps an already inflated root against the category_list_item_lw layout id and casts the
     * result to this type.
     */
    @Deprecated
    public static CategoryListItemLwBinding bind(@NonNull View root, @Nullable Object component) {
        return (CategoryListItemLwBinding) ViewDataBinding.bind(component, root, R.layout.category_list_item_lw);
    }

    public static CategoryListItemLwBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryListItemLwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent, @Nullable Object component) {
        // attachParent decides whether the new row is added to parent; with false, parent only
        // informs inflation.
        return (CategoryListItemLwBinding) ViewDataBinding.inflateInternal(inflater, R.layout.category_list_item_lw, parent, attachParent, component);
    }

    @NonNull
    @Deprecated
    public static CategoryListItemLwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller adds the returned root itself.
        return (CategoryListItemLwBinding) ViewDataBinding.inflateInternal(inflater, R.layout.category_list_item_lw, null, false, component);
    }

    @NonNull
    public static CategoryListItemLwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryListItemLwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent) {
        return inflate(inflater, parent, attachParent, DataBindingUtil.getDefaultComponent());
    }

    public CategoryListItemLwBinding(Object component, View root, int flag, ImageView arrowRight, CardView cardView, TextView categoryDescription, ImageView categoryImage, TextView categoryName, ConstraintLayout itemWrapper, Button premiumBtn) {
        super(component, root, flag);
        this.arrowRight = arrowRight;
        this.cardView = cardView;
        this.categoryDescription = categoryDescription;
        this.categoryImage = categoryImage;
        this.categoryName = categoryName;
        this.itemWrapper = itemWrapper;
        this.premiumBtn = premiumBtn;
    }

    @Nullable
    public CategoryLWItem getCategory() {
        return this.mCategory;
    }

    /**
     * Abstract so the subclass can set its category dirty bit and schedule a rebind on each
     * assignment.
     */
    public abstract void setCategory(@Nullable CategoryLWItem category);

    @Nullable
    public LiveWallpaperInterfaces.CategoryListItem getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable LiveWallpaperInterfaces.CategoryListItem viewModel);
}
