/*
 * Binds the default-caller permission sheet: one call-detection row with a title, a subtitle and
 * an allow button, under a screen title and subtitle. A full bind sets all text from core string
 * resources and attaches the button's click listener. The fragment, activity and view-model
 * setters only store values and raise dirty bits that executeBindings never tests.
 * _internalCallbackOnClick reads those fields when the button is tapped and forwards the tap to
 * the view model, so new values take effect without any view being rebound.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.animatedcallscreen.R;

public class DefaultCallerPermissionsCallScreenBindingImpl extends DefaultCallerPermissionsCallScreenBinding implements com.landetor.animatedcallscreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.handle, 6);
        sViewsWithIds.put(R.id.imageView4, 7);
        sViewsWithIds.put(R.id.permissionsTitle, 8);
        sViewsWithIds.put(R.id.permissionsWrapper, 9);
        sViewsWithIds.put(R.id.permission_calldetection_wrap, 10);
        sViewsWithIds.put(R.id.permission_calldetection_icon, 11);
        sViewsWithIds.put(R.id.calldetection_permission_allowed_rl, 12);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback25;

    public DefaultCallerPermissionsCallScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DefaultCallerPermissionsCallScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of view mapBindings placed in that slot, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Bound views were found by their tags, so each captured view has its tag cleared.
        this.calldetectionPermissionAllowBtnRl.setTag(null);
        this.linearLayout.setTag(null);
        this.permissionCalldetectionSubtitle.setTag(null);
        this.permissionCalldetectionTitle.setTag(null);
        this.permissionsSubtittle.setTag(null);
        this.permissionsTittle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 1);
        // The listener is created first so that the full bind scheduled here can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit executeBindings tests, so a full invalidation is what
                // sets the text and the listener.
                mDirtyFlags = 0x8L;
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
        // Id 1 routes to the fragment, 8060928 to the activity and 8060942 to the view model. Any
        // other id returns false with no change.
        if (1 == variableId) {
            setFragment((com.landetor.animatedcallscreen.ui.fragments.DefaultCallerPermissionsFragmentCallScreen) variable);
        }
        else if (8060928 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (8060942 == variableId) {
            setViewModel((com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.landetor.animatedcallscreen.ui.fragments.DefaultCallerPermissionsFragmentCallScreen Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the rebind this triggers changes no
            // view. The fragment is read only when the button is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Like the fragment bit, 0x2 alters no view. The activity is consumed only by the
            // click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8060928);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is likewise untested during binding. A null view model makes later taps do
            // nothing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8060942);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the same lock the setters use, so a bit raised
            // during this pass is kept.
            mDirtyFlags = 0;
        }
        com.landetor.animatedcallscreen.ui.fragments.DefaultCallerPermissionsFragmentCallScreen fragment = mFragment;
        android.app.Activity activity = mActivity;
        com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel viewModel = mViewModel;

        // Runs only on a full invalidation. Setter bits 0x1, 0x2 and 0x4 fall through without
        // touching any view.
        if ((dirtyFlags & 0x8L) != 0) {
            this.calldetectionPermissionAllowBtnRl.setOnClickListener(mCallback25);
            this.calldetectionPermissionAllowBtnRl.setText(com.landetor.core.R.string.permissions_screen_allow_txt);
            this.permissionCalldetectionSubtitle.setText(com.landetor.core.R.string.permissions_cs_calldetection_description);
            this.permissionCalldetectionTitle.setText(com.landetor.core.R.string.permissions_cs_calldetection_txt);
            this.permissionsSubtittle.setText(com.landetor.core.R.string.permissions_cs_caller_id_subtitle);
            this.permissionsTittle.setText(com.landetor.core.R.string.permissions_screen_title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel viewModel = mViewModel;
        // activity
        android.app.Activity activity = mActivity;
        // fragment
        com.landetor.animatedcallscreen.ui.fragments.DefaultCallerPermissionsFragmentCallScreen fragment = mFragment;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Fields are read at tap time, so the latest setter values are used. A null view model
        // drops the tap, while a null activity or fragment is passed through unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.AllowCallDetectionPermissionClicked(activity, fragment);
        }
    }
}
