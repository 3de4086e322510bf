/*
 * Binds the permissions screen: on a full invalidation it fills every title, subtitle and button
 * label from string resources and attaches three click listeners, one per allow button. Setting
 * the fragment, activity or view model only records the value and a dirty bit; no view reads them
 * during binding, so they matter only when a click fires. Each click comes back through
 * _internalCallbackOnClick with the id given to its listener, which reads the current fields and
 * calls the matching view model method. Nothing is observed, so field changes never trigger a
 * rebind.
 */
package com.landetor.bird_sounds.databinding

import com.landetor.bird_sounds.R

import com.landetor.bird_sounds.generated.callback.OnClickListener

import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.landetor.bird_sounds.ui.fragment.PermissionsFragmentBS
import com.landetor.bird_sounds.ui.viewmodel.PermissionsViewModelBS

class FragmentPermissionsBsBindingImpl : FragmentPermissionsBsBinding, OnClickListener.Listener {
    /**
     * Bits: 1 fragment, 2 activity, 4 view model, 8 full invalidation. The initial -1 sets every
     * bit until invalidateAll replaces it with 8.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Built once in the constructor; each listener carries the source id that
     * _internalCallbackOnClick switches on.
     */
    private val mCallback4: View.OnClickListener?

    private val mCallback2: View.OnClickListener?

    private val mCallback3: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds))

    /**
     * The 0 given to super means no observable fields are registered, which is why onFieldChange
     * always returns false. Slots 14 to 26 are filled by view id through sViewsWithIds.
     */
    private constructor(
            bindingComponent: DataBindingComponent?,
            root: View,
            bindings: Array<Any?>) : super(bindingComponent, root, 0,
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
            bindings[8] as TextView?) {
        mDirtyFlags = -1.toLong()
        // Clears the view tags that mapBindings used to find these views.
        contactPermissionAllowBtnRl.setTag(null)
        contactTapAllowTxt.setTag(null)
        exStoragePermissionAllowBtnRl.setTag(null)
        linearLayout.setTag(null)
        permissionContantsTitle.setTag(null)
        permissionExStorageTitle.setTag(null)
        permissionSettingsSubtitle.setTag(null)
        permissionSettingsTitle.setTag(null)
        permissionSubtitleContacts.setTag(null)
        permissionSubtitleStorage.setTag(null)
        permissionsSubtittle.setTag(null)
        permissionsTittle.setTag(null)
        settingsPermissionAllowBtnRl.setTag(null)
        storageTapAllowTxt.setTag(null)

        setRootTag(root)
        // listeners
        mCallback4 = OnClickListener(this, 3)
        mCallback2 = OnClickListener(this, 1)
        mCallback3 = OnClickListener(this, 2)
        invalidateAll()
    }

    override fun invalidateAll(): Unit {
        synchronized(this) {
            // Only bit 8 drives executeBindings, so invalidation is the one thing that sets texts
            // and listeners.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     *
     * @return provides a notification if any of the binding expressions bound to the
     *         layout have operations that need to be executed.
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
     * No observables are registered, so there is never a field change to handle.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Ids 6, 1 and 14 match the ids each setter notifies with; anything else returns false.
        if (6 == variableId) {
            setFragment(variable as PermissionsFragmentBS?)
        } else if (1 == variableId) {
            setActivity(variable as Activity?)
        } else if (14 == variableId) {
            setViewModel(variable as PermissionsViewModelBS?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stored for click time only; executeBindings ignores bit 1, so setting it changes no view.
     */
    override fun setFragment(Fragment: PermissionsFragmentBS?) {
        this.mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun setActivity(Activity: Activity?) {
        this.mActivity = Activity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * The view model is read only when a button is clicked, not during binding.
     */
    override fun setViewModel(viewModel: PermissionsViewModelBS?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun executeBindings(): Unit {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Example: a pass after only setViewModel has flags 4, and 4 AND 8 is 0, so nothing here
        // runs; only the constructor's or a later invalidateAll pass sets texts and listeners.
        if ((dirtyFlags and 8) != 0L) {
            contactPermissionAllowBtnRl.setOnClickListener(mCallback4)
            contactPermissionAllowBtnRl.setText(R.string.permissions_screen_allow_txt)
            contactTapAllowTxt.setText(R.string.permissions_screen_tap_contacts_allow_txt)
            exStoragePermissionAllowBtnRl.setOnClickListener(mCallback3)
            exStoragePermissionAllowBtnRl.setText(R.string.permissions_screen_allow_txt)
            permissionContantsTitle.setText(R.string.permissions_screen_contacts_txt)
            permissionExStorageTitle.setText(R.string.permissions_storage_title)
            permissionSettingsSubtitle.setText(R.string.permission_settings_subtitle)
            permissionSettingsTitle.setText(R.string.permission_settings_title)
            permissionSubtitleContacts.setText(R.string.permissions_contacts_subtitle)
            permissionSubtitleStorage.setText(R.string.permissions_storage_subtitle)
            permissionsSubtittle.setText(R.string.permissions_subtitle)
            permissionsTittle.setText(R.string.permissions_screen_title)
            settingsPermissionAllowBtnRl.setOnClickListener(mCallback2)
            settingsPermissionAllowBtnRl.setText(R.string.permissions_screen_allow_txt)
            storageTapAllowTxt.setText(R.string.permissions_tap_allow_storage)
        }
    }

    /**
     * Called from each OnClickListener with its source id and the clicked view, which goes unused.
     * Example: tapping the settings button sends 1, which calls AllowWriteSettingsClicked with the
     * current activity and fragment.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View): Unit {
        when (sourceId) {
            3 -> {
                // localize variables for thread safety
                val fragmentJavaLangObjectNull: PermissionsFragmentBS? = mFragment
                val activityJavaLangObjectNull = mActivity
                val viewModelJavaLangObjectNull: PermissionsViewModelBS? = mViewModel
                // A null view model or activity makes the click do nothing. A null fragment is
                // still passed on.
                if (viewModelJavaLangObjectNull != null && activityJavaLangObjectNull != null) {
                    // The contact button asks for 2001, storage for 2000 and settings for 2002.
                    viewModelJavaLangObjectNull.AllowContactsPermissionClicked(activityJavaLangObjectNull, fragmentJavaLangObjectNull)

                }

                return
            }
            1 -> {
                // localize variables for thread safety
                val fragmentJavaLangObjectNull: PermissionsFragmentBS? = mFragment
                val activityJavaLangObjectNull = mActivity
                val viewModelJavaLangObjectNull: PermissionsViewModelBS? = mViewModel
                // The copies read once above are both checked and used, so a setter on another
                // thread cannot null them between check and call.
                if (viewModelJavaLangObjectNull != null && activityJavaLangObjectNull != null) {
                    viewModelJavaLangObjectNull.AllowWriteSettingsClicked(activityJavaLangObjectNull, fragmentJavaLangObjectNull)

                }

                return
            }
            2 -> {
                // localize variables for thread safety
                val fragmentJavaLangObjectNull: PermissionsFragmentBS? = mFragment
                val activityJavaLangObjectNull = mActivity
                val viewModelJavaLangObjectNull: PermissionsViewModelBS? = mViewModel
                // Storage goes through the same null check; the fragment may still be null here.
                if (viewModelJavaLangObjectNull != null && activityJavaLangObjectNull != null) {
                    viewModelJavaLangObjectNull.AllowStoragePermissionClicked(activityJavaLangObjectNull, fragmentJavaLangObjectNull)

                }

                return
            }
            else -> {

                // Ids other than 1, 2 and 3 are ignored.
                return
            }
        }
    }

    companion object {
        /**
         * Null because this layout includes no other layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray
        init {
            // Each entry maps a view id to the binding slot the constructor reads it from, slots
            // 14 through 26.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(-2080243636, 14)
            sViewsWithIds.put(-2080243628, 15)
            sViewsWithIds.put(-2080243578, 16)
            sViewsWithIds.put(-2080243577, 17)
            sViewsWithIds.put(-2080243582, 18)
            sViewsWithIds.put(-2080243585, 19)
            sViewsWithIds.put(-2080243533, 20)
            sViewsWithIds.put(-2080243588, 21)
            sViewsWithIds.put(-2080243586, 22)
            sViewsWithIds.put(-2080243648, 23)
            sViewsWithIds.put(-2080243591, 24)
            sViewsWithIds.put(-2080243587, 25)
            sViewsWithIds.put(-2080243674, 26)
        }
    }
}
