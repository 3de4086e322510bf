/*
 * Concrete binding of the categories screen: the constructor maps the layout's views into three
 * slots, wraps slot 1 in ViewCategoriesListUcBinding and passes slot 2 as the plain view. It
 * observes no fields and writes no variable into any view, so executeBindings only clears the
 * dirty flag and the view model is only stored. The dirty flag, guarded by the instance lock, is
 * the one state that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.landetor.unitconverter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodels.CategoriesViewModel;

public class CategoriesFragmentUcBindingImpl extends CategoriesFragmentUcBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // View ids go to slots 1 and 2; slot 0 is the root ConstraintLayout.
    sViewsWithIds.put(-2013069288, 1);
    sViewsWithIds.put(-2013069255, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CategoriesFragmentUcBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the slot count: the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CategoriesFragmentUcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A count of 0 local fields means nothing is observed, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (bindings[1] != null) ? ViewCategoriesListUcBinding.bind((android.view.View) bindings[1]) : null
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only flag. The field starts with every bit set, and this call in the
        // constructor narrows it to 0x2; any nonzero value keeps hasPendingBindings true until
        // executeBindings runs.
        mDirtyFlags = 0x2L;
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
    // 14 is "viewModel" in the mapper's name table; any other id returns false.
    if (14 == variableId) {
      setViewModel((CategoriesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CategoriesViewModel ViewModel) {
    // Only stores the value; it sets no flag and requests no rebind, since no view reads the
    // model.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
