/*
 * Binds a single-ringtone screen: a header image and name from the ringtone, two favorite buttons
 * of which one is visible depending on isFavorite, and two included layouts for the player and the
 * set-as options. The ringtone, view model and isFavorite setters store the value, set a dirty bit
 * and request a rebind. executeBindings reads and clears the bits, updates only the views whose
 * inputs changed, then runs both includes. A click on either favorite button launches a toggle
 * action in the view model's coroutine scope. Lifecycle owner, invalidation and pending-binding
 * checks are passed on to both includes.
 */
package com.landetor.ringtones.databinding

import com.landetor.ringtones.generated.callback.OnClickListener

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.landetor.common.ui.bindings.setImageUrl
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import kotlinx.coroutines.launch
import ringtones.viewmodel.RingtoneViewModel
import ringtones.viewmodel.ToggleFavoriteAction
import com.landetor.ringtones.R

/**
 * The 2 counts the observed fields, the two included bindings, numbered 0 for the set-as options
 * and 1 for the player in onFieldChange.
 */
open class FragmentSingleRingtoneBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentSingleRingtoneBinding(
    bindingComponent, root, 2,
    bindings[10] as ImageView?,
    bindings[7] as ViewSingleRingtonePlayerBinding?,
    bindings[8] as ViewSingleRingtoneSetAsOptionsBinding?,
    bindings[13] as ConstraintLayout?,
    bindings[1] as ImageView?,
    bindings[9] as ConstraintLayout?,
    bindings[11] as ConstraintLayout?,
    bindings[5] as ConstraintLayout?,
    bindings[12] as TextView?,
    bindings[4] as TextView?,
    bindings[0] as ConstraintLayout?,
    bindings[2] as Button?,
    bindings[3] as Button?
), OnClickListener.Listener {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(14)
        private val sViewsWithIds: SparseIntArray

        init {
            // The player include sits in the layout at slot 5 and the set-as options in the one at
            // slot 6; they land at slots 7 and 8, and slots 9 to 13 come from view ids.
            sIncludes!!.setIncludes(5, arrayOf("view_single_ringtone_player"), intArrayOf(7), intArrayOf(-2147221481))
            sIncludes.setIncludes(6, arrayOf("view_single_ringtone_set_as_options"), intArrayOf(8), intArrayOf(-2147221480))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(-2147286906, 9)
            sViewsWithIds.put(-2147286971, 10)
            sViewsWithIds.put(-2147286904, 11)
            sViewsWithIds.put(-2147286901, 12)
            sViewsWithIds.put(-2147286919, 13)
        }
    }

    /* flag mapping
        flag 0 (0x1L): includeSetAsOptions
        flag 1 (0x2L): includePlayer
        flag 2 (0x4L): isFavorite
        flag 3 (0x8L): ringtone
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): isFavorite is false
        flag 7 (0x80L): isFavorite is true
        flag 8 (0x100L): isFavorite is false
        flag 9 (0x200L): isFavorite is true
    flag mapping end*/
    private var mDirtyFlags = -1L

    /**
     * Slot 6 has no field in the base class, so it is held here to clear its tag.
     */
    private val mboundView6: ConstraintLayout
    /**
     * mCallback17 has id 1 and goes on the empty-favorite button; mCallback18 has id 2 and goes on
     * the full one.
     */
    private val mCallback17: View.OnClickListener?
    private val mCallback18: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds))

    init {
        this.mboundView6 = bindings[6] as ConstraintLayout
        this.mboundView6.setTag(null)
        this.ringtoneHeaderImage.setTag(null)
        this.ringtonePlayWrap.setTag(null)
        this.ringtoneSingleName.setTag(null)
        this.singleRtWrapper.setTag(null)
        this.updateFavoriteEmpty.setTag(null)
        this.updateFavoriteFull.setTag(null)
        setContainedBinding(this.includePlayer)
        setContainedBinding(this.includeSetAsOptions)
        setRootTag(root)
        mCallback17 = OnClickListener(this, 1)
        mCallback18 = OnClickListener(this, 2)
        invalidateAll()
    }

    /**
     * 0x20 is part of every mask in executeBindings, so a full invalidation refreshes the image,
     * name, listeners and visibility.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        includePlayer.invalidateAll()
        includeSetAsOptions.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (includePlayer.hasPendingBindings()) {
            return true
        }
        if (includeSetAsOptions.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Ids 8388612, 14 and 8388609 select the ringtone, view model and isFavorite setters. Any
     * other id returns false, and a value of the wrong type fails its cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8388612 == variableId) {
            setRingtone(variable as RingtoneItem?)
        } else if (14 == variableId) {
            setViewModel(variable as RingtoneViewModel?)
        } else if (8388609 == variableId) {
            setIsFavorite(variable as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setRingtone(Ringtone: RingtoneItem?) {
        this.mRingtone = Ringtone
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(8388612)
        super.requestRebind()
    }

    /**
     * The 0x10 bit matches no mask in executeBindings, so setting only the view model changes no
     * view; the view model is read when a button is clicked.
     */
    override fun setViewModel(ViewModel: RingtoneViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * A null value is shown as not favorite, since executeBindings unboxes it with safeUnbox.
     */
    override fun setIsFavorite(IsFavorite: Boolean?) {
        this.mIsFavorite = IsFavorite
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(8388609)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includePlayer.setLifecycleOwner(lifecycleOwner)
        includeSetAsOptions.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Each include handler sets its bit only for fieldId 0 and returns true to request a rebind.
     * Those bits match no mask, but the rebind still runs both includes at its end.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeIncludeSetAsOptions(obj as ViewSingleRingtoneSetAsOptionsBinding?, fieldId)
            1 -> return onChangeIncludePlayer(obj as ViewSingleRingtonePlayerBinding?, fieldId)
        }
        return false
    }

    private fun onChangeIncludeSetAsOptions(IncludeSetAsOptions: ViewSingleRingtoneSetAsOptionsBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeIncludePlayer(IncludePlayer: ViewSingleRingtonePlayerBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * 0x24 is isFavorite or full invalidation, 0x28 is ringtone or full invalidation, and 0x20
     * alone attaches the listeners. Example: after setRingtone the flags are 0x8, so only the
     * image and name are updated.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val isFavorite1 = mIsFavorite
        val ringtone = mRingtone
        var updateFavoriteEmptyVisibility = 0
        var updateFavoriteFullVisibility = 0
        var ringtoneImageUrl: String? = null
        var ringtoneName: String? = null

        if ((dirtyFlags and 0x24L) != 0L) {
            // safeUnbox turns null into false. Example: null or false makes the empty button
            // VISIBLE and the full one GONE; true makes the empty one GONE and the full one
            // VISIBLE, so exactly one is shown.
            val javaLangBooleanIsFavorite = ViewDataBinding.safeUnbox(isFavorite1)
            if (javaLangBooleanIsFavorite) {
                dirtyFlags = dirtyFlags or 0x80L
                dirtyFlags = dirtyFlags or 0x200L
            } else {
                dirtyFlags = dirtyFlags or 0x40L
                dirtyFlags = dirtyFlags or 0x100L
            }
            updateFavoriteEmptyVisibility = if (javaLangBooleanIsFavorite) View.GONE else View.VISIBLE
            updateFavoriteFullVisibility = if (javaLangBooleanIsFavorite) View.VISIBLE else View.GONE
        }
        // A null ringtone leaves the URL and name null, and those nulls are still passed to the
        // image and text below.
        if ((dirtyFlags and 0x28L) != 0L) {
            if (ringtone != null) {
                ringtoneImageUrl = ringtone.image_url
                ringtoneName = ringtone.name
            }
        }
        if ((dirtyFlags and 0x28L) != 0L) {
            // The placeholder drawable is passed to setImageUrl together with the URL; the three
            // trailing arguments are null.
            this.ringtoneHeaderImage.setImageUrl(ringtoneImageUrl, R.drawable.image_placeholder, null, null, null)
            TextViewBindingAdapter.setText(this.ringtoneSingleName, ringtoneName)
        }
        if ((dirtyFlags and 0x20L) != 0L) {
            this.updateFavoriteEmpty.setOnClickListener(mCallback17)
            this.updateFavoriteFull.setOnClickListener(mCallback18)
        }
        if ((dirtyFlags and 0x24L) != 0L) {
            this.updateFavoriteEmpty.setVisibility(updateFavoriteEmptyVisibility)
            this.updateFavoriteFull.setVisibility(updateFavoriteFullVisibility)
        }
        // Both includes run on every pass, whatever the flags.
        ViewDataBinding.executeBindingsOn(includePlayer)
        ViewDataBinding.executeBindingsOn(includeSetAsOptions)
    }

    // Both favorite buttons toggle the favorite state of the ringtone
    final override fun _internalCallbackOnClick(id: Int, callbackArg: View?) {
        // With no view model or no ringtone the click is ignored.
        when (id) {
            // The ringtone is read on the calling thread before launch, so the coroutine toggles
            // the item bound at click time. isFavorite is not changed here; the button visibility
            // follows only setIsFavorite.
            1 -> {
                val ringtone = mRingtone
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.viewModelScope.launch { ringtone?.let { ToggleFavoriteAction(viewModel, it).invoke() } }
                }
            }
            // Identical to id 1, so which of the two buttons is tapped makes no difference to the
            // action.
            2 -> {
                val ringtone = mRingtone
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.viewModelScope.launch { ringtone?.let { ToggleFavoriteAction(viewModel, it).invoke() } }
                }
            }
        }
    }
}
