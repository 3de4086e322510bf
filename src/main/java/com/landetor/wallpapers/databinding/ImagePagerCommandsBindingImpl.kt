/*
 * Binds the wallpaper pager's command row. Four buttons route clicks back to a fragment or a view
 * model, and a nullable favorite flag chooses which of two favorite buttons is visible. Each
 * setter stores its variable, sets its own bit in mDirtyFlags and requests a rebind, while
 * invalidateAll sets the full-rebind bit 0x8. executeBindings takes and clears the bits under the
 * lock, attaches the click listeners on a full rebind and applies the visibilities when the flag
 * or a full rebind is pending. Clicks reach _internalCallbackOnClick with the listener's number
 * and read the fragment or view model at that moment.
 */
package com.landetor.wallpapers.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.databinding.listener.ClickCallback
import app.databinding.listener.ClickListener
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.wallpapers.R
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.launch
import favorites.viewmodel.WallpaperDetailViewModel

open class ImagePagerCommandsBindingImpl : ImagePagerCommandsBinding, ClickCallback {

    /**
     * Bits are 0x1 fragment, 0x2 view model, 0x4 favorite flag and 0x8 full rebind. It starts at
     * -1, with all bits set, until invalidateAll narrows it to 0x8.
     */
    private var mDirtyFlags: Long

    private val mboundView0: ConstraintLayout
    /**
     * The listeners are numbered 1 set-as, 2 save, 3 empty favorite and 4 full favorite. Each
     * calls _internalCallbackOnClick with its number.
     */
    private val mCallback14: View.OnClickListener
    private val mCallback12: View.OnClickListener
    private val mCallback13: View.OnClickListener
    private val mCallback11: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
    )

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 0,
        bindings[6] as ProgressBar,
        bindings[5] as ProgressBar,
        bindings[2] as Button,
        bindings[1] as FloatingActionButton,
        bindings[3] as Button,
        bindings[4] as Button
    ) {
        mDirtyFlags = -1
        mboundView0 = bindings[0] as ConstraintLayout
        // Binding tags are cleared once the views are mapped.
        mboundView0.setTag(null)
        saveBtn.setTag(null)
        setAsBtn.setTag(null)
        updateFavoriteEmpty.setTag(null)
        updateFavoriteFull.setTag(null)
        setRootTag(root)
        mCallback14 = ClickListener(this, 4)
        mCallback12 = ClickListener(this, 2)
        mCallback13 = ClickListener(this, 3)
        mCallback11 = ClickListener(this, 1)
        // Sets the full-rebind bit so the first executeBindings attaches the listeners.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        // Locked like every other access to mDirtyFlags.
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * No observable fields are bound, so no field change needs a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Dispatches on the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable was not taken.
        var variableSet = true
        if (8454152 == variableId) {
            setWallpaperFragment(variable as SingleWallpaperFragment?)
        } else if (8454154 == variableId) {
            setWallpaperViewModel(variable as WallpaperDetailViewModel?)
        } else if (8454147 == variableId) {
            setIsFavoriteWallpaper(variable as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x1 triggers no view update in executeBindings, because the fragment is only read when a
     * click arrives.
     */
    override fun setWallpaperFragment(wallpaperFragment: SingleWallpaperFragment?) {
        mWallpaperFragment = wallpaperFragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(8454152)
        super.requestRebind()
    }

    /**
     * Like the fragment, the view model is only read at click time.
     */
    override fun setWallpaperViewModel(wallpaperViewModel: WallpaperDetailViewModel?) {
        mWallpaperViewModel = wallpaperViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(8454154)
        super.requestRebind()
    }

    /**
     * Bit 0x4 falls inside mask 0xc, so a new flag reapplies both favorite visibilities.
     */
    override fun setIsFavoriteWallpaper(isFavoriteWallpaper: Boolean?) {
        mIsFavoriteWallpaper = isFavoriteWallpaper
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(8454147)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during binding leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val isFavoriteWallpaper = mIsFavoriteWallpaper

        // A null flag unboxes to false, which shows the empty favorite button and hides the full
        // one.
        val androidxDatabindingViewDataBindingSafeUnboxIsFavoriteWallpaper = ViewDataBinding.safeUnbox(isFavoriteWallpaper)
        val isFavoriteWallpaperViewVISIBLEViewGONE: Int
        // 0xc covers the flag bit 0x4 and the full-rebind bit 0x8.
        if ((dirtyFlags and 0xcL) != 0L) {
            if ((dirtyFlags and 0xcL) != 0L) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsFavoriteWallpaper) {
                    dirtyFlags = dirtyFlags or 0x20L
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            // For example, true makes the full button VISIBLE and, below, the empty one GONE.
            isFavoriteWallpaperViewVISIBLEViewGONE = if (androidxDatabindingViewDataBindingSafeUnboxIsFavoriteWallpaper) View.VISIBLE else View.GONE
        } else {
            // 0 is never applied, since the same mask guards the assignment further down.
            isFavoriteWallpaperViewVISIBLEViewGONE = 0
        }

        val isFavoriteWallpaperViewGONEViewVISIBLE: Int
        if ((dirtyFlags and 0xcL) != 0L) {
            isFavoriteWallpaperViewGONEViewVISIBLE = if (androidxDatabindingViewDataBindingSafeUnboxIsFavoriteWallpaper) View.GONE else View.VISIBLE
        } else {
            isFavoriteWallpaperViewGONEViewVISIBLE = 0
        }
        // Listeners are attached only on a full rebind. They call back with fixed numbers, so
        // later variable changes need no reattaching.
        if ((dirtyFlags and 0x8L) != 0L) {
            this.saveBtn.setOnClickListener(mCallback12)
            this.setAsBtn.setOnClickListener(mCallback11)
            this.updateFavoriteEmpty.setOnClickListener(mCallback13)
            this.updateFavoriteFull.setOnClickListener(mCallback14)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            updateFavoriteEmpty.visibility = isFavoriteWallpaperViewGONEViewVISIBLE
            updateFavoriteFull.visibility = isFavoriteWallpaperViewVISIBLEViewGONE
        }
    }

    /**
     * Each branch copies the field to a local first, so the null check and the call see one value.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val wallpaperFragment = mWallpaperFragment
                // With no fragment set, set-as and save clicks do nothing.
                if (wallpaperFragment != null) {
                    wallpaperFragment.setAsWallpaper()
                }
            }
            2 -> {
                // localize variables for thread safety
                val wallpaperFragment = mWallpaperFragment
                if (wallpaperFragment != null) {
                    wallpaperFragment.startDownload()
                }
            }
            3 -> {
                // localize variables for thread safety
                val wallpaperViewModel = mWallpaperViewModel
                if (wallpaperViewModel != null) {
                    // The cast requires selectedItem to be a non-null WallpaperItem and throws
                    // otherwise.
                    val wallpaperItem = wallpaperViewModel.selectedItem as WallpaperItem
                    // toggleFavorite runs in the view model's scope. The visible button changes
                    // only when setIsFavoriteWallpaper is called again.
                    wallpaperViewModel.viewModelScope.launch {
                        wallpaperViewModel.toggleFavorite(wallpaperItem)
                    }
                }
            }
            // Both favorite buttons toggle the same item; they differ only in which one is
            // visible.
            4 -> {
                // localize variables for thread safety
                val wallpaperViewModel = mWallpaperViewModel
                if (wallpaperViewModel != null) {
                    val wallpaperItem = wallpaperViewModel.selectedItem as WallpaperItem
                    wallpaperViewModel.viewModelScope.launch {
                        wallpaperViewModel.toggleFavorite(wallpaperItem)
                    }
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views found by id rather than by tag: the two progress bars fill slots 5 and 6.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(R.id.pageview_prog, 5)
            sViewsWithIds.put(R.id.pageview_prog_2, 6)
        }
    }
}
