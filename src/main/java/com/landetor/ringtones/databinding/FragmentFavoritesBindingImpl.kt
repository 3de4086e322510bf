/*
 * Binds a favorites screen made of a title and two included layouts, a list and an empty view.
 * Both includes receive the same FavoritesViewState, taken from the view model's state LiveData.
 * Setting the view model, or a new state emission, sets a dirty bit and requests a rebind.
 * executeBindings reads and clears the bits, re-registers the LiveData, pushes its current value
 * into both includes and then runs their pending bindings. invalidateAll, setLifecycleOwner and
 * hasPendingBindings are each passed on to both included bindings.
 */
package com.landetor.ringtones.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import ringtones.viewmodel.RingtonePlayerViewModel
import com.landetor.common.ui.viewstate.FavoritesViewState
import com.landetor.ringtones.R

/**
 * The 3 is the number of observed fields: the state LiveData and the two included bindings,
 * numbered 0 to 2 in onFieldChange.
 */
open class FragmentFavoritesBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentFavoritesBinding(
    bindingComponent, root, 3,
    bindings[2] as ViewFavoritesListBinding?,
    bindings[3] as ViewFavoriteListEmptyBinding?,
    bindings[4] as View?
) {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(5)
        private val sViewsWithIds: SparseIntArray

        init {
            // Both includes sit inside the root at slot 0 and land at slots 2 and 3 of the
            // bindings array; slot 4 is filled from sViewsWithIds below.
            sIncludes!!.setIncludes(
                0,
                arrayOf("view_favorites_list", "view_favorite_list_empty"),
                intArrayOf(2, 3),
                intArrayOf(-2147221483, -2147221484)
            )
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(-2147286851, 4)
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): includeListFavoritesEmpty
        flag 2 (0x4L): includeListFavorites
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    private var mDirtyFlags = -1L

    /**
     * Slots 0 and 1 have no field in the base class, so they are kept here: the root layout and
     * the title text.
     */
    private val mboundView0: ConstraintLayout
    private val mboundView1: AppCompatTextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    init {
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as AppCompatTextView
        this.mboundView1.setTag(null)
        // Registers the includes as children of this binding, so their changes come back through
        // onFieldChange.
        setContainedBinding(this.includeListFavorites)
        setContainedBinding(this.includeListFavoritesEmpty)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * 0x10 is part of the 0x19 mask in executeBindings, so a full invalidation re-reads the state
     * as well as setting the title.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        includeListFavorites.invalidateAll()
        includeListFavoritesEmpty.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (includeListFavorites.hasPendingBindings()) {
            return true
        }
        if (includeListFavoritesEmpty.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (14 == variableId) {
            setViewModel(variable as RingtonePlayerViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: RingtonePlayerViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Forwarded so the includes can observe LiveData under the same owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includeListFavorites.setLifecycleOwner(lifecycleOwner)
        includeListFavoritesEmpty.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Returning true marks this binding for a rebind. The ids follow the flag mapping above: 0 for
     * the state, 1 for the empty view and 2 for the list.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelState(obj as LiveData<*>?, fieldId)
            1 -> return onChangeIncludeListFavoritesEmpty(obj as ViewFavoriteListEmptyBinding?, fieldId)
            2 -> return onChangeIncludeListFavorites(obj as ViewFavoritesListBinding?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0, a change of the whole object, counts, and any other id is ignored. The same
     * rule holds for the two include handlers. Their 0x2 and 0x4 bits match no mask in
     * executeBindings, but the rebind they trigger still runs both includes at its end.
     */
    private fun onChangeViewModelState(ViewModelState: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeIncludeListFavoritesEmpty(IncludeListFavoritesEmpty: ViewFavoriteListEmptyBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeIncludeListFavorites(IncludeListFavorites: ViewFavoritesListBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var viewModelState: LiveData<FavoritesViewState>? = null
        var viewModelStateGetValue: FavoritesViewState? = null
        val viewModel = mViewModel

        // 0x19 combines state change 0x1, view model set 0x8 and full invalidation 0x10. Example:
        // after setViewModel the flags are 0x8; 0x8 and 0x19 is 0x8, so the state is fetched and
        // pushed again.
        if ((dirtyFlags and 0x19L) != 0L) {
            if (viewModel != null) {
                viewModelState = viewModel.state
            }
            // Runs even when the LiveData is null, so slot 0 tracks the current view model's state
            // LiveData and a later emission arrives at onChangeViewModelState.
            updateLiveDataRegistration(0, viewModelState)

            // Before the LiveData has a value, or when there is no view model, both includes
            // receive null.
            if (viewModelState != null) {
                viewModelStateGetValue = viewModelState.value
            }
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            this.includeListFavorites.setViewState(viewModelStateGetValue)
            this.includeListFavoritesEmpty.setViewState(viewModelStateGetValue)
        }
        if ((dirtyFlags and 0x10L) != 0L) {
            this.mboundView1.setText(R.string.favorites_title)
        }
        // Runs the includes' pending bindings now, so they show the new state in this same pass.
        ViewDataBinding.executeBindingsOn(includeListFavorites)
        ViewDataBinding.executeBindingsOn(includeListFavoritesEmpty)
    }
}
