/*
 * Binds the fullscreen player layout to three variables (a favourite flag, an image URL and a
 * FullScreenPlayerViewModelBS) and routes its eleven click targets to view-model actions. The
 * constructor gathers 50 views into slots, wires one numbered click callback per button and marks
 * everything dirty. Setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views they cover. Bit 1
 * is the favourite flag, 2 the image URL, 4 the view model and 8 a full refresh, and every read or
 * write of the bits happens under the object's lock.
 */
package com.landetor.bird_sounds.databinding

import com.landetor.bird_sounds.R

import com.landetor.bird_sounds.generated.callback.OnClickListener

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.landetor.common.ui.bindings.setImageUrl
import com.landetor.bird_sounds.ui.viewmodel.FullScreenPlayerViewModelBS
import com.landetor.bird_sounds.ui.custom.SoundBioView

class FullscreenPlayerBsBindingImpl : FullscreenPlayerBsBinding, OnClickListener.Listener {

    /**
     * Pending-change bits. They start with every bit set, but the constructor's invalidateAll
     * replaces that with the full-refresh bit 8.
     */
    private var mDirtyFlags = -1L
    /**
     * Root of the layout, taken from slot 0 of the bindings array.
     */
    private val mboundView0: ConstraintLayout
    /**
     * Each callback wraps this binding with a source id from 1 to 11; a click comes back through
     * _internalCallbackOnClick with that id, which selects the view-model action.
     */
    private val mCallback15: View.OnClickListener?
    private val mCallback23: View.OnClickListener?
    private val mCallback19: View.OnClickListener?
    private val mCallback16: View.OnClickListener?
    private val mCallback17: View.OnClickListener?
    private val mCallback13: View.OnClickListener?
    private val mCallback21: View.OnClickListener?
    private val mCallback20: View.OnClickListener?
    private val mCallback14: View.OnClickListener?
    private val mCallback22: View.OnClickListener?
    private val mCallback18: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 50,
            sIncludes, sViewsWithIds)
    )

    /**
     * The 50-slot array from mapBindings is cast slot by slot into the typed view fields; slots 18
     * to 49 come from the id table in the companion, while the lower slots are found through their
     * binding tags.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        bindingComponent, view,
        0, bindings[16] as Button?, bindings[23] as CardView?, bindings[48] as Button?, bindings[44] as ImageView?, bindings[22] as ConstraintLayout?, bindings[18] as ConstraintLayout?, bindings[49] as Button?, bindings[1] as ImageView?, bindings[21] as ImageView?, bindings[26] as TextView?, bindings[2] as ImageView?, bindings[25] as TextView?, bindings[29] as TextView?, bindings[27] as ConstraintLayout?, bindings[24] as ConstraintLayout?, bindings[13] as Button?, bindings[36] as TextView?, bindings[38] as ProgressBar?, bindings[45] as ImageView?, bindings[46] as ConstraintLayout?, bindings[47] as ConstraintLayout?, bindings[12] as ConstraintLayout?, bindings[31] as ConstraintLayout?, bindings[42] as ImageView?, bindings[15] as TextView?, bindings[41] as ConstraintLayout?, bindings[8] as ImageView?, bindings[9] as ImageView?, bindings[3] as ImageView?, bindings[7] as ImageView?, bindings[6] as ImageView?, bindings[33] as ConstraintLayout?, bindings[5] as ImageView?, bindings[34] as ProgressBar?, bindings[17] as Button?, bindings[10] as ImageView?, bindings[11] as ImageView?, bindings[35] as ConstraintLayout?, bindings[40] as ImageView?, bindings[39] as ImageView?, bindings[19] as NestedScrollView?, bindings[20] as ConstraintLayout?, bindings[28] as SeekBar?, bindings[14] as TextView?, bindings[37] as ConstraintLayout?, bindings[4] as ImageView?, bindings[32] as ConstraintLayout?, bindings[43] as SoundBioView?, bindings[30] as TextView?
    ) {
        // Views found by their binding tags have those tags cleared once captured.
        this.addToFavoritesBtn.tag = null
        this.currentSongBackground.tag = null
        this.currentSongGraphics.tag = null
        this.dontLikeAdsBtn.tag = null
        this.inappOfferRemoveAds.tag = null
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.tag = null
        this.moreOptionsTv.tag = null
        this.nextBtn.tag = null
        this.noRepeatMode.tag = null
        this.noShuffleMode.tag = null
        this.pauseBtn.tag = null
        this.playBtn.tag = null
        this.previousBtn.tag = null
        this.removeToFavoritesBtn.tag = null
        this.repeatMode.tag = null
        this.repeatModeOne.tag = null
        this.setAsRingtoneTv.tag = null
        this.shuffleMode.tag = null
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(view)
        this.mCallback15 = OnClickListener(this, 3)
        this.mCallback23 = OnClickListener(this, 11)
        this.mCallback19 = OnClickListener(this, 7)
        this.mCallback16 = OnClickListener(this, 4)
        this.mCallback17 = OnClickListener(this, 5)
        this.mCallback13 = OnClickListener(this, 1)
        this.mCallback21 = OnClickListener(this, 9)
        this.mCallback20 = OnClickListener(this, 8)
        this.mCallback14 = OnClickListener(this, 2)
        this.mCallback22 = OnClickListener(this, 10)
        this.mCallback18 = OnClickListener(this, 6)
        // A full refresh here makes the first executeBindings set all texts and listeners.
        invalidateAll()
    }

    /**
     * Runs for every wired click; sourceId is the number the callback was built with, e.g.
     * previousBtn holds mCallback15, built with 3, so it calls playPrevious.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        // The view model is read at click time; without one a click does nothing.
        val viewModel = this.mViewModel ?: return
        // Ids 1 and 2 belong to noShuffleMode and shuffleMode, so tapping the inactive icon turns
        // shuffling on and tapping the active one turns it off.
        when (sourceId) {
            1 -> viewModel.activateShuffleMode()
            2 -> viewModel.deactivateShuffleMode()
            3 -> viewModel.playPrevious()
            4 -> viewModel.play()
            5 -> viewModel.pause()
            6 -> viewModel.playNext()
            // The repeat icons cycle none -> one -> all -> none.
            7 -> viewModel.activateRepeatModeOne()
            8 -> viewModel.deactivateRepeatMode()
            9 -> viewModel.activateRepeatMode()
            // Both offer buttons open the global no-ads offer.
            10, 11 -> viewModel.removeAds()
            else -> {
            }
        }
    }

    override fun executeBindings() {
        var isFavoritesBtnGone = 0
        var isFavoritesBtnVisible = 0
        // Bits are read and cleared in one locked step, so a setter running meanwhile sets a fresh
        // bit that the next pass picks up instead of one this pass erases.
        var dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0
            flags
        }
        val isFavorite: Boolean? = this.mIsFavorite
        val imageUrl: String? = this.mImageUrl
        // Mask 9 is bit 1 or the full-refresh bit 8. Example: after setIsFavorite(true) the flags
        // are 1, so this block runs and addToFavoritesBtn gets 4 (View.INVISIBLE) while
        // removeToFavoritesBtn gets 0 (View.VISIBLE); the image and listener blocks are skipped.
        val isFavorite2 = (dirtyFlags and 9L) != 0L
        if (isFavorite2) {
            // safeUnbox turns a null flag into false, so with no value set the add button shows.
            val isFavoriteValue = ViewDataBinding.safeUnbox(isFavorite)
            if (isFavorite2) {
                dirtyFlags = if (isFavoriteValue) dirtyFlags or 160L else dirtyFlags or 80L
            }
            isFavoritesBtnVisible = if (isFavoriteValue) 4 else 0
            isFavoritesBtnGone = if (isFavoriteValue) 0 else 4
        }
        // Mask 10 is bit 2 or bit 8, so the images reload on a new URL or a full refresh but not
        // on favourite or view-model changes.
        val imageUrlChanged = (dirtyFlags and 10L) != 0L
        if ((dirtyFlags and 9L) != 0L) {
            this.addToFavoritesBtn.visibility = isFavoritesBtnVisible
            this.removeToFavoritesBtn.visibility = isFavoritesBtnGone
        }
        if (imageUrlChanged) {
            // The same URL feeds both image views; only the foreground one passes a placeholder
            // drawable.
            this.currentSongBackground.setImageUrl(imageUrl, null, null, 8, 4)
            this.currentSongGraphics.setImageUrl(imageUrl, R.drawable.category_item_placeholder_bs, null, null, null)
        }
        // Only a full refresh sets listeners and static texts, so later passes skip them. Setting
        // a view model (bit 4) runs none of these blocks, since callbacks read the model at click
        // time.
        if ((dirtyFlags and 8L) != 0L) {
            this.dontLikeAdsBtn.setOnClickListener(this.mCallback23)
            this.inappOfferRemoveAds.setOnClickListener(this.mCallback22)
            this.moreOptionsTv.setText(R.string.more_options)
            this.nextBtn.setOnClickListener(this.mCallback18)
            this.noRepeatMode.setOnClickListener(this.mCallback19)
            this.noShuffleMode.setOnClickListener(this.mCallback13)
            this.pauseBtn.setOnClickListener(this.mCallback17)
            this.playBtn.setOnClickListener(this.mCallback16)
            this.previousBtn.setOnClickListener(this.mCallback15)
            this.repeatMode.setOnClickListener(this.mCallback20)
            this.repeatModeOne.setOnClickListener(this.mCallback21)
            this.setAsRingtoneTv.setText(R.string.set_as_ringtone)
            this.shuffleMode.setOnClickListener(this.mCallback14)
        }
    }

    /**
     * True from any setter or invalidateAll until executeBindings clears the bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    /**
     * Replaces, rather than adds to, the pending bits with the full-refresh bit, which every block
     * in executeBindings checks for.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L
        }

        requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Stores the URL and marks bit 2; the image views change only on the next executeBindings.
     */
    override fun setImageUrl(imageUrl: String?) {
        this.mImageUrl = imageUrl
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 2L
        }

        notifyPropertyChanged(7)
        super.requestRebind()
    }

    /**
     * Marks bit 1; null is accepted and binds as false.
     */
    override fun setIsFavorite(isFavorite: Boolean?) {
        this.mIsFavorite = isFavorite
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 1L
        }

        notifyPropertyChanged(8650754)
        super.requestRebind()
    }

    /**
     * Dispatches by variable id to the matching setter and returns false for any other id, so the
     * caller knows the value was not taken.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (8650754 == variableId) {
            // A value of the wrong type fails this cast and throws.
            setIsFavorite(value as Boolean?)
        } else if (7 == variableId) {
            setImageUrl(value as String?)
        } else if (14 != variableId) {
            return false
        } else {
            setViewModel(value as FullScreenPlayerViewModelBS?)
        }
        return true
    }

    /**
     * Marks bit 4 and notifies, but no view is rebound for it, because click handling looks up
     * mViewModel only when a click arrives.
     */
    override fun setViewModel(viewModel: FullScreenPlayerViewModelBS?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 4L
        }

        notifyPropertyChanged(14)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout view ids to bindings-array slots 18 to 49 for views located by id.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(-2080243671, 18)
            put(-2080243556, 19)
            put(-2080243555, 20)
            put(-2080243664, 21)
            put(-2080243672, 22)
            put(-2080243701, 23)
            put(-2080243666, 24)
            put(-2080243661, 25)
            put(-2080243663, 26)
            put(-2080243659, 27)
            put(-2080243543, 28)
            put(-2080243660, 29)
            put(-2080243511, 30)
            put(-2080243616, 31)
            put(-2080243531, 32)
            put(-2080243573, 33)
            put(-2080243567, 34)
            put(-2080243565, 35)
            put(-2080243656, 36)
            put(-2080243536, 37)
            put(-2080243651, 38)
            put(-2080243559, 39)
            put(-2080243560, 40)
            put(-2080243611, 41)
            put(-2080243613, 42)
            put(-2080243527, 43)
            put(-2080243699, 44)
            put(-2080243634, 45)
            put(-2080243632, 46)
            put(-2080243635, 47)
            put(-2080243700, 48)
            put(-2080243670, 49)
        }
    }
}
