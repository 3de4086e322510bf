/*
 * Binds the permissions screen layout: it looks up its views into a fixed 27-slot array, sets
 * static texts and three click listeners, and forwards button clicks to the view model. The
 * fragment, activity and view model are kept through setters. Each setter marks a bit in
 * mDirtyFlags and asks for a rebind, but only the full-rebind bit changes any view. Clicks read
 * the three stored references at click time, so a click before setActivity and setViewModel have
 * been called is ignored.
 */
package com.landetor.classical_music.databinding

import com.landetor.classical_music.generated.callback.OnClickListener

import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.landetor.classical_music.R
import com.landetor.classical_music.ui.fragment.PermissionsFragmentCM
import com.landetor.classical_music.ui.viewmodel.PermissionsViewModel

/**
 * Each slot of objects is cast to the view type the base constructor expects at that position.
 * Slots 14 to 26 are the ones registered by id in the companion, and mapBindings fills the lower
 * slots from the layout itself, so renumbering either side breaks these casts.
 */
class FragmentPermissionsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, objects: Array<Any?>
) : FragmentPermissionsBinding(
    bindingComponent, root, 0,
    objects[13] as Button?,
    objects[26] as Button?,
    objects[12] as TextView?,
    objects[9] as Button?,
    objects[23] as Button?,
    objects[14] as ConstraintLayout?,
    objects[15] as ImageView?,
    objects[0] as ConstraintLayout?,
    objects[24] as ConstraintLayout?,
    objects[10] as TextView?,
    objects[6] as TextView?,
    objects[21] as ConstraintLayout?,
    objects[25] as ImageView?,
    objects[22] as ImageView?,
    objects[19] as ImageView?,
    objects[4] as TextView?,
    objects[3] as TextView?,
    objects[18] as ConstraintLayout?,
    objects[11] as TextView?,
    objects[7] as TextView?,
    objects[2] as TextView?,
    objects[16] as ConstraintLayout?,
    objects[1] as TextView?,
    objects[17] as ConstraintLayout?,
    objects[5] as Button?,
    objects[20] as Button?,
    objects[8] as TextView?
), OnClickListener.Listener {

    /**
     * Any set bit reports pending work, including a setter bit that executeBindings never acts on.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Replaces all bits with 0x8 instead of OR-ing it in, so waiting setter bits are dropped;
     * executeBindings reacts to 0x8 alone.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The ids match the ones each setter passes to notifyPropertyChanged: 6 is the fragment, 1 the
     * activity and 14 the view model. Any other id leaves state untouched and returns false. A
     * value of the wrong type makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (6 == variableId) {
            setFragment(variable as PermissionsFragmentCM?)
        }
        else if (1 == variableId) {
            setActivity(variable as Activity?)
        }
        else if (14 == variableId) {
            setViewModel(variable as PermissionsViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x1 marks the fragment. executeBindings never checks 0x1, so the stored reference
     * matters only to click handling.
     */
    override fun setFragment(Fragment: PermissionsFragmentCM?) {
        this.mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }
    /**
     * Same pattern with bit 0x2; a null activity turns every later click into a no-op.
     */
    override fun setActivity(Activity: Activity?) {
        this.mActivity = Activity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }
    /**
     * Same pattern with bit 0x4; a null view model likewise disables every click.
     */
    override fun setViewModel(ViewModel: PermissionsViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * The flags are copied and cleared under the lock, so a setter running during the pass sets
     * fresh bits and schedules another pass. Example: after setViewModel alone the snapshot is
     * 0x4, 0x4 and 0x8 is 0, and no view is touched.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val dirtyFlagsLocal = dirtyFlags
        // Static texts and click listeners are bound only on a full rebind
        if ((dirtyFlagsLocal and 0x8L) != 0L) {

            // All three buttons get the same allow text; the listener each one gets decides which
            // permission branch runs.
            this.contactPermissionAllowBtnRl.setOnClickListener(mCallback5)
            this.contactPermissionAllowBtnRl.setText(R.string.permissions_screen_allow_txt)
            this.contactTapAllowTxt.setText(R.string.permissions_screen_tap_contacts_allow_txt)
            this.exStoragePermissionAllowBtnRl.setOnClickListener(mCallback4)
            this.exStoragePermissionAllowBtnRl.setText(R.string.permissions_screen_allow_txt)
            this.permissionContantsTitle.setText(R.string.permissions_screen_contacts_txt)
            this.permissionExStorageTitle.setText(R.string.permissions_storage_title)
            this.permissionSettingsSubtitle.setText(R.string.permission_settings_subtitle)
            this.permissionSettingsTitle.setText(R.string.permission_settings_title)
            this.permissionSubtitleContacts.setText(R.string.permissions_contacts_subtitle)
            this.permissionSubtitleStorage.setText(R.string.permissions_storage_subtitle)
            this.permissionsSubtittle.setText(R.string.permissions_subtitle)
            this.permissionsTittle.setText(R.string.permissions_screen_title)
            this.settingsPermissionAllowBtnRl.setOnClickListener(mCallback3)
            this.settingsPermissionAllowBtnRl.setText(R.string.permissions_screen_allow_txt)
            this.storageTapAllowTxt.setText(R.string.permissions_tap_allow_storage)

        }
    }

    /**
     * Built once in init and reused on every full rebind, so no new listeners are allocated.
     */
    private val mCallback4: View.OnClickListener
    private val mCallback5: View.OnClickListener
    private val mCallback3: View.OnClickListener
    /**
     * Starts with every bit set, but init overwrites it with 0x8 through invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * mapBindings walks root and fills a 27-entry array, one entry for each index 0 to 26 cast in
     * the primary constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(
                bindingComponent, root, ViewDataBinding.mapBindings(
                    bindingComponent,
                    root,
                    27,
                    sIncludes,
                    sViewsWithIds
                )
            )

    init{

        // initialize components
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
        // Tags the root with this binding so the binding can be looked up from it later. The other
        // mapped views had their tags cleared just above.
        setRootTag(root)

        // The numbers 2, 3 and 1 are the values matched in _internalCallbackOnClick: 2 is storage,
        // 3 is contacts and 1 is write settings.
        this.mCallback4 = OnClickListener(this, 2)
        this.mCallback5 = OnClickListener(this, 3)
        this.mCallback3 = OnClickListener(this, 1)
        // Sets 0x8 and requests a rebind, so the first executeBindings pass applies the texts and
        // listeners.
        invalidateAll()
    }
    /**
     * The references are read once into locals, so a setter cannot change them between the null
     * check and the call. Example: the settings button's listener was built with 1, so tapping it
     * calls AllowWriteSettingsClicked with the current activity and the fragment, which may be
     * null.
     */
    public override fun _internalCallbackOnClick(i: Int, view: View?) {
        val mFragmentLocal: PermissionsFragmentCM? = mFragment
        val mActivityLocal: Activity? = mActivity
        val mViewModelLocal: PermissionsViewModel? = mViewModel
        // With no view model or activity the click does nothing. Settings asks for 2002,
        // storage for 2000 and contacts for 2001.
        if (mViewModelLocal == null || mActivityLocal == null) return
        // Any number other than 1, 2 or 3 falls through with no action.
        when (i) {
            1 -> mViewModelLocal.AllowWriteSettingsClicked(mActivityLocal, mFragmentLocal)
            2 -> mViewModelLocal.AllowStoragePermissionClicked(mActivityLocal, mFragmentLocal)
            3 -> mViewModelLocal.AllowContactsPermissionClicked(mActivityLocal, mFragmentLocal)
        }
    }

    companion object {
        /**
         * There are no included layouts, so mapBindings creates no nested bindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to slots in the objects array. For example, R.id.setting_open lands in
         * slot 26, which is passed as the second Button.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init{
            sViewsWithIds!!.put(R.id.contactTpaAllowTxt, 14)
            sViewsWithIds.put(R.id.contects_icon, 15)
            sViewsWithIds.put(R.id.exstorage_title, 16)
            sViewsWithIds.put(R.id.exstorage_subtittle, 17)
            sViewsWithIds.put(R.id.exstorage_icon, 18)
            sViewsWithIds.put(R.id.contact_title, 19)
            sViewsWithIds.put(R.id.contact_subtittle, 20)
            sViewsWithIds.put(R.id.setting_title, 21)
            sViewsWithIds.put(R.id.setting_subtttle, 22)
            sViewsWithIds.put(R.id.setting_icon, 23)
            sViewsWithIds.put(R.id.exstorageTapAllowTxt, 24)
            sViewsWithIds.put(R.id.settings_icon, 25)
            sViewsWithIds.put(R.id.setting_open, 26)
        }
    }


}
