/*
 * Builds a flow body that calls the supplied suspend function and re-emits every state from the
 * flow it returns.
 */
package app.drawable.painter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

fun collectCoroutine(function: suspend () -> Flow<LoadState>): suspend FlowCollector<LoadState>.() -> Unit = {
    emitAll(function())
}
