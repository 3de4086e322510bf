/*
 * Concrete binding for the dialog declared in DialogRwiBinding. It maps a thirteen-slot view
 * array, clears the tags on imageView10, unlockLabel and the root, and binds the
 * ProfileViewModel's text into imageView10 and its subtitle into unlockLabel. setViewModel and
 * invalidateAll each set their own dirty bit and request a rebind. executeBindings then takes and
 * clears the bits under the lock, and it reapplies both values when either bit is set.
 */
package com.landetor.classes.databinding;

import com.landetor.common.ui.bindings.ImageViewBindingsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.ProfileViewModel;

public class DialogRwiBindingImpl extends DialogRwiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view id constants and values are slots 3 to 12 of the mapped array. Slots 0 to 2
     * are not listed; they hold the root and the two views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362047, 3);
        sViewsWithIds.put(2131362129, 4);
        sViewsWithIds.put(2131362505, 5);
        sViewsWithIds.put(2131362498, 6);
        sViewsWithIds.put(2131362007, 7);
        sViewsWithIds.put(2131363423, 8);
        sViewsWithIds.put(2131362005, 9);
        sViewsWithIds.put(2131363045, 10);
        sViewsWithIds.put(2131363077, 11);
        sViewsWithIds.put(2131362039, 12);
    }
    /**
     * All bits start set. The constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogRwiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12, which the casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogRwiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // These three views carried tags during mapping, and clearing them leaves no mapping tag
        // behind. setRootTag then ties the root to this binding.
        this.imageView10.setTag(null);
        this.rootWrap.setTag(null);
        this.unlockLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and falls inside the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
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
        // 14 is the id of the "viewModel" variable
        if (14 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x1 marks a model change. If invalidateAll's 0x2 is still pending, the flags become
        // 0x3, and one executeBindings pass handles both.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 14 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setViewModel arriving during this pass
        // therefore sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        java.lang.String viewModelSubtitle = null;
        // Read once so that both values come from the same model, even if the field is replaced
        // during the pass.
        ProfileViewModel viewModel = mViewModel;

        // Example: after only setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the fields are
        // read. With flags of 0, both blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both strings stay null and are still passed to the two
                // adapters below.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The model's text goes in as the URL argument for imageView10, along with a fixed
            // constant and three null options.
            ImageViewBindingsKt.setImageUrl(this.imageView10, viewModelText, 2131230950, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unlockLabel, viewModelSubtitle);
        }
    }
}
