/*
 * Turns the bound category and view model into row state: the name text, an image loaded from a
 * URL, the premium button's visibility and a click handler on the whole row. Setters and LiveData
 * changes OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits under the lock, then updates only the views whose bits are set. The view
 * model's isUserPremium LiveData is observed as local field 0, and a row click reaches
 * _internalCallbackOnClick through mCallback1.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.bird_sounds.R;

import com.landetor.bird_sounds.generated.callback.OnClickListener;

import com.landetor.bird_sounds.interfaces.EvvaTorInterfaces;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * Implements OnClickListener.Listener so the row's click listener can route back through
 * _internalCallbackOnClick with a source id.
 */
public class CategoryListItemBsBindingImpl extends CategoryListItemBsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four ids go to slots 4 to 7 of the bindings array that mapBindings fills; slots 0
        // to 3 hold the views whose tags the constructor clears.
        sViewsWithIds.put(-2080243702, 4);
        sViewsWithIds.put(-2080243680, 5);
        sViewsWithIds.put(-2080243685, 6);
        sViewsWithIds.put(-2080243637, 7);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public CategoryListItemBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CategoryListItemBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData handled in
        // onFieldChange.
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
        // These four views are found by tag rather than by id, so their tags are cleared once they
        // have been mapped.
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        this.itemWrapper.setTag(null);
        this.premiumBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets the click listener and button
        // label as well as the data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit in the 0x8 mask that gates the listener and label step, and
                // it also lies inside the 0xa and 0xd masks, so all steps run.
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
        // 3 and 14 are the same ids passed to notifyPropertyChanged. Any other id returns false,
        // so a caller can tell that the variable doesn't belong to this layout.
        if (3 == variableId) {
            setCategory((com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem) variable);
        }
        else if (14 == variableId) {
            setViewModel((EvvaTorInterfaces.CategoryListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so a new category redoes the name and image but not
            // the button visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EvvaTorInterfaces.CategoryListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so a new view model re-reads isUserPremium and
            // re-registers its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUserPremium((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUserPremium(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUserPremium, int fieldId) {
        // Only fieldId 0 counts as a value change; returning true asks for a rebind.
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
            // Copying and clearing under the lock means that bits set by a setter during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean safeUnboxViewModelIsUserPremiumGetValue = false;
        int viewModelIsUserPremiumViewGONEViewVISIBLE = 0;
        java.lang.String categoryGetName = null;
        java.lang.String categoryGetImage_url = null;
        com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem category = mCategory;
        java.lang.Boolean viewModelIsUserPremiumGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUserPremium = null;
        EvvaTorInterfaces.CategoryListItem viewModel = mViewModel;

        // Mask 0xa is category (0x2) or initial (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null category both strings stay null, and null is what reaches
                // setImageUrl and setText.
                if (category != null) {
                    // read category.name
                    categoryGetName = category.getName();
                    // read category.image_url
                    categoryGetImage_url = category.getImage_url();
                }
        }
        // Mask 0xd is isUserPremium (0x1), viewModel (0x4) or initial (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isUserPremium
                    viewModelIsUserPremium = viewModel.isUserPremium();
                }
                // Runs even when viewModel is null, so whatever LiveData slot 0 watched before is
                // replaced, including by null.
                updateLiveDataRegistration(0, viewModelIsUserPremium);


                if (viewModelIsUserPremium != null) {
                    // read the current value of viewModel.isUserPremium
                    viewModelIsUserPremiumGetValue = viewModelIsUserPremium.getValue();
                }


                // null counts as false
                safeUnboxViewModelIsUserPremiumGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserPremiumGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(safeUnboxViewModelIsUserPremiumGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // premium users don't see the premium button
                viewModelIsUserPremiumViewGONEViewVISIBLE = ((safeUnboxViewModelIsUserPremiumGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.categoryImage, categoryGetImage_url, R.drawable.category_image_placeholder, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryGetName);
        }
        // Only the initial bit reaches here, so the listener and label are set once per
        // invalidateAll, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemWrapper.setOnClickListener(mCallback1);
            this.premiumBtn.setText(R.string.premium_btn_label);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, isUserPremium holding true gives GONE, while holding false or null, or
            // having no view model, gives VISIBLE.
            this.premiumBtn.setVisibility(viewModelIsUserPremiumViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1l): viewModel.isUserPremium
        flag 1 (0x2l): category
        flag 2 (0x4l): viewModel
        flag 3 (0x8l): null
        flag 4 (0x10l): safeUnbox(viewModel.isUserPremium value) ? View.GONE : View.VISIBLE
        flag 5 (0x20l): safeUnbox(viewModel.isUserPremium value) ? View.GONE : View.VISIBLE
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // category
        com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem category = mCategory;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        EvvaTorInterfaces.CategoryListItem viewModel = mViewModel;



        // The fields are read at click time, and a click with either one null does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null) && (category) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openCategory(category);
        }
    }
}
