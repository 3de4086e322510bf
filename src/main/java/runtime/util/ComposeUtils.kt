/*
 * Keeps one ComposableLambdaImpl per composer slot. The stored value is read through L. When that
 * value is Y.l_2.a, a new instance is created and stored with g0; otherwise the existing instance
 * receives the new block through t.
 */
package runtime.util

import Y.j0_2
import gk.g_2

object ComposeUtils {
    // Data key passed when starting the group that remembers a composable lambda.
    val sentinel = Object()

    val emptyNode = LongKeyMap(0, LongArray(0), arrayOfNulls<Any>(0))

    fun shiftByIndex(i: Int, index: Int): Int {
        // The shift amount cycles with index mod 10: i = 1 and index 12 give 12 % 10 = 2, then 2 *
        // 3 + 1 = 7, so the result is 1 shl 7 = 128.
        return (i shl ((((index % 10) * 3) + 1)))
    }

    fun rememberComposableLambda(tracingId: Int, composer: Y.m_2?, block: g_2): ComposableLambdaImpl {
        val composerImpl = composer as Y.q_2
        // Calls U with tracingId rotated left by one bit, so 3 becomes 6, and both branches below
        // reach the matching q(false).
        composerImpl.U(tracingId.rotateLeft(1), sentinel)
        val remembered = composerImpl.L()

        val result: ComposableLambdaImpl

        if (remembered === Y.l_2.a) {
            result = ComposableLambdaImpl(tracingId, block, true)
            composerImpl.g0(result)
        } else {
            result = remembered as ComposableLambdaImpl
            result.t(block)
        }

        composerImpl.q(false)
        return result
    }

    fun composableLambdaInstance(tracingId: Int, composer: Y.m_2?, tracked: g_2): ComposableLambdaImpl {
        // Unlike rememberComposableLambda, this does not wrap the lookup in a U/q pair, and it
        // calls t even on a newly created instance.
        val composerImpl = composer as Y.q_2
        var remembered = composerImpl.L()

        if (remembered === Y.l_2.a) {
            remembered = ComposableLambdaImpl(tracingId, tracked, true)
            composerImpl.g0(remembered)
        }

        val result = remembered as ComposableLambdaImpl
        result.t(tracked)

        return result
    }

    fun matchesScope(scope: j0_2?, writer: j0_2): Boolean {
        // True when scope is null, when scope.b() is false, when scope equals writer, or when the
        // two share the same c value.
        return (scope == null) || ((scope is j0_2) && ((!scope.b()) || (scope == writer) || (scope.c == writer.c)))

    }
}
