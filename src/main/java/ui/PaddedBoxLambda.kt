/*
 * Two-argument composable lambda that passes l0.o.b and the captured horizontal and vertical
 * amounts to c_2.o, then emits G.o.a with the result, unless the skip check passes.
 */
package ui

import kotlin.jvm.internal.Lambda

class PaddedBoxLambda(
    val horizontalPadding: Float,
    val verticalPadding: Float,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Y.m_2
        // Skips when the composer reports nothing changed
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Y.q_2).C()) {
            composer.Q()
        } else {
            G.o.a(androidx.compose.foundation.layout.c_2.o(l0.o.b, horizontalPadding, verticalPadding), composer, 0)
        }
        return Unit
    }
}
