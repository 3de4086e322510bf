package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Emits an event, waits a second and then clears the busy state.
 */
class LoadingResetCoroutine(val sessionManager: SessionManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sessionManager.eventFlowMutable.emit(true)
        // The pause keeps the busy state for a second after the event; this clears busyFlow, not
        // loadingFlow.
        delay(1000L)
        sessionManager.busyFlow.value = false
    }
}
