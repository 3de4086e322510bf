/*
 * Flow catch handler that drops the error and emits a LoadFailure with both arguments null.
 */
package app.drawable.painter

import kotlinx.coroutines.flow.FlowCollector

fun errorCollector(): suspend FlowCollector<LoadState>.(Throwable) -> Unit = {
    emit(LoadFailure(null, null))
}
