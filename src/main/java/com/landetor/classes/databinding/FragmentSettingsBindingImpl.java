/*
 * Binds the settings layout, whose only variable is the view model. The constructor maps 18 views,
 * with the ScrollView root at slot 0 and the named views at slots 1 to 17. setVariable routes id
 * 14 to setViewModel, which raises dirty bit 0x1 and schedules a pass. No expression reads the
 * view model, so executeBindings only clears the flags. hasPendingBindings is true while any bit
 * is still set.
 */
package com.landetor.classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.classes.ui.viewmodel.SettingsViewModel;

/**
 * Finds the settings views by their tags. The view model variable is set for the layout but no expression reads it.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the 17 named views, found by their binding tags because the
        // include and id tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        // The root is kept here because the base class has no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.appVersion.setTag(null);
        this.backButton.setTag(null);
        this.clCacheLabel.setTag(null);
        this.clCacheWrap.setTag(null);
        this.csDefaultContactPhotoSwitch.setTag(null);
        this.csEnabledSwitch.setTag(null);
        this.languageChoice.setTag(null);
        this.languageWrap.setTag(null);
        this.manageConsentWrap.setTag(null);
        this.moreAppsWrap.setTag(null);
        this.notifSwitch.setTag(null);
        this.privacyWrap.setTag(null);
        this.rateWrap.setTag(null);
        this.shareWrap.setTag(null);
        this.termsOfUseWrap.setTag(null);
        this.themeChoice.setTag(null);
        this.themeWrap.setTag(null);
        // The root's own tag is set after the child tags are cleared.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of bit 0x2, so a pending viewModel bit is dropped here; the
                // start value of all ones is also replaced.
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
        // 14 is BR.viewModel. For example, setVariable(14, vm) stores vm and returns true, while
        // setVariable(7, x) for imageUrl returns false.
        if (14 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so any other pending bits are kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding registered for id 14 hear about the change.
        notifyPropertyChanged(14);
        // Schedules executeBindings, which only resets the flags because no expression reads the
        // view model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock; after this, hasPendingBindings reports false until
            // another change raises a bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
