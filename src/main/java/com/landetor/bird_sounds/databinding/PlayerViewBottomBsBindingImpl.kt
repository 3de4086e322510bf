/*
 * Binds the bottom player layout by holding an image url and a music player view model, and turns
 * play, pause and next clicks into media transport commands. Each setter sets a dirty bit under a
 * lock and requests a rebind. executeBindings later takes and clears the bits, then updates only
 * the views those bits cover. The view model is read only when a click arrives, so its bit causes
 * no view update.
 */
package com.landetor.bird_sounds.databinding

import com.landetor.bird_sounds.R

import com.landetor.bird_sounds.generated.callback.OnClickListener

import android.support.v4.media.session.PlaybackStateCompat
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.landetor.common.ui.bindings.setImageUrl
import app.evvator.ui2.MusicPlayerViewModel

/**
 * The objects array comes from mapBindings, and each index picks one view. Indices 5 to 12 are
 * fixed by sViewsWithIds below, and each cast must match the layout's view type at that index.
 */
class PlayerViewBottomBsBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    objects: Array<Any?>
) : PlayerViewBottomBsBinding(
    component, view, 0
    , objects[0] as ConstraintLayout
    , objects[5] as CardView
    , objects[9] as ConstraintLayout
    , objects[10] as ConstraintLayout
    , objects[6] as ConstraintLayout
    , objects[4] as ImageView
    , objects[3] as ImageButton
    , objects[2] as ImageView
    , objects[12] as ProgressBar
    , objects[11] as ProgressBar
    , objects[8] as TextView
    , objects[1] as ImageView
    , objects[7] as TextView
), OnClickListener.Listener {

    /**
     * Pending work bits: 0x1 means the image url was set, 0x2 the view model was set, and 0x4 a
     * full rebind is needed. Every read and write holds the lock on this object.
     */
    private var mDirtyFlags = -1L

    private val mCallback10: View.OnClickListener?

    private val mCallback9: View.OnClickListener?

    private val mCallback8: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(
            component, view, 13,
            sIncludes, sViewsWithIds
        )
    )

    /**
     * Tags are cleared on the views tagged in the layout, and setRootTag ties this binding to the
     * root view.
     */
    init {
        this.bottomPlayerWrapper.setTag(null)
        this.nextBtn.setTag(null)
        this.pauseBtn.setTag(null)
        this.playBtn.setTag(null)
        this.songImage.setTag(null)
        setRootTag(view)
        // listeners
        mCallback10 = OnClickListener(this, 3)
        mCallback9 = OnClickListener(this, 2)
        mCallback8 = OnClickListener(this, 1)
        // invalidateAll sets the 0x4 bit, so the first executeBindings attaches the three
        // listeners; their ids 3, 2 and 1 choose the branch in _internalCallbackOnClick.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces any pending bits, and no work is lost because the image
            // mask 0x5 also matches 0x4.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // An unknown id returns false, which tells the caller that this layout does not hold that
        // variable.
        if (8650753 == variableId) {
            setImageUrl(variable as String?)
        } else if (14 == variableId) {
            setViewModel(variable as MusicPlayerViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setImageUrl(ImageUrl: String?) {
        this.mImageUrl = ImageUrl
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(8650753)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: MusicPlayerViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The bits are copied and zeroed in one locked step, so a setter that runs during the bind
        // sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val imageUrl = mImageUrl
        if ((dirtyFlags and 0x4L) != 0L) {
            this.nextBtn.setOnClickListener(mCallback10)
            this.pauseBtn.setOnClickListener(mCallback9)
            this.playBtn.setOnClickListener(mCallback8)
        }
        // Example: after only setImageUrl the flags are 0x1, and 0x1 and 0x5 is nonzero, so the
        // image reloads while the listener step is skipped.
        if ((dirtyFlags and 0x5L) != 0L) {
            this.songImage.setImageUrl(imageUrl, R.drawable.category_image_placeholder, null, null, null)
        }
    }

    // callback impls: 1 = play, 2 = pause, 3 = next
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val transportControls = viewModel.musicServiceConnection.transportControls
                    val currentMediaId = viewModel.currentPlayingSong.value?.description?.mediaId
                    // With a current song, play resumes it. With none, playback starts from the
                    // first item of soundItems, and a null or empty list starts nothing.
                    if (currentMediaId != null) {
                        // after a playback error the current song is started again by its id
                        if (viewModel.musicServiceConnection.playbackState.value?.state == PlaybackStateCompat.STATE_ERROR) {
                            transportControls?.playFromMediaId(currentMediaId, null)
                        } else {
                            transportControls?.play()
                        }
                    } else if (!viewModel.soundItems.isNullOrEmpty()) {
                        transportControls?.playFromMediaId(viewModel.soundItems!![0].id, null)
                    }
                    // This command is sent whenever the view model exists, even if no playback was
                    // started.
                    viewModel.musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
                }
            }
            2 -> {
                mViewModel?.musicServiceConnection?.transportControls?.pause()
            }
            3 -> {
                val viewModel = mViewModel
                val soundItems = viewModel?.soundItems
                if (viewModel != null && soundItems != null) {
                    // nextPos starts at 0, so the first item plays when there is no current song
                    // or the current song is missing from the list. Example: with 3 items and the
                    // current song at index 2, (2 + 1) % 3 = 0 wraps back to the start.
                    var nextPos = 0
                    val currentMediaId = viewModel.currentPlayingSong.value?.description?.mediaId
                    if (currentMediaId != null) {
                        val lastPos = soundItems.indexOfFirst { it.id == currentMediaId }
                        if (lastPos > -1) {
                            nextPos = (lastPos + 1) % soundItems.size
                        }
                    }
                    // This is false only for an empty list, where both nextPos and size are 0, so
                    // nothing plays.
                    if (nextPos < soundItems.size) {
                        viewModel.musicServiceConnection.transportControls?.playFromMediaId(soundItems[nextPos].id, null)
                    }
                    viewModel.musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each listed view id to the index where mapBindings stores that view, which are the
         * indices 5 to 12 that the constructor casts.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(-2080243609, 5)
            sViewsWithIds.put(-2080243606, 6)
            sViewsWithIds.put(-2080243523, 7)
            sViewsWithIds.put(-2080243529, 8)
            sViewsWithIds.put(-2080243608, 9)
            sViewsWithIds.put(-2080243607, 10)
            sViewsWithIds.put(-2080243567, 11)
            sViewsWithIds.put(-2080243568, 12)
        }
    }
}
