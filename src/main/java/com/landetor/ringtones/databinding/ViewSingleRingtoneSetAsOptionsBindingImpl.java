/*
 * Concrete binding for the set-as options layout that tracks changed variables in a bit mask. The
 * setters store a value, set its bit, notify listeners with the property id and request a rebind.
 * invalidateAll replaces the mask with the full-rebind bit, and executeBindings takes and clears
 * it under the same lock. The xhdpi and xxhdpi subclasses reuse its public constructor unchanged.
 */
package com.landetor.ringtones.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem;
import ringtones.viewmodel.RingtoneViewModel;

public class ViewSingleRingtoneSetAsOptionsBindingImpl extends ViewSingleRingtoneSetAsOptionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flags: one bit per variable, then the full rebind bit
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewSingleRingtoneSetAsOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 7 views: the root at index 0 and the six containers at 1 to 6, in the
    // order the superclass constructor takes them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewSingleRingtoneSetAsOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[6]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags that marked these views in the layout, since mapBindings has already found
    // them.
    this.mboundView0.setTag(null);
    this.downloadWrap.setTag(null);
    this.setAsRingtoneWrap.setTag(null);
    this.setAsContactWrap.setTag(null);
    this.setAsSmsNotifWrap.setTag(null);
    this.setAsAlarmWrap.setTag(null);
    this.downloadPopup.setTag(null);
    // Stores this binding on the root so a later lookup on the same view returns it.
    setRootTag(root);
    // Ends construction with every variable pending, so the first pass binds all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits; for example, 0x1 becomes 0x4, which covers both variables at
      // once.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for any other id, so an undeclared variable is ignored rather than rejected; a
    // wrongly typed value throws ClassCastException.
    if (8388612 == variableId) {
      setRingtone((RingtoneItem) variable);
    }
    else if (14 == variableId) {
      setViewModel((RingtoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRingtone(@Nullable RingtoneItem ringtone) {
    this.mRingtone = ringtone;
    synchronized(this) {
      // The bit is set before the rebind request so the scheduled pass sees it; setViewModel uses
      // 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8388612);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable RingtoneViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a field change never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Swapping the mask out in one synchronized block leaves any bit set during the pass for the
      // next one.
      mDirtyFlags = 0;
    }
  }
}
