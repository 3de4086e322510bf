/*
 * Backs the home screen binding. The constructor maps eleven slots of the view tree, including the
 * footer navigation binding included inside contentWrapper, into the base-class fields. Bits in
 * mDirtyFlags record what has changed: setViewModel, the LiveData callbacks in onFieldChange and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears those bits under
 * the lock, re-reads the view model's backBtnVisible and stateOfBottomNav LiveData, and updates
 * only the views whose bits are set. The bottomAdDismiss click comes back through
 * _internalCallbackOnClick to the view model.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.common.ui.viewstate.BottomNavigationState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;


import com.landetor.animatedcallscreen.BR;

import callscreen.viewmodel.CallScreenHomeViewModel;


/**
 * Implements OnClickListener.Listener so the single click listener routes back into
 * _internalCallbackOnClick.
 */
public class FragmentHomeCallScreenBindingImpl extends FragmentHomeCallScreenBinding implements com.landetor.animatedcallscreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots are declared; the layout at slot 1 (contentWrapper) includes
        // new_footer_navigation, whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
            , new String[] {"new_footer_navigation"}
            , new int[] {6}
            , new int[] {com.landetor.classes.R.layout.new_footer_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids land in slots 7 to 10, which the constructor casts to the app bar layout,
        // navigation host container, no-internet notification and blur projection.
        sViewsWithIds.put(-2096955375, 7);
        sViewsWithIds.put(-2096955275, 8);
        sViewsWithIds.put(-2096955271, 9);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.blurProjection, 10);
    }
    /**
     * One listener is reused across rebinds; built with source id 1, it calls
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentHomeCallScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCallScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, matching onFieldChange: 0 is the backBtnVisible LiveData, 1 the
        // footer binding, 2 the stateOfBottomNav LiveData.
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
        this.backArrow.setTag(null);
        this.bottomAdDismiss.setTag(null);
        this.contentWrapper.setTag(null);
        this.fixedBottomWrapper.setTag(null);
        setContainedBinding(this.newBottomNavigation);
        this.noInternetLabel.setTag(null);
        this.rootCoordinatorLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first rebind, which carries bit 0x10, can
        // attach it.
        mCallback22 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10. Because 0x10 falls inside every mask in
                // executeBindings (0x1d, 0x19, 0x1c, 0x18), the next pass re-reads both LiveData
                // values and re-applies every view.
                mDirtyFlags = 0x10L;
        }
        // The footer is invalidated too so both redraw together.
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
        // A pending footer counts as pending here as well.
        if (newBottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((CallScreenHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CallScreenHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1c and 0x18, so a new model re-reads both LiveData
            // fields, re-registers their observers and hands the model to the footer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the footer's LiveData is observed with the same lifecycle as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        newBottomNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackBtnVisible((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeNewBottomNavigation((com.landetor.common.databinding.NewFooterNavigationBinding) object, fieldId);
            case 2 :
                return onChangeViewModelStateOfBottomNav((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackBtnVisible(androidx.lifecycle.LiveData ViewModelBackBtnVisible, int fieldId) {
        // A BR._all change to the back-button LiveData sets 0x1; returning true lets the base
        // class schedule a rebind.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateOfBottomNav(androidx.lifecycle.LiveData ViewModelStateOfBottomNav, int fieldId) {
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
            // Copies and clears the bits under the lock, so a change arriving while views update
            // sets fresh bits and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelBackBtnVisibleGetValue = null;
        boolean viewModelStateOfBottomNavIsVisible = false;
        BottomNavigationState viewModelStateOfBottomNavGetValue = null;
        androidx.lifecycle.LiveData viewModelStateOfBottomNav = null;
        boolean viewModelBackBtnVisibleSafeUnbox = false;
        androidx.lifecycle.LiveData viewModelBackBtnVisible = null;
        int viewModelBackBtnVisibleVisibility = 0;
        CallScreenHomeViewModel viewModel = mViewModel;

        // 0x1d covers bits 0x1, 0x4, 0x8 and 0x10, so a change only to the footer (0x2) skips
        // these reads.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backBtnVisible
                        viewModelBackBtnVisible = viewModel.getBackBtnVisible();
                    }
                    // Observes the current LiveData in slot 0; passing null when there is no model
                    // drops any earlier observer.
                    updateLiveDataRegistration(0, viewModelBackBtnVisible);

                    if (viewModelBackBtnVisible != null) {
                        // read viewModel.backBtnVisible.getValue()
                        viewModelBackBtnVisibleGetValue = (java.lang.Boolean) viewModelBackBtnVisible.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing model or value
                    // leaves the arrow INVISIBLE while it still takes its space.
                    viewModelBackBtnVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackBtnVisibleGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelBackBtnVisibleSafeUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.backBtnVisible.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelBackBtnVisibleVisibility = ((viewModelBackBtnVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // 0x1c covers the bottom-nav state, model and initial bits, but not the back-button
            // bit.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateOfBottomNav
                        viewModelStateOfBottomNav = viewModel.getStateOfBottomNav();
                    }
                    updateLiveDataRegistration(2, viewModelStateOfBottomNav);

                    if (viewModelStateOfBottomNav != null) {
                        // read viewModel.stateOfBottomNav.getValue()
                        viewModelStateOfBottomNavGetValue = (BottomNavigationState) viewModelStateOfBottomNav.getValue();
                    }
                    // read viewModel.stateOfBottomNav.getValue() is BottomNavVisibleState
                    viewModelStateOfBottomNavIsVisible = viewModelStateOfBottomNavGetValue instanceof BottomNavigationState.WithBottomNavigation;
            }
        }
        // Apart from the starting value, only invalidateAll sets 0x10, so the listener and label
        // text are applied on full rebinds only.
        if ((0x10L & dirtyFlags) != 0) {
            this.bottomAdDismiss.setOnClickListener(mCallback22);
            this.noInternetLabel.setText(com.landetor.classes.R.string.no_internet);
        }
        if ((0x1cL & dirtyFlags) != 0) {
            // GONE, unlike INVISIBLE, frees the wrapper's space in the layout.
            this.fixedBottomWrapper.setVisibility((viewModelStateOfBottomNavIsVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((0x18L & dirtyFlags) != 0) {
            this.newBottomNavigation.setViewModel(viewModel);
        }
        if ((0x19L & dirtyFlags) != 0) {
            this.backArrow.setVisibility(viewModelBackBtnVisibleVisibility);
        }
        // Runs after setViewModel above so the footer's pass sees the current model.
        executeBindingsOn(newBottomNavigation);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time; a click with no model set does nothing.
        CallScreenHomeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.inAppOfferOnBottomAdClicked();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.backBtnVisible
        0x2L: newBottomNavigation
        0x4L: viewModel.stateOfBottomNav
        0x8L: viewModel
        0x10L: initial binding
    */
}
