/*
 * Connects the fullscreen player layout to three bound values (a favorite flag, an image URL and a
 * FullScreenPlayerViewModel) and forwards eleven button clicks to that view model. Setters store a
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the same lock and updates only the view groups whose inputs are marked. The
 * constructor must run mapBindings first, since every view field and the root come from the array
 * it fills. Clicks go through OnClickListener instances that carry a numeric id into
 * _internalCallbackOnClick.
 */
package com.landetor.classical_music.databinding

import com.landetor.classical_music.R

import com.landetor.classical_music.generated.callback.OnClickListener

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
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
import com.landetor.classical_music.ui.custom.SongBioView
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.classical_music.ui.viewmodel.FullScreenPlayerViewModel

/**
 * Each slot of bindings is cast to the matching view parameter of FullscreenPlayerBinding, so
 * argument order must follow that superclass signature. The literal 0 is the count of observable
 * fields, which is why onFieldChange has nothing to handle.
 */
class FullscreenPlayerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FullscreenPlayerBinding(
    bindingComponent,
    root,
    0,
    bindings[16] as Button?,
    bindings[23] as CardView?,
    bindings[48] as Button?,
    bindings[44] as ImageView?,
    bindings[22] as ConstraintLayout?,
    bindings[18] as ConstraintLayout?,
    bindings[49] as Button?,
    bindings[1] as ImageView?,
    bindings[21] as ImageView?,
    bindings[26] as TextView?,
    bindings[2] as ImageView?,
    bindings[25] as TextView?,
    bindings[29] as TextView?,
    bindings[27] as ConstraintLayout?,
    bindings[24] as ConstraintLayout?,
    bindings[13] as Button?,
    bindings[36] as TextView?,
    bindings[38] as ProgressBar?,
    bindings[45] as ImageView?,
    bindings[46] as ConstraintLayout?,
    bindings[47] as ConstraintLayout?,
    bindings[12] as ConstraintLayout?,
    bindings[31] as ConstraintLayout?,
    bindings[42] as ImageView?,
    bindings[15] as TextView?,
    bindings[41] as ConstraintLayout?,
    bindings[8] as ImageView?,
    bindings[9] as ImageView?,
    bindings[3] as ImageView?,
    bindings[7] as ImageView?,
    bindings[6] as ImageView?,
    bindings[33] as ConstraintLayout?,
    bindings[5] as ImageView?,
    bindings[34] as ProgressBar?,
    bindings[17] as Button?,
    bindings[10] as ImageView?,
    bindings[11] as ImageView?,
    bindings[35] as ConstraintLayout?,
    bindings[40] as ImageView?,
    bindings[39] as ImageView?,
    bindings[19] as NestedScrollView?,
    bindings[20] as ConstraintLayout?,
    bindings[28] as SeekBar?,
    bindings[14] as TextView?,
    bindings[37] as ConstraintLayout?,
    bindings[4] as ImageView?,
    bindings[32] as ConstraintLayout?,
    bindings[43] as SongBioView?,
    bindings[30] as TextView?
), OnClickListener.Listener {
    // Root ConstraintLayout from slot 0; it is kept here because slot 0 is not among the views
    // passed to the superclass constructor.
    private val mboundView0: ConstraintLayout

    // Bit 0x1 marks the favorite flag, 0x2 the image URL, 0x4 the view model and 0x8 a full
    // rebind. It starts as -1 (every bit set) until invalidateAll in init replaces it with 0x8.
    private var mDirtyFlags: Long = -1

    // There is one listener per clickable view, and the number in each name is the source id plus
    // 11, so mCallback12 sends id 1 and mCallback22 sends id 11.
    private val mCallback15: View.OnClickListener
    private val mCallback19: View.OnClickListener
    private val mCallback16: View.OnClickListener
    private val mCallback12: View.OnClickListener
    private val mCallback17: View.OnClickListener
    private val mCallback13: View.OnClickListener
    private val mCallback21: View.OnClickListener
    private val mCallback20: View.OnClickListener
    private val mCallback14: View.OnClickListener
    private val mCallback22: View.OnClickListener
    private val mCallback18: View.OnClickListener

    // mapBindings walks root and fills a 50-slot array; slots 18 to 49 are the views listed in
    // sViewsWithIds.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds)
    )

    // Clears the tags on the bound views once mapBindings has used them, and tags the root with
    // this binding. invalidateAll must come last, so that the first executeBindings finds every
    // listener already created.
    init {
        addToFavoritesBtn.tag = null
        currentSongBackground.tag = null
        currentSongGraphics.tag = null
        dontLikeAdsBtn.tag = null
        inappOfferRemoveAds.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        moreOptionsTv.tag = null
        nextBtn.tag = null
        noRepeatMode.tag = null
        noShuffleMode.tag = null
        pauseBtn.tag = null
        playBtn.tag = null
        previousBtn.tag = null
        removeToFavoritesBtn.tag = null
        repeatMode.tag = null
        repeatModeOne.tag = null
        setAsRingtoneTv.tag = null
        shuffleMode.tag = null
        setRootTag(root)
        mCallback15 = OnClickListener(this, 4)
        mCallback19 = OnClickListener(this, 8)
        mCallback16 = OnClickListener(this, 5)
        mCallback12 = OnClickListener(this, 1)
        mCallback17 = OnClickListener(this, 6)
        mCallback13 = OnClickListener(this, 2)
        mCallback21 = OnClickListener(this, 10)
        mCallback20 = OnClickListener(this, 9)
        mCallback14 = OnClickListener(this, 3)
        mCallback22 = OnClickListener(this, 11)
        mCallback18 = OnClickListener(this, 7)
        invalidateAll()
    }

    // Replaces the flags with 0x8 rather than ORing into them, since a full pass covers every
    // block anyway. The lock is the same one executeBindings holds while taking the flags.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    // True whenever any dirty bit is set that executeBindings has not yet taken.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // No observable fields are registered (count 0 in the constructor), so there is no field
    // change to react to and the answer is false.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    // Returns true only for the three ids it knows; any other id leaves state untouched and
    // returns false. A value of the wrong type fails at the cast with ClassCastException.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var done = true
        if (8716289 == variableId) {
            setIsFavorite(variable as Boolean?)
        } else if (7 == variableId) {
            setImageUrl(variable as String?)
        } else if (14 == variableId) {
            setViewModel(variable as FullScreenPlayerViewModel?)
        } else {
            done = false
        }
        return done
    }

    // Setters share one pattern: store the value, set its dirty bit under the lock, notify
    // observers of the property id, then schedule a rebind. The bit is set before the request so
    // that the pass it schedules sees it, for example setIsFavorite(true) on a clean binding
    // leaves mDirtyFlags at 0x1.
    override fun setIsFavorite(isFavorite: Boolean?) {
        this.mIsFavorite = isFavorite
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(8716289)
        super.requestRebind()
    }

    override fun setImageUrl(imageUrl: String?) {
        this.mImageUrl = imageUrl
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    // No mask in executeBindings overlaps bit 0x4. A new view model takes effect on the next click
    // because _internalCallbackOnClick reads mViewModel directly.
    override fun setViewModel(viewModel: FullScreenPlayerViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    // Takes a snapshot of the flags and clears them in one locked step, so a setter running during
    // the pass leaves its bit for the next pass instead of losing it. Each view group is then
    // updated only when its mask overlaps the snapshot.
    public override fun executeBindings() {
        var addToFavoritesBtnViewVISIBLEInvisibleGONE = 0
        var removeToFavoritesBtnViewVISIBLEInvisibleGONE = 0
        var dirtyFlags: Long = 0
        var isFavorite: Boolean? = null
        var imageUrl: String? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val androidxDatabindingViewDataBindingSafeUnboxIsFavorite: Boolean
        isFavorite = mIsFavorite
        imageUrl = mImageUrl
        // Mask 0x9 is nonzero when the favorite flag changed (0x1) or a full rebind is pending
        // (0x8).
        val javaLangBooleanIsFavoriteJavaLangObjectNull: Long = dirtyFlags and 0x9L

        // safeUnbox turns a null flag into false, so null shows the add button and hides the
        // remove button.
        if (javaLangBooleanIsFavoriteJavaLangObjectNull != 0L) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(isFavorite)
            androidxDatabindingViewDataBindingSafeUnboxIsFavorite =
                ViewDataBinding.safeUnbox(isFavorite)

            if (javaLangBooleanIsFavoriteJavaLangObjectNull != 0L) {
                // True adds bits 0x20 and 0x80, and false adds 0x10 and 0x40, marking the branch
                // taken in the local copy only.
                if (androidxDatabindingViewDataBindingSafeUnboxIsFavorite) {
                    dirtyFlags = dirtyFlags or 0xa0L
                } else {
                    dirtyFlags = dirtyFlags or 0x50L
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(isFavorite) ? View.INVISIBLE : View.VISIBLE
            addToFavoritesBtnViewVISIBLEInvisibleGONE =
                if (androidxDatabindingViewDataBindingSafeUnboxIsFavorite) View.INVISIBLE else View.VISIBLE
            // read androidx.databinding.ViewDataBinding.safeUnbox(isFavorite) ? View.VISIBLE : View.INVISIBLE
            removeToFavoritesBtnViewVISIBLEInvisibleGONE =
                if (androidxDatabindingViewDataBindingSafeUnboxIsFavorite) View.VISIBLE else View.INVISIBLE
        }
        // Listeners and the two fixed texts are applied only on a full rebind; setter calls alone
        // never reach this block.
        if ((dirtyFlags and 0x8L) != 0L) {

            dontLikeAdsBtn.setOnClickListener(mCallback22)
            inappOfferRemoveAds.setOnClickListener(mCallback21)
            moreOptionsTv.setText(R.string.more_options)
            nextBtn.setOnClickListener(mCallback17)
            noRepeatMode.setOnClickListener(mCallback18)
            noShuffleMode.setOnClickListener(mCallback12)
            pauseBtn.setOnClickListener(mCallback16)
            playBtn.setOnClickListener(mCallback15)
            previousBtn.setOnClickListener(mCallback14)
            repeatMode.setOnClickListener(mCallback19)
            repeatModeOne.setOnClickListener(mCallback20)
            setAsRingtoneTv.setText(R.string.set_as_ringtone)
            shuffleMode.setOnClickListener(mCallback13)
        }
        // Trace: after setIsFavorite(true) the snapshot is 0x1, and 0x1 and 0x9 overlap, so add
        // becomes INVISIBLE and remove becomes VISIBLE, while the 0x8 and 0xa blocks are skipped.
        // INVISIBLE keeps the hidden button's space in the layout.
        if ((javaLangBooleanIsFavoriteJavaLangObjectNull and dirtyFlags) != 0L) {


            addToFavoritesBtn.visibility = addToFavoritesBtnViewVISIBLEInvisibleGONE
            removeToFavoritesBtn.visibility = removeToFavoritesBtnViewVISIBLEInvisibleGONE
        }
        // Mask 0xa fires on an image URL change (0x2) or a full rebind (0x8). Both views receive
        // the same URL, and only the graphics view also passes
        // R.drawable.category_item_placeholder_cm.
        if ((dirtyFlags and 0xaL) != 0L) {
            currentSongBackground.setImageUrl(imageUrl, null, null, 8, 4)
            currentSongGraphics.setImageUrl(imageUrl, R.drawable.category_item_placeholder_cm, null, null, null)
        }
    }

    // Listener Stub Implementations
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        // The view model is read at click time; without one a click does nothing.
        val viewModel = mViewModel ?: return
        // Source ids map to views through the callbacks set in executeBindings: 1 noShuffleMode, 2
        // shuffleMode, 3 previousBtn, 4 playBtn, 5 pauseBtn, 6 nextBtn, 7 noRepeatMode, 8
        // repeatMode, 9 repeatModeOne, 10 inappOfferRemoveAds and 11 dontLikeAdsBtn. A tap on a
        // mode icon asks for another mode, for example noShuffleMode calls activateShuffleMode.
        // Any other id is ignored.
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

    // Static lookup passed to mapBindings: there are no included layouts, and sViewsWithIds maps
    // each view id to its slot in the bindings array.
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Fills 32 entries for slots 18 to 49, and each slot number must match the index cast in
         * the primary constructor.
         */
        init {
            sViewsWithIds.put(-2063466454, 18)
            sViewsWithIds.put(-2063466342, 19)
            sViewsWithIds.put(-2063466341, 20)
            sViewsWithIds.put(-2063466447, 21)
            sViewsWithIds.put(-2063466455, 22)
            sViewsWithIds.put(-2063466483, 23)
            sViewsWithIds.put(-2063466449, 24)
            sViewsWithIds.put(-2063466444, 25)
            sViewsWithIds.put(-2063466446, 26)
            sViewsWithIds.put(-2063466442, 27)
            sViewsWithIds.put(-2063466329, 28)
            sViewsWithIds.put(-2063466443, 29)
            sViewsWithIds.put(-2063466299, 30)
            sViewsWithIds.put(-2063466403, 31)
            sViewsWithIds.put(-2063466317, 32)
            sViewsWithIds.put(-2063466359, 33)
            sViewsWithIds.put(-2063466353, 34)
            sViewsWithIds.put(-2063466351, 35)
            sViewsWithIds.put(-2063466439, 36)
            sViewsWithIds.put(-2063466322, 37)
            sViewsWithIds.put(-2063466434, 38)
            sViewsWithIds.put(-2063466345, 39)
            sViewsWithIds.put(-2063466346, 40)
            sViewsWithIds.put(-2063466397, 41)
            sViewsWithIds.put(-2063466399, 42)
            sViewsWithIds.put(-2063466313, 43)
            sViewsWithIds.put(-2063466481, 44)
            sViewsWithIds.put(-2063466418, 45)
            sViewsWithIds.put(-2063466416, 46)
            sViewsWithIds.put(-2063466419, 47)
            sViewsWithIds.put(-2063466482, 48)
            sViewsWithIds.put(-2063466453, 49)
        }
    }
}
