package com.landetor.classes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.BR;
import com.landetor.classes.R;

/**
 * Maps the 20 tagged or id-bearing views of the inflated hierarchy into a slot array, passes them
 * to the parent constructor, and keeps one dirty-flag word recording pending rebinds. It sets no
 * view properties itself, so its binding work is forwarding to the included header binding:
 * invalidation, pending checks, lifecycle owner and executeBindings all cascade to
 * includeModuleName. Changes reported by that binding arrive through onFieldChange as local field
 * 0 and set bit 0x1, while invalidateAll sets bit 0x2.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  /**
   * Tells mapBindings that slot 1 contains an include of header_view_module_name whose binding is
   * stored in slot 3.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to their slot in the bindings array; slots 0, 1 and 3 are absent because the
   * root and the app bar are found by their binding tags and the include is resolved through
   * sIncludes.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to 20 to match the slot count handed to mapBindings in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(1, 
        new String[] {"header_view_module_name"},
        new int[] {3},
        new int[] {R.layout.header_view_module_name});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362513, 2);
    sViewsWithIds.put(2131362112, 4);
    sViewsWithIds.put(2131361929, 5);
    sViewsWithIds.put(2131362389, 6);
    sViewsWithIds.put(2131363141, 7);
    sViewsWithIds.put(2131363142, 8);
    sViewsWithIds.put(2131363191, 9);
    sViewsWithIds.put(2131362833, 10);
    sViewsWithIds.put(2131362372, 11);
    sViewsWithIds.put(2131363032, 12);
    sViewsWithIds.put(2131362534, 13);
    sViewsWithIds.put(2131363048, 14);
    sViewsWithIds.put(2131362378, 15);
    sViewsWithIds.put(2131363050, 16);
    sViewsWithIds.put(2131362390, 17);
    sViewsWithIds.put(2131362004, 18);
    sViewsWithIds.put(2131363402, 19);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a 20-element array by tag or id, so every slot index used
    // below must agree with sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count because the included header binding is observed as local
    // field 0; each slot is cast to its field's type, for example slot 5 to the TextView
    // appNameLabel and slot 3 to the header binding.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.fragment.app.FragmentContainerView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (com.landetor.classes.ui.customview.GoProHeaderBtn) bindings[6]
        , (androidx.compose.ui.platform.ComposeView) bindings[17]
        , (com.landetor.classes.databinding.HeaderViewModuleNameBinding) bindings[3]
        , (bindings[2] != null) ? com.landetor.classes.databinding.TooltipTutorialBinding.bind((android.view.View) bindings[2]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.Button) bindings[10]
        , (com.landetor.classes.ui.customview.PopUpMenu) bindings[12]
        , (android.widget.ProgressBar) bindings[14]
        , (androidx.compose.ui.platform.ComposeView) bindings[16]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        , (nl.dionsegijn.konfetti.KonfettiView) bindings[19]
        );
    // Clears the binding tags of the two tagged views once they have been captured in fields.
    this.appBarLayout.setTag(null);
    // Registers the included binding so it follows this binding's lifecycle and is rebound with
    // it.
    setContainedBinding(this.includeModuleName);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, which lets a later DataBindingUtil.getBinding on the
    // same view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; bit 0x1 is set only when the included header reports a
        // change.
        mDirtyFlags = 0x2L;
    }
    // Invalidated separately because the included binding keeps its own dirty state.
    includeModuleName.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, so a clear flag word alone does not mean
    // nothing is pending.
    if (includeModuleName.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Propagated so the included header uses the same lifecycle owner as this binding.
    includeModuleName.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included header binding, the only field counted by the constructor.
        return onChangeIncludeModuleName((com.landetor.classes.databinding.HeaderViewModuleNameBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeModuleName(com.landetor.classes.databinding.HeaderViewModuleNameBinding IncludeModuleName, int fieldId) {
    // BR._all means the whole included binding changed; any other field id is ignored and returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared without being read because no view property here depends on them; the
      // only work left is running the included binding's pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeModuleName);
  }
}
