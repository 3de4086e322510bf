/*
 * Keeps the home layout in step with its view model. The back arrow's visibility follows the view
 * model's back-button LiveData, the same view model is handed to the included footer binding, and
 * the no-internet label gets its text. Setters and observers set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots those bits, updates the matching views, then always runs the
 * footer's pending bindings. Invalidation, pending checks and the lifecycle owner are all passed
 * down to the footer.
 */
package com.landetor.stickers.databinding;

import com.landetor.stickers.ui.viewmodel.HomeViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.stickers.BR;
import com.landetor.stickers.R;

public class FragmentHomeStBindingImpl extends FragmentHomeStBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 view slots; the footer layout is included inside slot 1, the content wrapper, and its
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"new_footer_navigation"},
            new int[] {(int) 4},
            new int[] {R.layout.new_footer_navigation});
        // Views with an id but no expressions, mapped to slots 5 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.navHostContainerSt, 6);
        sViewsWithIds.put(R.id.fixedBottomWrapper, 7);
        sViewsWithIds.put(R.id.noInternetNotif, 8);
    }

    public FragmentHomeStBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeStBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the back-button LiveData, slot 1
        // the footer binding; in the array, slot 0 is the root coordinator, 2 the back arrow, 3
        // the no-internet label.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[2]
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
        // Marks the footer as contained in this binding, so its rebinds run through this binding's
        // pass rather than on their own.
        setContainedBinding(this.newBottomNavigation);
        this.noInternetLabel.setTag(null);
        this.rootCoordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which is in all three masks used below (0xd, 0xc, 0x8), so every
                // view and the footer's view model are refreshed.
                mDirtyFlags = 0x8L;
        }
        // The footer is invalidated too, so a full refresh covers its views as well.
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
        // A pending footer bind counts as pending here, because it is only run from this binding's
        // executeBindings.
        if (newBottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the viewModel id; other ids return false, and a wrong type fails the cast.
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
            // Bit 0x4 refetches the back-button LiveData and passes the new view model to the
            // footer, since 0x4 is in both 0xd and 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the back-button LiveData and slot 1 the footer binding; other slots are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackBtnVisible((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeNewBottomNavigation((com.landetor.common.databinding.NewFooterNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackBtnVisible(androidx.lifecycle.LiveData ViewModelBackBtnVisible, int fieldId) {
        switch (fieldId) {
            // A new LiveData value marks bit 0x1, which recomputes only the back arrow's
            // visibility.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewBottomNavigation(com.landetor.common.databinding.NewFooterNavigationBinding NewBottomNavigation, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A footer change only marks bit 0x2 so that a rebind is scheduled; the
                        // footer's own work runs through executeBindingsOn at the end of
                        // executeBindings.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer gets the same owner, so its LiveData observations follow the same lifecycle.
        newBottomNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so changes made during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData ViewModelBackBtnVisible = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBackBtnVisibleGetValueViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelBackBtnVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBackBtnVisibleGetValue = false;
        HomeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getBackBtnVisible()
                    ViewModelBackBtnVisible = viewModel.getBackBtnVisible();
                }
                // Registers the current LiveData in slot 0, replacing any earlier one.
                updateLiveDataRegistration(0, ViewModelBackBtnVisible);


                if (ViewModelBackBtnVisible != null) {
                    // read viewModel.getBackBtnVisible().getValue()
                    viewModelBackBtnVisibleGetValue = ((java.lang.Boolean) ViewModelBackBtnVisible.getValue());
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBackBtnVisible().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBackBtnVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackBtnVisibleGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                // A null view model, LiveData or value unboxes to false, giving INVISIBLE: the
                // arrow is hidden but keeps its layout space; only true shows it.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelBackBtnVisibleGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBackBtnVisible().getValue()) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelBackBtnVisibleGetValueViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelBackBtnVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.backArrow.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelBackBtnVisibleGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs on a view model change or a full refresh, not on a LiveData change; for
            // example, bit 0x1 alone gives 0x1 & 0xc = 0, so the footer keeps its current view
            // model.
            this.newBottomNavigation.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The text depends on no variable, so it is set only on a full refresh.
            this.noInternetLabel.setText(R.string.no_internet);
        }
        // Runs whatever bits were set, so the footer's pending bindings are flushed in the same
        // pass.
        executeBindingsOn(newBottomNavigation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backBtnVisible
        flag 1 (0x2L): newBottomNavigation
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBackBtnVisible().getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBackBtnVisible().getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
