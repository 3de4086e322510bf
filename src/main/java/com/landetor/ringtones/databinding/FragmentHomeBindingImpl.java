/*
 * Binds the home screen layout to a HomeViewModel. It ties the back button's visibility and the
 * fixed bottom wrapper's visibility to two LiveData values of the view model, passes the view
 * model on to the included footer navigation binding, and sends clicks on the bottom ad dismiss
 * view to the view model. Setters, LiveData change callbacks and invalidateAll only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, updates only the views whose bits are set, then runs the footer binding's own pending
 * work.
 */
package com.landetor.ringtones.databinding;

import com.landetor.ringtones.generated.callback.OnClickListener;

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


import ringtones.viewmodel.HomeViewModel;
import com.landetor.ringtones.R;


public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        // Eleven binding slots; the footer layout included inside the view in slot 1 gets its
        // binding stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"new_footer_navigation"},
                new int[]{6},
                new int[]{R.layout.new_footer_navigation});
        // Slots 7 to 10 are found by these view ids; slots 0 to 5 are found by layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(-2147287022, 7);
        sViewsWithIds.put(-2147286948, 8);
        sViewsWithIds.put(-2147286945, 9);
        sViewsWithIds.put(-2147287019, 10);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 11-entry array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes,
                sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: index 0 for backBtnVisible, 1 for the
        // footer binding and 2 for stateOfBottomNav, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[7]
                , (Button) bindings[2]
                , (ImageView) bindings[10]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (RelativeLayout) bindings[3]
                , (FragmentContainerView) bindings[8]
                , (NewFooterNavigationBinding) bindings[6]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[9]
                , (CoordinatorLayout) bindings[0]
        );
        // Clears the tags that mapBindings read to locate these views.
        this.backButton.setTag(null);
        this.bottomAdDismiss.setTag(null);
        this.contentWrapper.setTag(null);
        this.fixedBottomWrapper.setTag(null);
        // Registers the footer binding as a child so its changes reach onFieldChange as local
        // field 1.
        setContainedBinding(this.newBottomNavigation);
        this.noInternetLabel.setTag(null);
        this.rootCoordinatorLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x10 so the first executeBindings performs every binding, including the
        // one-time listener and text setup.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the footer binding still has work of its own.
        synchronized (this) {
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
        // Only the view model variable id is handled; any other id returns false so the caller
        // knows it was not applied.
        if (14 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 marks the view model as replaced; every mask tested in executeBindings
            // includes it, so a new view model refreshes all model-driven views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer binding gets the same owner so it can observe its own LiveData.
        newBottomNavigation.setLifecycleOwner(lifecycleOwner);
    }

    // Invalidates flags if required.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; 0x10 alone is part of every
            // mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        newBottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids fall through to false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBackBtnVisible((LiveData) object, fieldId);
            case 1:
                return onChangeNewBottomNavigation((NewFooterNavigationBinding) object, fieldId);
            case 2:
                return onChangeViewModelStateOfBottomNav((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBackBtnVisible(LiveData ViewModelBackBtnVisible, int fieldId) {
        // Only a change of the LiveData value itself (field id 0) marks bit 0x1; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewBottomNavigation(NewFooterNavigationBinding NewBottomNavigation, int fieldId) {
        // Bit 0x2 keeps hasPendingBindings true until the next pass; the footer's own views are
        // updated by executeBindingsOn at the end of executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStateOfBottomNav(LiveData ViewModelStateOfBottomNav, int fieldId) {
        // Marks bit 0x4, which feeds only the fixed bottom wrapper's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes arriving during this pass set fresh
            // bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelStateOfBottomNavIsInstanceOfBottomNavVisibleState = false;
        HomeViewModel viewModel = mViewModel;
        // 0x1d combines the invalidate, view model, bottom-nav and back-button bits; if none is
        // set, neither LiveData is read.
        if ((0x1dL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.backBtnVisible
                LiveData viewModelBackBtnVisible = viewModel != null ? viewModel.getBackBtnVisible() : null;
                // Re-subscribes local field 0 to whichever LiveData the current view model
                // returns; with no view model it registers null.
                updateLiveDataRegistration(0, viewModelBackBtnVisible);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backBtnVisible.value)
                boolean viewModelBackBtnVisibleValue = ViewDataBinding.safeUnbox(
                        viewModelBackBtnVisible != null ? (Boolean) viewModelBackBtnVisible.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelBackBtnVisibleValue) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // A null view model, null LiveData or null value unboxes to false, so the back
                // button becomes INVISIBLE, keeping its space, rather than GONE.
                viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE =
                        viewModelBackBtnVisibleValue ? View.VISIBLE : View.INVISIBLE;
            }

            // 0x1c is the invalidate, view model and bottom-nav bits; a stateOfBottomNav change
            // alone gives 0x4 & 0x1c = 0x4, so this branch runs but the back-button branch does
            // not.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.stateOfBottomNav
                LiveData viewModelStateOfBottomNav = viewModel != null ? viewModel.getStateOfBottomNav() : null;
                updateLiveDataRegistration(2, viewModelStateOfBottomNav);
                // read viewModel.stateOfBottomNav.value
                BottomNavigationState viewModelStateOfBottomNavValue = null;
                if (viewModelStateOfBottomNav != null) {
                    viewModelStateOfBottomNavValue = (BottomNavigationState) viewModelStateOfBottomNav.getValue();
                }
                // A null state leaves the flag false, which hides the fixed bottom wrapper.
                if (viewModelStateOfBottomNavValue != null) {
                    // read viewModel.stateOfBottomNav.value instanceof BottomNavigationState.WithBottomNavigation
                    viewModelStateOfBottomNavIsInstanceOfBottomNavVisibleState =
                            viewModelStateOfBottomNavValue instanceof BottomNavigationState.WithBottomNavigation;
                }
            }
        }
        // Views are written only after all reads, each guarded by the same mask used for its read.
        if ((dirtyFlags & 0x19L) != 0) {
            this.backButton.setVisibility(viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE);
        }
        // The listener and label text do not depend on the view model, so they are set only on a
        // full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.bottomAdDismiss.setOnClickListener(mCallback1);
            this.noInternetLabel.setText(R.string.no_internet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Passes true only when the current state is a WithBottomNavigation instance.
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.fixedBottomWrapper, viewModelStateOfBottomNavIsInstanceOfBottomNavVisibleState);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Passed on only on full invalidation or a new view model, not on LiveData changes.
            this.newBottomNavigation.setViewModel(viewModel);
        }
        // Runs the footer binding's pending bindings in the same pass so both update together.
        ViewDataBinding.executeBindingsOn(newBottomNavigation);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        HomeViewModel viewModel = mViewModel;
        // mViewModel is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.inAppOfferOnBottomAdClicked();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
