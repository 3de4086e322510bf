/*
 * Concrete binding for the more-options sheet: it locates the layout's views into a 22-slot array,
 * hands them to the base constructor and fills the four option labels from string resources. Dirty
 * bits guarded by the instance lock record what must be refreshed. invalidateAll sets bit 0x2 and
 * schedules a rebind, and executeBindings later takes and clears the bits and applies the texts.
 * The ringtone item is only stored.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.ringtones.BR;
import com.landetor.ringtones.R;

public class BottomSheetMoreOptionsRtBindingImpl extends BottomSheetMoreOptionsRtBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slots 0 to 4 are absent
        // because the root and the four label views are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.optionsWrap, 5);
        sViewsWithIds.put(R.id.setAsRingtoneWrap, 6);
        sViewsWithIds.put(R.id.downloadProgressSatAsRt, 7);
        sViewsWithIds.put(R.id.ringtoneIcon, 8);
        sViewsWithIds.put(R.id.ringtoneCheck, 9);
        sViewsWithIds.put(R.id.setAsContactWrap, 10);
        sViewsWithIds.put(R.id.downloadProgressSatAsContact, 11);
        sViewsWithIds.put(R.id.contactIcon, 12);
        sViewsWithIds.put(R.id.contactCheck, 13);
        sViewsWithIds.put(R.id.setAsSmsNotifWrap, 14);
        sViewsWithIds.put(R.id.downloadProgressSatAsNotif, 15);
        sViewsWithIds.put(R.id.notificationIcon, 16);
        sViewsWithIds.put(R.id.notificationCheck, 17);
        sViewsWithIds.put(R.id.setAsAlarmWrap, 18);
        sViewsWithIds.put(R.id.downloadProgressSatAsAlarm, 19);
        sViewsWithIds.put(R.id.alarmIcon, 20);
        sViewsWithIds.put(R.id.alarmCheck, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetMoreOptionsRtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: slot 0 for the root, 1 to 4 for the labels and 5 to 21 for the ids
        // above. A new view needs a new slot here and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BottomSheetMoreOptionsRtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and casts each slot to the type the base constructor expects.
        // For example, R.id.alarmCheck maps to 21, so bindings[21] becomes the first view
        // argument, alarmCheck.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that located the root and the labels, so those views no longer carry
        // binding markers.
        this.mboundView0.setTag(null);
        this.setAsAlarmTv.setTag(null);
        this.setAsContactTv.setTag(null);
        this.setAsNotificationSoundTv.setTag(null);
        this.setAsRingtoneTv.setTag(null);
        // Links this binding to its root view so it can later be found from that view.
        setRootTag(root);
        // Sets the label bit so the first executeBindings fills the four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 is the only bit this binding tests. This also
                // replaces the field's initial -1 during construction.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.ringtone is accepted, and a value of another type makes the cast throw
        // ClassCastException. Any other id returns false and changes nothing.
        if (BR.ringtone == variableId) {
            setRingtone((com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRingtone(@Nullable com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem Ringtone) {
        // Only stores the item: no dirty bit is set and no rebind is requested.
        this.mRingtone = Ringtone;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the base is 0, so no observed change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step. An invalidate that arrives while the
            // texts are applied sets the bits again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // setText with a resource id looks the string up through the view's context each time
            // it runs.
            this.setAsAlarmTv.setText(R.string.set_as_alarm);
            this.setAsContactTv.setText(R.string.set_as_contact);
            this.setAsNotificationSoundTv.setText(R.string.set_as_notification);
            this.setAsRingtoneTv.setText(R.string.set_as_ringtone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
