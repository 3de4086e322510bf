/*
 * Turns view-model state into view updates for the home screen by way of dirty bits. setViewModel,
 * invalidateAll and the change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the views
 * whose bits were set. Two LiveData sources are observed in local field slots 0 and 2, and the
 * included footer binding sits in slot 1, so onFieldChange dispatches on those three slots. The
 * view model is also handed down to the footer binding, and the single click callback calls back
 * into the view model.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.bird_sounds.R;

import com.landetor.bird_sounds.generated.callback.OnClickListener;


import com.landetor.common.ui.viewstate.BottomNavigationState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.landetor.bird_sounds.BR;

import com.landetor.bird_sounds.ui.viewmodel.HomeViewModelBS;


/**
 * Binds HomeViewModelBS LiveData to the home screen views and sends the bottom ad dismiss click back
 * to the view model through OnClickListener.Listener.
 */
public class FragmentHomeBsBindingImpl extends FragmentHomeBsBinding implements OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 entries match the 13 slots given to mapBindings; the footer layout is included
        // inside the view at slot 1, and its binding is stored at slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"new_footer_navigation"},
            new int[] {7},
            new int[] {R.layout.new_footer_navigation});
        // Views located only by id, each mapped to a slot from 8 to 12; these are not among the
        // views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(-2080243703, 8);
        sViewsWithIds.put(com.landetor.bird_sounds.R.id.navHostFragment, 9);
        sViewsWithIds.put(com.landetor.bird_sounds.R.id.miniPlayer, 10);
        sViewsWithIds.put(com.landetor.bird_sounds.R.id.miniPlayerClick, 11);
        sViewsWithIds.put(com.landetor.bird_sounds.R.id.imageView4, 12);
    }
    /**
     * Created once in the constructor with source id 1 and reattached on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentHomeBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching slots 0 to 2 in onFieldChange;
        // each cast relies on the slot order produced from the layout.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (com.landetor.common.databinding.NewFooterNavigationBinding) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.landetor.bird_sounds.ui.custom.PlayerViewBS) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.adDivider.setTag(null);
        this.backArrow.setTag(null);
        this.bottomAdDismiss.setTag(null);
        this.contentWrapper.setTag(null);
        this.fixedBottomWrapper.setTag(null);
        // Registers the footer as a contained binding so it is tracked alongside this one.
        setContainedBinding(this.newBottomNavigation);
        this.noInternetLabel.setTag(null);
        this.rootCoordinatorLayout.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, because the first executeBindings sees bit
        // 0x10 and attaches it.
        mCallback24 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone falls inside every mask in executeBindings
                // (0x1d, 0x19, 0x1c, 0x18, 0x10), and this also replaces the all-ones starting
                // value during construction.
                mDirtyFlags = 0x10L;
        }
        // The footer binding is invalidated too, so its views rebind as well.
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
        // A pending pass in the footer counts as pending here, even when this binding has no bits
        // set.
        if (newBottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the only variable accepted; setVariable(14, vm) calls setViewModel and returns
        // true, and any other id returns false and changes nothing.
        if (14 == variableId) {
            setViewModel((HomeViewModelBS) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModelBS ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x19, 0x1c and 0x18, so a new view model re-reads both
            // LiveData values and is passed on to the footer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer gets the same owner so that its own LiveData bindings are observed as well.
        newBottomNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 are the ids passed to updateLiveDataRegistration in executeBindings, and
        // slot 1 is the contained footer; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackBtnVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNewBottomNavigation((com.landetor.common.databinding.NewFooterNavigationBinding) object, fieldId);
            case 2 :
                return onChangeViewModelStateOfBottomNav((LiveData<BottomNavigationState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackBtnVisible(LiveData<java.lang.Boolean> ViewModelBackBtnVisible, int fieldId) {
        // Only a BR._all change sets bit 0x1; any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the footer bit 0x2 when the whole footer binding reports a change.
     */
    private boolean onChangeNewBottomNavigation(com.landetor.common.databinding.NewFooterNavigationBinding NewBottomNavigation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which feeds masks 0x1d and 0x1c.
     */
    private boolean onChangeViewModelStateOfBottomNav(LiveData<BottomNavigationState> ViewModelStateOfBottomNav, int fieldId) {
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
        // Snapshot and clear under the lock, so a change that arrives while binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE = 0;
        LiveData<java.lang.Boolean> viewModelBackBtnVisible = null;
        LiveData<BottomNavigationState> viewModelStateOfBottomNav = null;
        boolean stateOfBottomNavVisible = false;
        HomeViewModelBS viewModel = mViewModel;
        java.lang.Boolean viewModelBackBtnVisibleValue = null;
        BottomNavigationState stateOfBottomNav = null;
        boolean viewModelBackBtnVisibleUnboxed = false;

        // 0x1d = 0x1|0x4|0x8|0x10, meaning a change to the back-button value, the bottom-nav state
        // or the view model, or a full rebind.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 = 0x1|0x8|0x10; the back-button value is re-read only when it or the view model
            // changed.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelBackBtnVisible = viewModel.getBackBtnVisible();
                    }
                    // Registered under slot 0, so later value changes come back through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelBackBtnVisible);


                    if (viewModelBackBtnVisible != null) {
                        viewModelBackBtnVisibleValue = viewModelBackBtnVisible.getValue();
                    }


                    // safeUnbox turns null into false, so a missing view model, LiveData or value
                    // leaves the back arrow INVISIBLE.
                    viewModelBackBtnVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackBtnVisibleValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelBackBtnVisibleUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // For example, the value true gives VISIBLE and false gives INVISIBLE, which
                    // hides the arrow but keeps its layout space.
                    viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE = ((viewModelBackBtnVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1c = 0x4|0x8|0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            viewModelStateOfBottomNav = viewModel.getStateOfBottomNav();
                        }
                        updateLiveDataRegistration(2, viewModelStateOfBottomNav);


                        if (viewModelStateOfBottomNav != null) {
                            stateOfBottomNav = viewModelStateOfBottomNav.getValue();
                        }


                        // instanceof is false for null, so a missing state hides the divider and
                        // the bottom wrapper.
                        stateOfBottomNavVisible = (stateOfBottomNav) instanceof BottomNavigationState.WithBottomNavigation;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // Both views follow the same flag, so they always appear and disappear together.
                com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.adDivider, stateOfBottomNavVisible);
                com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.fixedBottomWrapper, stateOfBottomNavVisible);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                this.backArrow.setVisibility(viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE);
            }
        }
        // The click listener and the string resource do not depend on the view model, so they are
        // set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bottomAdDismiss.setOnClickListener(mCallback24);
            this.noInternetLabel.setText(R.string.no_internet);
        }
        // 0x18 = 0x8|0x10: the footer receives the view model only when it was replaced or on a
        // full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

                this.newBottomNavigation.setViewModel(viewModel);
        }
        // Runs the footer's pending bindings on every pass, after any new view model has been
        // given to it.
        executeBindingsOn(newBottomNavigation);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        HomeViewModelBS viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.inAppOfferOnBottomAdClicked();
        }
    }
    // Dirty bits: 0x1 backBtnVisible, 0x2 newBottomNavigation, 0x4 stateOfBottomNav, 0x8 viewModel,
    // 0x10 full rebind, 0x20/0x40 back button hidden/shown
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
