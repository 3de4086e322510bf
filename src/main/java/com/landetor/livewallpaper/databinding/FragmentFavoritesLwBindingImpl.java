/*
 * Binds the favorites screen by mapping its inflated views into a five-slot table and keeping a
 * bit set of pending changes. On each rebind it reads the view model's state LiveData and hands
 * the same FavoritesViewState to both included layouts. Setters and LiveData callbacks only set
 * bits and request a rebind. executeBindings later clears the bits under the lock, applies just
 * the parts whose masks match, and then runs both included bindings.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.common.ui.viewstate.FavoritesViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.landetor.livewallpaper.BR;
import com.landetor.livewallpaper.ui.viewmodel.FavoritesViewModel;

public class FragmentFavoritesLwBindingImpl extends FragmentFavoritesLwBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 root, 1 title text, 2 and 3 the included list and empty layouts, 4 the view
    // found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Both includes sit inside slot 0, the root, and land in slots 2 and 3 in the order given.
    sIncludes.setIncludes(0, 
        new String[] {"view_favorties_wallpapers_list_lw", "view_wallpaper_favorite_list_empty_lw"},
        new int[] {2, 3},
        new int[] {com.landetor.livewallpaper.R.layout.view_favorties_wallpapers_list_lw,
            com.landetor.livewallpaper.R.layout.view_wallpaper_favorite_list_empty_lw});
    sViewsWithIds = new SparseIntArray();
    // This view has an id but no expression, so mapBindings finds it by id and puts it into slot
    // 4.
    sViewsWithIds.put(com.landetor.livewallpaper.R.id.view, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;

  public FragmentFavoritesLwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentFavoritesLwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
      , (com.landetor.livewallpaper.databinding.ViewWallpaperFavoriteListEmptyLwBinding) bindings[3]
      , (com.landetor.livewallpaper.databinding.ViewFavortiesWallpapersListLwBinding) bindings[2]
      , (android.view.View) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    // Makes this binding the container of each included binding, so their rebind requests are
    // routed through this one.
    setContainedBinding(this.includeListFavoritesEmpty);
    setContainedBinding(this.includeWallpapersList);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the flag for values that never change, and both masks in executeBindings (0x19
        // and 0x10) include it, so a full pass rewrites the state and the title.
        mDirtyFlags = 0x10L;
    }
    includeWallpapersList.invalidateAll();
    includeListFavoritesEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeWallpapersList.hasPendingBindings()) {
        return true;
    }
    if (includeListFavoritesEmpty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the id of the viewModel variable
    if (BR.viewModel == variableId) {
      setViewModel((com.landetor.livewallpaper.ui.viewmodel.FavoritesViewModel) variable);
    }
    else {
      // Any other id returns false, telling the caller the variable is not part of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FavoritesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 alone matches the state mask 0x19 but not the title mask 0x10, so a new model
      // refreshes the state without rewriting the title.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layouts observe LiveData too, so they need the same owner to start and stop
    // with.
    includeWallpapersList.setLifecycleOwner(lifecycleOwner);
    includeListFavoritesEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the state LiveData registered in executeBindings, and slots 1 and 2 are the
    // included bindings; a true result makes the library schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((LiveData) object, fieldId);
      case 1 :
        return onChangeIncludeWallpapersList((com.landetor.livewallpaper.databinding.ViewFavortiesWallpapersListLwBinding) object, fieldId);
      case 2 :
        return onChangeIncludeListFavoritesEmpty((com.landetor.livewallpaper.databinding.ViewWallpaperFavoriteListEmptyLwBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(LiveData ViewModelState, int fieldId) {
    // Only a whole-object change, BR._all, marks the state dirty; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeWallpapersList(com.landetor.livewallpaper.databinding.ViewFavortiesWallpapersListLwBinding IncludeWallpapersList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bits 0x2 and 0x4 appear in no mask of executeBindings; the included bindings are still
        // executed at its end on every pass.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeListFavoritesEmpty(com.landetor.livewallpaper.databinding.ViewWallpaperFavoriteListEmptyLwBinding IncludeListFavoritesEmpty, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
      // causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.landetor.livewallpaper.ui.viewmodel.FavoritesViewModel viewModel = mViewModel;
    FavoritesViewState viewModelState = null;
    LiveData viewModelStateGetValue = null;
    java.lang.Object viewModelStateGetValueGetValue = null;

    if ((dirtyFlags & 0x19L) != 0) {
      // With a null view model the LiveData stays null, so the slot 0 registration is dropped and
      // null state goes to both includes.
      if (viewModel != null) {
        viewModelStateGetValue = viewModel.getState();
      }
      updateLiveDataRegistration(0, viewModelStateGetValue);

      if (viewModelStateGetValue != null) {
        viewModelStateGetValueGetValue = viewModelStateGetValue.getValue();
      }
      // A non-null value is cast to FavoritesViewState; a value of any other type would throw
      // ClassCastException.
      if (viewModelStateGetValueGetValue != null) {
        // read viewModel.state.getValue()
        viewModelState = (FavoritesViewState) viewModelStateGetValueGetValue;
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // Both includes are set from the same state object within one pass.
      this.includeListFavoritesEmpty.setViewState(viewModelState);
      this.includeWallpapersList.setViewState(viewModelState);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The title string comes from the com.landetor.classes resources and is set only when 0x10
      // is dirty.
      this.mboundView1.setText(com.landetor.classes.R.string.favorites_title);
    }
    executeBindingsOn(includeWallpapersList);
    executeBindingsOn(includeListFavoritesEmpty);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.state
      flag 1 (0x2L): includeWallpapersList
      flag 2 (0x4L): includeListFavoritesEmpty
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
