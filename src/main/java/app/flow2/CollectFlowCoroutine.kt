package app.flow2

import app.runtime.CollectorAdapter
import app.runtime.StateValue
import coroutines2.Flow2

/** Collects every value of [flow] into [target]. */
suspend fun collectFlowCoroutine(flow: Flow2<Any?>, target: StateValue<Any?>) {
    // Every emission passes through a CollectorAdapter bound to target.
    flow.collect(CollectorAdapter(target, 3))
}
