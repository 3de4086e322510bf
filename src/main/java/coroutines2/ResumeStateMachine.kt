/*
 * Continuation frame for a suspended Flows.collectCatching call: on resume it stores the result
 * and calls collectCatching again with itself.
 */
package coroutines2

import continuations.ContinuationBase
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class ResumeStateMachine(continuation: Continuation<Any?>?) : ContinuationBase(continuation) {
    @JvmField
    var savedRef: Ref.ObjectRef<Any?>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks this label as a resumption rather than a first call.
        this.label = this.label or Int.MIN_VALUE
        return Flows.collectCatching(null, null, this)
    }
}
