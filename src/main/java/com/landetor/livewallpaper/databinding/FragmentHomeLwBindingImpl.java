/*
 * Binds the home screen by mapping its views into a ten-slot table and recording changes in a bit
 * set. Each rebind reads two LiveData values from HomeViewModel: one drives the back button's
 * visibility, the other the bottom wrapper's, and the model is also handed on to the footer
 * binding. Setters and LiveData callbacks only set bits and request a rebind. executeBindings
 * snapshots and clears the bits under the lock, applies the parts whose masks match, and then runs
 * the footer binding. Clicks on the ad dismiss view come back through _internalCallbackOnClick.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.R;
import com.landetor.livewallpaper.ui.viewmodel.HomeViewModel;

import com.landetor.common.ui.viewstate.BottomNavigationState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.landetor.livewallpaper.BR;
import com.landetor.livewallpaper.generated.callback.OnClickListener;



public class FragmentHomeLwBindingImpl extends FragmentHomeLwBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The footer is included inside slot 1, the content wrapper, and lands in slot 6; its layout
    // id comes from the com.landetor.classes resources.
    sIncludes.setIncludes(1, 
        new String[] {"new_footer_navigation"},
        new int[] {6},
        new int[] {com.landetor.classes.R.layout.new_footer_navigation});
    sViewsWithIds = new SparseIntArray();
    // These three views have ids but no expressions, so mapBindings finds them by id and puts them
    // into slots 7 to 9.
    sViewsWithIds.put(R.id.app_bar_layout, 7);
    sViewsWithIds.put(R.id.nav_host_container, 8);
    sViewsWithIds.put(R.id.no_internet_notif, 9);
  }
  /**
   * Forwards clicks to _internalCallbackOnClick with source id 1; it is attached to
   * bottomAdDismiss on a full pass.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public FragmentHomeLwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot order used below: 0 root, 1 content wrapper, 2 back arrow, 3 bottom wrapper, 4 ad
    // dismiss, 5 no-internet label, 6 footer.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentHomeLwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (android.widget.Button) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.RelativeLayout) bindings[3]
      , (androidx.fragment.app.FragmentContainerView) bindings[8]
      , (com.landetor.common.databinding.NewFooterNavigationBinding) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      );
    // Tags are cleared on the views that carried binding markers; the id-only views in slots 7 to
    // 9 are left alone.
    this.backArrow.setTag(null);
    this.bottomAdDismiss.setTag(null);
    this.contentWrapper.setTag(null);
    this.fixedBottomWrapper.setTag(null);
    setContainedBinding(this.newBottomNavigation);
    this.noInternetLabel.setTag(null);
    this.rootCoordinatorLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in every mask of executeBindings (0x1d, 0x19, 0x1c, 0x18, 0x10), so a full pass
        // rewrites every bound view and the footer's model.
        mDirtyFlags = 0x10L;
    }
    newBottomNavigation.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (newBottomNavigation.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the id of the viewModel variable
    if (BR.viewModel == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in masks 0x19, 0x1c and 0x18, so a new model re-reads both LiveData values and
      // reaches the footer; the click listener and label text are not rewritten.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    newBottomNavigation.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 and 2 are the LiveData registered in executeBindings, and slot 1 is the footer
    // binding; true makes the library schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBackBtnVisible((LiveData) object, fieldId);
      case 1 :
        return onChangeNewBottomNavigation((com.landetor.common.databinding.NewFooterNavigationBinding) object, fieldId);
      case 2 :
        return onChangeViewModelStateOfBottomNav((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBackBtnVisible(LiveData ViewModelBackBtnVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNewBottomNavigation(com.landetor.common.databinding.NewFooterNavigationBinding NewBottomNavigation, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x2 is in none of the executeBindings masks; the footer binding is still run at the
        // end of every pass.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStateOfBottomNav(LiveData ViewModelStateOfBottomNav, int fieldId) {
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
      // Copying and clearing under the lock lets a change that arrives mid-pass set fresh bits and
      // cause another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData viewModelBackBtnVisible = null;
    java.lang.Boolean viewModelBackBtnVisibleGetValue = null;
    boolean javaLangBooleanViewModelBackBtnVisibleGetValue = false;
    int javaLangBooleanViewModelBackBtnVisibleGetValueInt0XffffffffViewVISIBLEViewINVISIBLE = 0;
    HomeViewModel viewModel = mViewModel;
    boolean viewModelStateOfBottomNavGetValueInstanceOfBottomNavVisibleState = false;
    LiveData viewModelStateOfBottomNavGetValue = null;
    BottomNavigationState viewModelStateOfBottomNavGetValueL = null;

    // Example: only backBtnVisible changed, so dirtyFlags is 0x1. 0x1 & 0x19 is nonzero, so the
    // back arrow is refreshed, while 0x1 & 0x1c and 0x1 & 0x18 are zero, so the bottom state and
    // the footer are left alone.
    if ((dirtyFlags & 0x1dL) != 0) {

      if ((dirtyFlags & 0x19L) != 0) {
          if (viewModel != null) {
            // read viewModel.backBtnVisible
            viewModelBackBtnVisible = viewModel.getBackBtnVisible();
          }
          // Registering slot 0 on each pass swaps the observed LiveData when the view model
          // changes, and drops it when the model is null.
          updateLiveDataRegistration(0, viewModelBackBtnVisible);

          // safeUnbox turns a null Boolean into false, which gives INVISIBLE rather than GONE, so
          // the arrow keeps its layout space.
          if (viewModelBackBtnVisible != null) {
            // read viewModel.backBtnVisible.getValue()
            viewModelBackBtnVisibleGetValue = (java.lang.Boolean) viewModelBackBtnVisible.getValue();
          }
          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backBtnVisible.getValue())
          javaLangBooleanViewModelBackBtnVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackBtnVisibleGetValue);
        if((dirtyFlags & 0x19L) != 0) {
          if(javaLangBooleanViewModelBackBtnVisibleGetValue) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
          // read (viewModel.backBtnVisible.getValue()) ? (View.VISIBLE) : (View.INVISIBLE)
          javaLangBooleanViewModelBackBtnVisibleGetValueInt0XffffffffViewVISIBLEViewINVISIBLE = ((javaLangBooleanViewModelBackBtnVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With a null view model the LiveData stays null, and the bottom state reads as null.
            if (viewModel != null) {
                // read viewModel.stateOfBottomNav
                viewModelStateOfBottomNavGetValue = viewModel.getStateOfBottomNav();
            }
            updateLiveDataRegistration(2, viewModelStateOfBottomNavGetValue);

            // A null value, or one that is not WithBottomNavigation, makes the instanceof test
            // false, and that false is passed to setVisible for the bottom wrapper.
            if (viewModelStateOfBottomNavGetValue != null) {
                // read viewModel.stateOfBottomNav.getValue()
                viewModelStateOfBottomNavGetValueL = (BottomNavigationState) viewModelStateOfBottomNavGetValue.getValue();
            }
                // read viewModel.stateOfBottomNav.getValue() is BottomNavVisibleState
                viewModelStateOfBottomNavGetValueInstanceOfBottomNavVisibleState = viewModelStateOfBottomNavGetValueL instanceof BottomNavigationState.WithBottomNavigation;
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.backArrow.setVisibility(javaLangBooleanViewModelBackBtnVisibleGetValueInt0XffffffffViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The click listener and the no-internet text are set only on a full pass (0x10).
      this.bottomAdDismiss.setOnClickListener(mCallback4);
      this.noInternetLabel.setText(com.landetor.classes.R.string.no_internet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.fixedBottomWrapper, viewModelStateOfBottomNavGetValueInstanceOfBottomNavVisibleState);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The footer gets the same HomeViewModel reference whenever the model is replaced or
      // everything is invalidated.
      this.newBottomNavigation.setViewModel(viewModel);
    }
    executeBindingsOn(newBottomNavigation);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    HomeViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // With no view model the click does nothing; sourceId is not checked, since 1 is the only
    // callback created here.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.inAppOfferOnBottomAdClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.backBtnVisible
      flag 1 (0x2L): newBottomNavigation
      flag 2 (0x4L): viewModel.stateOfBottomNav
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.backBtnVisible.getValue()?viewVISIBLE:viewINVISIBLE
      flag 6 (0x40L): viewModel.backBtnVisible.getValue()?viewVISIBLE:viewINVISIBLE
    flag mapping end*/
}
