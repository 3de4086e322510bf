/*
 * Concrete binding of one category row. Each setter stores its variable, sets its dirty bit under
 * the instance lock and requests a rebind. executeBindings takes and clears the bits, then writes
 * name and image for the category and premium button visibility for the view model; on a full
 * invalidation it also sets the click listener and button text. The view model's isUserPremium
 * LiveData is observed as local field 0, so its changes set bit 0x1 through onFieldChange, and a
 * row click reaches viewModel.onCategoryClick through mCallback2.
 */
package com.landetor.unitconverter.databinding;

import com.landetor.unitconverter.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.landetor.unitconverter.ui.interfaces.InterfacesUC.CategoryListItemUC;


import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem;
import com.landetor.unitconverter.R;

/**
 * Implements OnClickListener.Listener so the row click can reach the current category and view model.
 */
public class CategoryListItemUcBindingImpl extends CategoryListItemUcBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // View ids for the slots 4 to 7 that get no bound values; the constructor casts slots 0 to 3
    // (root, premium button, name, image) without this table.
    sViewsWithIds.put(-2013069305, 4);
    sViewsWithIds.put(-2013069298, 5);
    sViewsWithIds.put(-2013069301, 6);
    sViewsWithIds.put(-2013069290, 7);
  }
  // listeners
  @Nullable
  private final View.OnClickListener mCallback2;

  public CategoryListItemUcBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots, indexes 0 to 7, all cast in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CategoryListItemUcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 local field: the isUserPremium LiveData registered in executeBindings.
    super(bindingComponent, root, 1
        , (ImageView) bindings[4]
        , (CardView) bindings[6]
        , (TextView) bindings[5]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (Guideline) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (Button) bindings[1]
        );
    // Tags of the bound views are cleared once they are mapped.
    this.categoryImage.setTag(null);
    this.categoryName.setTag(null);
    this.itemWrapper.setTag(null);
    this.premiumBtn.setTag(null);
    setRootTag(root);
    // Created after the views are assigned; its source id 2 comes back as sourceId, which the
    // single click handler does not read.
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 means full invalidation, and it passes both masks 0xa and 0xd, so one pass
        // rebinds everything. For example, 0x8 & 0xa = 0x8 and 0x8 & 0xd = 0x8, both nonzero.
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
    // 3 and 14 are "category" and "viewModel" in the mapper's name table; any other id returns
    // false.
    if (3 == variableId) {
      setCategory((CategoryUCItem) variable);
    }
    else if (14 == variableId) {
      setViewModel((CategoryListItemUC) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCategory(@Nullable CategoryUCItem Category) {
    this.mCategory = Category;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Id 3 tells this binding's property observers that category changed.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable CategoryListItemUC ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 makes the next pass read isUserPremium from the new model and register that
        // LiveData.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the only observed object.
      case 0 :
        return onChangeViewModelIsUserPremium((LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsUserPremium(LiveData<java.lang.Boolean> ViewModelIsUserPremium, int fieldId) {
    // Id 0 is "_all" in the mapper's name table; returning true reports that the change dirtied
    // this binding.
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
    // The flags are copied and cleared in one locked step, so a setter that runs during this pass
    // sets bits for the next pass instead of having them lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String categoryCategoryName = null;
    CategoryUCItem category = mCategory;
    java.lang.String categoryImageUrl = null;
    int viewModelIsUserPremiumViewGONEViewVISIBLE = 0;
    LiveData<java.lang.Boolean> viewModelIsUserPremium = null;
    CategoryListItemUC viewModel = mViewModel;
    boolean viewModelIsUserPremiumGetValue = false;

    // 0xa is category (0x2) or full invalidation (0x8); a null category leaves name and url null,
    // which clears the text.
    if ((dirtyFlags & 0xaL) != 0) {
      if (category != null) {
        // read category.name
        categoryCategoryName = category.getName();
        // read category.image_url
        categoryImageUrl = category.getImage_url();
      }
    }
    // 0xd is the premium value (0x1), the view model (0x4) or full invalidation (0x8).
    if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.isUserPremium
          viewModelIsUserPremium = viewModel.isUserPremium();
        }

        // Registers the current LiveData as local field 0, so later changes arrive in
        // onFieldChange; null is passed when the view model is null.
        updateLiveDataRegistration(0, viewModelIsUserPremium);

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserPremium.getValue())
        viewModelIsUserPremiumGetValue = ViewDataBinding.safeUnbox(viewModelIsUserPremium != null ? viewModelIsUserPremium.getValue() : null);
      if((dirtyFlags & 0xdL) != 0) {
        if(viewModelIsUserPremiumGetValue) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
      // premium users do not see the premium button
      viewModelIsUserPremiumViewGONEViewVISIBLE = ((viewModelIsUserPremiumGetValue) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Passes the placeholder drawable; the last three arguments are null.
      com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.categoryImage, categoryImageUrl, R.drawable.uc_placeholder_image, null, null, null);
      TextViewBindingAdapter.setText(this.categoryName, categoryCategoryName);
    }
    // Runs only on a full invalidation, because the listener and text do not depend on either
    // variable.
    if ((dirtyFlags & 0x8L) != 0) {
      this.itemWrapper.setOnClickListener(mCallback2);
      this.premiumBtn.setText(R.string.premium_btn_label);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Applied whenever any bit of 0xd is set, using the visibility computed above.
      this.premiumBtn.setVisibility(viewModelIsUserPremiumViewGONEViewVISIBLE);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // category
    CategoryUCItem category = mCategory;
    // viewModel
    CategoryListItemUC viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // The fields are read once into locals, so the null test and the call use the same model; a
    // null category is passed through unchanged.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onCategoryClick(category);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isUserPremium
      flag 1 (0x2L): category
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserPremium.getValue()) is false
      flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserPremium.getValue()) is true
    flag mapping end*/
}
