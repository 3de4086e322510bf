/*
 * Two-argument lambda that calls q1_2.a again with the captured modifier, slot lambdas, colour,
 * padding, sizes and alignment, using the composer taken from its first argument.
 */
package ui

import V.q1_2
import kotlin.jvm.internal.Lambda

class ButtonRowLambda(
    val modifier0: l0.r_2,
    val label: Function2<*, *, *>,
    val leading: Function2<*, *, *>,
    val trailing: Function2<*, *, *>,
    val icon: Function2<*, *, *>,
    val background: Int,
    val padding: Long,
    val minWidth: Long,
    val minHeight: G.g0_2,
    val alignment: g0.l_2,
    val changedFlag: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Y.m_2
        // Bit 0 is forced on before Y.d_2.W, so a captured flag of 6 becomes 7; the second
        // argument is not read.
        val changed = Y.d_2.W(changedFlag or 1)
        q1_2.a(modifier0, label, leading, trailing, icon, background, padding, minWidth, minHeight, alignment, composer, changed)
        return Unit
    }
}
