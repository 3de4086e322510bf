/*
 * Suspending block with the same steps as BackProgressCollector. It eases the back event's
 * progress with W.K_2.a.a and passes it to state.e. Each invoke creates a new instance, so one
 * label is never shared between two runs.
 */
package ui

import android.window.BackEvent
import kotlin.coroutines.Continuation

class BackProgressFlow(
    val state: B.e_2,
    val backEvent: BackEvent,
    continuation: Continuation<Any?>?,
) : mk.i_2(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return BackProgressFlow(state, backEvent, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as Dk.I_2, p2 as Continuation<*>) as BackProgressFlow).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = lk.a_2.COROUTINE_SUSPENDED
        val currentLabel = this.label
        // Label 1 means state.e already ran and suspended, so the resume only checks the result
        // and returns Unit; any label other than 0 or 1 throws.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            C0.c_2.Q(result)
        } else {
            C0.c_2.Q(result)
            val progress = backEvent.progress
            val easedProgress = W.K_2.a.a(progress)
            this.label = 1
            if (state.e(easedProgress, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
