/*
 * Two-argument lambda whose caseIndex picks one of five behaviours over one shared contentState.
 * Case 0 reads two bounds and stores an origin built from a fractional pivot into contentState.
 * The other cases take a composer and a changed int, read contentState.value as a composable
 * function and invoke it with 0. Case 1 first builds a layout node around the call. Case 3 wraps a
 * new case-2 instance on the same state, and the last case touches j1.j_2.a first.
 */
package ui

import V.h0
import V.x_2
import kotlin.jvm.internal.Lambda

class ContentSlotLambda(
    val caseIndex: Int,
    val contentState: Y.Y_2<Any?>,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = l0.o.b
        when (caseIndex) {
            0 -> {
                val anchorBounds = p1 as f1.i_2
                val menuBounds = p2 as f1.i_2
                h0.a
                // Fractional pivot inside the second bounds, centred on its overlap with the first
                val menuLeft = menuBounds.a
                val anchorRight = anchorBounds.c_4
                var pivotY = 1.0f
                val pivotX: Float
                // pivotX is 0 when the second bounds start at or past the first's right edge and 1
                // when they end at or before its left edge.
                if (menuLeft < anchorRight) {
                    val menuRight = menuBounds.c_4
                    val anchorLeft = anchorBounds.a
                    if (menuRight <= anchorLeft) {
                        pivotX = 1.0f
                    } else if (menuRight - menuLeft != 0) {
                        val max = Math.max(anchorLeft, menuLeft)
                        pivotX = ((Math.min(anchorBounds.c_4, menuRight) + max) / 2 - menuLeft).toFloat() / (menuRight - menuBounds.a)
                    } else {
                        // A zero-width second bounds gives 0 instead of dividing by zero.
                        pivotX = 0.0f
                    }
                } else {
                    pivotX = 0.0f
                }
                val menuTop = menuBounds.b
                val anchorBottom = anchorBounds.d
                // Same scheme vertically, but the divisor is menuBounds.a(). pivotY keeps its
                // starting 1 when the second bounds end at or above the first's top.
                if (menuTop < anchorBottom) {
                    val menuBottom = menuBounds.d
                    val anchorTop = anchorBounds.b
                    if (menuBottom > anchorTop) {
                        if (menuBounds.a() != 0) {
                            val max = Math.max(anchorTop, menuTop)
                            pivotY = ((Math.min(anchorBottom, menuBottom) + max) / 2 - menuTop).toFloat() / menuBounds.a()
                        } else {
                            pivotY = 0.0f
                        }
                    }
                } else {
                    pivotY = 0.0f
                }
                val origin = s0.M_2.i(pivotX, pivotY)
                // Whatever contentState held before is replaced here, so later reads see the new
                // value.
                contentState.value = s0.X_2(origin)
                return Unit
            }
            1 -> {
                val composer = p1 as Y.m_2
                // Skips when the composer reports nothing changed
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Y.q_2).C()) {
                    composer.Q()
                } else {
                    val semantics = R0.k_2.a(modifier, false, x_2.m)
                    val measurePolicy = G.o.e(l0.b_2.b, false)
                    val composerImpl = composer as Y.q_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = l0.a_2.d(composer, semantics)
                    val nodeFactory = K0.k_2.b
                    // a0 runs before the node branch. l is called with the factory only when O is
                    // set; otherwise j0 runs. The Y.d_2.Q setters come after either branch.
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    Y.d_2.Q(composer, measurePolicy, K0.k_2.g)
                    Y.d_2.Q(composer, localMap, K0.k_2.f)
                    val setKeyHash = K0.k_2.j
                    // The key-hash setter runs when O is set or when L() no longer equals the hash
                    // read at the start.
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        A.a_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    Y.d_2.Q(composer, materialized, K0.k_2.d)
                    (contentState.value as (Any?, Any?) -> Any?).invoke(composer, 0)
                    // q(true) closes what a0 opened; it must follow the content call.
                    composerImpl.q(true)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Y.m_2
                // With p2 = 6 the low two bits are 2, so C() decides; with p2 = 0 or 3 the content
                // always runs.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Y.q_2).C()) {
                    composer.Q()
                } else {
                    (contentState.value as (Any?, Any?) -> Any?).invoke(composer, 0)
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Y.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Y.q_2).C()) {
                    composer.Q()
                } else {
                    // Key -533674951 and flag 48 go along with a case-2 lambda on the same
                    // contentState, so the content runs inside j1.e_2.c.
                    j1.e_2.c(R0.k_2.a(modifier, false, j1.b_2.j), g0.m_2.c(-533674951, composer, ContentSlotLambda(2, contentState)), composer, 48)
                }
                return Unit
            }
            else -> {
                val composer = p1 as Y.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Y.q_2).C()) {
                    composer.Q()
                } else {
                    j1.j_2.a
                    (contentState.value as (Any?, Any?) -> Any?).invoke(composer, 0)
                }
                return Unit
            }
        }
    }
}
