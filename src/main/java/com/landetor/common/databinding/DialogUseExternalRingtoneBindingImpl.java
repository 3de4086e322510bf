/*
 * Binds the external-ringtone dialog layout, which embeds a player layout and a set-as-options
 * layout as child bindings. The constructor maps the inflated view tree into a 13-slot array and
 * hands the typed views to the superclass. It also registers both children, so their whole-object
 * changes return through onFieldChange. Dirty state lives in mDirtyFlags and is guarded by this
 * object's lock: bits 0x1 and 0x2 mark the player and options children, and 0x8 marks a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * on this binding and then forward to both children.
 */
package com.landetor.common.databinding;

import com.landetor.common.ui.external.sound.processor.DialogUseExternalRingtoneViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.landetor.common.BR;

public class DialogUseExternalRingtoneBindingImpl extends DialogUseExternalRingtoneBinding {

    /**
     * Include table with 13 slots, one per view mapBindings collects: the view in slot 1 receives
     * the player layout as binding slot 3, and the view in slot 2 receives the set-as-options
     * layout as slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 through 12 of the bindings array so the constructor can take each
     * view by index; for example deleteSymbolBtn lands in slot 6, which the constructor casts to
     * Button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_external_single_ringtone_player"},
            new int[] {3},
            new int[] {com.landetor.common.R.layout.view_external_single_ringtone_player});
        sIncludes.setIncludes(2, 
            new String[] {"view_external_single_ringtone_set_as_options"},
            new int[] {4},
            new int[] {com.landetor.common.R.layout.view_external_single_ringtone_set_as_options});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.common.R.id.button_back, 5);
        sViewsWithIds.put(com.landetor.common.R.id.deleteSymbolBtn, 6);
        sViewsWithIds.put(com.landetor.common.R.id.textView13, 7);
        sViewsWithIds.put(com.landetor.common.R.id.constraintLayout, 8);
        sViewsWithIds.put(com.landetor.common.R.id.rigtone_player_wrap, 9);
        sViewsWithIds.put(com.landetor.common.R.id.progressBar2, 10);
        sViewsWithIds.put(com.landetor.common.R.id.player_bckrgnd, 11);
        sViewsWithIds.put(com.landetor.common.R.id.current_time_txt, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public DialogUseExternalRingtoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor with the array mapBindings builds from root; its
        // size 13 covers slot 0 through the highest slot used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogUseExternalRingtoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 and 1, which onFieldChange routes to
        // the player and options children; every cast depends on the slot numbers set in the
        // static block.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.landetor.common.databinding.ViewExternalSingleRingtonePlayerBinding) bindings[3]
            , (com.landetor.common.databinding.ViewExternalSingleRingtoneSetAsOptionsBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Ties both included bindings to this one as contained bindings, so they follow this
        // binding rather than acting alone.
        setContainedBinding(this.includePlayer);
        setContainedBinding(this.includeSetAsOptions);
        this.masterWrapper.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.ringtonePlayWrap.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the child bits 0x1 and 0x2 and marks a full refresh; plain
                // assignment rather than OR drops any child bits already set.
                mDirtyFlags = 0x8L;
        }
        includePlayer.invalidateAll();
        includeSetAsOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either child has any; the lock is released
        // before the children are asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePlayer.hasPendingBindings()) {
            return true;
        }
        if (includeSetAsOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both children receive the same owner as this binding, so the included layouts observe
        // with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includePlayer.setLifecycleOwner(lifecycleOwner);
        includeSetAsOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id this class accepts for the view model; any other id returns false so the
        // caller knows it was not taken, and a value of the wrong type throws ClassCastException
        // at the cast.
        if (14 == variableId) {
            setViewModel((DialogUseExternalRingtoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DialogUseExternalRingtoneViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the player child and 1 the options child; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePlayer((com.landetor.common.databinding.ViewExternalSingleRingtonePlayerBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSetAsOptions((com.landetor.common.databinding.ViewExternalSingleRingtoneSetAsOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePlayer(com.landetor.common.databinding.ViewExternalSingleRingtonePlayerBinding IncludePlayer, int fieldId) {
        // Only a whole-object change (BR._all) counts; a single property change of the player
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSetAsOptions(com.landetor.common.databinding.ViewExternalSingleRingtoneSetAsOptionsBinding IncludeSetAsOptions, int fieldId) {
        // Same rule for the options child, which records its change in bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change signalled during their
            // execution sets its bit again and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Each child applies its own pending bindings; this layout has no binding expressions of
        // its own.
        executeBindingsOn(includePlayer);
        executeBindingsOn(includeSetAsOptions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
