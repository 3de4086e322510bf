/*
 * Wires HomeViewModel into the wllp_fragment_home views: the back button follows a Boolean
 * LiveData, the bottom wrapper follows a BottomNavigationState LiveData, the footer binding
 * receives the same view model, and a click on the bottom ad dismiss view calls back into the view
 * model. Changes are gathered as bits in mDirtyFlags (0x1 back-button LiveData, 0x2 footer
 * binding, 0x4 navigation-state LiveData, 0x8 new view model, 0x10 full invalidation) by the
 * setter, the field-change handlers and invalidateAll. executeBindings then takes and clears the
 * bits under the lock and applies only the updates whose masks match.
 */
package com.landetor.wallpapers.databinding;

import com.landetor.common.ui.viewstate.BottomNavigationState;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.landetor.common.databinding.NewFooterNavigationBinding;
import com.landetor.wallpapers.BR;

import app.databinding.listener.ClickCallback;
import app.databinding.listener.ClickListener;

import com.landetor.common.ui.bindings.ViewBindingsKt;

import com.landetor.wallpapers.ui.viewmodels.HomeViewModel;
import com.landetor.wallpapers.R;

public class WllpFragmentHomeBindingImpl extends WllpFragmentHomeBinding implements ClickCallback {
  /**
   * Eleven binding slots; slot 1, the content wrapper, holds the included new_footer_navigation
   * layout, which lands in slot 6.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views with ids but no expressions, mapped to slots 7 to 10 so the constructor can pick them
   * out of the array.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
        new String[] {"new_footer_navigation"},
        new int[] {6},
        new int[] {R.layout.new_footer_navigation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 7);
    sViewsWithIds.put(R.id.nav_host_container, 8);
    sViewsWithIds.put(R.id.no_internet_notif, 9);
    sViewsWithIds.put(R.id.blur_projection, 10);
  }

  /**
   * Starts with every bit set, so the binding reads as pending until the constructor's
   * invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private final View.OnClickListener mCallback9;

  public WllpFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills an 11-entry array using the two tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private WllpFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observed local fields: ids 0 and 2 for the two LiveData values and id 1 for the footer
    // binding, matching onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.fragment.app.FragmentContainerView) bindings[8]
        , (com.landetor.common.databinding.NewFooterNavigationBinding) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
    // Clears the tags mapBindings used to locate these views.
    this.backArrow.setTag(null);
    this.bottomAdDismiss.setTag(null);
    this.contentWrapper.setTag(null);
    this.fixedBottomWrapper.setTag(null);
    // Makes this binding the container of the footer binding, so the footer's pending work runs
    // through executeBindingsOn here.
    setContainedBinding(this.newBottomNavigation);
    this.noInternetLabel.setTag(null);
    this.rootCoordinatorLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback9 = new ClickListener(this, 1);
    // Comes after the listener is created, because the first pass (bit 0x10) attaches mCallback9
    // to the dismiss view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags; 0x10 is part of every mask tested in executeBindings
        // (0x1d, 0x19, 0x1c, 0x18, 0x10), so the next pass refreshes all views.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 14 is the id setViewModel also passes to notifyPropertyChanged; any other id sets nothing
    // and returns false.
    if (14 == variableId) {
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
      // 0x8 falls inside masks 0x19, 0x1c and 0x18, so a new view model re-reads both LiveData
      // values and is passed on to the footer.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The footer gets the same owner; LiveData values are observed only while a lifecycle owner is
    // set.
    newBottomNavigation.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A true return records the change and lets ViewDataBinding request a rebind; unknown ids
    // return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBackBtnVisible((LiveData) object, fieldId);
      case 1 :
        return onChangeNewBottomNavigation((NewFooterNavigationBinding) object, fieldId);
      case 2 :
        return onChangeViewModelStateOfBottomNav((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBackBtnVisible(LiveData ViewModelBackBtnVisible,
      int fieldId) {
    // Only BR._all counts as a change, which is the id a LiveData update arrives with.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNewBottomNavigation(NewFooterNavigationBinding NewBottomNavigation,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStateOfBottomNav(LiveData ViewModelStateOfBottomNav,
      int fieldId) {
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
    // Flags are copied and zeroed in one locked step, so a change arriving mid-pass sets fresh
    // bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelGetBackBtnVisibleGetVALUEAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetBackBtnVisibleViewVISIBLEViewINVISIBLE = 0;
    HomeViewModel viewModel = mViewModel;
    LiveData ViewModelBackBtnVisible = null;
    Boolean viewModelGetBackBtnVisibleGetVALUE = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetBackBtnVisible = false;
    boolean ViewModelIsBottomNavVisible = false;
    BottomNavigationState ViewModelStateOfBottomNavValue = null;
    LiveData ViewModelStateOfBottomNav = null;

    // 0x1d joins 0x1, 0x4, 0x8 and 0x10, every trigger for reading either LiveData.
    if ((dirtyFlags & 0x1dL) != 0) {

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.BackBtnVisible
                    ViewModelBackBtnVisible = viewModel.getBackBtnVisible();
                }
                // Passing null when the view model is null drops the observer in slot 0; a
                // different LiveData replaces the old observer.
                updateLiveDataRegistration(0, ViewModelBackBtnVisible);


                if (ViewModelBackBtnVisible != null) {
                    // read the current value of ViewModel.BackBtnVisible
                    viewModelGetBackBtnVisibleGetVALUE = (Boolean) ViewModelBackBtnVisible.getValue();
                }


                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData counts as false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetBackBtnVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetBackBtnVisibleGetVALUE);
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelGetBackBtnVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // Example: a LiveData holding null unboxes to false and gives INVISIBLE, which
                // keeps the arrow's space in the layout; true gives VISIBLE.
                viewModelGetBackBtnVisibleGetVALUEAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetBackBtnVisibleViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelGetBackBtnVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x1c covers 0x4, 0x8 and 0x10; a change to the back-button LiveData alone (0x1) skips
        // this block.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.stateOfBottomNav
                    ViewModelStateOfBottomNav = viewModel.getStateOfBottomNav();
                }
                updateLiveDataRegistration(2, ViewModelStateOfBottomNav);


                if (ViewModelStateOfBottomNav != null) {
                    // read the current value of ViewModel.stateOfBottomNav
                    ViewModelStateOfBottomNavValue = (BottomNavigationState) ViewModelStateOfBottomNav.getValue();
                }

                // A null state leaves the flag false, so the bottom wrapper is treated as hidden.
                if(ViewModelStateOfBottomNavValue != null) {
                    // the bottom nav is visible only in the visible state
                    ViewModelIsBottomNavVisible = ViewModelStateOfBottomNavValue instanceof BottomNavigationState.WithBottomNavigation;
                }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.backArrow.setVisibility(viewModelGetBackBtnVisibleGetVALUEAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetBackBtnVisibleViewVISIBLEViewINVISIBLE);
    }
    // Bit 0x10 is set only by invalidateAll, so the listener and label text are applied once per
    // full invalidation, not on LiveData updates.
    if ((dirtyFlags & 0x10L) != 0) {

        this.bottomAdDismiss.setOnClickListener(mCallback9);
        this.noInternetLabel.setText(R.string.no_internet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        ViewBindingsKt.setVisible(this.fixedBottomWrapper, ViewModelIsBottomNavVisible);
    }
    // 0x18 is 0x8 or 0x10: the footer receives the view model only when it is replaced or on full
    // invalidation.
    if ((dirtyFlags & 0x18L) != 0) {

        this.newBottomNavigation.setViewModel(viewModel);
    }
    // Runs the footer's pending bindings last, after it may have received a new view model above.
    executeBindingsOn(newBottomNavigation);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    HomeViewModel viewModel = mViewModel;
    // sourceId is not checked, since mCallback9 is the only listener; a null view model makes the
    // click do nothing.
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModel.inAppOfferOnBottomAdClicked();
    }
  }
}
