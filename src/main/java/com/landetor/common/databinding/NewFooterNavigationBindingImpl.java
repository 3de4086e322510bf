/*
 * Concrete footer binding that turns three button taps into HomeViewModelInterface calls and shows
 * or hides newBottomNavigation from the view model's bottom navigation LiveData. State comes in
 * through setViewModel or a LiveData change, and each sets a dirty bit and requests a rebind.
 * executeBindings then copies and clears the bits under the lock, re-registers the LiveData
 * observer, reads its value and applies visibility. Click listeners are attached only on a full
 * rebind, which the constructor starts through invalidateAll, and each tap reads the view model
 * current at that moment.
 */
package com.landetor.common.databinding;

import com.landetor.common.generated.callback.OnClickListener;

import com.landetor.common.ui.viewstate.BottomNavigationState;




import com.landetor.common.ui.interfaces.CommonInterfaces.HomeViewModelInterface;


import com.landetor.common.ui.bindings.ViewBindingsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.landetor.common.ui.custom.views.GoProBtnFooter;

public class NewFooterNavigationBindingImpl extends NewFooterNavigationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps five view ids to slots 5 to 9; the constructor casts them to btnIconGoHome,
        // btnLabelGoHome, btnIconSc, btnIconGoPro and btnLabelGoPro. Slots 0 to 4 are not listed
        // here.
        sViewsWithIds.put(2131362019, 5);
        sViewsWithIds.put(2131362022, 6);
        sViewsWithIds.put(2131362021, 7);
        sViewsWithIds.put(2131362020, 8);
        sViewsWithIds.put(2131362023, 9);
    }
    /**
     * Each forwarder carries a source id for _internalCallbackOnClick: mCallback37 is 1,
     * mCallback38 is 2 and mCallback39 is 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with the
     * full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;

    public NewFooterNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root and four containers at 0 to 4, and the five id-mapped views at 5 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewFooterNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: local field 0 holds the bottom navigation
        // LiveData registered during executeBindings.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (GoProBtnFooter) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            );
        // Clears the tags of the five containers in slots 0 to 4 once they have been mapped.
        this.goHomeBtn.setTag(null);
        this.goProBtn.setTag(null);
        this.newBottomNavigation.setTag(null);
        this.newFooterNavigation.setTag(null);
        this.vellaRaBtn.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the callbacks already exist when the first full rebind
        // attaches them.
        mCallback38 = new OnClickListener(this, 2);
        mCallback39 = new OnClickListener(this, 3);
        mCallback37 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so pending 0x1 or 0x2 bits are replaced. Nothing is
                // lost, because executeBindings tests all three bits before re-reading everything.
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
        // Only variable id 14 maps to the view model, and other ids return false. A value of
        // another type fails the cast.
        if (14 == variableId) {
            setViewModel((HomeViewModelInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModelInterface ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the view-model bit so a pending LiveData bit survives.
            // notifyPropertyChanged(14) lets listeners on this binding see the new model before
            // the rebind runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed field: the LiveData passed to
            // updateLiveDataRegistration(0, ...).
            case 0 :
                return onChangeViewModelStateOfBottomNav((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateOfBottomNav(LiveData ViewModelStateOfBottomNav, int fieldId) {
        // Field id 0 marks a change of the LiveData's value. Other ids return false and request
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives while bindings run
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelStateOfBottomNav = null;
        BottomNavigationState viewModelStateOfBottomNavGetStateOfBottomNav = null;
        boolean javaLangObjectNullViewModelStateOfBottomNav = false;
        boolean viewModelStateOfBottomNavObjectIsBottomNavigationVisibleViewModelStateOfBottomNav = false;
        HomeViewModelInterface viewModel = mViewModel;

        // 0x1: state changed, 0x2: view model changed, 0x4: full rebind
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null view model the LiveData stays null, so the registration below drops
                // any observed LiveData and visibility resolves to false.
                if (viewModel != null) {
                    // read viewModel.stateOfBottomNav
                    viewModelStateOfBottomNav = viewModel.getStateOfBottomNav();
                }
                // Must run on every pass so field 0 tracks the LiveData of the current view model.
                // After setViewModel swaps models, the old model's LiveData no longer reaches
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelStateOfBottomNav);


                if (viewModelStateOfBottomNav != null) {
                    // read viewModel.stateOfBottomNav.getValue()
                    viewModelStateOfBottomNavGetStateOfBottomNav = (BottomNavigationState) viewModelStateOfBottomNav.getValue();
                }


                // Example: a null value makes this false, the instanceof check is skipped, and
                // setVisible receives false. A WithBottomNavigation value gives true, and any
                // other BottomNavigationState gives false.
                javaLangObjectNullViewModelStateOfBottomNav = (viewModelStateOfBottomNavGetStateOfBottomNav) != (null);


                if (javaLangObjectNullViewModelStateOfBottomNav) {
                    // read viewModel.stateOfBottomNav.getValue() instanceof BottomNavigationState.WithBottomNavigation
                    viewModelStateOfBottomNavObjectIsBottomNavigationVisibleViewModelStateOfBottomNav = viewModelStateOfBottomNavGetStateOfBottomNav instanceof BottomNavigationState.WithBottomNavigation;
                }
        }
        // Only a full rebind attaches listeners. They look up mViewModel at tap time, so replacing
        // the view model needs no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.goHomeBtn.setOnClickListener(mCallback37);
            this.goProBtn.setOnClickListener(mCallback39);
            this.vellaRaBtn.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, including a bare view-model change, so visibility
            // always reflects the latest model and value.
            ViewBindingsKt.setVisible(this.newBottomNavigation, viewModelStateOfBottomNavObjectIsBottomNavigationVisibleViewModelStateOfBottomNav);
        }
    }
    /**
     * sourceId identifies the listener that fired: 1 for goHomeBtn, 2 for vellaRaBtn, 3 for
     * goProBtn. A tap while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                HomeViewModelInterface viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.homeBtnClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                HomeViewModelInterface viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.vellaRaClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                HomeViewModelInterface viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.goPremium();
                }
                break;
            }
        }
    }
}
