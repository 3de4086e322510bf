/*
 * Binds one sticker category row: the pack item's name and image, a premium button hidden for
 * premium users, and a click on the whole row forwarded to the view model. Setters and a LiveData
 * observer only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose masks match. The premium state comes from the
 * view model's isUserPremium LiveData, which is observed through local field slot 0, so a new
 * value comes back through onFieldChange as bit 0x1.
 */
package com.landetor.stickers.databinding;

import app.stickers.contracts.StickerCategoryViewModel;
import app.binding2.BindingClickListener;
import app.binding2.ClickCallback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.stickers.BR;
import com.landetor.stickers.R;

public class CategoryItemStickerBindingImpl extends CategoryItemStickerBinding implements ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, mapped to their slots in the bindings
        // array; slots 0 to 3 hold the bound views, which are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrowRight, 4);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.categoryDescription, 5);
        sViewsWithIds.put(R.id.guideline3, 7);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public CategoryItemStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills an array of 8 view slots, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CategoryItemStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the isUserPremium LiveData; slot
        // 0 is the row wrapper, 1 the premium button, 2 the name, 3 the image.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            );
        // Clears the binding tags left on the bound views once they have been found.
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        this.itemWrapper.setTag(null);
        this.premiumBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 is in every mask used by executeBindings (0xa, 0xd
                // and 0x8), so this one bit refreshes all views.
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
        // 3 and 14 are the ids for category and viewModel; a value of the wrong type fails the
        // cast with a ClassCastException, and an unknown id returns false.
        if (3 == variableId) {
            setCategory((com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem) variable);
        }
        else if (14 == variableId) {
            setViewModel((StickerCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x2 selects only the name and image updates; for example, a new item leaves the
            // premium button alone, because 0x2 & 0xd is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StickerCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings fetch the isUserPremium LiveData again and re-register
            // it, so switching view models moves the observation to the new one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUserPremium((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUserPremium(androidx.lifecycle.LiveData ViewModelIsUserPremium, int fieldId) {
        switch (fieldId) {
            // Any change of the LiveData value marks bit 0x1; returning true tells the runtime
            // that a rebind is needed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes made while views update
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsUserPremiumGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserPremiumGetValueViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserPremiumGetValue = false;
        java.lang.String categoryImageUrl = null;
        com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem category = mCategory;
        androidx.lifecycle.LiveData ViewModelIsUserPremium = null;
        java.lang.String categoryName = null;
        StickerCategoryViewModel viewModel = mViewModel;

        // 0xa is the category bit plus the full-refresh bit; a null category leaves the name and
        // URL null, and those nulls are bound as they are.
        if ((dirtyFlags & 0xaL) != 0) {



                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                    // read category.image_url
                    categoryImageUrl = category.getImage_url();
                }
        }
        // 0xd covers a LiveData change, a view model change or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isUserPremium()
                    ViewModelIsUserPremium = viewModel.isUserPremium();
                }
                // Registers the current LiveData in slot 0, replacing any earlier one.
                updateLiveDataRegistration(0, ViewModelIsUserPremium);


                if (ViewModelIsUserPremium != null) {
                    // read viewModel.isUserPremium().getValue()
                    viewModelIsUserPremiumGetValue = ((java.lang.Boolean) ViewModelIsUserPremium.getValue());
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserPremium().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserPremiumGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserPremiumGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                // A null view model, LiveData or value all unbox to false, so the premium button
                // is shown; only true hides it with GONE, which also frees its layout space.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserPremiumGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserPremium().getValue()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserPremiumGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserPremiumGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Loads the image from the item URL, passing st_placeholder_image as the placeholder
            // resource.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.categoryImage, categoryImageUrl, R.drawable.st_placeholder_image, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener and button label depend on no variable, so they are set only on a
            // full refresh.
            this.itemWrapper.setOnClickListener(mCallback2);
            this.premiumBtn.setText(R.string.premium_btn_label);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.premiumBtn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserPremiumGetValueViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // category
        com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem category = mCategory;
        // viewModel
        StickerCategoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The fields are read at click time, so the click goes to whatever category and view model
        // are set now; with no view model the click is dropped, while a null category is passed on
        // as it is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCategoryClicked(category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isUserPremium()
        flag 1 (0x2L): category
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isUserPremium().getValue() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.isUserPremium().getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
