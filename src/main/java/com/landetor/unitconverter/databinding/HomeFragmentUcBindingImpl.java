/*
 * Keeps the home layout's views in step with a MainViewModel by recording each change as a bit in
 * mDirtyFlags and applying only the affected updates in executeBindings. setViewModel,
 * invalidateAll and the two onFieldChange handlers set bits while holding the lock on this object.
 * executeBindings copies and clears the bits under the same lock, then reads the back-button
 * LiveData, sets the arrow's visibility, hands the view model to the nested footer binding and
 * sets the no-internet text. The bits are 0x1 for a back-button LiveData change, 0x2 for a footer
 * binding change, 0x4 for a replaced view model and 0x8 for a full refresh.
 */
package com.landetor.unitconverter.databinding;

import app.viewmodels.MainViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.landetor.unitconverter.R;

public class HomeFragmentUcBindingImpl extends HomeFragmentUcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots, matching the count given to mapBindings. The footer layout is
        // included inside the view at slot 1 (contentWrapper), and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"new_footer_navigation"},
            new int[] {4},
            new int[] {R.layout.new_footer_navigation});
        // The five views found by these ids fill slots 5 to 9. The constructor casts them to
        // appBarLayout, navHostContainer, fixedBottomWrapper, noInternetNotif and blurProjection.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(-2013069306, 5);
        sViewsWithIds.put(-2013069283, 6);
        sViewsWithIds.put(-2013069293, 7);
        sViewsWithIds.put(-2013069280, 8);
        sViewsWithIds.put(-2013069303, 9);
    }
    // variables
    private long mDirtyFlags = -1L;

    public HomeFragmentUcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the ten-element array that the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeFragmentUcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: slot 0 for the back-button LiveData and slot 1 for the footer
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (com.landetor.common.databinding.NewFooterNavigationBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.backArrow.setTag(null);
        this.contentWrapper.setTag(null);
        // Links the footer binding to this one. onFieldChange treats that binding as slot 1.
        setContainedBinding(this.newBottomNavigation);
        this.noInternetLabel.setTag(null);
        this.rootCoordinatorLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser, so mDirtyFlags becomes 0x8 rather than staying -1, and
        // the first executeBindings does a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone hits every update mask in executeBindings
                // (0xd, 0xc and 0x8), so earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // The footer is refreshed too, because its state is not covered by this object's flags.
        newBottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this object has bits set, or if the footer has pending work
            // of its own.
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
        // Only variable id 14 is handled, the same id that setViewModel announces. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (14 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls under masks 0xd and 0xc. The next pass therefore re-reads back-button
            // visibility and re-passes the view model to the footer, but leaves the label text
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackBtnVisible((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeNewBottomNavigation((com.landetor.common.databinding.NewFooterNavigationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1. Any other id is ignored and reported as no change.
     */
    private boolean onChangeViewModelBackBtnVisible(androidx.lifecycle.LiveData ViewModelBackBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewBottomNavigation(com.landetor.common.databinding.NewFooterNavigationBinding NewBottomNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the footer's own LiveData observations follow the same lifecycle.
        newBottomNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock. A change that arrives during the pass
        // then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelBackBtnVisible = null;
        int viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelBackBtnVisibleD = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBackBtnVisibleD = false;
        MainViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model, the LiveData and its value stay null, and safeUnbox
                // turns that into false, so the arrow becomes INVISIBLE.
                if (viewModel != null) {
                    // read viewModel.getBackBtnVisible()
                    viewModelBackBtnVisible = viewModel.getBackBtnVisible();
                }
                // Re-points observed slot 0 at whatever LiveData the current view model returns.
                // The next value change then comes back through onFieldChange case 0 and sets bit
                // 0x1.
                updateLiveDataRegistration(0, viewModelBackBtnVisible);


                if (viewModelBackBtnVisible != null) {
                    // read viewModel.getBackBtnVisible().getValue()
                    viewModelBackBtnVisibleD = (java.lang.Boolean) viewModelBackBtnVisible.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBackBtnVisible().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBackBtnVisibleD = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackBtnVisibleD);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelBackBtnVisibleD) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBackBtnVisible().getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelBackBtnVisibleD) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: a LiveData change sets only 0x1. 0x1 & 0xd is non-zero, so the visibility is
        // applied, while 0x1 & 0xc and 0x1 & 0x8 are zero, so the footer and the label are
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.backArrow.setVisibility(viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.newBottomNavigation.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The text is fixed and is set only on a full refresh (0x8).
            this.noInternetLabel.setText(R.string.no_internet);
        }
        // Runs the footer binding's own pending updates after the footer has received the view
        // model.
        executeBindingsOn(newBottomNavigation);
    }
}
