/*
 * Fills a permissions bottom sheet with fixed texts and attaches click handlers to three allow
 * buttons. Each handler calls the view model's requestPermission with the current activity, a
 * request code and the fragment. The fragment, activity and view model setters only store the
 * value, set a dirty bit and request a rebind. executeBindings does view work only for the 0x8 bit
 * that invalidateAll sets, so texts and listeners are applied once per full invalidation. The
 * three variables matter only when a click is handled and the fields are read.
 */
package com.landetor.ringtones.databinding

import com.landetor.ringtones.generated.callback.OnClickListener

import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.landetor.ringtones.ui.fragments.PermissionsFragment
import ringtones.viewmodel.PermissionsViewModel
import com.landetor.ringtones.R

/**
 * Each bindings entry is cast to the view type the base class expects for that argument, so the
 * array index, not the argument order, decides which view fills which slot. The 0 passed after
 * root means there are no observable fields, which is why onFieldChange has nothing to handle.
 */
open class BottomSheetPermissionsItemsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : BottomSheetPermissionsItemsBinding(
    bindingComponent, root, 0,
    bindings[13] as Button?,
    bindings[26] as Button?,
    bindings[12] as TextView?,
    bindings[9] as Button?,
    bindings[23] as Button?,
    bindings[14] as ConstraintLayout?,
    bindings[15] as ImageView?,
    bindings[0] as ConstraintLayout?,
    bindings[24] as ConstraintLayout?,
    bindings[10] as TextView?,
    bindings[6] as TextView?,
    bindings[21] as ConstraintLayout?,
    bindings[25] as ImageView?,
    bindings[22] as ImageView?,
    bindings[19] as ImageView?,
    bindings[4] as TextView?,
    bindings[3] as TextView?,
    bindings[18] as ConstraintLayout?,
    bindings[11] as TextView?,
    bindings[7] as TextView?,
    bindings[2] as TextView?,
    bindings[16] as ConstraintLayout?,
    bindings[1] as TextView?,
    bindings[17] as ConstraintLayout?,
    bindings[5] as Button?,
    bindings[20] as Button?,
    bindings[8] as TextView?
), OnClickListener.Listener {

    companion object {
        /**
         * No included layouts, so mapBindings only maps views that belong to this layout.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to slots 14 to 26 of the bindings array, so mapBindings places those views
         * at the indexes the constructor reads.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(-2147286978, 14)
            sViewsWithIds.put(-2147286972, 15)
            sViewsWithIds.put(-2147286925, 16)
            sViewsWithIds.put(-2147286924, 17)
            sViewsWithIds.put(-2147286932, 18)
            sViewsWithIds.put(-2147286935, 19)
            sViewsWithIds.put(-2147286870, 20)
            sViewsWithIds.put(-2147286938, 21)
            sViewsWithIds.put(-2147286936, 22)
            sViewsWithIds.put(-2147286986, 23)
            sViewsWithIds.put(-2147286941, 24)
            sViewsWithIds.put(-2147286937, 25)
            sViewsWithIds.put(-2147287004, 26)
        }
    }

    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    private var mDirtyFlags = -1L

    /**
     * Each listener carries the id that _internalCallbackOnClick switches on: mCallback24 is 1,
     * mCallback25 is 2 and mCallback26 is 3.
     */
    private val mCallback25: View.OnClickListener?
    private val mCallback26: View.OnClickListener?
    private val mCallback24: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds))

    /**
     * Clears the tags left on the bound views after mapping and ties the binding to the root. It
     * then builds the listeners before invalidateAll, so the first rebind has them to attach.
     */
    init {
        this.contactPermissionAllowBtnRl.setTag(null)
        this.contactTapAllowTxt.setTag(null)
        this.exStoragePermissionAllowBtnRl.setTag(null)
        this.linearLayout.setTag(null)
        this.permissionContantsTitle.setTag(null)
        this.permissionExStorageTitle.setTag(null)
        this.permissionSettingsSubtitle.setTag(null)
        this.permissionSettingsTitle.setTag(null)
        this.permissionSubtitleContacts.setTag(null)
        this.permissionSubtitleStorage.setTag(null)
        this.permissionsSubtittle.setTag(null)
        this.permissionsTittle.setTag(null)
        this.settingsPermissionAllowBtnRl.setTag(null)
        this.storageTapAllowTxt.setTag(null)
        setRootTag(root)
        mCallback25 = OnClickListener(this, 2)
        mCallback26 = OnClickListener(this, 3)
        mCallback24 = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Overwrites the flags rather than ORing into them, so any pending fragment, activity or view
     * model bit is dropped; executeBindings never acts on those bits anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * True from any setter or invalidateAll until executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Routes ids 6, 1 and 14 to the fragment, activity and view model setters. Any other id
     * returns false, so the caller knows this layout has no such variable. A value of the wrong
     * type fails the cast with ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (6 == variableId) {
            setFragment(variable as PermissionsFragment?)
        } else if (1 == variableId) {
            setActivity(variable as Activity?)
        } else if (14 == variableId) {
            setViewModel(variable as PermissionsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The stored value is read later by the click handler. The 0x1 bit set here matches no test in
     * executeBindings, so no view changes.
     */
    override fun setFragment(Fragment: PermissionsFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun setActivity(Activity: Activity?) {
        this.mActivity = Activity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: PermissionsViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * No observable fields are registered here, so no change is ever reported.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Flags are copied and cleared under the lock, so a setter running during the pass marks work
     * for the next pass instead of being lost. Example: right after construction the flags are
     * 0x8, and every text and listener is set. After only setViewModel they are 0x4; 0x4 and 0x8
     * is 0, so nothing is touched.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            this.contactPermissionAllowBtnRl.setOnClickListener(mCallback26)
            this.contactPermissionAllowBtnRl.setText(R.string.permissions_screen_allow_txt)
            this.contactTapAllowTxt.setText(R.string.permissions_screen_tap_contacts_allow_txt)
            this.exStoragePermissionAllowBtnRl.setOnClickListener(mCallback25)
            this.exStoragePermissionAllowBtnRl.setText(R.string.permissions_screen_allow_txt)
            this.permissionContantsTitle.setText(R.string.permissions_screen_contacts_txt)
            this.permissionExStorageTitle.setText(R.string.permissions_storage_title)
            this.permissionSettingsSubtitle.setText(R.string.permission_settings_subtitle)
            this.permissionSettingsTitle.setText(R.string.permission_settings_title)
            this.permissionSubtitleContacts.setText(R.string.permissions_contacts_subtitle)
            this.permissionSubtitleStorage.setText(R.string.permissions_storage_subtitle)
            this.permissionsSubtittle.setText(R.string.permissions_subtitle)
            this.permissionsTittle.setText(R.string.permissions_screen_title)
            this.settingsPermissionAllowBtnRl.setOnClickListener(mCallback24)
            this.settingsPermissionAllowBtnRl.setText(R.string.permissions_screen_allow_txt)
            this.storageTapAllowTxt.setText(R.string.permissions_tap_allow_storage)
        }
    }

    // Callback ids: 1 = settings button, 2 = storage button, 3 = contacts button
    final override fun _internalCallbackOnClick(id: Int, callbackArg: View?) {
        // Each branch reads the fields at click time, so the latest activity, fragment and view
        // model are used. With no view model the click does nothing, while a null activity or
        // fragment is passed through. Only the request code differs: 2002, 2000 and 2001 for ids
        // 1, 2 and 3.
        when (id) {
            1 -> {
                val viewModel = mViewModel
                val fragment = mFragment
                val activity = mActivity
                if (viewModel != null) {
                    viewModel.requestPermission(activity, 2002, fragment)
                }
            }
            2 -> {
                val viewModel = mViewModel
                val fragment = mFragment
                val activity = mActivity
                if (viewModel != null) {
                    viewModel.requestPermission(activity, 2000, fragment)
                }
            }
            3 -> {
                val viewModel = mViewModel
                val fragment = mFragment
                val activity = mActivity
                if (viewModel != null) {
                    viewModel.requestPermission(activity, 2001, fragment)
                }
            }
        }
    }
}
