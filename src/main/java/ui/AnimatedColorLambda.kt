/*
 * Three-argument lambda that reads a pressed flag from the interaction source and passes it, with
 * enabled, checked, colors, width and height, to W.U_2.d to get an animated state, which is
 * wrapped by E.z0_2 and applied to l0.o.b through the draw helper.
 */
package ui

import V.p2_2
import V.y2_2
import kotlin.jvm.internal.Lambda

class AnimatedColorLambda(
    val interactionSource: F.k_2,
    val enabled: Boolean,
    val checked: Boolean,
    val colors: p2_2,
    val width: Float,
    val height: Float,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as Y.q_2
        composerImpl.W(-891038934)
        // The state's value is cast to Boolean, so that source must yield a Boolean; the modifier
        // and changed arguments are not used, and the result always starts from l0.o.b.
        val pressed = a4.a_2.q(interactionSource, composerImpl, 0).value as Boolean
        val animatedState = W.U_2.d(enabled, checked, pressed, colors, width, height, composerImpl, 0)
        val base = l0.o.b
        y2_2.a
        val result = androidx.compose.ui.draw.a_2.c(base, E.z0_2(5, animatedState))
        composerImpl.q(false)
        return result
    }
}
