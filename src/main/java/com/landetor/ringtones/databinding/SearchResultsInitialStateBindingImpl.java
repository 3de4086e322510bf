/*
 * Shows the initial search layout's root only while the view state is an initial state. It sets
 * the label texts and wires a click handler on the browse-all label. Three bits in mDirtyFlags
 * track changes, and executeBindings takes and clears them under the lock to choose what to redo.
 * The fragment is not used during binding; the click callback reads it at click time. On a click,
 * the callback clears focus from the fragment's search view and posts a go-to-home-from-search
 * event to the fragment's main view model.
 */
package com.landetor.ringtones.databinding;

import com.landetor.ringtones.generated.callback.OnClickListener;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.ringtones.BR;
import com.landetor.ringtones.ui.fragments.SearchFragment;

import com.landetor.common.ui.communication.viewevents.NavigationUserEvents;
import com.landetor.ringtones.R;





public class SearchResultsInitialStateBindingImpl extends SearchResultsInitialStateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the categories RecyclerView id in slot 3; the constructor takes the root from slot
        // 0 and the two labels from slots 1 and 2.
        sViewsWithIds.put(com.landetor.ringtones.R.id.mp_categories_recycler_view, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback13;

    public SearchResultsInitialStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a four-slot array from the root, one slot per view, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultsInitialStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is browseAllLabel, slot 1 categoriesLabel and slot 3 the RecyclerView; a local
        // field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.browseAllLabel.setTag(null);
        this.categoriesLabel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A single listener is created with this binding as its OnClickListener.Listener and id 1;
        // since it is the only callback, _internalCallbackOnClick does not branch on sourceId.
        mCallback13 = new OnClickListener(this, 1);
        // Called after mCallback13 is assigned, so the full rebind can install the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full rebind; both blocks in executeBindings include it,
                // since the visibility mask is 0x5.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the two known ids and returns false for any other.
        if (BR.fragment == variableId) {
            setFragment((SearchFragment) variable);
        }
        else if (BR.viewState == variableId) {
            setViewState((SearchResultsViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SearchFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        // No block in executeBindings tests bit 0x2. For example, flags 0x2 fail both the 0x4 and
        // the 0x5 masks, so nothing is rewritten, and the new fragment takes effect at the next
        // click.
        super.requestRebind();
    }
    @Override
    public void setViewState(@Nullable SearchResultsViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        // Sets bit 0 on every call, which reaches the visibility block through mask 0x5.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set by a setter during this pass survive in the cleared field and cause another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        boolean viewStateBooleanIsInitialViewStateViewViewGoneViewVisible = false;

        // The listener and both fixed texts are applied only on a full rebind, not on state or
        // fragment changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.browseAllLabel.setOnClickListener(mCallback13);
            this.browseAllLabel.setText(R.string.browse_all);
            this.categoriesLabel.setText(R.string.search_most_popular_categories);
        }
        // 0x5 joins the state bit 0x1 and the full-rebind bit 0x4 and leaves out the fragment bit
        // 0x2.
        if ((dirtyFlags & 0x5L) != 0) {

            // Shown only for a SearchResultsViewState.InitialState; a null or any other state passes false.
            if ((viewState != null) && (viewState instanceof SearchResultsViewState.InitialState)) {
                viewStateBooleanIsInitialViewStateViewViewGoneViewVisible = true;
            } else {
                viewStateBooleanIsInitialViewStateViewViewGoneViewVisible = false;
            }
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateBooleanIsInitialViewStateViewViewGoneViewVisible);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean ringtonesJavaLangObjectNull = false;
        SearchFragment ringtones = mFragment;

        ringtonesJavaLangObjectNull = (ringtones) != (null);
        // With no fragment bound, the click does nothing.
        if (ringtonesJavaLangObjectNull) {
            ((FragmentSearchBinding) ringtones.getViewBinding()).searchView.clearFocus();
            // Runs only after the focus has been cleared from the fragment's searchView, and uses
            // the GoToHomeFromSearch singleton as the event value.
            ringtones.getMainViewModel().getGoHomeEvent().setValue(NavigationUserEvents.GoToHomeFromSearch.INSTANCE);
        }
    }
    // bit 0 (0x1L): viewState changed, bit 1 (0x2L): fragment changed, bit 2 (0x4L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
