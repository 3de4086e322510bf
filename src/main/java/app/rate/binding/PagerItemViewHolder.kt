/*
 * Holds a pager item inflated from its data-binding layout, with mutable player view, title,
 * subtitle and animator fields. setHolderForPlayState gives the item its playing look: it hides
 * the progress bar and image, shows the player view zoomed to fill its frame, and starts an
 * endless bounce of the answer button.
 */
package app.rate.binding

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import base.BindingViewHolder

import com.landetor.animatedcallscreen.databinding.CallscreenPagerItemBinding
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

import b2.a_2

class PagerItemViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BindingViewHolder(CallscreenPagerItemBinding.inflate(inflater, viewGroup, false)) {
    var playerView: PlayerView? = null
    var title = ""
    var subtitle = ""
    var playAnimator: ObjectAnimator? = null

    fun setHolderForPlayState() {
        (binding as CallscreenPagerItemBinding).progressBar.visibility = View.INVISIBLE
        (binding as CallscreenPagerItemBinding).imageView.visibility = View.INVISIBLE
        (binding as CallscreenPagerItemBinding).playerView.visibility = View.VISIBLE
        (binding as CallscreenPagerItemBinding).playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        // The animator is built once and reused, so repeated calls restart it rather than stacking
        // new animators on the button.
        if (playAnimator == null) {
            // With a single value it moves from the current translationY to -100 px, then reverses
            // forever, 300 ms each way.
            playAnimator = ObjectAnimator.ofFloat(
                (binding as CallscreenPagerItemBinding).answerPhoneCallBtn, "translationY", -100f
            ).apply {
                duration = 300
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                interpolator = a_2(1)
            }
        }
        playAnimator?.start()
    }
}
