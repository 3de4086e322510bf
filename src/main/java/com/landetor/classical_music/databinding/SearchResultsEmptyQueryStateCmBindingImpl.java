/*
 * setViewState sets dirty bit 0x1, and invalidateAll sets bit 0x2 for a full refresh.
 * executeBindings takes and clears the bits under the lock and redoes the instanceof test when
 * either bit is set. It writes the fixed strings only on a full refresh, so a state change alone
 * never rewrites them.
 */
package com.landetor.classical_music.databinding;

import com.landetor.classical_music.R;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Shows the root only while viewState is an SearchResultsViewState.EmptyQueryState. The title and subtitle get fixed
 * string resources.
 */
public class SearchResultsEmptyQueryStateCmBindingImpl extends SearchResultsEmptyQueryStateCmBinding  {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Gives the image view index 3 of the mapped array even though no expression binds it, so
		// the base class can still expose it as searchImg.
		sViewsWithIds.put(-2063466339, 3);
	}
	
	@NonNull
	private final ConstraintLayout mboundView0;
	/**
	 * Bit 0x1 is the view state and bit 0x2 a full refresh; the initial -1 is replaced by 0x2 in
	 * the constructor.
	 */
	private long mDirtyFlags = -1;

	public SearchResultsEmptyQueryStateCmBindingImpl(@Nullable DataBindingComponent DataBindingComponent, @NonNull View View) {
		this(DataBindingComponent, View, ViewDataBinding.mapBindings(DataBindingComponent, View, 4, sIncludes, sViewsWithIds));
	}
	private SearchResultsEmptyQueryStateCmBindingImpl(DataBindingComponent DataBindingComponent, View View, Object[] objects) {
		// Indexes 3, 2 and 1 are the image, subtitle and title; index 0, the root, is kept in
		// mboundView0.
		super(DataBindingComponent, View, 0, (ImageView) objects[3], (TextView) objects[2], (TextView) objects[1]);
		
		
		
		mboundView0 = (ConstraintLayout) objects[0];
		mboundView0.setTag(null);

		
		
		
		
		searchSubtitle.setTag(null);
		searchTitle.setTag(null);
		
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
		boolean viewStateIsEmptyQueryStateJavaLangObjectNull = false;


		// Mask 0x3 means the test is redone after a new state or a full refresh. With a null state
		// the flag stays false.
		if ((dirtyFlags & 0x3L) != 0) {



				if (viewStateValue != null) {
					// read viewState instanceof SearchResultsViewState.EmptyQueryState
					viewStateIsEmptyQueryStateJavaLangObjectNull = (viewStateValue) instanceof SearchResultsViewState.EmptyQueryState;
				}
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {
			// Passes true only for an EmptyQueryState. For example, a FoundResultsState or null
			// passes false.
			com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateIsEmptyQueryStateJavaLangObjectNull);
		}
		// The strings do not depend on the state, so they are written only when bit 0x2 is set,
		// which comes from invalidateAll and not from setViewState.
		if ((dirtyFlags & 0x2L) != 0) {
			this.searchSubtitle.setText(R.string.search_no_results_subtitle);
			this.searchTitle.setText(R.string.search_hint_title_classical);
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
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableID, @Nullable Object variable) {
		boolean resultFlag = true;
		switch (variableID) {
			// Only variable id 15 is accepted; any other id returns false.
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
		// The state is stored before bit 0x1 is set, so the pending rebind sees the new value.
		this.mViewState = ViewState;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}
}
