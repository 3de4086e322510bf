/*
 * Connects the favourites screen layout to CallScreenListViewModel. The root ConstraintLayout, two
 * included list layouts and one plain view are mapped into a four-slot array, and the includes are
 * registered as contained bindings. Setting the view model, or a change in its premiumState
 * LiveData, sets bits in mDirtyFlags under the instance lock and schedules a rebind.
 * executeBindings takes and clears those bits, turns premiumState into a FavoritesViewState,
 * passes that same value to both includes and then runs their own bindings. The fragment variable
 * is only stored.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.animatedcallscreen.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callscreen.viewmodel.CallScreenListViewModel;
import com.landetor.common.ui.viewstate.FavoritesViewState;
import com.landetor.animatedcallscreen.R;
import com.landetor.animatedcallscreen.ui.fragments.FavoritesFragmentCallScreen;

/**
 * Binds the favourites screen: the list and the empty state are included layouts (slots 1 and
 * 2), found as children of the root; the divider view is found by id. Both includes get their
 * view state from the view model's premiumState (the favourites list is empty or not).
 */
public class FragmentFavoritesCallScreenBindingImpl extends FragmentFavoritesCallScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes sit under slot 0, the root, and fill slots 1 and 2 of the four-slot array
        // that mapBindings builds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"view_favorites_callscreen_list", "view_callscreen_favorite_list_empty"},
            new int[] {1, 2},
            new int[] {R.layout.view_favorites_callscreen_list, R.layout.view_callscreen_favorite_list_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 receives the view with id R.id.view, which matches the third view argument passed
        // to the superclass.
        sViewsWithIds.put(R.id.view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFavoritesCallScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must equal the number of slots: root, two includes and the id view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesCallScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.landetor.animatedcallscreen.databinding.ViewFavoritesCallscreenListBinding) bindings[1]
            , (com.landetor.animatedcallscreen.databinding.ViewCallscreenFavoriteListEmptyBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Registering the includes as contained bindings ties them to this binding's lifecycle
        // owner and rebinding.
        setContainedBinding(this.includeCallscreenList);
        setContainedBinding(this.includeListFavoritesEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, so the tag does not stay
        // on the view.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so that the view can be looked up later to find its
        // binding.
        setRootTag(root);
        // Runs last, after every slot field is assigned, because invalidateAll touches both
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks the initial full binding. It replaces the all-ones start value of
                // mDirtyFlags, and the 0x19 mask in executeBindings picks it up.
                mDirtyFlags = 0x10L;
        }
        // The includes have their own dirty state, so each is invalidated separately.
        includeCallscreenList.invalidateAll();
        includeListFavoritesEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either include counts. The includes are checked
            // outside the lock because they hold their own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCallscreenList.hasPendingBindings()) {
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
        // Returns false for an id this binding does not hold. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.fragment == variableId) {
            setFragment((FavoritesFragmentCallScreen) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CallScreenListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable FavoritesFragmentCallScreen Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable CallScreenListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is the view-model bit. For example, setting a model gives flags 0x8, and 0x8 &
            // 0x19 is non-zero, so premiumState is read again on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that viewModel changed.
        notifyPropertyChanged(com.landetor.animatedcallscreen.BR.viewModel);
        // Schedules executeBindings instead of running it at once, so several setters in a row
        // lead to one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData updates reach onFieldChange only once a lifecycle owner is set, so the includes
        // get the same owner as this binding.
        includeCallscreenList.setLifecycleOwner(lifecycleOwner);
        includeListFavoritesEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the premiumState LiveData registered in executeBindings and maps to
            // bit 0x1. Field 1 maps to 0x2, which is outside the 0x19 mask.
            case 0 :
            case 1 :
                // Only a whole-object change (BR._all) marks the field dirty. Any other field id
                // returns false and schedules nothing.
                if (fieldId == com.landetor.animatedcallscreen.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= (localFieldId == 0) ? 0x1L : 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallScreenListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPremiumState = null;
        java.lang.Boolean viewModelPremiumStateGetValue = null;
        FavoritesViewState viewState = null;

        // 0x19 = 0x10 | 0x8 | 0x1: initial binding, view model, or its premiumState changed.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.premiumState
                    viewModelPremiumState = viewModel.getPremiumState();
                }
                // Slot 0 must match case 0 in onFieldChange. Passing null when there is no view
                // model drops any earlier observer.
                updateLiveDataRegistration(0, viewModelPremiumState);

                if (viewModelPremiumState != null) {
                    // read viewModel.premiumState.getValue()
                    viewModelPremiumStateGetValue = viewModelPremiumState.getValue();
                }
                // premiumState is true while the favourites list is empty. Before its first value
                // the state stays null and neither include shows.
                if (viewModelPremiumStateGetValue != null) {
                    // Worked example: premiumState true gives Empty and false gives Listed.
                    viewState = viewModelPremiumStateGetValue ? FavoritesViewState.Empty.INSTANCE : FavoritesViewState.Listed.INSTANCE;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both includes get the same value, including null.
            this.includeCallscreenList.setViewState(viewState);
            this.includeListFavoritesEmpty.setViewState(viewState);
        }
        // The includes' pending bindings run on every pass, even when no bit of this binding was
        // set.
        executeBindingsOn(includeCallscreenList);
        executeBindingsOn(includeListFavoritesEmpty);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows this to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
