/*
 * Keeps the search screen's initial-state panel in step with two bound variables, a view state and
 * the owning fragment, through a dirty-flag bitmask. Each setter stores its value, sets a bit and
 * requests a rebind. executeBindings later reads and clears the mask under the object lock and
 * updates only the views whose bits are set. The view state decides the root's visibility. The
 * fragment is read only when the browse-all label is clicked, so changing the fragment alone
 * updates no view.
 */
package com.landetor.stickers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.BindingClickListener;
import app.binding2.ClickCallback;
import com.landetor.common.ui.viewstate.SearchResultsViewState;
import com.landetor.common.ui.bindings.ViewBindingsKt;

import com.landetor.stickers.ui.fragments.SearchFragmentSt;
import com.landetor.stickers.R;

/**
 * Binding for the search screen's initial state. The root is visible only while the bound view
 * state is a SearchResultsViewState.InitialState, and the browse-all label forwards clicks to the bound fragment.
 */
public class SearchResultsInitialStateStBindingImpl extends SearchResultsInitialStateStBinding implements ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the categories recycler view is listed by id, and it lands at index 3 of the
        // bindings array. The root and both labels fill indexes 0 to 2 without an entry here.
        sViewsWithIds.put(com.landetor.stickers.R.id.mp_categories_recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SearchResultsInitialStateStBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 4, one slot for each view index from 0 to 3, before the
        // private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultsInitialStateStBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding tracks no observable fields,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.browseAllLabel.setTag(null);
        this.categoriesLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Ends construction with only the full-rebind bit set, so the first executeBindings
        // attaches the click listener and sets both texts and the root visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 0x4 on its own selects every block in
                // executeBindings, because both the 0x4 and the 0x5 checks include that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit from a setter whose change no block
            // in executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, which tells the caller that this layout declares
        // no such variable.
        if (15 == variableId) {
            setViewState((SearchResultsViewState) variable);
        }
        else if (6 == variableId) {
            setFragment((com.landetor.stickers.ui.fragments.SearchFragmentSt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable SearchResultsViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x1 marks the view state, and the visibility block in executeBindings tests it
            // through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.landetor.stickers.ui.fragments.SearchFragmentSt Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 marks the fragment, but no block in executeBindings tests it, so this rebind
            // changes no view and the new fragment is used from the next click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask under the same lock the setters use. A setter that runs during
        // this pass then sets a fresh bit for the next pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        boolean viewStateIsInitialState = false;

        // Example: after setViewState alone the flags are 0x1. Since 0x1 & 0x5 is nonzero, the
        // state is checked; since 0x1 & 0x4 is zero, the texts and the listener are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null view state leaves the flag false, the same result as any state other than
                // InitialState.
                if (viewState != null) {
                    // read viewState is InitialState
                    viewStateIsInitialState = (viewState) instanceof SearchResultsViewState.InitialState;
                }
        }
        // The listener and both string resources depend on no variable, so they are applied only
        // on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.browseAllLabel.setOnClickListener(mCallback1);
            this.browseAllLabel.setText(R.string.browse_all);
            this.categoriesLabel.setText(R.string.search_most_popular_categories);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingsKt.setVisible(this.mboundView0, viewStateIsInitialState);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        SearchFragmentSt fragment = mFragment;


        // The fragment is read once into a local, so the null check and both calls below use the
        // same instance even if setFragment runs meanwhile.
        fragmentJavaLangObjectNull = (fragment) != (null);
        // When a fragment is bound, its getViewBinding result must be a FragmentSearchStBinding or
        // the cast throws ClassCastException. The search view loses focus before the categories
        // tab is shown.
        if (fragmentJavaLangObjectNull) {

            // fragment.getViewBinding()
            FragmentSearchStBinding fragmentGetViewBinding = (FragmentSearchStBinding) fragment.getViewBinding();

            // fragment.getViewBinding().searchView.clearFocus()
            fragmentGetViewBinding.searchView.clearFocus();

            fragment.showCategoriesTab();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
