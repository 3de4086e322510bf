/*
 * Concrete binding for a ringtone list row. mapBindings resolves twelve views, the two setters set
 * dirty bits 0x1 and 0x2, and executeBindings writes the ringtone's name and duration into two
 * text views. Click listeners on the row, the right arrow and the favourite icon are attached on a
 * full refresh (bit 0x4). They forward through _internalCallbackOnClick to the current
 * RingtoneViewModel together with the current RingtoneItem. The play, stop, image and progress
 * views are exposed as fields but not set here.
 */
package com.landetor.ringtones.databinding;

import com.landetor.ringtones.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import callbacks.RingtoneViewModel;

public class RingtoneListItemBindingImpl extends RingtoneListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fills slots 5 to 11 by view id; slots 0 to 4 are tagged views whose tags are cleared in
        // the constructor.
        sViewsWithIds.put(-2147287015, 5);
        sViewsWithIds.put(-2147286962, 6);
        sViewsWithIds.put(-2147286907, 7);
        sViewsWithIds.put(-2147286905, 8);
        sViewsWithIds.put(-2147286921, 9);
        sViewsWithIds.put(-2147286861, 10);
        sViewsWithIds.put(-2147286916, 11);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public RingtoneListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must line up with the superclass parameter order; for example, slot 0 is the
     * row's ConstraintLayout and slot 2 the favourite icon.
     */
    private RingtoneListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            );
        this.arrowRight.setTag(null);
        this.ringtoneDuration.setTag(null);
        this.ringtoneItemWrapper.setTag(null);
        this.ringtoneName.setTag(null);
        this.updateFavorite.setTag(null);
        setRootTag(root);
        // The source ids do not match the field digits: mCallback7 is id 3 on the favourite icon,
        // mCallback5 is id 1 on the row and mCallback6 is id 2 on the arrow.
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which the masks 0x6 and 0x4 both contain, so a full refresh rebinds the
     * text and the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR variable ids: ringtoneListItem, ringtone
        if (8388613 == variableId) {
            setRingtoneListItem((RingtoneViewModel) variable);
        }
        else if (8388612 == variableId) {
            setRingtone((com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in neither mask used by executeBindings, so swapping the view model redraws
     * nothing; clicks pick it up when they read the field.
     */
    @Override
    public void setRingtoneListItem(@Nullable RingtoneViewModel RingtoneListItem) {
        this.mRingtoneListItem = RingtoneListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8388613);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside mask 0x6, so the next pass rewrites both texts.
     */
    @Override
    public void setRingtone(@Nullable com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem Ringtone) {
        this.mRingtone = Ringtone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8388612);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setter called during binding schedules another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem ringtone = mRingtone;
        java.lang.String ringtoneDurationRingtoneGetDuration = null;
        java.lang.String ringtoneNameRingtoneGetName = null;

        // A null ringtone leaves both strings null, and null is what gets passed to the two text
        // views.
        if ((dirtyFlags & 0x6L) != 0) {



                if (ringtone != null) {
                    // read ringtone.getDuration()
                    ringtoneDurationRingtoneGetDuration = ringtone.getDuration();
                    // read ringtone.getName()
                    ringtoneNameRingtoneGetName = ringtone.getName();
                }
        }
        // Runs only on a full refresh, because the listener objects are fixed for the life of the
        // binding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.arrowRight.setOnClickListener(mCallback6);
            this.ringtoneItemWrapper.setOnClickListener(mCallback5);
            this.updateFavorite.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneDuration, ringtoneDurationRingtoneGetDuration);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneName, ringtoneNameRingtoneGetName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        RingtoneViewModel ringtoneListItem = mRingtoneListItem;
        com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem item = mRingtone;



        switch(sourceId) {
            // The favourite icon, id 3, calls onRingtoneLoad rather than onRingtoneOptions.
            case 3: {
                if (ringtoneListItem != null) {
                    ringtoneListItem.onRingtoneLoad(item);
                }
                break;
            }
            case 1: {
                if (ringtoneListItem != null) {
                    ringtoneListItem.onRingtoneOptions(item);
                }
                break;
            }
            // The row and the arrow both open the item through onRingtoneOptions.
            case 2: {
                if (ringtoneListItem != null) {
                    ringtoneListItem.onRingtoneOptions(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
