/*
 * Suspending two-argument block that takes the back event's progress, runs it through W.K_2.a.a
 * and hands the result to state.e. invoke builds a fresh instance through create and starts it
 * with invokeSuspend. label holds the single resume point between the first step and the finish.
 */
package ui

import android.window.BackEvent
import kotlin.coroutines.Continuation

class BackProgressCollector(
    val state: B.e_2,
    val backEvent: BackEvent,
    continuation: Continuation<Any?>?,
) : mk.i_2(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return BackProgressCollector(state, backEvent, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as Dk.I_2, p2 as Continuation<*>) as BackProgressCollector).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = lk.a_2.COROUTINE_SUSPENDED
        val currentLabel = this.label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            C0.c_2.Q(result)
        } else {
            C0.c_2.Q(result)
            val progress = backEvent.progress
            val easedProgress = W.K_2.a.a(progress)
            // Set before the call so that, if state.e suspends, the resume lands in the label-1
            // branch and ends with Unit instead of reading progress again.
            this.label = 1
            if (state.e(easedProgress, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
