/*
 * Binds a permissions bottom-sheet layout of 27 view slots to a fragment, an activity and a view
 * model, and turns clicks on three allow buttons into view-model calls. The constructor maps the
 * layout, clears the view tags, creates three click callbacks and marks everything dirty. The
 * first executeBindings then sets every text from fixed string resources and attaches the
 * callbacks. Setting a variable only stores it and sets its dirty bit, because no view reads those
 * variables. The callbacks read mFragment, mActivity and mViewModel at click time instead, so the
 * variables can be set before or after the first bind.
 */
package com.landetor.common.databinding

import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.landetor.common.generated.callback.OnClickListener
import com.landetor.common.ui.external.sound.processor.PermissionsFragmentDialog
import com.landetor.common.ui.external.sound.processor.PermissionsViewModelApp

/**
 * Passes the base class 0 observed local fields, which is why onFieldChange has nothing to handle,
 * and 28 views picked from the mapped bindings array by slot.
 */
class BottomSheetPermissionsItemsAppBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : BottomSheetPermissionsItemsAppBinding(
    bindingComponent, root, 0, bindings[13] as Button?, bindings[26] as Button?, bindings[12] as TextView?,
    bindings[9] as Button?, bindings[23] as Button?, bindings[14] as ConstraintLayout?, bindings[15] as ImageView?,
    bindings[0] as ConstraintLayout?, bindings[24] as ConstraintLayout?, bindings[10] as TextView?,
    bindings[6] as TextView?, bindings[21] as ConstraintLayout?, bindings[25] as ImageView?,
    bindings[22] as ImageView?, bindings[19] as ImageView?, bindings[4] as TextView?, bindings[3] as TextView?,
    bindings[18] as ConstraintLayout?, bindings[11] as TextView?, bindings[7] as TextView?,
    bindings[2] as TextView?, bindings[16] as ConstraintLayout?, bindings[1] as TextView?,
    bindings[17] as ConstraintLayout?, bindings[5] as Button?, bindings[20] as Button?, bindings[8] as TextView?
), OnClickListener.Listener {
    /**
     * Dirty bits are 1 for the fragment, 2 for the activity, 4 for the view model and 8 for a full
     * rebind. Starting at -1 sets every bit until init calls invalidateAll, which narrows the
     * value to 8.
     */
    private var mDirtyFlags: Long = -1L

    // listener
    private val mCallback23: View.OnClickListener?
    private val mCallback21: View.OnClickListener?
    private val mCallback22: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds)
    )

    /**
     * Clears the tags that mapBindings used to find the views and tags the root with this binding.
     * It then creates the callbacks before invalidateAll, so the first executeBindings has
     * listeners to attach.
     */
    init {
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
        mCallback23 = OnClickListener(this, 3)
        // The id given to each callback comes back as sourceId in _internalCallbackOnClick, and
        // these three ids match the when branches there.
        mCallback21 = OnClickListener(this, 1)
        mCallback22 = OnClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Resets the bits to only the full-rebind bit 8, dropping any pending variable bits, which
     * executeBindings ignores anyway, and then schedules a rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings clears all the bits at
     * once.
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
     * Routes a variable id to its setter: 6 is the fragment, 1 the activity and 14 the view model.
     * Any other id returns false, and a value of another type makes the cast throw
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (6 == variableId) {
            setFragment(variable as PermissionsFragmentDialog?)
        } else if (1 == variableId) {
            setActivity(variable as Activity?)
        } else if (14 == variableId) {
            setViewModel(variable as PermissionsViewModelApp?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the fragment, sets bit 1 and notifies id 6. The rebind it requests changes no view,
     * because executeBindings acts only on bit 8.
     */
    override fun setFragment(fragment: PermissionsFragmentDialog?) {
        this.mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    /**
     * Same pattern as setFragment, with bit 2 and id 1; the stored activity matters only at click
     * time.
     */
    override fun setActivity(activity: Activity?) {
        this.mActivity = activity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Same pattern with bit 4 and id 14; the stored view model is read only by the click
     * callbacks.
     */
    override fun setViewModel(viewModel: PermissionsViewModelApp?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Returns false for every change, since this binding registers no observed fields.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Takes and clears the dirty bits under the lock, so a setter that runs during the bind queues
     * its bit for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only bit 8 matters here. After setViewModel alone the bits are 4, and 4 and 8 is 0, so
        // nothing below runs. After invalidateAll they are 8, and every text and listener is
        // applied.
        val allDirty = dirtyFlags and 0x8L
        var permissionSettingsSubtitleRes = 0
        var permissionSettingsTitleRes = 0
        var storageTapAllowRes = 0
        var permissionSubtitleContactsRes = 0
        var allowButtonRes = 0
        var permissionSubtitleStorageRes = 0
        var permissionsTitleRes = 0
        var permissionsSubtitleRes = 0
        var contactTapAllowRes = 0
        var permissionContactsTitleRes = 0
        var permissionExStorageTitleRes = 0
        if (allDirty != 0L) {
            // Fixed string resource ids; the single allowButtonRes labels all three allow buttons.
            permissionSettingsSubtitleRes = 2132018110
            permissionSettingsTitleRes = 2132018111
            storageTapAllowRes = 2132018139
            permissionSubtitleContactsRes = 2132018129
            allowButtonRes = 2132018126
            permissionSubtitleStorageRes = 2132018131
            permissionsTitleRes = 2132018140
            permissionsSubtitleRes = 2132018134
            contactTapAllowRes = 2132018137
            permissionContactsTitleRes = 2132018130
            permissionExStorageTitleRes = 2132018133
        }
        if (allDirty != 0L) {
            // Listener-to-button pairing: mCallback23 (id 3) goes to contacts, mCallback22 (id 2)
            // to storage and mCallback21 (id 1) to settings.
            contactPermissionAllowBtnRl.setOnClickListener(mCallback23)
            contactPermissionAllowBtnRl.setText(allowButtonRes)
            contactTapAllowTxt.setText(contactTapAllowRes)
            exStoragePermissionAllowBtnRl.setOnClickListener(mCallback22)
            exStoragePermissionAllowBtnRl.setText(allowButtonRes)
            permissionContantsTitle.setText(permissionContactsTitleRes)
            permissionExStorageTitle.setText(permissionExStorageTitleRes)
            permissionSettingsSubtitle.setText(permissionSettingsSubtitleRes)
            permissionSettingsTitle.setText(permissionSettingsTitleRes)
            permissionSubtitleContacts.setText(permissionSubtitleContactsRes)
            permissionSubtitleStorage.setText(permissionSubtitleStorageRes)
            permissionsSubtittle.setText(permissionsSubtitleRes)
            permissionsTittle.setText(permissionsTitleRes)
            settingsPermissionAllowBtnRl.setOnClickListener(mCallback21)
            settingsPermissionAllowBtnRl.setText(allowButtonRes)
            storageTapAllowTxt.setText(storageTapAllowRes)
        }
    }

    // Each source id is one permission button: 1 settings, 2 storage, 3 contacts.
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Each branch copies the fields to locals and calls the view model only when both the
        // activity and the view model are non-null. A null fragment is passed through as it is,
        // and any other sourceId does nothing.
        when (sourceId) {
            1 -> {
                val fragment = mFragment
                val activity = mActivity
                val viewModel = mViewModel
                if (activity != null) viewModel?.AllowWriteSettingsClicked(activity, fragment)
            }

            2 -> {
                val fragment1 = mFragment
                val activity1 = mActivity
                val viewModel1 = mViewModel
                if (activity1 != null) viewModel1?.AllowStoragePermissionClicked(activity1, fragment1)
            }

            3 -> {
                val fragment2 = mFragment
                val activity2 = mActivity
                val viewModel2 = mViewModel
                if (activity2 != null) viewModel2?.AllowContactsPermissionClicked(activity2, fragment2)
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout view ids to binding slots 14–26, the views that carry no binding tag;
         * mapBindings fills those slots by looking up each id. sIncludes is null because the
         * layout has no included bindings.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(2131362405, 14)
            sViewsWithIds.put(2131362495, 15)
            sViewsWithIds.put(2131363022, 16)
            sViewsWithIds.put(2131363023, 17)
            sViewsWithIds.put(2131363019, 18)
            sViewsWithIds.put(2131363016, 19)
            sViewsWithIds.put(2131363194, 20)
            sViewsWithIds.put(2131363013, 21)
            sViewsWithIds.put(2131363015, 22)
            sViewsWithIds.put(2131362284, 23)
            sViewsWithIds.put(2131363010, 24)
            sViewsWithIds.put(2131363014, 25)
            sViewsWithIds.put(2131362119, 26)
        }
    }
}
