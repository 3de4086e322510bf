/*
 * Two inputs feed this binding: the view state, which sets dirty bit 0x1, and the fragment, which
 * sets bit 0x2. invalidateAll sets bit 0x4. executeBindings redoes the visibility test for bit 0x1
 * or 0x4, and only the full refresh sets the label texts and the click listener. A click reaches
 * _internalCallbackOnClick through mCallback9, which reads the fragment at click time.
 */
package com.landetor.classical_music.databinding;

import com.landetor.classical_music.R;

import com.landetor.classical_music.generated.callback.OnClickListener;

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

import com.landetor.classical_music.ui.fragment.SearchFragmentCM;





/**
 * Shows the root only while viewState is an SearchResultsViewState.InitialState, and routes the browse-all click to
 * the fragment.
 */
public class SearchResultsInitialStateCmBindingImpl extends SearchResultsInitialStateCmBinding implements OnClickListener.Listener {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Gives the RecyclerView index 3 of the mapped array even though no expression binds it,
		// so the base class can expose it.
		sViewsWithIds.put(-2063466391, 3);
	}
	
	@NonNull
	private final ConstraintLayout mboundView0;
	/**
	 * A single listener created once in the constructor. Its id 1 identifies the browse-all click
	 * in _internalCallbackOnClick.
	 */
	@Nullable
	private final View.OnClickListener mCallback9;
	/**
	 * Bit 0x1 is the view state, bit 0x2 the fragment, and bit 0x4 a full refresh.
	 */
	private long mDirtyFlags = -1;

	public SearchResultsInitialStateCmBindingImpl(@Nullable DataBindingComponent DataBindingComponent, @NonNull View View) {
		this(DataBindingComponent, View, ViewDataBinding.mapBindings(DataBindingComponent, View, 4, sIncludes, sViewsWithIds));
	}
	private SearchResultsInitialStateCmBindingImpl(DataBindingComponent DataBindingComponent, View View, Object[] objects) {
		// Index 2 is the browse-all label, index 1 the categories label, index 3 the RecyclerView,
		// and index 0 the root.
		super(DataBindingComponent, View, 0, (TextView) objects[2], (TextView) objects[1], (RecyclerView) objects[3]);
		
		
		
		
		
		browseAllLabel.setTag(null);
		categoriesLabel.setTag(null);
		mboundView0 = (ConstraintLayout) objects[0];
		mboundView0.setTag(null);

		
		
		setRootTag(View);
		// Created before invalidateAll so the listener exists when the first full refresh attaches
		// it.
		mCallback9 = new OnClickListener(this, 1);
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
		boolean viewStateIsInitialStateJavaLangObjectNull = false;


		// Mask 0x5 redoes the test for a new state or a full refresh; a null state gives false.
		if ((dirtyFlags & 0x5L) != 0) {



				if (viewStateValue != null) {
					// read viewState instanceof SearchResultsViewState.InitialState
					viewStateIsInitialStateJavaLangObjectNull = (viewStateValue) instanceof SearchResultsViewState.InitialState;
				}
		}
		// batch finished
		if ((dirtyFlags & 0x4L) != 0) {

			// Attached only on a full refresh. A new fragment needs no reattachment because the
			// callback reads mFragment when the click happens.
			this.browseAllLabel.setOnClickListener(mCallback9);
			this.browseAllLabel.setText(R.string.browse_all);
			this.categoriesLabel.setText(R.string.search_most_popular_categories);
		}
		// Passes true only for an InitialState. For example, a FoundResultsState or null passes
		// false.
		if ((dirtyFlags & 0x5L) != 0) {
			com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateIsInitialStateJavaLangObjectNull);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int caseId, View callbackArg_0) {
		// localize variables for thread safety
		// fragment
		SearchFragmentCM fragment = mFragment;
		// fragment != null
		boolean fragmentJavaLangObjectNull = false;



		// A click that arrives before setFragment, or after it is given null, does nothing.
		fragmentJavaLangObjectNull = (fragment) != (null);
		if (fragmentJavaLangObjectNull) {
			// drop focus from the search field, then show the categories tab
			fragment.browseAllClicked();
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
			// Sets bit 0x4, which covers both the visibility test and the one-time text and
			// listener setup.
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableID, @Nullable Object variable) {
		boolean resultFlag = true;
		switch (variableID) {
			case 15 :
				setViewState((SearchResultsViewState) variable);
				break;
			// Variable id 6 is the fragment and id 15 the view state; any other id returns false.
			case 6 :
				setFragment((SearchFragmentCM) variable);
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
	public void setFragment(@Nullable SearchFragmentCM Fragment) {
		this.mFragment = Fragment;
		synchronized (this) {
			// Bit 0x2 is checked by no mask in executeBindings, so setting the fragment requests a
			// rebind that changes no views.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}
	@Override
	public void setViewState(@Nullable SearchResultsViewState ViewState) {
		this.mViewState = ViewState;
		synchronized (this) {
			// The state is stored before bit 0x1 is set, so the rebind reads the new value.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}
}
