/*
 * Collects in the caller's coroutine when the context is empty, with CollectorAdapter code 2.
 * Otherwise it runs collectFlowCoroutine, which uses code 3, inside CoroutineLauncher.withContext
 * for the given context.
 */
package app.flow2

import app.bridge.CoroutineLauncher
import app.runtime.CollectorAdapter
import app.runtime.StateValue
import coroutines2.Flow2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Collects [flow] into [target], switching to [context] unless it is empty. */
suspend fun collectOnContext(
    context: CoroutineContext,
    flow: Flow2<Any?>,
    target: StateValue<Any?>,
) {
    if (context == EmptyCoroutineContext) {
        flow.collect(CollectorAdapter(target, 2))
    } else {
        CoroutineLauncher.withContext(context) {
            collectFlowCoroutine(flow, target)
        }
    }
}
