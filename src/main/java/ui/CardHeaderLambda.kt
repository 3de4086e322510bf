/*
 * Two-argument lambda that calls o2_2.b again with the captured title, width bounds, builder,
 * subtitle and modifier, using the composer from its first argument.
 */
package ui

import V.o2_2
import kotlin.jvm.internal.Lambda

class CardHeaderLambda(
    val title: l0.r_2,
    val minWidth: Long,
    val maxWidth: Long,
    val contentBuilder: Function3<*, *, *, *>,
    val subtitle: Function2<*, *, *>,
    val modifier: g0.l_2,
    val changedFlag: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Y.m_2
        // The captured flag is ORed with 1 first, so 0 becomes 1.
        val changed = Y.d_2.W(changedFlag or 1)
        o2_2.b(title, minWidth, maxWidth, contentBuilder, subtitle, modifier, composer, changed)
        return Unit
    }
}
