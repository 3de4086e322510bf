/*
 * Wires fragment_go_pro to its two included go-pro designs and keeps them in step with this
 * binding. Dirty bits in mDirtyFlags record what changed: setFragment sets 0x4, whole-object
 * changes from the includes set 0x1 or 0x2, and invalidateAll sets 0x8. executeBindings swaps the
 * flags out under the lock and pushes the fragment into both includes when 0x4 or 0x8 is set. It
 * then runs the includes' own pending bindings. Lifecycle owner and invalidation calls are
 * forwarded to both includes.
 */
package com.landetor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.landetor.common.BR;
import com.landetor.common.R;

/**
 * Binds fragment_go_pro: slot 0 is the root, slots 1 and 2 the two included designs, which both
 * get the fragment variable.
 */
public class FragmentGoProBindingImpl extends FragmentGoProBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots, with index 0 being the root into which the includes at indices 1
        // and 2 are placed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"view_go_pro_v1", "view_go_pro_v2"}
            , new int[] {1, 2}
            , new int[] {R.layout.view_go_pro_v1, R.layout.view_go_pro_v2});
        // No view is looked up by id alone, so every view comes from the tags mapped into the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGoProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a three-element array: index 0 holds the
        // ConstraintLayout root, and indices 1 and 2 hold the included bindings declared in
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGoProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is includeVersionOne, 1 is includeVersionTwo.
        super(bindingComponent, root, 2
            , (com.landetor.common.databinding.ViewGoProV1Binding) bindings[1]
            , (com.landetor.common.databinding.ViewGoProV2Binding) bindings[2]
            );
        // Registering the includes as contained bindings routes a rebind requested by either
        // include through this binding.
        setContainedBinding(this.includeVersionOne);
        setContainedBinding(this.includeVersionTwo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read this tag, so clearing it leaves no binding marker on the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites instead of OR-ing, so only the catch-all bit 0x8
                // remains. That bit alone is enough for executeBindings to push the fragment to
                // both includes.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the includes as well makes the next pass rebind their own views, not only
        // the fragment variable.
        includeVersionOne.invalidateAll();
        includeVersionTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here or in either include counts, so a clean parent with a dirty include
        // still reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVersionOne.hasPendingBindings()) {
            return true;
        }
        if (includeVersionTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment variable is accepted, and any other id returns false with state
        // unchanged. A value of another type fails the cast with ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface Fragment) {
        // The field is stored before bit 0x4 is set, so the scheduled rebind reads the new value.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        // notifyPropertyChanged informs observers of BR.fragment, while requestRebind only
        // schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeVersionOne.setLifecycleOwner(lifecycleOwner);
        includeVersionTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to includeVersionOne and slot 1 to includeVersionTwo, and any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeVersionOne((com.landetor.common.databinding.ViewGoProV1Binding) object, fieldId);
            case 1 :
                return onChangeIncludeVersionTwo((com.landetor.common.databinding.ViewGoProV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeVersionOne(com.landetor.common.databinding.ViewGoProV1Binding IncludeVersionOne, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty. A single-property change
        // returns false and causes no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeVersionTwo(com.landetor.common.databinding.ViewGoProV2Binding IncludeVersionTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a flag set during executeBindings is kept
            // for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface fragment = mFragment;
        // The fragment is handed to both designs, whose click handlers read it.
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: after invalidateAll the flags are 0x8, and 0x8 & 0xc is non-zero, so both
            // includes get the fragment. A change reported only by includeVersionOne (0x1) gives
            // 0x1 & 0xc = 0 and skips this.
            this.includeVersionOne.setFragment(fragment);
            this.includeVersionTwo.setFragment(fragment);
        }
        // These run the includes' pending bindings within this pass, so both designs are updated
        // before executeBindings returns.
        executeBindingsOn(includeVersionOne);
        executeBindingsOn(includeVersionTwo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeVersionOne
        flag 1 (0x2L): includeVersionTwo
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
