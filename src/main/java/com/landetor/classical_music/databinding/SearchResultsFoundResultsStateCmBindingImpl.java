/*
 * One SearchResultsViewState controls only the root's visibility. setViewState sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings reads and clears the bits under the lock and, if
 * either is set, passes the result of an instanceof test to setVisible. No strings are bound in
 * this layout.
 */
package com.landetor.classical_music.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Shows the root only while viewState is a SearchResultsViewState.FoundResultsState. The list contents are not bound
 * here.
 */
public class SearchResultsFoundResultsStateCmBindingImpl extends SearchResultsFoundResultsStateCmBinding  {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Gives the RecyclerView index 1 of the mapped array even though no expression binds it,
		// so the base class can expose it.
		sViewsWithIds.put(-2063466333, 1);
	}
	
	@NonNull
	private final ConstraintLayout mboundView0;
	/**
	 * Bit 0x1 is the view state and bit 0x2 a full refresh.
	 */
	private long mDirtyFlags = -1;

	public SearchResultsFoundResultsStateCmBindingImpl(@Nullable DataBindingComponent DataBindingComponent, @NonNull View View) {
		this(DataBindingComponent, View, ViewDataBinding.mapBindings(DataBindingComponent, View, 2, sIncludes, sViewsWithIds));
	}
	private SearchResultsFoundResultsStateCmBindingImpl(DataBindingComponent DataBindingComponent, View View, Object[] objects) {
		// Index 1 is the RecyclerView and index 0 the root.
		super(DataBindingComponent, View, 0, (RecyclerView) objects[1]);
		
		
		
		mboundView0 = (ConstraintLayout) objects[0];
		mboundView0.setTag(null);

		
		
		
		
		
		setRootTag(View);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		SearchResultsViewState viewStateValue = mViewState;
		boolean viewStateIsFoundResultsStateJavaLangObjectNull = false;


		// Mask 0x3 redoes the test after either a new state or a full refresh. A null state leaves
		// it false.
		if ((dirtyFlags & 0x3L) != 0) {



				if (viewStateValue != null) {
					// read viewState instanceof SearchResultsViewState.FoundResultsState
					viewStateIsFoundResultsStateJavaLangObjectNull = (viewStateValue) instanceof SearchResultsViewState.FoundResultsState;
				}
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {
			// Passes true only for a FoundResultsState. For example, an InitialState or null
			// passes false.
			com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateIsFoundResultsStateJavaLangObjectNull);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0)
				return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only the full-refresh bit, which is enough to make the next pass recompute
			// visibility.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableID, @Nullable Object variable) {
		boolean resultFlag = true;
		switch (variableID) {
			// Only variable id 15 is accepted; others return false.
			case 15 :
				setViewState((SearchResultsViewState) variable);
				break;
			default:
				resultFlag = false;
				break;
		}
		return resultFlag;
	}

	@Override
	public boolean onFieldChange(int localFieldID, Object Object, int fieldID) {
		boolean resultFlag = false;
		switch (localFieldID) {
			default:
				break;
		}
		return resultFlag;
	}

	@Override
	public void setViewState(@Nullable SearchResultsViewState ViewState) {
		// The state is stored before bit 0x1 is set, so the rebind reads the new value.
		this.mViewState = ViewState;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}
}
