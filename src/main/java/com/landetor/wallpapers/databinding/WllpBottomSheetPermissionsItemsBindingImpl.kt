/*
 * Binds a permissions bottom sheet item. On a full rebind it fills six text views with fixed
 * string resources and attaches one click listener to the allow button. The fragment, activity and
 * view model given through setVariable or the setters only mark dirty bits, and none of them
 * changes what the views show. A click reads all three at that moment and asks the view model's
 * permissionsManager to request the permission.
 */
package com.landetor.wallpapers.databinding

import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.databinding.listener.ClickCallback
import app.databinding.listener.ClickListener
import com.landetor.wallpapers.ui.fragments.PermissionsFragment
import com.landetor.wallpapers.ui.viewmodels.PermissionsViewModel
import com.landetor.wallpapers.R

open class WllpBottomSheetPermissionsItemsBindingImpl : WllpBottomSheetPermissionsItemsBinding, ClickCallback {

    /**
     * Bits are 0x1 fragment, 0x2 activity, 0x4 view model and 0x8 full rebind. The constructor's
     * invalidateAll replaces -1 with 0x8.
     */
    private var mDirtyFlags: Long = -1

    private val mCallback10: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds)
    )

    private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : super(
        bindingComponent, view, 0,
        os[6] as Button,
        os[13] as Button,
        os[7] as ConstraintLayout,
        os[8] as ImageView,
        os[0] as ConstraintLayout,
        os[3] as TextView,
        os[11] as ConstraintLayout,
        os[12] as ImageView,
        os[4] as TextView,
        os[2] as TextView,
        os[9] as ConstraintLayout,
        os[1] as TextView,
        os[10] as ConstraintLayout,
        os[5] as TextView
    ) {
        // Binding tags are cleared on the mapped views once they are in place.
        this.exStoragePermissionAllowBtnRl.setTag(null)
        this.linearLayout.setTag(null)
        this.permissionExStorageTitle.setTag(null)
        this.permissionSubtitleStorage.setTag(null)
        this.permissionsSubtittle.setTag(null)
        this.permissionsTittle.setTag(null)
        this.storageTapAllowTxt.setTag(null)
        setRootTag(view)
        // listeners
        mCallback10 = ClickListener(this, 1)
        // Marks a full rebind so the first pass sets the texts and the listener.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            // Ids match those each setter passes to notifyPropertyChanged. Unknown ids return
            // false.
            if (6 == variableId) {
                setFragment(variable as PermissionsFragment?)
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
      * Only marks bit 0x1, which executeBindings ignores; the same holds for the activity and view
      * model setters below.
      */
     override fun setFragment(fragment: PermissionsFragment?) {
        mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }
     override fun setActivity(activity: Activity?) {
        mActivity = activity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }
     override fun setViewModel(viewModel: PermissionsViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Everything here is static, so it runs only on a full rebind. Variable changes alone
        // leave the views as they are.
        if ((dirtyFlags and 0x8L) != 0L) {
            this.exStoragePermissionAllowBtnRl.setText(R.string.permissions_screen_allow_txt)
            this.exStoragePermissionAllowBtnRl.setOnClickListener(mCallback10)
            this.permissionExStorageTitle.setText(R.string.permissions_storage_title)
            this.permissionSubtitleStorage.setText(R.string.permissions_storage_subtitle_wallpapers)
            this.permissionsSubtittle.setText(R.string.permissions_subtitle_wallpapers)
            this.permissionsTittle.setText(R.string.permissions_screen_title)
            this.storageTapAllowTxt.setText(R.string.permissions_tap_allow_storage)
        }
    }
    /**
     * Only one listener exists, so sourceId is not checked.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
    // localize variables for thread safety
    val fragment = mFragment
    val activity = mActivity
    val viewModel = mViewModel
        // Without a view model the click does nothing. With one, activity must be set or the !!
        // throws; the fragment may be null and is passed on as is, together with the fixed value
        // 2000.
        if (viewModel != null) {
            val permissionsManager = viewModel.permissionsManager
            permissionsManager.requestPermission(activity!!, 2000, fragment)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            // Views found by id take slots 7 to 13, after the seven tagged ones.
            sViewsWithIds!!.put(R.id.handle, 7)
            sViewsWithIds.put(R.id.imageView4, 8)
            sViewsWithIds.put(R.id.permissionsTitle, 9)
            sViewsWithIds.put(R.id.permissionsWrapper, 10)
            sViewsWithIds.put(R.id.permissionExStorageWrap, 11)
            sViewsWithIds.put(R.id.permissionIconStorage, 12)
            sViewsWithIds.put(R.id.exStoragePermissionAllowedRl, 13)
        }
    }
}
