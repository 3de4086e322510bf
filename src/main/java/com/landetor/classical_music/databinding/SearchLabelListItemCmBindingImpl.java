/*
 * Binds one string, the label value, into the categoryName text view of a list row whose root is a
 * ConstraintLayout. setLabelValue records the change as a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits under the object lock and writes the
 * text only when a relevant bit is set.
 */
package com.landetor.classical_music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchLabelListItemCmBindingImpl extends SearchLabelListItemCmBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	
	/**
	 * Bit 0x1 marks a new label and bit 0x2 marks a full refresh. The starting value -1 sets every
	 * bit until the constructor's invalidateAll narrows it to 0x2.
	 */
	private long mDirtyFlags = -1;

	public SearchLabelListItemCmBindingImpl(@Nullable DataBindingComponent DataBindingComponent, @NonNull View View) {
		// mapBindings gathers two views into an array by index: index 0 is the root layout and
		// index 1 the text view, matching the casts in the private constructor.
		this(DataBindingComponent, View, ViewDataBinding.mapBindings(DataBindingComponent, View, 2, sIncludes, sViewsWithIds));
	}
	private SearchLabelListItemCmBindingImpl(DataBindingComponent DataBindingComponent, View View, Object[] objects) {
		super(DataBindingComponent, View, 0, (TextView) objects[1], (ConstraintLayout) objects[0]);
		
		
		categoryName.setTag(null);
		itemWrapper.setTag(null);
		
		setRootTag(View);
		// Sets the full-refresh bit so the first pass writes the text even if setLabelValue is
		// never called; the text is then set from a null label.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// The flags are read and zeroed in one locked step, so a bit a setter sets after this
		// point stays set for the next pass and is not lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		
		String androidTextStringPropertyValue = mLabelValue;

		// Mask 0x3 covers both bits. For example, after invalidateAll (0x2) or setLabelValue (0x1)
		// the text is written, and with 0 it is skipped.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.categoryName, androidTextStringPropertyValue);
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
			// Any other id makes setVariable return false, telling the caller this binding has no
			// such variable.
			case 8716290 :
				setLabelValue((String) variable);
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
	public void setLabelValue(@Nullable String LabelValue) {
		// The field is assigned before the dirty bit is set, so the rebind that the bit triggers
		// reads the new value.
		this.mLabelValue = LabelValue;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(8716290);
		super.requestRebind();
	}
	
	// flag mapping
		// flag 0 (0x1L): labelValue
		// flag 1 (0x2L): null
	// end
	// getter flag mapping
	// getter flag 0 (0x1L): labelValue
	// getter flag 1 (0x2L): null
	// end
}
