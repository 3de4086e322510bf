/*
 * Concrete binding for fragment_songs that maps the inflated views into numbered slots and hands
 * them to the base constructor. It schedules work through a dirty-flag word guarded by the
 * instance lock. invalidateAll sets the flag and calls requestRebind, which leads to
 * executeBindings. executeBindings takes and clears the flags, then sets the unlock button's text
 * from a string resource. The imageUrl and viewModel setters only store their values, and
 * executeBindings reads neither, so setting them changes no view.
 */
package com.landetor.classical_music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.R;

import com.landetor.classical_music.ui.viewmodel.SongsViewModel;

public class FragmentSongsBindingImpl extends FragmentSongsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 to 5 are located by view id. Slots 0 and 1, the root layout and the unlock button,
    // have no entry here and are found by mapBindings without one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includeSongsList, 2);
    sViewsWithIds.put(R.id.mlHeader, 3);
    sViewsWithIds.put(R.id.headerCategoryName, 4);
    sViewsWithIds.put(R.id.adLabelForUnlockBtn, 5);
  }

  public FragmentSongsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover indices 0 through 5, which the private constructor reads. sIncludes is null,
    // so mapBindings resolves no include itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSongsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is tracked, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        // the included layout is mapped as a plain view and bound here
        , bindings[2] != null ? ViewSongsListBinding.bind((View) bindings[2]) : null
        , (ConstraintLayout) bindings[3]
        , (Button) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the tags on the two views that were not found by id. The root is then tagged so this
    // binding can be recovered from it.
    this.mlUnlockButton.setTag(null);
    this.motionLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 is the only bit executeBindings tests.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than these two returns false, telling the caller the variable does not belong
    // to this layout.
    if (8716288 == variableId) {
      setImageUrl((String) variable);
    }
    else if (14 == variableId) {
      setViewModel((SongsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
  }

  @Override
  public void setViewModel(@Nullable SongsViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock, then applying outside it, means a bit set during the
      // update stays in mDirtyFlags for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.mlUnlockButton.setText(R.string.unlock_all_cs_label);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
