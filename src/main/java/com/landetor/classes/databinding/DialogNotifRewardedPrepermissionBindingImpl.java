/*
 * Finds the views of the thirteen-view layout. The constructor maps them into a 13-slot array,
 * passes them to the parent, clears rootWrap's tag and requests a first rebind. Variable id 14
 * goes to setViewModel, which only stores the reference; nothing here reads the view model, and
 * executeBindings only resets the dirty flags. hasPendingBindings is true from construction until
 * the first executeBindings run.
 */
package com.landetor.classes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.R;

import com.landetor.classes.ui.viewmodel.DialogNotifRewardedPrePermissionViewModel;

public class DialogNotifRewardedPrepermissionBindingImpl extends DialogNotifRewardedPrepermissionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 12 are found by id; slot 0 is the root, which the parent receives as rootWrap.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cardWrapper, 1);
    sViewsWithIds.put(R.id.contentWrap, 2);
    sViewsWithIds.put(R.id.rewardsWrapper, 3);
    sViewsWithIds.put(R.id.welcomeLabel, 4);
    sViewsWithIds.put(R.id.chooseYourReward, 5);
    sViewsWithIds.put(R.id.rewardsPart, 6);
    sViewsWithIds.put(R.id.chooseFirstRewardBtn, 7);
    sViewsWithIds.put(R.id.chooseSecondRewardBtn, 8);
    sViewsWithIds.put(R.id.chooseThirdRewardBtn, 9);
    sViewsWithIds.put(R.id.claimWrapper, 10);
    sViewsWithIds.put(R.id.onNextScreenAllowPermission, 11);
    sViewsWithIds.put(R.id.claimRewardBtn, 12);
  }

  public DialogNotifRewardedPrepermissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: indices 0 through 12, one more than the largest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogNotifRewardedPrepermissionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (com.landetor.classes.ui.customview.NotifPredialogReward) bindings[7]
        , (com.landetor.classes.ui.customview.NotifPredialogReward) bindings[8]
        , (com.landetor.classes.ui.customview.NotifPredialogReward) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        );
    // rootWrap is bindings[0], the same view as root; its mapping tag is cleared, and setRootTag
    // then links root to this binding.
    this.rootWrap.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2; only its being nonzero matters, since executeBindings tests no bit.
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
    // Any other id returns false, telling the caller the variable is not handled here; for id 14,
    // a value of another type throws ClassCastException at the cast.
    if (14 == variableId) {
      setViewModel((DialogNotifRewardedPrePermissionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DialogNotifRewardedPrePermissionViewModel ViewModel) {
    // Stores the reference only: no dirty bit is set and no rebind is requested, so
    // hasPendingBindings is not affected.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resets all flags under the lock so that a concurrent invalidateAll cannot interleave with
    // the reset.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
