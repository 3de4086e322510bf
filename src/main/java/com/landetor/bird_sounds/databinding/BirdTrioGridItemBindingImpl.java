/*
 * Binds one row of three included bird_grid_item bindings, item1 to item3, to one BirdTrio and one
 * shared EvvaTorInterfaces.SoundListItem. Each setter stores its value, sets a bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits,
 * then pushes the trio's three sounds and the shared list item down to the children. Changes
 * reported by a child arrive through onFieldChange, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass on to all three children.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.bird_sounds.interfaces.EvvaTorInterfaces;

import com.landetor.bird_sounds.ui.adapter.BirdTrio;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds one row of three included grid items to a BirdTrio and a shared EvvaTorInterfaces.SoundListItem; pending
 * work is tracked as bits in mDirtyFlags, listed in the flag mapping at the end of the class.
 */
public class BirdTrioGridItemBindingImpl extends BirdTrioGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. Slot 0 is the ConstraintLayout kept as itemWrapper, slot 1
        // is the LinearLayout that hosts the includes, and slots 2 to 4 hold the three included
        // bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Registers three bird_grid_item layouts as included inside slot 1, placed in slots 2, 3
        // and 4 in that order, each paired with the layout id at the same position in the third
        // array.
        sIncludes.setIncludes(1, 
            new String[] {"bird_grid_item", "bird_grid_item", "bird_grid_item"},
            new int[] {2, 3, 4},
            new int[] {-2080178176,
                -2080178176,
                -2080178176});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public BirdTrioGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BirdTrioGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 lets the three included bindings be observed as local fields 0,
        // 1 and 2, which match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.landetor.bird_sounds.databinding.BirdGridItemBinding) bindings[2]
            , (com.landetor.bird_sounds.databinding.BirdGridItemBinding) bindings[3]
            , (com.landetor.bird_sounds.databinding.BirdGridItemBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.item1);
        setContainedBinding(this.item2);
        setContainedBinding(this.item3);
        // Clears the tags that mapBindings used to find these views.
        this.itemWrapper.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings pushes all
        // values; it also replaces the all-ones start value of mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 alone already passes both the 0x30 and
                // the 0x28 tests in executeBindings, so every child setter runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        item1.invalidateAll();
        item2.invalidateAll();
        item3.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits first, then each child in turn; a single child with pending
     * work makes the row report true even when mDirtyFlags is 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any other id returns false and leaves both variables unchanged; a value of the wrong type
     * for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8650758 == variableId) {
            setSoundListItem((EvvaTorInterfaces.SoundListItem) variable);
        }
        else if (8650752 == variableId) {
            setBirdTrio((BirdTrio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSoundListItem(@Nullable EvvaTorInterfaces.SoundListItem SoundListItem) {
        // The field is written before the lock is taken, and bit 0x8 makes the next pass push this
        // item to all three children.
        this.mSoundListItem = SoundListItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8650758);
        super.requestRebind();
    }
    @Override
    public void setBirdTrio(@Nullable BirdTrio BirdTrio) {
        this.mBirdTrio = BirdTrio;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8650752);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.item1.setLifecycleOwner(lifecycleOwner);
        this.item2.setLifecycleOwner(lifecycleOwner);
        this.item3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem1((com.landetor.bird_sounds.databinding.BirdGridItemBinding) object, fieldId);
            case 1 :
                return onChangeItem2((com.landetor.bird_sounds.databinding.BirdGridItemBinding) object, fieldId);
            case 2 :
                return onChangeItem3((com.landetor.bird_sounds.databinding.BirdGridItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem1(com.landetor.bird_sounds.databinding.BirdGridItemBinding Item1, int fieldId) {
        // Only fieldId 0 sets item1's bit 0x1; any other id returns false. No test in
        // executeBindings reads bits 0x1 to 0x4, but the rebind they cause still reaches
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem2(com.landetor.bird_sounds.databinding.BirdGridItemBinding Item2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem3(com.landetor.bird_sounds.databinding.BirdGridItemBinding Item3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the bits in one locked step, so a setter that runs during binding keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvvaTorInterfaces.SoundListItem soundListItem = mSoundListItem;
        BirdTrio birdTrio = mBirdTrio;
        com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem birdTrioThirdSound = null;
        com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem birdTrioFirstSound = null;
        com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem birdTrioSecondSound = null;

        // 0x30 covers birdTrio (0x10) or invalidateAll (0x20); a null birdTrio leaves all three
        // sounds null, and those nulls are still passed to the children below.
        if ((dirtyFlags & 0x30L) != 0) {



                if (birdTrio != null) {
                    // read birdTrio.getSound3()
                    birdTrioThirdSound = birdTrio.getSound3();
                    // read birdTrio.getSound1()
                    birdTrioFirstSound = birdTrio.getSound1();
                    // read birdTrio.getSound2()
                    birdTrioSecondSound = birdTrio.getSound2();
                }
        }
        // Example: after only setBirdTrio, dirtyFlags is 0x10, and 0x10 & 0x30 is non-zero, so the
        // sounds are pushed; 0x10 & 0x28 is 0, so the list item setters are skipped.
        if ((dirtyFlags & 0x30L) != 0) {

            this.item1.setSoundItem(birdTrioFirstSound);
            this.item2.setSoundItem(birdTrioSecondSound);
            this.item3.setSoundItem(birdTrioThirdSound);
        }
        // 0x28 covers soundListItem (0x8) or invalidateAll (0x20); all three children receive the
        // same instance.
        if ((dirtyFlags & 0x28L) != 0) {

            this.item1.setSoundListItem(soundListItem);
            this.item2.setSoundListItem(soundListItem);
            this.item3.setSoundListItem(soundListItem);
        }
        // Runs on every pass, whatever bits were set, so each child executes its own pending
        // bindings after getting new values.
        executeBindingsOn(item1);
        executeBindingsOn(item2);
        executeBindingsOn(item3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item1
        flag 1 (0x2L): item2
        flag 2 (0x4L): item3
        flag 3 (0x8L): soundListItem
        flag 4 (0x10L): birdTrio
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
