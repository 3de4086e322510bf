/*
 * Binds a bottom player bar: it shows a song image loaded from a URL and forwards taps on three
 * buttons to a player view model. Setters store a value, OR a bit into a shared dirty mask under a
 * lock, and request a rebind. executeBindings later takes the mask, resets it to zero and does
 * only the work its bits select: 0x1 marks the image URL, 0x2 the view model and 0x4 a full
 * refresh. The click listeners are fixed objects that call back with a source id, so a click
 * reaches whichever view model is set at that moment.
 */
package com.landetor.classical_music.databinding

import com.landetor.classical_music.generated.callback.OnClickListener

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
import com.landetor.classical_music.R
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.classical_music.ui.viewmodel.PlayerBottomViewModel

/**
 * Takes the 13-slot view array from mapBindings, where slots 5 to 12 are the views listed in
 * sViewsWithIds; each cast hands one slot to a field of the base binding.
 */
class PlayerViewBottomBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PlayerViewBottomBinding(
    bindingComponent, root, 0,
    bindings[0] as ConstraintLayout?,
    bindings[5] as CardView?,
    bindings[9] as ConstraintLayout?,
    bindings[10] as ConstraintLayout?,
    bindings[6] as ConstraintLayout?,
    bindings[4] as ImageView?,
    bindings[3] as ImageButton?,
    bindings[2] as ImageView?,
    bindings[12] as ProgressBar?,
    bindings[11] as ProgressBar?,
    bindings[8] as TextView?,
    bindings[1] as ImageView?,
    bindings[7] as TextView?
),
    OnClickListener.Listener {
    /**
     * Starts with every bit set, so the binding counts as pending until init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    private val mCallback7: View.OnClickListener?
    private val mCallback8: View.OnClickListener?
    private val mCallback6: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
    )

    /**
     * The callbacks are created before invalidateAll, so the 0x4 pass has listeners to attach.
     */
    init {
        bottomPlayerWrapper.tag = null
        nextBtn.tag = null
        pauseBtn.tag = null
        playBtn.tag = null
        songImage.tag = null
        setRootTag(root)
        mCallback7 = OnClickListener(this, 2)
        mCallback8 = OnClickListener(this, 3)
        mCallback6 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        // Assigns rather than ORs, so any earlier bits are replaced by 0x4. Nothing is lost,
        // because executeBindings treats 0x4 as the condition for attaching listeners and also for
        // loading the image.
        synchronized(this) { mDirtyFlags = 0x4 }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Any id other than these two returns false, which tells the caller this layout has no
            // such variable.
            8716288 -> {
                setImageUrl(variable as String?)
            }
            14 -> {
                setViewModel(variable as PlayerBottomViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setImageUrl(imageUrl: String?) {
        this.mImageUrl = imageUrl
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(8716288)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: PlayerBottomViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The mask is read and cleared under the lock. A setter that runs during binding therefore
        // sets a fresh bit and triggers another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val imageUrl = mImageUrl
        // Example: after setImageUrl alone the mask is 0x1, and 0x1 and 0x5 is nonzero, so only
        // the image reloads and the listeners stay as they are. After invalidateAll the mask is
        // 0x4, so both steps run.
        val imageUrlJavaLangObjectNull =
            dirtyFlags and 0x5L != 0L

        if (dirtyFlags and 0x4L != 0L) {
            nextBtn.setOnClickListener(mCallback8)
            pauseBtn.setOnClickListener(mCallback7)
            playBtn.setOnClickListener(mCallback6)
        }
        if (imageUrlJavaLangObjectNull) {
            songImage.setImageUrl(imageUrl, R.drawable.category_image_placeholder, null, null, null)
        }
    }

    // sourceId: 1 = play button, 2 = pause button, 3 = next button
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        // The view model is read at click time; without one a click does nothing.
        val viewModel = mViewModel ?: return
        // A source id outside 1 to 3 matches no branch, so the click does nothing.
        when (sourceId) {
            1 -> viewModel.play()
            2 -> viewModel.pause()
            3 -> viewModel.playNext()
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.main_screen_player_view_bottom_bg, 5)
            sViewsWithIds.put(R.id.main_screen_player_view_wrapper, 6)
            sViewsWithIds.put(R.id.progress_view_play_btn, 7)
            sViewsWithIds.put(R.id.progress_view_pause_btn, 8)
            sViewsWithIds.put(R.id.main_screen_player_view_bg, 9)
            sViewsWithIds.put(R.id.main_screen_player_view_sub_wrapper, 10)
            sViewsWithIds.put(R.id.progress_view_play, 11)
            sViewsWithIds.put(R.id.progress_view_pause, 12)
        }
    }
}
