/*
 * Collects load states on Dispatchers.IO, turns errors into a failure state and writes each state
 * into the holder.
 */
package app.drawable.painter

import Gk.n0_2
import Y.Y_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun PainterCollector(state: Y_2<LoadState>, function: suspend () -> Flow<LoadState>) {
    n0_2.l(flow(collectCoroutine(function)).catch(errorCollector()))
        .flowOn(Dispatchers.IO)
        .collect { state.value = it }
}
