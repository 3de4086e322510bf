/*
 * Runs one step on animatable, chosen by initialStep: it snaps or animates to startValue, or snaps
 * or animates back to 0. Only the animated branches invoke a callback, and only after animateTo
 * returns normally. If another animation interrupts, animateTo throws CancellationException and
 * the callback is skipped.
 */
package app.ui.buttons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class LoadingStepAnimation(
    private val initialStep: ActionRequest,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val startValue: Float,
    private val durationFirst: Int,
    private val onCancelled: (() -> Unit)?,
    private val durationSecond: Int,
    private val onFinished: (() -> Unit)?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (initialStep) {

            ActionRequest.SNAP_TO_START -> {
                animatable.snapTo(0f)
            }

            ActionRequest.ANIMATE_TO_TARGET -> {
                // tween takes milliseconds and uses its default easing.
                animatable.animateTo(
                    startValue,
                    tween(durationFirst)
                )
                onCancelled?.invoke()
            }

            ActionRequest.SNAP_TO_TARGET -> {
                animatable.snapTo(startValue)
            }

            ActionRequest.ANIMATE_TO_START -> {
                animatable.animateTo(
                    0.0f,
                    tween(durationSecond)
                )
                onFinished?.invoke()
            }
        }
    }

}
