/*
 * Pager page that previews one call screen video: bind records the item's preview URL and id and
 * exposes the PlayerView. The caller then moves the page between a buffering look (placeholder
 * image and spinner shown) and a playing look (player shown, answer button bouncing). The bounce
 * animator is built once per holder and reused on later play states.
 */
package com.landetor.animatedcallscreen.ui.adapter.holder

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.landetor.animatedcallscreen.databinding.CallscreenPagerItemBinding
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

class ViewPagerCallScreenViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<CallscreenPagerItemBinding>(
        CallscreenPagerItemBinding.inflate(inflater, viewGroup, false)
    ) {

    /**
     * Assigned only in bind, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playerView: PlayerView
    var mediaUrl: String = ""
    var videoItemId: String = ""
    var objectAnimator: ObjectAnimator? = null

    fun bind(
        item: CallScreenItem
    ) {
        mediaUrl = item.video_url_preview
        videoItemId = item.id
        playerView = binding.playerView
        binding.callScreenItem = item

        binding.answerPhoneCallBtn.clearAnimation()
        binding.executePendingBindings()
    }

    fun setHolderForBufferingState() {
        binding.imageView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    fun setHolderForPlayState() {

        binding.progressBar.visibility = View.INVISIBLE
        binding.imageView.visibility = View.INVISIBLE

        binding.playerView.visibility = View.VISIBLE
        // ZOOM fills the whole player area and crops video whose aspect ratio differs, instead of
        // adding bars at the edges.
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM

        // Bounce the answer button up and down while the preview plays
        if (objectAnimator == null) objectAnimator = ObjectAnimator.ofFloat(
            binding.answerPhoneCallBtn, "translationY", -100f
        ).apply {
            // Each move to -100 px takes 300 ms; REVERSE brings it back along the same path, and
            // INFINITE repeats this until the animator is cancelled.
            duration = 300.toLong()
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            interpolator = FastOutSlowInInterpolator()
        }

        objectAnimator?.start()
    }
}
