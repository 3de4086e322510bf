/*
 * Generated data-binding code that feeds a FavoritesViewModel's state LiveData into two included
 * layouts, the songs list and the empty-list view, and sets the title text. Setters and change
 * callbacks only mark bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates just the views whose bits are set. The bits are 0x1 for a changed
 * state value, 0x2 and 0x4 for changes in the included bindings, 0x8 for a new view model and 0x10
 * for full invalidation.
 */
package com.landetor.classical_music.databinding

import com.landetor.classical_music.R

import com.landetor.classical_music.ui.viewmodel.FavoritesViewModel
import com.landetor.common.ui.viewstate.FavoritesViewState

public class FragmentFavoritesCmBindingImpl : FragmentFavoritesCmBinding  {

    private var mDirtyFlags: Long = -1
    private val mboundView0: androidx.constraintlayout.widget.ConstraintLayout
    private val mboundView1: androidx.appcompat.widget.AppCompatTextView

    constructor(bindingComponent : androidx.databinding.DataBindingComponent?, root: android.view.View)
    : this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))
    /**
     * The 3 is the count of locally observed fields, matching ids 0 to 2 handled in onFieldChange.
     */
    private constructor(bindingComponent : androidx.databinding.DataBindingComponent?, root: android.view.View, bindings : Array<Any?>)
    : super(bindingComponent, root,  3, bindings[3] as ViewFavoriteListEmptyCmBinding?, bindings[2] as ViewFavoritesSongsListBinding?, bindings[4] as android.view.View?
            ) {
        // Links the includes to this binding so their changes arrive through onFieldChange as ids
        // 1 and 2.
        setContainedBinding(this.includeListFavoritesEmpty)
        setContainedBinding(this.includeSongsList)
        this.mboundView0 = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as androidx.appcompat.widget.AppCompatTextView
        this.mboundView1.setTag(null)
        setRootTag(root)
        // Replaces the initial all-ones flags with only 0x10 and schedules the first pass.
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x10 alone passes both the 0x19 and the 0x10 checks
                // in executeBindings, so every view is rebound.
                mDirtyFlags = 0x10L
        }
        includeSongsList.invalidateAll()
        includeListFavoritesEmpty.invalidateAll()
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in either include counts too, since both are bound from this binding's
        // executeBindings.
        if (includeSongsList.hasPendingBindings()) {
            return true
        }
        if (includeListFavoritesEmpty.hasPendingBindings()) {
            return true
        }
        return false
    }

    public override fun setVariable(variableId : Int, variable : Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            // The same variable id is announced by notifyPropertyChanged in setViewModel; any
            // other id is reported as not set.
            14 -> {
                setViewModel(variable as FavoritesViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    public override fun setViewModel(ViewModel: FavoritesViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // With only 0x8 set, 0x8 and 0x19 is nonzero, so the next pass re-reads state and
            // pushes it to both includes. The title branch, which needs 0x10, is skipped.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    public override fun setLifecycleOwner(lifecycleOwner: androidx.lifecycle.LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The includes need the same owner so that their own LiveData observation follows this
        // lifecycle.
        includeSongsList.setLifecycleOwner(lifecycleOwner)
        includeListFavoritesEmpty.setLifecycleOwner(lifecycleOwner)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelState(`object` as androidx.lifecycle.LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeIncludeSongsList(`object` as ViewFavoritesSongsListBinding?, fieldId)
            }
            2 -> {
                return onChangeIncludeListFavoritesEmpty(`object` as ViewFavoriteListEmptyCmBinding?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelState(ViewModelState: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            // Only field id 0, the LiveData's whole value, marks 0x1. Other ids return false and
            // trigger no rebind.
            0 -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        }
        return false
    }
    private fun onChangeIncludeSongsList(IncludeSongsList: ViewFavoritesSongsListBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        }
        return false
    }
    private fun onChangeIncludeListFavoritesEmpty(IncludeListFavoritesEmpty: ViewFavoriteListEmptyCmBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes that arrive while views are
            // updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelStateValue: FavoritesViewState? = null
        var ViewModelState: androidx.lifecycle.LiveData<*>? = null
        var ViewModel: FavoritesViewModel? = mViewModel

        if ((dirtyFlags and 0x19L) != 0L) {



                if (ViewModel != null) {
                    // read viewModel.state
                    ViewModelState = ViewModel.state
                }
            // Called even with a null view model. It moves the observer to the current state
            // LiveData or drops it, so a replaced view model's old LiveData stops setting 0x1.
            updateLiveDataRegistration(0, ViewModelState)


            if (ViewModelState != null) {
                // read viewModel.state.value
                viewModelStateValue = ViewModelState.value as FavoritesViewState?
            }
        }
        if ((dirtyFlags and 0x19L) != 0L) {

            this.includeListFavoritesEmpty.setViewState(viewModelStateValue)
            this.includeSongsList.setViewState(viewModelStateValue)
        }
        if ((dirtyFlags and 0x10L) != 0L) {

            this.mboundView1.setText(R.string.favorites_title)
        }
        // Includes run after receiving the new view state, so they bind it in this same pass.
        executeBindingsOn(includeSongsList)
        executeBindingsOn(includeListFavoritesEmpty)
    }
    companion object {
        @kotlin.jvm.JvmStatic
        private val sIncludes : androidx.databinding.ViewDataBinding.IncludedLayouts
        @kotlin.jvm.JvmStatic
        private val sViewsWithIds : android.util.SparseIntArray
        init {
            sIncludes = androidx.databinding.ViewDataBinding.IncludedLayouts(5)
            // Both includes sit inside slot 0 and land in slots 2 and 3.
            sIncludes.setIncludes(0, 
                arrayOf("view_favorites_songs_list", "view_favorite_list_empty_cm"),
                intArrayOf(2, 3),
                intArrayOf(-2063400939, -2063400940))
            sViewsWithIds = android.util.SparseIntArray()
            sViewsWithIds.put(-2063466298, 4)
        }
    }
}
