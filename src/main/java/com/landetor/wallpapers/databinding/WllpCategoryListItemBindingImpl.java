/*
 * Binds one category row. The category's name and image URL go to the text and image views, and
 * the premium button gets fixed text with visibility driven by the view model's isUserPremium
 * LiveData. A click on the row calls openCategory on the view model. Setters and LiveData changes
 * each OR one bit into mDirtyFlags and request a rebind; executeBindings takes the bits under the
 * lock and rewrites only the views whose mask matches. The LiveData is watched as local field 0,
 * registered inside executeBindings, so onFieldChange can mark it dirty when its value changes.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.wallpapers.R;

public class WllpCategoryListItemBindingImpl extends WllpCategoryListItemBinding implements app.databinding.listener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no expressions, so mapBindings puts them in slots 4 to 6
        // through this map; slots 0 to 3 hold the bound, tagged views.
        sViewsWithIds.put(R.id.arrowRight, 4);
        sViewsWithIds.put(R.id.categoryDescription, 5);
        sViewsWithIds.put(R.id.cardView, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public WllpCategoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 matches slots 0 to 6, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WllpCategoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isUserPremium LiveData watched at index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            );
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        this.itemWrapper.setTag(null);
        this.premiumBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new app.databinding.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but masks 0xa and 0xd both include it, so the first pass also
                // reads the category and the view model.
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
        boolean variableSet = true;
        // 3 and 14 are the ids the setters below report through notifyPropertyChanged; other ids
        // return false, and a value of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setCategory((com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces.CategoryListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x2 is caught by mask 0xa, which refreshes the image and the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces.CategoryListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is caught by mask 0xd, which re-registers the LiveData and recomputes the
            // button visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only one passed to updateLiveDataRegistration, so the cast to
                // LiveData matches what was registered.
                return onChangeViewModelIsUserPremium((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUserPremium(androidx.lifecycle.LiveData ViewModelIsUserPremium, int fieldId) {
        // A fieldId of 0 means the whole value changed; only then is 0x1 set and true returned,
        // which makes the library request a rebind.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // category
        com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem category = mCategory;
        // viewModel.isUserPremium()
        androidx.lifecycle.LiveData viewModelIsUserPremium = null;
        // viewModelIsUserPremium.getValue()
        java.lang.Boolean viewModelIsUserPremiumD = null;
        // viewModel
        com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces.CategoryListItem viewModel = mViewModel;
        java.lang.String categoryImageUrl = null;
        // category.name
        java.lang.String categoryName = null;
        // category.image_url
        java.lang.String categoryImageUrl2 = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserPremiumD)
        boolean viewModelIsUserPremiumDBoolean = false;
        // premium button visibility: gone for premium users
        int viewModelIsUserPremiumVisibility = 0;

        // 0xa is 0x8 | 0x2, so this runs on the first pass or after setCategory; a null category
        // leaves the name and URL null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                    // read category.image_url
                    categoryImageUrl2 = category.getImage_url();
                }
                // read category.image_url
                categoryImageUrl = categoryImageUrl2;
        }
        if ((dirtyFlags & 0xdL) != 0) {



                // A null view model leaves the LiveData reference null.
                if (viewModel != null) {
                    // read viewModel.isUserPremium()
                    viewModelIsUserPremium = viewModel.isUserPremium();
                }
                // Registering null drops any earlier observer at index 0, so swapping view models
                // stops watching the old LiveData; changes reach the binding only once a lifecycle
                // owner is set on it.
                updateLiveDataRegistration(0, viewModelIsUserPremium);

                if (viewModelIsUserPremium != null) {
                    // read viewModel.isUserPremium().d()
                    viewModelIsUserPremiumD = (java.lang.Boolean) viewModelIsUserPremium.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserPremium() != null ? viewModel.isUserPremium().d() : (java.lang.Boolean) null)
                viewModelIsUserPremiumDBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserPremiumD);
                // Bits 0x20 and 0x10 go into the local copy only and record which branch this pass
                // took.
                if (viewModelIsUserPremiumDBoolean) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }

                // Example: a value of true gives GONE; false, or null unboxed by safeUnbox to
                // false, leaves 0, which is View.VISIBLE.
                if (viewModelIsUserPremiumDBoolean) {
                    viewModelIsUserPremiumVisibility = android.view.View.GONE;
                }
            }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs only under mask 0xa, so a category change updates the image and name but leaves
            // the button alone.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.categoryImage, categoryImageUrl, R.drawable.placeholder_long, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on the static pass, because the listener instance never changes.
            this.itemWrapper.setOnClickListener(mCallback8);
            // com.landetor.wallpapers.R.string.unlock_premium
            this.premiumBtn.setText(R.string.unlock_premium);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs when 0x8, 0x4 or 0x1 is set, so a flip of the premium value rewrites only the
            // button.
            this.premiumBtn.setVisibility(viewModelIsUserPremiumVisibility);
        }
    }
    /**
     * sourceId and the clicked view are not read, as this binding has a single listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // category
        com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem category = mCategory;
        // viewModel
        com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces.CategoryListItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Category and view model are read at click time, so the latest values apply; a null view
        // model makes the click do nothing, while a null category is still passed to openCategory.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openCategory(category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isUserPremium()
        flag 1 (0x2L): category
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): user is not premium
        flag 5 (0x20L): user is premium
    flag mapping end*/
}
