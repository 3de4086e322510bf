/*
 * Binds one category row: it shows the category's name and image, shows the premium button only
 * when the view model's isUserPremium LiveData is not true, and passes taps on the row to the view
 * model's openCategory. Setters and the LiveData observer set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Bit 0x1 is the premium LiveData, 0x2 the category, 0x4 the view
 * model and 0x8 a full invalidation.
 */
package com.landetor.ringtones.databinding;

import com.landetor.ringtones.generated.callback.OnClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces;
import com.landetor.ringtones.R;

public class CategoryListItemBindingImpl extends CategoryListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no expressions go to array slots 4 to 6; slots 0 to 3 hold the
        // views that carry expressions.
        sViewsWithIds.put(-2147287021, 4);
        sViewsWithIds.put(-2147287010, 5);
        sViewsWithIds.put(-2147287015, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public CategoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the layout, and the private constructor casts that
        // array into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CategoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the isUserPremium LiveData, which is
        // registered as id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            );
        // Clears the tags that located the four expression views during mapping.
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        this.itemWrapper.setTag(null);
        this.premiumBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Starts with only bit 0x8 set, so the first executeBindings runs every branch, including
        // attaching the click listener and setting the button label.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the category variable and id 14 the view model; any other id returns false so
        // the caller knows it was not applied.
        if (3 == variableId) {
            setCategory((com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem) variable);
        }
        else if (14 == variableId) {
            setViewModel((RingtoneInterfaces.CategoryListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x2 only matches the 0xa mask in executeBindings, so only the name and image are
            // rebound, not the premium button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RingtoneInterfaces.CategoryListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 only matches the 0xd mask, so the premium LiveData is re-read and
            // re-registered while the name and image stay as they are.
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
        // Returning true makes the base class request a rebind, and the 0x1 bit limits that rebind
        // to the premium button's visibility.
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
            // Copying and zeroing under the lock means a setter that runs during the bind adds its
            // bit to a fresh value and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem category = mCategory;
        java.lang.String categoryImage = null;
        int viewModelIsPremiumBooleanViewGoneViewVisible = 0;
        RingtoneInterfaces.CategoryListItem viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUserPremium = null;
        java.lang.Boolean viewModelIsUserPremiumGetValue = null;
        boolean viewModelIsUserPremiumSafeUnbox = false;

        // Example: after setCategory alone the flags are 0x2; 0x2 & 0xa is non-zero, so name and
        // image are read, while 0x2 & 0xd is zero, so visibility is left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                    // read category.image_url
                    categoryImage = category.getImage_url();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isUserPremium()
                    viewModelIsUserPremium = viewModel.isUserPremium();
                }
                // Registering null when there is no view model drops the observer on any earlier
                // LiveData, so its changes no longer reach this row.
                updateLiveDataRegistration(0, viewModelIsUserPremium);


                if (viewModelIsUserPremium != null) {
                    // read viewModel.isUserPremium().getValue()
                    viewModelIsUserPremiumGetValue = viewModelIsUserPremium.getValue();
                }
                // a missing value counts as not premium
                viewModelIsUserPremiumSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserPremiumGetValue);
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelIsUserPremiumSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.isUserPremium().getValue() ? View.GONE : View.VISIBLE
                viewModelIsPremiumBooleanViewGoneViewVisible = ((viewModelIsUserPremiumSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.categoryImage, categoryImage, R.drawable.image_placeholder, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryName);
        }
        // Only a full invalidation sets 0x8, so the listener and the fixed label are applied after
        // construction or invalidateAll, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.itemWrapper.setOnClickListener(mCallback);
            this.premiumBtn.setText(R.string.premium_btn_label);
        }
        // A null or false value unboxes to false and shows the button; true hides it with GONE,
        // which also frees its layout space.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.premiumBtn.setVisibility(viewModelIsPremiumBooleanViewGoneViewVisible);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // category
        com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem category = mCategory;
        // viewModel
        RingtoneInterfaces.CategoryListItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the tap does nothing; the category is passed as read, so openCategory
        // may receive null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.openCategory(category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
