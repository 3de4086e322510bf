/*
 * Binds a category item and a category view model to the list item views, tracking changes in a
 * bit mask so each rebind touches only the affected views. Setters and LiveData changes OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears the mask under the
 * object lock. It then pushes the category name and image, the premium button visibility and, on a
 * full refresh, the click listener and button label. A click on the item wrapper reaches
 * _internalCallbackOnClick, which hands the current category to the view model.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.animatedcallscreen.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callscreen.ui.CategoryViewModel;

public class CategoryListItemCallscreenBindingImpl extends CategoryListItemCallscreenBinding implements com.landetor.animatedcallscreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three entries fill slots 4 to 6 of the array mapBindings builds, matching the casts
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        // arrowRight, categoryDescription and cardView
        sViewsWithIds.put(-2096955374, 4);
        sViewsWithIds.put(-2096955346, 5);
        sViewsWithIds.put(-2096955351, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public CategoryListItemCallscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, one slot per view passed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CategoryListItemCallscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, the isUserPremium LiveData that executeBindings
        // registers as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            );
        // Clears the tags on the four views that expressions update, now that they have been
        // located.
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        this.itemWrapper.setTag(null);
        this.premiumBtn.setTag(null);
        setRootTag(root);
        // One listener serves the wrapper, and the 1 comes back as sourceId in
        // _internalCallbackOnClick.
        mCallback7 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask tested in executeBindings (0xa, 0xd,
                // 0x8) includes it, so every branch runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave both fields unchanged.
        boolean variableSet = true;
        // 3: category, 14: viewModel
        if (BR.category == variableId) {
            setCategory((com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem Category) {
        this.mCategory = Category;
        synchronized(this) {
            // 0x2 only feeds the 0xa mask, so a new category refreshes the name and image and
            // leaves the button visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 feeds the 0xd mask, so executeBindings fetches isUserPremium again from the new
            // view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the isUserPremium LiveData, is handled. Any other id reports
                // no change.
                return onChangeViewModelIsUserPremium((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUserPremium(LiveData ViewModelIsUserPremium, int fieldId) {
        // Acts only when fieldId equals BR._all. Setting 0x1 reruns just the visibility step, and
        // returning true reports a change that needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the mask out under the lock means a setter called during this pass sets
            // fresh bits for a later pass instead of being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryImage = null;
        java.lang.String categoryName = null;
        com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem category = mCategory;
        java.lang.Boolean viewModelIsUserPremium = null;
        int viewModelIsUserPremiumViewGONEViewVISIBLE = 0;
        CategoryViewModel viewModel = mViewModel;
        LiveData viewModelIsUserPremium1 = null;

        // 0xa is category (0x2) or full refresh (0x8). A null category leaves name and image null,
        // and those nulls are still passed to the views below.
        if ((dirtyFlags & 0xaL) != 0) {
                if (category != null) {
                    categoryName = category.getName();
                    categoryImage = category.getImage_url();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                viewModelIsUserPremium1 = (viewModel != null) ? viewModel.isUserPremium() : null;
                // Registers the current LiveData as field 0, replacing any earlier one, so a view
                // model swap stops updates from the old LiveData. A null value leaves nothing
                // observed.
                updateLiveDataRegistration(0, viewModelIsUserPremium1);

                if (viewModelIsUserPremium1 != null) {
                    viewModelIsUserPremium = (java.lang.Boolean) viewModelIsUserPremium1.getValue();
                }
        if((dirtyFlags & 0xdL) != 0) {
            if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserPremium)) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

                // safeUnbox turns null into false. Example: with no view model, or a LiveData
                // holding no value, the result is false and the button is VISIBLE. A value of true
                // gives GONE.
                viewModelIsUserPremium = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserPremium);
            // premium users don't see the premium button
            viewModelIsUserPremiumViewGONEViewVISIBLE = ((viewModelIsUserPremium) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.categoryImage, categoryImage, com.landetor.classes.R.drawable.category_image_placeholder, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener and label never change, so they are set only on a full refresh.
            this.itemWrapper.setOnClickListener(mCallback7);
            this.premiumBtn.setText(com.landetor.classes.R.string.premium_btn_label);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: after setCategory alone the mask is 0x2. Since 0x2 & 0xd is 0, the button
            // keeps its current visibility.
            this.premiumBtn.setVisibility(viewModelIsUserPremiumViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem category = mCategory;
        CategoryViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the click is dropped. The category may still be null and is passed on
        // as is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCategoryItemSelected(category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
