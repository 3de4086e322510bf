/*
 * Wraps one captured object and dispatches each two-argument call by kind. Every branch casts the
 * first argument to Y.m_2, and most pass it to a method that gets the captured object, together
 * with a value that Y.d_2.W computes from flags with its lowest bit set. Kind 2 instead reads
 * flags as an item index into the captured provider's intervals. Each call returns Unit.
 */
package app.player

import B.P_2

import androidx.compose.ui.platform.ComposeView

import kotlin.jvm.internal.Lambda

/**
 * The Lambda arity is 2, matching invoke; any kind outside 0 to 8 takes the final branch.
 */
class ContentLambda(val captured: Any?, val flags: Int, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Y.m_2
                val changed = Y.d_2.W(flags or 1)
                (captured as P_2).a(composer, changed)
            }
            1 -> {
                val composer = p1 as Y.m_2
                val changed = Y.d_2.W(flags or 1)
                G.o.a(captured as l0.r_2, composer, changed)
            }
            2 -> {
                val composer = p1 as Y.m_2
                // When the low two bits of p2 equal 2 and C() on the composer is true, Q() is
                // called and no content is invoked.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Y.q_2).C()) {
                    composer.Q()
                } else {
                    val provider = captured as H.k_2
                    val intervals = provider.b.a
                    val index = flags
                    val interval = intervals.m(index)
                    // Turns the global index into one local to its interval, e.g. flags 7 in an
                    // interval whose a is 5 gives 2.
                    val localIndex = index - interval.a
                    val content = interval.c_4.e as g0.l_2
                    content.invoke(provider.c, localIndex, composer, 0)
                }
            }
            3 -> {
                val composer = p1 as Y.m_2
                val changed = Y.d_2.W(flags or 1)
                (captured as ComposeView).a(composer, changed)
            }
            4 -> {
                val composer = p1 as Y.m_2
                val changed = Y.d_2.W(flags or 1)
                M.b0_2.h(captured as Q.Q_2, composer, changed)
            }
            5 -> {
                val composer = p1 as Y.m_2
                val changed = Y.d_2.W(flags or 1)
                (captured as M.Q0_2).a(composer, changed)
            }
            6 -> {
                val composer = p1 as Y.m_2
                val changed = Y.d_2.W(flags or 1)
                (captured as V.r0_2).a(composer, changed)
            }
            7 -> {
                val composer = p1 as Y.m_2
                val changed = Y.d_2.W(flags or 1)
                (captured as j1.o).a(composer, changed)
            }
            8 -> {
                val composer = p1 as Y.m_2
                val changed = Y.d_2.W(flags or 1)
                (captured as j1.s_2).a(composer, changed)
            }
            else -> {
                val composer = p1 as Y.m_2
                val changed = Y.d_2.W(flags or 1)
                k2.a_2.a(captured as y3.p_2, composer, changed)
            }
        }
        return Unit
    }
}
