/*
 * Binds the favorites screen layout: the root ConstraintLayout, a description text view, a status
 * bar view and two included layouts (the wallpapers list and the empty-list view) that both
 * receive the view model's state. Changes are recorded as bits in mDirtyFlags: the state LiveData
 * 0x1, the two includes 0x2 and 0x4, the view model 0x10 and a full pass 0x20. executeBindings
 * takes and clears these bits under the lock, pushes the state into both includes and then runs
 * the includes' own bindings. Invalidation and the lifecycle owner are passed on to the includes
 * so they rebind along with this layout.
 */
package com.landetor.wallpapers.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.landetor.wallpapers.BR
import com.landetor.wallpapers.R
import com.landetor.wallpapers.ui.fragments.FavoritesFragmentWP
import favorites.viewmodel.WallpaperListViewModel
import com.landetor.common.ui.viewstate.FavoritesViewState

open class WllpFragmentFavoritesBindingImpl : WllpFragmentFavoritesBinding {
    private val mboundView0: ConstraintLayout
    private val mboundView1: AppCompatTextView
    private var mDirtyFlags: Long

    /**
     * mapBindings fills five slots: 0 root, 1 text view, 2 and 3 the includes from sIncludes, 4
     * the statusBar view from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 5, sIncludes, sViewsWithIds
            ))

    /**
     * The 3 passed to super is the count of observed local fields, matching ids 0 to 2 in
     * onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
            super(
                bindingComponent, root, 3, bindings[3] as ViewWallpaperFavoriteListEmptyBinding?,
                 bindings[2] as ViewFavoritesWallpapersListBinding?, bindings[4] as View?
            ) {
        // All bits start dirty; invalidateAll below narrows this to the full-pass bit.
        this.mDirtyFlags = -1L

        // Attaches each include to this binding so that the include's rebind requests go through
        // this binding.
        setContainedBinding(includeListFavoritesEmpty)
        setContainedBinding(includeWallpapersList)

        val constraintLayout = bindings[0] as ConstraintLayout
        this.mboundView0 = constraintLayout
        mboundView0.setTag(null)

        val appCompatTextView = bindings[1] as AppCompatTextView
        this.mboundView1 = appCompatTextView
        mboundView1.setTag(null)

        setRootTag(root)
        // Schedules the first executeBindings, so the text and state get set without any outside
        // call.
        invalidateAll()
    }

    /**
     * Own bits are read under the lock; the includes are asked after that, since each keeps its
     * own flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }

        return if (includeWallpapersList.hasPendingBindings()) {
            true
        } else if (includeListFavoritesEmpty.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 32 is 0x20, the full-pass bit; 0x20 & 0x31 is non-zero, so the next executeBindings
            // reads the state and also sets the text.
            mDirtyFlags = 32
        }
        includeWallpapersList.invalidateAll()
        includeListFavoritesEmpty.invalidateAll()
        requestRebind()
    }

    /**
     * Id 0 is the state LiveData that executeBindings registers, and ids 1 and 2 are the includes;
     * any other id returns false and requests no rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {

                return onChangeViewModelState(`object` as LiveData<*>?, fieldId)
            }

            1 -> {

                return onChangeIncludeWallpapersList(`object` as ViewFavoritesWallpapersListBinding?, fieldId)
            }

            2 -> {

                return onChangeIncludeListFavoritesEmpty(`object` as ViewWallpaperFavoriteListEmptyBinding?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelState(value: LiveData<*>?, fieldId: Int): Boolean {
        // Only a change reported as BR._all marks the state dirty; any other field id leaves the
        // flags as they are.
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        return true
    }

    private fun onChangeIncludeWallpapersList(binding: ViewFavoritesWallpapersListBinding?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        return true
    }

    private fun onChangeIncludeListFavoritesEmpty(binding: ViewWallpaperFavoriteListEmptyBinding?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        return true
    }

    /**
     * The includes get the same owner, so LiveData observed inside them follows this fragment's
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includeWallpapersList.setLifecycleOwner(lifecycleOwner)
        includeListFavoritesEmpty.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Id 6 takes the fragment and id 14 the view model; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            6 -> {
                setFragment(variable as FavoritesFragmentWP?)
                true
            }

            14 -> {
                setViewModel(variable as WallpaperListViewModel?)
                true
            }

            else -> false
        }
    }

    /**
     * Only stored: no bit is set and no rebind is asked for, because no binding expression here
     * reads the fragment.
     */
    override fun setFragment(fragment: FavoritesFragmentWP?) {
        mFragment = fragment
    }

    /**
     * Marks bit 0x10, which falls inside the 0x31 mask, so the next pass reads the new view
     * model's state.
     */
    override fun setViewModel(viewModel: WallpaperListViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Flags are copied and cleared in one locked step, so a change that arrives while binding sets
     * its bit again for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var j: Long = 0
        var viewState: FavoritesViewState? = null
        // 0x31 covers a state change, a new view model and a full pass; with a null view model or
        // LiveData both includes receive a null state.
        if (dirtyFlags and 0x31L != j) {
            val viewStateLiveData = viewModel?.state
            // Re-registering slot 0 observes the current view model's LiveData in place of any
            // earlier one.
            updateLiveDataRegistration(0, viewStateLiveData)

            if (viewStateLiveData != null) {
                viewState = viewStateLiveData.value as FavoritesViewState?
            }
        }
        if (dirtyFlags and 0x31L != j) {
            includeListFavoritesEmpty.setViewState(viewState)
            includeWallpapersList.setViewState(viewState)
        }
        // The description text is set only on a full pass.
        if (dirtyFlags and 0x20L != j)
            mboundView1.setText(R.string.my_collection_desc)
        // Includes run after their state is set, so they bind the new value in this same pass.
        ViewDataBinding.executeBindingsOn(includeWallpapersList)
        ViewDataBinding.executeBindingsOn(includeListFavoritesEmpty)
    }

    companion object {
        /**
         * Sized for the five mapped views.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(5)

        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Both layouts are included under the root (index 0) and land in binding slots 2 and
            // 3.
            sIncludes.setIncludes(
                0, arrayOf("view_favorites_wallpapers_list", "view_wallpaper_favorite_list_empty"),
                intArrayOf(2, 3),
                intArrayOf(R.layout.view_favorites_wallpapers_list, R.layout.view_wallpaper_favorite_list_empty)
            )
            // The statusBar view goes to slot 4 and reaches super as a plain View.
            sViewsWithIds.put(R.id.statusBar, 4)
        }
    }
}
