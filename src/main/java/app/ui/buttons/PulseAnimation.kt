/*
 * Calls pulseAlpha with 1.1f twice, 300 ms apart, and then repeats that pair after every 5000 ms
 * pause. The loop never exits on its own, so it stops only when its coroutine is cancelled.
 */
package app.ui.buttons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PulseAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    // Two quick pulses, repeated every five seconds.
    override suspend fun invoke(scope: CoroutineScope) {
        pulseAlpha(animatable, 1.1f)
        delay(300L)
        pulseAlpha(animatable, 1.1f)
        while (true) {
            delay(5000L)
            pulseAlpha(animatable, 1.1f)
            delay(300L)
            pulseAlpha(animatable, 1.1f)
        }
    }
}
