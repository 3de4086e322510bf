/*
 * Maps Animator events onto app state: a start sets visibleState to false and an end calls onEnd.
 * The bodies for cancel and repeat are empty.
 */
package app.composeui

import android.animation.Animator
import app.runtime.MutableValue

class AnimatorStateListener(
    private val onEnd: () -> Unit,
    private val visibleState: MutableValue<Boolean>,
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        onEnd()
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
        visibleState.value = false
    }
}
