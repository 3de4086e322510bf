/*
 * Binds the first-run permission sheet, which lists five permission rows (phone state, contacts,
 * draw-over, lock screen, background activity). Each row has a title, a subtitle and an allow
 * button, and the phone-state and contacts rows also show a tap hint. A full bind sets every text
 * from core string resources and attaches one click listener per allow button. Each listener
 * carries its own source id, and _internalCallbackOnClick switches on that id to call the matching
 * view-model method with the current activity and fragment. The setters store values and raise
 * dirty bits, but views change only on a full invalidation.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.animatedcallscreen.R;

public class FirstSetPermissionsCallscreenBindingImpl extends FirstSetPermissionsCallscreenBinding implements com.landetor.animatedcallscreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.handle, 20);
        sViewsWithIds.put(R.id.imageView4, 21);
        sViewsWithIds.put(R.id.permissionsTitle, 22);
        sViewsWithIds.put(R.id.permissionsWrapper, 23);
        sViewsWithIds.put(R.id.permission_phonestate_wrap, 24);
        sViewsWithIds.put(R.id.permission_phonestate_icon, 25);
        sViewsWithIds.put(R.id.phonestate__permission_allowed_rl, 26);
        sViewsWithIds.put(R.id.permission_contacts_wrap, 27);
        sViewsWithIds.put(R.id.permission_icon_contacts, 28);
        sViewsWithIds.put(R.id.contact_permission_allowed_rl, 29);
        sViewsWithIds.put(R.id.permission_drawover_wrap, 30);
        sViewsWithIds.put(R.id.permission_drawover_icon, 31);
        sViewsWithIds.put(R.id.draw_over_permission_allowed_rl, 32);
        sViewsWithIds.put(R.id.permission_miui_lockscr_wrap, 33);
        sViewsWithIds.put(R.id.permission_miui_lockscr_icon, 34);
        sViewsWithIds.put(R.id.miui_lockscr_permission_allowed_rl, 35);
        sViewsWithIds.put(R.id.permission_miui_bckgact_wrap, 36);
        sViewsWithIds.put(R.id.permission_miui_bckgact_icon, 37);
        sViewsWithIds.put(R.id.miui_bckgact_permission_allowed_rl, 38);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    /**
     * There are five listeners, one per allow button. The source id each was built with, not its
     * field name, picks the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback18;

    public FirstSetPermissionsCallscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 39 slots are laid out as: slot 0 the root, 1 to 19 tagged views, 20 to 38 id-only
        // views; sViewsWithIds supplies the last group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FirstSetPermissionsCallscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of view mapBindings placed in that slot; a mismatch fails
        // with a ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[5]
            );
        // Bound views were found through their tags, so each captured view has its tag cleared
        // after capture.
        this.contactPermissionAllowBtnRl.setTag(null);
        this.contactTapAllowTxt.setTag(null);
        this.drawOverPermissionAllowBtnRl.setTag(null);
        this.linearLayout.setTag(null);
        this.miuiBckgactPermissionAllowBtnRl.setTag(null);
        this.miuiLockscrPermissionAllowBtnRl.setTag(null);
        this.permissionContantsTitle.setTag(null);
        this.permissionDrawoverSubtitle.setTag(null);
        this.permissionDrawoverTitle.setTag(null);
        this.permissionMiuiBckgactSubtitle.setTag(null);
        this.permissionMiuiBckgactTitle.setTag(null);
        this.permissionMiuiLockscrSubtitle.setTag(null);
        this.permissionMiuiLockscrTitle.setTag(null);
        this.permissionPhonestateSubtitle.setTag(null);
        this.permissionPhonestateTitle.setTag(null);
        this.permissionSubtitleContacts.setTag(null);
        this.permissionsSubtittle.setTag(null);
        this.permissionsTittle.setTag(null);
        this.phonestatePermissionAllowBtnRl.setTag(null);
        this.phonestateTapAllowTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 4);
        // The source ids are: 1 for phone state, 2 for contacts, 3 for draw-over, 4 for lock
        // screen and 5 for background activity. They match the buttons each listener is attached
        // to in executeBindings and the cases in _internalCallbackOnClick.
        mCallback16 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 3);
        // All listeners exist before this call, so the first full bind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is tested in executeBindings, so this is the one path that sets the
                // texts and listeners. Assigning instead of ORing loses nothing, because 0x8
                // already covers everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any raised bit counts as pending, including setter bits that executeBindings
                // ignores.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to the fragment, 8060928 to the activity and 8060942 to the view model. Any
        // other id returns false and changes nothing.
        if (1 == variableId) {
            setFragment((com.landetor.animatedcallscreen.ui.fragments.FirstSetPermissionsFragmentCallScreen) variable);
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

    public void setFragment(@Nullable com.landetor.animatedcallscreen.ui.fragments.FirstSetPermissionsFragmentCallScreen Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this rebind changes no view. The
            // fragment is read only when an allow button is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 also alters no view. The activity reaches the view model only through the
            // click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8060928);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is likewise untested during binding. Until a view model is set, every tap is
            // dropped.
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
            // The flags are copied and cleared under the lock the setters use, so a bit raised
            // during this pass survives for the next one.
            mDirtyFlags = 0;
        }
        com.landetor.animatedcallscreen.ui.fragments.FirstSetPermissionsFragmentCallScreen fragment = mFragment;
        android.app.Activity activity = mActivity;
        com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel viewModel = mViewModel;

        // Runs only on a full invalidation. The setter bits 0x1, 0x2 and 0x4 fall through without
        // touching any view.
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: tapping the contacts button fires mCallback17, whose source id 2 selects
            // AllowContactsPermissionClicked.
            this.contactPermissionAllowBtnRl.setOnClickListener(mCallback17);
            this.drawOverPermissionAllowBtnRl.setOnClickListener(mCallback18);
            this.miuiBckgactPermissionAllowBtnRl.setOnClickListener(mCallback20);
            this.miuiLockscrPermissionAllowBtnRl.setOnClickListener(mCallback19);
            // The phone-state button gets mCallback16 with id 1, the first case in the click
            // switch.
            this.phonestatePermissionAllowBtnRl.setOnClickListener(mCallback16);

            // All five allow buttons share permissions_screen_allow_txt. Only titles, subtitles
            // and the two tap hints differ per row.
            this.contactPermissionAllowBtnRl.setText(com.landetor.core.R.string.permissions_screen_allow_txt);
            this.contactTapAllowTxt.setText(com.landetor.core.R.string.permissions_screen_tap_contacts_allow_txt);
            this.drawOverPermissionAllowBtnRl.setText(com.landetor.core.R.string.permissions_screen_allow_txt);
            this.miuiBckgactPermissionAllowBtnRl.setText(com.landetor.core.R.string.permissions_screen_allow_txt);
            this.miuiLockscrPermissionAllowBtnRl.setText(com.landetor.core.R.string.permissions_screen_allow_txt);
            this.permissionContantsTitle.setText(com.landetor.core.R.string.permissions_screen_contacts_txt);
            this.permissionDrawoverSubtitle.setText(com.landetor.core.R.string.permissions_cs_drawover_description);
            this.permissionDrawoverTitle.setText(com.landetor.core.R.string.permissions_cs_drawover_txt);
            this.permissionMiuiBckgactSubtitle.setText(com.landetor.core.R.string.permissions_cs_miui_background_activity_description);
            this.permissionMiuiBckgactTitle.setText(com.landetor.core.R.string.permissions_cs_miui_background_activity_txt);
            this.permissionMiuiLockscrSubtitle.setText(com.landetor.core.R.string.permissions_cs_miui_lock_screen_description);
            this.permissionMiuiLockscrTitle.setText(com.landetor.core.R.string.permissions_cs_miui_lock_screen_txt);
            this.permissionPhonestateSubtitle.setText(com.landetor.core.R.string.permissions_cs_phonestate_description);
            this.permissionPhonestateTitle.setText(com.landetor.core.R.string.permissions_cs_phonestate_txt);
            this.permissionSubtitleContacts.setText(com.landetor.core.R.string.permissions_cs_contacts_description);
            // The screen title and subtitle are set in the same pass as the rows, so nothing shows
            // text until the first full bind runs.
            this.permissionsSubtittle.setText(com.landetor.core.R.string.permissions_cs_screen_subtitle);
            this.permissionsTittle.setText(com.landetor.core.R.string.permissions_screen_title);
            this.phonestatePermissionAllowBtnRl.setText(com.landetor.core.R.string.permissions_screen_allow_txt);
            this.phonestateTapAllowTxt.setText(com.landetor.core.R.string.permissions_tap_phonestate_allow_txt);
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
        com.landetor.animatedcallscreen.ui.fragments.FirstSetPermissionsFragmentCallScreen fragment = mFragment;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // An id outside 1 to 5 matches no case, and the tap does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.AllowPhoneStatePermissionClicked(activity, fragment);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 2 comes from mCallback17, attached to contactPermissionAllowBtnRl.
                    viewModel.AllowContactsPermissionClicked(activity, fragment);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 3 comes from mCallback18, attached to drawOverPermissionAllowBtnRl.
                    viewModel.AllowDrawOverClicked(activity, fragment);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 4 comes from mCallback19, attached to miuiLockscrPermissionAllowBtnRl.
                    viewModel.AllowMiuiLockScreenClicked(activity, fragment);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 5 comes from mCallback20, attached to miuiBckgactPermissionAllowBtnRl.
                    viewModel.AllowMiuiBackgroundActivityClicked(activity, fragment);
                }
                break;
            }
        }
    }
}
