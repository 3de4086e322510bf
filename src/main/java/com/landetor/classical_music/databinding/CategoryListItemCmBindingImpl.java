/*
 * Binds one category row: it shows the category's image and name, hides the premium button for
 * premium users, and forwards row clicks to the view model. Changes are tracked as bits: 0x1 for a
 * new value in the observed premium LiveData, 0x2 for the category, 0x4 for the view model and 0x8
 * for invalidateAll. The view model's isUserPremium LiveData is registered as local field 0, so
 * each new value reaches onFieldChange, sets 0x1 and causes another executeBindings pass. Row
 * clicks go through a single OnClickListener callback to _internalCallbackOnClick, which reads the
 * current category and view model at click time.
 */
package com.landetor.classical_music.databinding;

import com.landetor.classical_music.R;

import com.landetor.classical_music.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.interfaces.MelleRaInterfaces;

public class CategoryListItemCmBindingImpl extends CategoryListItemCmBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the row includes no other layouts.
        sIncludes = null;
        // Ids for slots 4 through 6, views the bindings never write to; slots 0 through 3 are the
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.landetor.classical_music.R.id.arrow_right, 4);
        sViewsWithIds.put(com.landetor.classical_music.R.id.category_description, 5);
        sViewsWithIds.put(com.landetor.classical_music.R.id.card_view, 6);
    }
    /**
     * One listener built in the constructor and reused for every pass; it reports source id 1 back
     * to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public CategoryListItemCmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CategoryListItemCmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot used for the premium LiveData;
        // slot 0, the root, becomes itemWrapper, so the whole row is the click target.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            );
        // Tags are reset on the four views the bindings write to, slots 0 through 3.
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        this.itemWrapper.setTag(null);
        this.premiumBtn.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one in this class, and _internalCallbackOnClick does not check
        // it.
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (3 == variableId) {
            setCategory((com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem) variable);
        }
        else if (14 == variableId) {
            setViewModel((MelleRaInterfaces.CategoryListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MelleRaInterfaces.CategoryListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // A change reported with any field id other than 0 leaves the mask alone and returns
        // false, so it causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem category = mCategory;
        java.lang.String categoryImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUserPremium = null;
        MelleRaInterfaces.CategoryListItem viewModel = mViewModel;
        java.lang.String categoryName = null;
        java.lang.Boolean viewModelIsUserPremiumValue = null;
        int viewModelIsUserPremiumBooleanViewGONEViewVISIBLE = 0;

        // 0xa is category (0x2) or invalidateAll (0x8); a null category leaves the URL and name
        // null, and both are still written.
        if ((dirtyFlags & 0xaL) != 0) {



                if (category != null) {
                    // read category.image_url
                    categoryImageUrl = category.getImage_url();
                    // read category.name
                    categoryName = category.getName();
                }
        }
        // 0xd is LiveData change (0x1), view model change (0x4) or invalidateAll (0x8); the view
        // model is queried again each time, so a new view model's LiveData replaces the old one.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isUserPremium
                    viewModelIsUserPremium = viewModel.isUserPremium();
                }
                // Called even with null, so a null view model drops the previous observation; the
                // registration is what lets later values reach onFieldChange.
                updateLiveDataRegistration(0, viewModelIsUserPremium);


                // Worked case: a premium value of true gives GONE; false, a LiveData with no value
                // yet or a null view model all unbox to false, so the button is VISIBLE.
                if (viewModelIsUserPremium != null) {
                    // read the current value of viewModel.isUserPremium
                    viewModelIsUserPremiumValue = viewModelIsUserPremium.getValue();
                }


                // read viewModel.isUserPremium value ? View.GONE : View.VISIBLE
                viewModelIsUserPremiumBooleanViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserPremiumValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The URL may be null; it goes to setImageUrl together with the category placeholder
            // drawable.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.categoryImage, categoryImageUrl, R.drawable.category_image_placeholder, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryName);
        }
        // Only 0x8 attaches the click listener and sets the button label, so they are applied once
        // per invalidateAll, not on every category change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemWrapper.setOnClickListener(mCallback11);
            this.premiumBtn.setText(R.string.premium_btn_label);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applied on every 0xd pass, so a premium change while the row is on screen shows or
            // hides the button.
            this.premiumBtn.setVisibility(viewModelIsUserPremiumBooleanViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // category
        com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem category = mCategory;
        // viewModel
        MelleRaInterfaces.CategoryListItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openCategory(category);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8; every
     * later read or write is inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
