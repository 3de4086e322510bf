package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Emits an event, waits a second, clears the loading state and reports `true` to [callback].
 */
class LoadingCallbackCoroutine(
    val sessionManager: SessionManager,
    val callback: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sessionManager.eventFlowMutable.emit(true)
        delay(1000L)
        // Loading is cleared before the callback, which always receives true.
        sessionManager.loadingFlow.value = false
        callback.invoke(true)
    }
}
