package app.flow2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.runtime.StateValue
import coroutines2.Flow2
import kotlin.coroutines.CoroutineContext

/** Collects [flow] into [value] while [lifecycle] is at least [minState]. */
suspend fun lifecycleCollect(
    lifecycle: Lifecycle,
    minState: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow2<Any?>,
    value: StateValue<Any?>,
) {
    // Collection starts each time the lifecycle reaches minState and is cancelled when it drops
    // below.
    lifecycle.repeatOnLifecycle(minState) {
        collectOnContext(context, flow, value)
    }
}
