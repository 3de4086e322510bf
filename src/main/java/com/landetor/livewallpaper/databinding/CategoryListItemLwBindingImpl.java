/*
 * Binds a category row to its data: the category supplies the image URL and name, and the view
 * model supplies a premium flag that hides the premium button and receives clicks on the row
 * wrapper. Setters and LiveData callbacks only set bits in mDirtyFlags under the object lock and
 * request a rebind; executeBindings later snapshots and clears those bits and touches only the
 * views whose inputs changed. Bit 1 marks a premium LiveData change, 2 the category, 4 the view
 * model and 8 a full invalidation.
 */
package com.landetor.livewallpaper.databinding;


import com.landetor.livewallpaper.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem;
import com.landetor.livewallpaper.R;
import com.landetor.livewallpaper.generated.callback.OnClickListener;
import com.landetor.livewallpaper.ui.interfaces.LiveWallpaperInterfaces;

public class CategoryListItemLwBindingImpl extends CategoryListItemLwBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @Nullable
    private final View.OnClickListener mCallback5;

    static {
        sViewsWithIds.put(R.id.arrowRight, 4);
        sViewsWithIds.put(R.id.category_description, 5);
        sViewsWithIds.put(R.id.cardView, 6);
    }

    public CategoryListItemLwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: wrapper 0, premium button 1, name 2, image 3, arrow 4, description 5, card
        // 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CategoryListItemLwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used at id 0 for the view model's premium
        // LiveData.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (CardView) bindings[6], (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0], (Button) bindings[1]);
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        this.itemWrapper.setTag(null);
        this.premiumBtn.setTag(null);
        setRootTag(root);
        this.mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone reaches every branch of executeBindings, since it is in both the 10 and
            // 13 masks and is the only bit that installs the click listener and button text.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsUserPremium((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A change reported for the LiveData itself (fieldId 0) marks bit 1, so only the button
     * visibility is recomputed.
     */
    private boolean onChangeViewModelIsUserPremium(LiveData viewModelIsUserPremium, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of the wrong type for a matching id fails the cast; unknown ids return false
        // without storing anything.
        if (BR.category == variableId) {
            setCategory((CategoryLWItem) variable);
        } else if (BR.viewModel != variableId) {
            variableSet = false;
        } else {
            setViewModel((LiveWallpaperInterfaces.CategoryListItem) variable);
        }
        return variableSet;
    }

    public void setCategory(@Nullable CategoryLWItem Category) {
        this.mCategory = Category;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    public void setViewModel(@Nullable LiveWallpaperInterfaces.CategoryListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void executeBindings() {
        String categoryCategoryImage;
        String categoryCategoryName;
        long dirtyFlags;
        int viewModelJavaLangObjectNullViewGONEViewVISIBLE;
        synchronized (this) {
            // Reading and clearing under the lock means a setter racing with this pass leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CategoryLWItem category = this.mCategory;
        LiveWallpaperInterfaces.CategoryListItem viewModel = this.mViewModel;
        // Mask 10 is category or full invalidation; for example setCategory alone leaves 2, so
        // image and name refresh while 2 & 13 and 2 & 8 are zero and the button and listener are
        // left untouched.
        if ((dirtyFlags & 10) == 0 || category == null) {
            categoryCategoryImage = null;
            categoryCategoryName = null;
        } else {
            categoryCategoryImage = category.getImage_url();
            categoryCategoryName = category.getName();
        }
        if ((dirtyFlags & 13) != 0) {
            // Registering again at id 0 moves observation to the current view model's LiveData
            // when the view model changes.
            LiveData viewModelIsUserPremium = viewModel != null ? viewModel.isUserPremium() : null;
            updateLiveDataRegistration(0, viewModelIsUserPremium);
            // A null view model, LiveData or value unboxes to false, which shows the button.
            boolean viewModelIsUserPremiumGetValue = ViewDataBinding.safeUnbox(viewModelIsUserPremium != null ? (Boolean) viewModelIsUserPremium.getValue() : null);
            if ((dirtyFlags & 13) != 0) {
                if (viewModelIsUserPremiumGetValue) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Premium users do not see the button.
            viewModelJavaLangObjectNullViewGONEViewVISIBLE = viewModelIsUserPremiumGetValue ? View.GONE : View.VISIBLE;
        } else {
            viewModelJavaLangObjectNullViewGONEViewVISIBLE = 0;
        }
        if ((10 & dirtyFlags) != 0) {
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.categoryImage, categoryCategoryImage, 2131230949, null, null, null);
            TextViewBindingAdapter.setText(this.categoryName, categoryCategoryName);
        }
        if ((dirtyFlags & 8) != 0) {
            // Installed only on full invalidation because the listener reads mCategory and
            // mViewModel at click time, so later changes need no reinstall.
            this.itemWrapper.setOnClickListener(this.mCallback5);
            this.premiumBtn.setText(com.landetor.classes.R.string.premium_btn_label);
        }
        if ((dirtyFlags & 13) != 0) {
            this.premiumBtn.setVisibility(viewModelJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }

    public final void _internalCallbackOnClick(int callbackId, View view) {
        // A null view model drops the click; a null category is passed on as is.
        CategoryLWItem category = this.mCategory;
        LiveWallpaperInterfaces.CategoryListItem viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.openCategory(category);
        }
    }
}
