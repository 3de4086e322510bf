/*
 * Concrete binding for the set-as options layout that also applies fixed string resources to its
 * six text views. The public constructor calls mapBindings with 29 slots: slot 0 is the root,
 * slots 7 to 28 come from the id table in sViewsWithIds, and slots 1 to 6 hold the six text views
 * that take part in binding. The private constructor then casts each slot to the field it feeds.
 * With no variables or observed fields, the only dirty bit is 0x1; invalidateAll sets it, and
 * executeBindings consumes it to set the texts.
 */
package com.landetor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewExternalSingleRingtoneSetAsOptionsBindingImpl extends ViewExternalSingleRingtoneSetAsOptionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Keys are view ids and values are slots in the bindings array; entry order does not
        // matter, but each slot must be unique and below 29.
        sViewsWithIds.put(2131363187, 7);
        sViewsWithIds.put(2131362235, 8);
        sViewsWithIds.put(2131363109, 9);
        sViewsWithIds.put(2131363108, 10);
        sViewsWithIds.put(2131363184, 11);
        sViewsWithIds.put(2131362233, 12);
        sViewsWithIds.put(2131362117, 13);
        sViewsWithIds.put(2131362116, 14);
        sViewsWithIds.put(2131363188, 15);
        sViewsWithIds.put(2131362234, 16);
        sViewsWithIds.put(2131362953, 17);
        sViewsWithIds.put(2131362952, 18);
        sViewsWithIds.put(2131363182, 19);
        sViewsWithIds.put(2131362232, 20);
        sViewsWithIds.put(2131361909, 21);
        sViewsWithIds.put(2131361908, 22);
        sViewsWithIds.put(2131362237, 23);
        sViewsWithIds.put(2131362231, 24);
        sViewsWithIds.put(2131362227, 25);
        sViewsWithIds.put(2131362226, 26);
        sViewsWithIds.put(2131362230, 27);
        sViewsWithIds.put(2131362494, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewExternalSingleRingtoneSetAsOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: the root, six bound text views and 22 views from sViewsWithIds (1
        // + 6 + 22).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ViewExternalSingleRingtoneSetAsOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot numbers jump around. For
        // example, alarmCheck takes slot 22 and alarmIcon takes slot 21, matching the
        // sViewsWithIds entries with those values.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // The root and the six bound text views were found through their binding tags; mapBindings
        // no longer needs those tags, so they are cleared here.
        this.downloadTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popupText.setTag(null);
        this.setAsAlarmTv.setTag(null);
        this.setAsContactTv.setTag(null);
        this.setAsNotificationSoundTv.setTag(null);
        this.setAsRingtoneTv.setTag(null);
        // Links this binding to the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first pass, so the texts get set even if no caller runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1, the only bit executeBindings
                // tests.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. An invalidateAll that arrives after
        // this point sets the bit again and causes another pass, so the request is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The zero placeholders are read only when bit 0x1 is set, and by then they have already
        // been overwritten.
        int setAsNotificationSoundTvText = 0;
        int setAsAlarmTvText = 0;
        int setAsRingtoneTvText = 0;
        int popupTextText = 0;
        int downloadTvText = 0;
        int setAsContactTvText = 0;

        // Static string resources, applied only on a full rebind
        if ((dirtyFlags & 0x1L) != 0) {
            setAsNotificationSoundTvText = 2132018237;
            setAsAlarmTvText = 2132018235;
            setAsRingtoneTvText = 2132018239;
            popupTextText = 2132017436;
            downloadTvText = 2132017439;
            setAsContactTvText = 2132018236;
        }
        // On a pass without bit 0x1 the texts stay as they are. For example, after one full pass
        // mDirtyFlags is 0, and a repeat call changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            this.downloadTv.setText(downloadTvText);
            this.popupText.setText(popupTextText);
            this.setAsAlarmTv.setText(setAsAlarmTvText);
            this.setAsContactTv.setText(setAsContactTvText);
            this.setAsNotificationSoundTv.setText(setAsNotificationSoundTvText);
            this.setAsRingtoneTv.setText(setAsRingtoneTvText);
        }
    }
    /**
     * Any nonzero value makes hasPendingBindings true; the constructor's invalidateAll narrows it
     * to 0x1 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
