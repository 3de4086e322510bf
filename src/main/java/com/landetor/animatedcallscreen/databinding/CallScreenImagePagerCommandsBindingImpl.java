/*
 * Binds the pager's command buttons to three variables: the fragment, the isFavorite flag and the
 * view model. Each setter records its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, toggles the two favourite buttons when isFavorite
 * changed, and attaches the click listeners only on a full invalidation. Every click goes to
 * _internalCallbackOnClick, which reads the fragment and view model at click time and calls into
 * them.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.animatedcallscreen.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callscreen.viewmodel.CallScreenViewModel;
import com.landetor.animatedcallscreen.R;
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen;
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem;

/**
 * Binds the commands under the single call-screen pager: set as call screen, set for a contact,
 * and the favourite pair, of which only the one matching isFavorite shows.
 */
public class CallScreenImagePagerCommandsBindingImpl extends CallScreenImagePagerCommandsBinding implements com.landetor.animatedcallscreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. The private constructor reads slots
        // 1 to 6 in this same order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBarSetAsContact, 1);
        sViewsWithIds.put(R.id.progressBarSetCallScreen, 2);
        sViewsWithIds.put(R.id.setAsCallScreenBtn, 3);
        sViewsWithIds.put(R.id.setAsContactBtn, 4);
        sViewsWithIds.put(R.id.updateFavoriteEmpty, 5);
        sViewsWithIds.put(R.id.updateFavoriteFull, 6);
    }
    /**
     * Each listener carries a source id (1, 2 or 3) that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public CallScreenImagePagerCommandsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CallScreenImagePagerCommandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, which is why onFieldChange never has anything to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        setRootTag(root);
        mCallback1 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 3);
        // Marks the whole layout dirty, so the first executeBindings attaches the listeners and
        // sets the favourite visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8. Since 0x8 alone passes both checks in
                // executeBindings, no view update that a setter asked for is skipped.
                mDirtyFlags = 0x8L;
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
        if (BR.fragment == variableId) {
            setFragment((SingleFragmentCallScreen) variable);
        }
        else if (BR.isFavorite == variableId) {
            setIsFavorite((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CallScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SingleFragmentCallScreen Fragment) {
        // The fragment is only read when a button is clicked, so this bit causes a rebind but no
        // view change.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setIsFavorite(@Nullable java.lang.Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFavorite);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CallScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // marks a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null isFavorite unboxes to false, which shows the empty favourite button.
        boolean isFavorite = androidx.databinding.ViewDataBinding.safeUnbox(mIsFavorite);

        // 0xa means isFavorite (0x2) or full invalidation (0x8). For example, setIsFavorite(true)
        // sets 0x2, which hides updateFavoriteEmpty and shows updateFavoriteFull.
        if ((dirtyFlags & 0xaL) != 0) {
            this.updateFavoriteEmpty.setVisibility(isFavorite ? android.view.View.GONE : android.view.View.VISIBLE);
            this.updateFavoriteFull.setVisibility(isFavorite ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The listeners depend on no variable, so they are set only when the whole layout is
        // invalidated.
        if ((dirtyFlags & 0x8L) != 0) {
            this.setAsCallScreenBtn.setOnClickListener(mCallback1);
            this.setAsContactBtn.setOnClickListener(mCallback2);
            this.updateFavoriteEmpty.setOnClickListener(mCallback3);
            this.updateFavoriteFull.setOnClickListener(mCallback3);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): isFavorite
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once at click time, so each click uses whatever fragment and view model are set at
        // that moment.
        SingleFragmentCallScreen fragment = mFragment;
        CallScreenViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (fragment != null) {
                    fragment.setAsCallScreen(false);
                }
                break;
            }
            case 2: {
                if (fragment != null) {
                    fragment.setAsContactCallScreen(false);
                }
                break;
            }
            case 3: {
                // The item comes from the fragment class's companion, not from a binding variable.
                // With no view model or no current item, the click does nothing.
                CallScreenItem item = SingleFragmentCallScreen.Companion.getCurrentItem();
                if (viewModel != null && item != null) {
                    // Both favourite buttons share callback 3, so either one toggles the same
                    // item.
                    viewModel.toggleFavorite(item);
                }
                break;
            }
        }
    }
}
