/*
 * A single function object that plays two roles chosen by variant. Variant 0 returns an
 * EffectResult wrapping the player; any other variant treats its argument as a Context and builds
 * a PlayerView with no controller that fills its parent.
 */
package app.composeui

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import app.effects.EffectResult
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

class PlayerViewFactory(private val variant:Int,
                        private val player:ExoPlayer) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        // Variant 0 is the DisposableEffect body, the other builds the view
        if (variant == 0) {
            return EffectResult(player, 8)
        }
        // An argument that is not a Context throws ClassCastException here.
        val  view = PlayerView(p1 as Context)
        view.player = player
        view.useController = false
        // FILL stretches the video to the view's bounds and ignores its aspect ratio.
        view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        view.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        view.requestFocus()
        return view
    }
}
