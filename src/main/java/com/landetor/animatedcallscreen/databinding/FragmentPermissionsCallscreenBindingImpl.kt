/*
 * Binds the call-screen permissions layout: it locates 45 views, fills every title, subtitle and
 * button label from string resources, and wires six Allow buttons to permission requests. The
 * setters for the fragment, activity and view model each store their value, mark a dirty bit and
 * request a rebind. executeBindings then applies the pending work. Clicks arrive through one
 * shared OnClickListener per button, each with an id from 1 to 6. _internalCallbackOnClick turns
 * that id into a requestPermission call on the current view model, reading the three stored
 * variables at click time.
 */
package com.landetor.animatedcallscreen.databinding

import com.landetor.core.permissions.PermissionsManager
import com.landetor.animatedcallscreen.BR
import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.landetor.animatedcallscreen.generated.callback.OnClickListener
import com.landetor.animatedcallscreen.ui.fragments.PermissionsFragmentCallScreen
import callscreen.viewmodel.PermissionsViewModel

/**
 * Receives the view array built by mapBindings and hands each slot to the base class in its
 * constructor order. The indices are positions in that array, not view ids, so reordering either
 * the array or the parameter list would bind the wrong views, and a slot holding the wrong type
 * fails its cast at construction.
 */
open class FragmentPermissionsCallscreenBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentPermissionsCallscreenBinding(
    component, root, 0,
    bindings[16] as Button?, bindings[38] as Button?, bindings[10] as Button?, bindings[32] as Button?,
    bindings[9] as TextView?, bindings[13] as Button?, bindings[35] as Button?,
    bindings[23] as ConstraintLayout?, bindings[24] as ImageView?, bindings[0] as ConstraintLayout?,
    bindings[22] as Button?, bindings[44] as Button?, bindings[19] as Button?, bindings[41] as Button?,
    bindings[37] as ImageView?, bindings[15] as TextView?, bindings[14] as TextView?,
    bindings[36] as ConstraintLayout?, bindings[30] as ConstraintLayout?, bindings[7] as TextView?,
    bindings[34] as ImageView?, bindings[12] as TextView?, bindings[11] as TextView?,
    bindings[33] as ConstraintLayout?, bindings[31] as ImageView?, bindings[43] as ImageView?,
    bindings[21] as TextView?, bindings[20] as TextView?, bindings[42] as ConstraintLayout?,
    bindings[40] as ImageView?, bindings[18] as TextView?, bindings[17] as TextView?,
    bindings[39] as ConstraintLayout?, bindings[28] as ImageView?, bindings[4] as TextView?,
    bindings[3] as TextView?, bindings[27] as ConstraintLayout?, bindings[8] as TextView?,
    bindings[2] as TextView?, bindings[25] as ConstraintLayout?, bindings[1] as TextView?,
    bindings[26] as ConstraintLayout?, bindings[6] as Button?, bindings[29] as Button?,
    bindings[5] as TextView?
), OnClickListener.Listener {
    // Bit set of pending work: 0x1 fragment, 0x2 activity, 0x4 view model, 0x8 full refresh. It
    // starts with all bits set, but invalidateAll in init replaces it with exactly 0x8 before any
    // binding pass runs.
    private var mDirtyFlags = -0x1L
    // One listener per Allow button. The number passed at creation is the sourceId later seen by
    // _internalCallbackOnClick: 1 phone state, 2 contacts, 3 draw-over, 4 call detection, 5 lock
    // screen, 6 background activity.
    private val mCallback15: View.OnClickListener?
    private val mCallback16: View.OnClickListener?
    private val mCallback17: View.OnClickListener?
    private val mCallback13: View.OnClickListener?
    private val mCallback14: View.OnClickListener?
    private val mCallback18: View.OnClickListener?

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 45, sIncludes, sViewsWithIds)
    )

    // Clears the tags that mapBindings used to find views, so later code reading those tags sees
    // null, then tags the root so the binding can be looked up from it. The listener vals must be
    // assigned here, before the first binding pass attaches them to the buttons.
    init {
        calldetectionPermissionAllowBtnRl.setTag(null)
        contactPermissionAllowBtnRl.setTag(null)
        contactTapAllowTxt.setTag(null)
        drawOverPermissionAllowBtnRl.setTag(null)
        linearLayout.setTag(null)
        miuiBckgactPermissionAllowBtnRl.setTag(null)
        miuiLockscrPermissionAllowBtnRl.setTag(null)
        permissionCalldetectionSubtitle.setTag(null)
        permissionCalldetectionTitle.setTag(null)
        permissionContantsTitle.setTag(null)
        permissionDrawoverSubtitle.setTag(null)
        permissionDrawoverTitle.setTag(null)
        permissionMiuiBckgactSubtitle.setTag(null)
        permissionMiuiBckgactTitle.setTag(null)
        permissionMiuiLockscrSubtitle.setTag(null)
        permissionMiuiLockscrTitle.setTag(null)
        permissionPhonestateSubtitle.setTag(null)
        permissionPhonestateTitle.setTag(null)
        permissionSubtitleContacts.setTag(null)
        permissionsSubtittle.setTag(null)
        permissionsTittle.setTag(null)
        phonestatePermissionAllowBtnRl.setTag(null)
        phonestateTapAllowTxt.setTag(null)
        setRootTag(root)
        // listeners
        mCallback15 = OnClickListener(this, 3)
        mCallback16 = OnClickListener(this, 4)
        mCallback17 = OnClickListener(this, 5)
        mCallback13 = OnClickListener(this, 1)
        mCallback14 = OnClickListener(this, 2)
        mCallback18 = OnClickListener(this, 6)
        // Schedules the first pass that sets text and listeners; without it the views would keep
        // their layout defaults and the buttons would do nothing.
        invalidateAll()
    }

    // Overwrites the flags with only 0x8 instead of OR-ing, so any pending variable bits are
    // dropped; executeBindings has no work tied to those bits, so nothing is lost.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    // Reports true while any bit is set, for example after a setter and until the next
    // executeBindings clears the flags.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // Routes a BR id to the matching typed setter and returns false for any other id, so the
    // caller can tell the variable does not belong to this layout. A value of the wrong type
    // throws ClassCastException from the cast.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.fragment == variableId) {
            setFragment(variable as PermissionsFragmentCallScreen?)
        } else if (BR.activity == variableId) {
            setActivity(variable as Activity?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as PermissionsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    // Stores the fragment for later clicks and marks bit 0x1. executeBindings has no branch for
    // this bit, so the rebind it requests changes no view; the new fragment is used from the next
    // click on.
    override fun setFragment(fragment: PermissionsFragmentCallScreen?) {
        this.mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.fragment)
        super.requestRebind()
    }

    // Same pattern as setFragment with bit 0x2; the activity becomes the first argument of every
    // requestPermission call.
    override fun setActivity(activity: Activity?) {
        this.mActivity = activity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.activity)
        super.requestRebind()
    }

    // Same pattern with bit 0x4; while the view model is null, every Allow click is ignored.
    override fun setViewModel(viewModel: PermissionsViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    // No observable fields are tracked by this layout, so no field change ever triggers a rebind.
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    // Applies pending work once. It copies and clears the flags under the lock, so a setter
    // running during the pass sets its bit for the next pass instead of being lost.
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only the full-refresh bit does anything. Example: after setViewModel alone the flags are
        // 0x4, 0x4 and 0x8 is 0, and the pass leaves every view as it was; texts and listeners are
        // written only after invalidateAll.
        if (dirtyFlags and 0x8L != 0L) {
            calldetectionPermissionAllowBtnRl.setOnClickListener(mCallback16)
            calldetectionPermissionAllowBtnRl.setText(com.landetor.classes.R.string.permissions_screen_allow_txt)
            contactPermissionAllowBtnRl.setOnClickListener(mCallback14)
            contactPermissionAllowBtnRl.setText(com.landetor.classes.R.string.permissions_screen_allow_txt)
            contactTapAllowTxt.setText(com.landetor.classes.R.string.permissions_screen_tap_contacts_allow_txt)
            drawOverPermissionAllowBtnRl.setOnClickListener(mCallback15)
            drawOverPermissionAllowBtnRl.setText(com.landetor.classes.R.string.permissions_screen_allow_txt)
            miuiBckgactPermissionAllowBtnRl.setOnClickListener(mCallback18)
            miuiBckgactPermissionAllowBtnRl.setText(com.landetor.classes.R.string.permissions_screen_allow_txt)
            miuiLockscrPermissionAllowBtnRl.setOnClickListener(mCallback17)
            miuiLockscrPermissionAllowBtnRl.setText(com.landetor.classes.R.string.permissions_screen_allow_txt)
            permissionCalldetectionSubtitle.setText(com.landetor.classes.R.string.permissions_cs_calldetection_description)
            permissionCalldetectionTitle.setText(com.landetor.classes.R.string.permissions_cs_calldetection_txt)
            permissionContantsTitle.setText(com.landetor.classes.R.string.permissions_screen_contacts_txt)
            permissionDrawoverSubtitle.setText(com.landetor.classes.R.string.permissions_cs_drawover_description)
            permissionDrawoverTitle.setText(com.landetor.classes.R.string.permissions_cs_drawover_txt)
            permissionMiuiBckgactSubtitle.setText(com.landetor.classes.R.string.permissions_cs_miui_background_activity_description)
            permissionMiuiBckgactTitle.setText(com.landetor.classes.R.string.permissions_cs_miui_background_activity_txt)
            permissionMiuiLockscrSubtitle.setText(com.landetor.classes.R.string.permissions_cs_miui_lock_screen_description)
            permissionMiuiLockscrTitle.setText(com.landetor.classes.R.string.permissions_cs_miui_lock_screen_txt)
            permissionPhonestateSubtitle.setText(com.landetor.classes.R.string.permissions_cs_phonestate_description)
            permissionPhonestateTitle.setText(com.landetor.classes.R.string.permissions_cs_phonestate_txt)
            permissionSubtitleContacts.setText(com.landetor.classes.R.string.permissions_cs_contacts_description)
            permissionsSubtittle.setText(com.landetor.classes.R.string.permissions_cs_screen_subtitle)
            permissionsTittle.setText(com.landetor.classes.R.string.permissions_screen_title)
            // Each button's listener id must match the branch in _internalCallbackOnClick that
            // requests its permission; here the phone-state button gets id 1.
            phonestatePermissionAllowBtnRl.setOnClickListener(mCallback13)
            phonestatePermissionAllowBtnRl.setText(com.landetor.classes.R.string.permissions_screen_allow_txt)
            phonestateTapAllowTxt.setText(com.landetor.classes.R.string.permissions_tap_phonestate_allow_txt)
        }
    }

    // Dispatches a click by the listener's id. Each branch reads the current fragment, activity
    // and view model and skips the request when the view model is null. Otherwise it passes the
    // activity, the permission constant for that button and the fragment, either of which may be
    // null. An id outside 1 to 6 does nothing.
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val fragment = mFragment
                val activity = mActivity
                val viewModelRequestPermissionInPermissionsViewModelFragmentActivityIntActivityFragmentFragment = mViewModel
                if (viewModelRequestPermissionInPermissionsViewModelFragmentActivityIntActivityFragmentFragment != null) {
                    viewModelRequestPermissionInPermissionsViewModelFragmentActivityIntActivityFragmentFragment.requestPermission(activity, PermissionsManager.sPERMISSIONS_READ_PHONE_STATE_CONST, fragment)
                }
            }
            2 -> {
                val fragment = mFragment
                val activity = mActivity
                val viewModelRequestPermissionInPermissionsViewModelFragmentActivityIntActivityFragmentFragment = mViewModel
                if (viewModelRequestPermissionInPermissionsViewModelFragmentActivityIntActivityFragmentFragment != null) {
                    viewModelRequestPermissionInPermissionsViewModelFragmentActivityIntActivityFragmentFragment.requestPermission(activity, PermissionsManager.sPERMISSIONS_READ_WRITE_CONTACTS_CONST, fragment)
                }
            }
            3 -> {
                val fragment = mFragment
                val activity = mActivity
                val viewModelRequestPermissionInPermissionsViewModelFragmentActivityIntActivityFragmentFragment = mViewModel
                if (viewModelRequestPermissionInPermissionsViewModelFragmentActivityIntActivityFragmentFragment != null) {
                    viewModelRequestPermissionInPermissionsViewModelFragmentActivityIntActivityFragmentFragment.requestPermission(activity, PermissionsManager.sPERMISSIONS_DRAW_OVER_APPS_CONST, fragment)
                }
            }
            4 -> {
                val fragment = mFragment
                val activity = mActivity
                val viewModelRequestPermissionInPermissionsViewModelFragmentActivityIntActivityFragmentFragment = mViewModel
                if (viewModelRequestPermissionInPermissionsViewModelFragmentActivityIntActivityFragmentFragment != null) {
                    viewModelRequestPermissionInPermissionsViewModelFragmentActivityIntActivityFragmentFragment.requestPermission(activity, PermissionsManager.sPERMISSIONS_CALL_DETECTION_CONST, fragment)
                }
            }
            5 -> {
                val fragment = mFragment
                val activity = mActivity
                val viewModelRequestPermissionInPermissionsViewModelFragmentActivityIntActivityFragmentFragment = mViewModel
                if (viewModelRequestPermissionInPermissionsViewModelFragmentActivityIntActivityFragmentFragment != null) {
                    viewModelRequestPermissionInPermissionsViewModelFragmentActivityIntActivityFragmentFragment.requestPermission(activity, PermissionsManager.sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE, fragment)
                }
            }
            6 -> {
                val fragment = mFragment
                val activity = mActivity
                val viewModelRequestPermissionInPermissionsViewModelFragmentActivityIntActivityFragmentFragment = mViewModel
                if (viewModelRequestPermissionInPermissionsViewModelFragmentActivityIntActivityFragmentFragment != null) {
                    viewModelRequestPermissionInPermissionsViewModelFragmentActivityIntActivityFragmentFragment.requestPermission(activity, PermissionsManager.sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE, fragment)
                }
            }
        }
    }

    companion object {
        /**
         * No included layouts, so mapBindings resolves every view from this layout alone.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps view ids to slots 23 to 44 of the bindings array. The lower slots are not listed
         * here; mapBindings finds those views through the binding tags that init later clears.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(-2096955314, 23)
            sViewsWithIds.put(-2096955308, 24)
            sViewsWithIds.put(-2096955243, 25)
            sViewsWithIds.put(-2096955242, 26)
            sViewsWithIds.put(-2096955248, 27)
            sViewsWithIds.put(-2096955251, 28)
            sViewsWithIds.put(-2096955238, 29)
            sViewsWithIds.put(-2096955266, 30)
            sViewsWithIds.put(-2096955260, 31)
            sViewsWithIds.put(-2096955337, 32)
            sViewsWithIds.put(-2096955261, 33)
            sViewsWithIds.put(-2096955264, 34)
            sViewsWithIds.put(-2096955325, 35)
            sViewsWithIds.put(-2096955267, 36)
            sViewsWithIds.put(-2096955270, 37)
            sViewsWithIds.put(-2096955354, 38)
            sViewsWithIds.put(-2096955252, 39)
            sViewsWithIds.put(-2096955255, 40)
            sViewsWithIds.put(-2096955281, 41)
            sViewsWithIds.put(-2096955256, 42)
            sViewsWithIds.put(-2096955259, 43)
            sViewsWithIds.put(-2096955283, 44)
        }
    }
}
