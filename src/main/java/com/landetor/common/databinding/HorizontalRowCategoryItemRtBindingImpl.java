/*
 * Synchronizes a category card's icon, label and click handling with a
 * HorizontalRowCategoryDataItem and a HorizontalCategoriesRowViewModelInterface. Each setter
 * records a dirty bit under the instance lock and requests a rebind. executeBindings atomically
 * takes and clears the bits, then refreshes only what they cover. The icon and label come from the
 * category. The view model matters only when the card is tapped, and it is then given the current
 * category through CategoryClicked.
 */
package com.landetor.common.databinding;

import com.landetor.common.generated.callback.OnClickListener;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface;

import com.landetor.common.ui.bindings.ViewBindingsKt;

import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem;


public class HorizontalRowCategoryItemRtBindingImpl extends HorizontalRowCategoryItemRtBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback7;

    public HorizontalRowCategoryItemRtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 of the mapped array is the root ConstraintLayout, and indexes 1 to 3 are the
        // card, icon and label, in the cast order of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HorizontalRowCategoryItemRtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable local fields there is nothing for onFieldChange to react to, hence its
        // constant false.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // The mapped views have their tags cleared, and setRootTag associates the root with this
        // binding.
        this.cardView.setTag(null);
        this.categoryIcon.setTag(null);
        this.categoryName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Called once mCallback7 is built, so the first pass attaches it. This also reduces the
        // all-ones field initializer to 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting, not ORing, drops pending 0x1 and 0x2. Both are redundant under 0x4,
                // which both executeBindings masks contain.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flags count, including a 0x2 that alters no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those used in notifyPropertyChanged by the two setters. A false return
        // means the id is not a variable of this layout.
        if (3 == variableId) {
            setCategory((HorizontalRowCategoryDataItem) variable);
        }
        else if (14 == variableId) {
            setViewModel((HorizontalCategoriesRowViewModelInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable HorizontalRowCategoryDataItem Category) {
        this.mCategory = Category;
        synchronized(this) {
            // ORing preserves bits from earlier unbound calls, so one pass covers every setter
            // called since the last one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HorizontalCategoriesRowViewModelInterface ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No executeBindings branch reads 0x2, so the new view model is picked up only by
            // later clicks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a concurrent setter's bit survives for the
            // next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidXDatabindingIncludedRootModelImageUrl = null;
        int androidXDatabindingIncludedRootImageUrlPlaceHolderDefault = 0;
        String androidXDatabindingIncludedRootModelName = null;
        HorizontalRowCategoryDataItem category = mCategory;

        // The mask 0x5 is 0x1 | 0x4. For example, flags of 0x3 after both setters give 0x3 & 0x5 =
        // 0x1, so the icon and label refresh, and 0x3 & 0x4 = 0, so the listener is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                androidXDatabindingIncludedRootImageUrlPlaceHolderDefault = 2131230950;

                // A null category leaves url and name null, and they are still applied to the icon
                // and label.
                if (category != null) {
                    // read category.image_url
                    androidXDatabindingIncludedRootModelImageUrl = category.getImage_url();
                    // read category.name
                    androidXDatabindingIncludedRootModelName = category.getName();
                }
        }
        // The listener is a fixed object, so it needs setting only on full invalidation, which the
        // constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingsKt.setImageOrHideCategoryImageView(this.categoryIcon, androidXDatabindingIncludedRootModelImageUrl, androidXDatabindingIncludedRootImageUrlPlaceHolderDefault);
            TextViewBindingAdapter.setText(this.categoryName, androidXDatabindingIncludedRootModelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Category
        HorizontalRowCategoryDataItem category = mCategory;
        // viewModel
        HorizontalCategoriesRowViewModelInterface viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Values are taken at tap time, so the newest view model and category are used even before
        // a rebind. A missing view model makes the tap do nothing, and a null category is passed
        // through. sourceId is ignored, as the sole listener was built with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.CategoryClicked(category);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Category
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
