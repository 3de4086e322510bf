/*
 * Two-argument lambda that calls q1_2.b again with the captured flags, slot lambdas, modifier and
 * shape, using the composer from its first argument.
 */
package ui

import V.q1_2
import kotlin.jvm.internal.Lambda

class ToolbarLambda(
    val flags: Int,
    val content: Function2<*, *, *>,
    val modifier: g0.l_2,
    val header: Function2<*, *, *>,
    val footer: Function2<*, *, *>,
    val shape: G.g0_2,
    val actions: Function2<*, *, *>,
    val changedFlag: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Y.m_2
        // The captured flag is ORed with 1, so 8 becomes 9.
        val changed = Y.d_2.W(changedFlag or 1)
        q1_2.b(flags, content, modifier, header, footer, shape, actions, composer, changed)
        return Unit
    }
}
