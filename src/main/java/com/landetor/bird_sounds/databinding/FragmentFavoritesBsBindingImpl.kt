/*
 * Binds the favorites screen: it observes the view model's state LiveData and hands each state to
 * two included child bindings, a sounds list and an empty-list view, and sets the title text on
 * full passes. Setters and change callbacks only OR bits into mDirtyFlags under the instance lock
 * and request a rebind; executeBindings later takes and clears those bits and acts on them. The
 * includes are contained, so their invalidation, pending checks, lifecycle owner and execution
 * follow this parent.
 */
package com.landetor.bird_sounds.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.landetor.bird_sounds.R
import app.evvator.ui2.FavoritesPlayerViewModel
import com.landetor.common.ui.viewstate.FavoritesViewState

class FragmentFavoritesBsBindingImpl : FragmentFavoritesBsBinding {
    /**
     * Bits: 1 state changed, 2 songs-list include changed, 4 empty include changed, 8 view model
     * replaced, 16 full invalidation. The initial -1 sets every bit until invalidateAll replaces
     * it.
     */
    private var mDirtyFlags: Long = -1

    private lateinit var mboundView0: ConstraintLayout
    private lateinit var mboundView1: AppCompatTextView

    /**
     * Five slots: 0 the root layout, 1 the text view given the title, 2 and 3 the includes, 4 the
     * view registered in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    /**
     * The 3 given to super is the number of observed local fields, ids 0 to 2 in onFieldChange.
     */
    private constructor(
            bindingComponent: DataBindingComponent?,
            root: View,
            bindings: Array<Any?>) : super(bindingComponent, root, 3,
            bindings[3] as ViewFavoriteListEmptyBsBinding?,
            bindings[2] as ViewFavoritesSoundsListBsBinding?,
            bindings[4] as View?) {
        mDirtyFlags = -1.toLong()

        // Marks each include as owned by this binding, so its rebind requests go through this
        // parent.
        setContainedBinding(this.includeListFavoritesEmpty)
        setContainedBinding(this.includeSongsList)

        (bindings[0] as ConstraintLayout).also { mboundView0 = it }.setTag(null)
        (bindings[1] as AppCompatTextView).also { mboundView1 = it }.setTag(null)

        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll(): Unit {
        synchronized(this) {
            // Assigns rather than ORs, leaving only bit 16, which both masks in executeBindings
            // match, so a full pass redoes the title and the state.
            mDirtyFlags = 16L
        }
        includeSongsList.invalidateAll()
        includeListFavoritesEmpty.invalidateAll()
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
        // Pending work in either include also counts.
        if (includeSongsList.hasPendingBindings()) {
            return true
        }
        if (includeListFavoritesEmpty.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelState(`object` as LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeIncludeSongsList(`object` as ViewFavoritesSoundsListBsBinding?, fieldId)
            }
            2 -> {
                return onChangeIncludeListFavoritesEmpty(`object` as ViewFavoriteListEmptyBsBinding?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelState(
            Obj: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            // Field id 0 means the whole object changed; any other id returns false and schedules
            // nothing.
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeIncludeSongsList(
            Obj: ViewFavoritesSoundsListBsBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeIncludeListFavoritesEmpty(
            Obj: ViewFavoriteListEmptyBsBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The includes share the owner so their LiveData observers follow the same lifecycle.
        includeSongsList.lifecycleOwner = lifecycleOwner
        includeListFavoritesEmpty.lifecycleOwner = lifecycleOwner
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 14 is the id setViewModel notifies with; other ids report false.
        if (14 == variableId) {
            setViewModel(variable as FavoritesPlayerViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: FavoritesPlayerViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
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
        var viewModelState: FavoritesViewState? = null
        // 25 is 16 + 8 + 1: full invalidation, new view model or state change. Example: a state
        // emission sets bit 1, 1 AND 25 is 1, so the value is read again.
        if ((dirtyFlags and 25) != 0L) {
            // read viewModel.state
            val viewModelOS: LiveData<*>? = mViewModel?.state
            // Points slot 0's observer at the current LiveData, or at null when there is no view
            // model.
            updateLiveDataRegistration(0, viewModelOS)
            if (viewModelOS != null) {
                // read viewModel.state.value
                viewModelState = viewModelOS.value as FavoritesViewState?
            }
        }
        // A missing view model or an empty LiveData reaches both includes as a null state.
        if ((dirtyFlags and 25) != 0L) {
            includeListFavoritesEmpty.setViewState(viewModelState)
            includeSongsList.setViewState(viewModelState)
        }
        if ((dirtyFlags and 16) != 0L) {
            mboundView1.setText(R.string.favorites_title)
        }
        executeBindingsOn(includeSongsList)
        executeBindingsOn(includeListFavoritesEmpty)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(5)
            // Root slot 0 includes two layouts, bound into slots 2 and 3.
            sIncludes.setIncludes(0,
                    arrayOf("view_favorites_sounds_list_bs", "view_favorite_list_empty_bs"),
                    intArrayOf(2, 3),
                    intArrayOf(R.layout.view_favorites_sounds_list_bs, R.layout.view_favorite_list_empty_bs))

            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tv_favorites_title, 4)
        }
    }
}
