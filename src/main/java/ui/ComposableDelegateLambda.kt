/*
 * Two-argument lambda that replays one of two composable calls with the same eleven arguments.
 * caseIndex picks the target, and the composer comes from the first argument. Bit 0 of the
 * captured flag is forced on before it is passed through Y.d_2.W.
 */
package ui

import V.d0_2
import V.h0
import V.o
import kotlin.jvm.internal.Lambda

class ComposableDelegateLambda(
    val contentLambda: g0.l_2,
    val onDismiss: Function0<*>,
    val textStyle: l0.r_2,
    val content: Function2<*, *, *>,
    val footer: Function2<*, *, *>,
    val enabled: Boolean,
    val shape: d0_2,
    val colors: G.Q_2,
    val interaction: F.k_2,
    val changedFlag: Int,
    val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only caseIndex 0 reaches o.b. Every other value, not just 1, goes to h0.b.
        when (caseIndex) {
            0 -> {
                val composer = p1 as Y.m_2
                val changed = Y.d_2.W(changedFlag or 1)
                o.b(contentLambda, onDismiss, textStyle, content, footer, enabled, shape, colors, interaction, composer, changed)
                return Unit
            }
            else -> {
                val composer = p1 as Y.m_2
                val changed = Y.d_2.W(changedFlag or 1)
                h0.b(contentLambda, onDismiss, textStyle, content, footer, enabled, shape, colors, interaction, composer, changed)
                return Unit
            }
        }
    }
}
