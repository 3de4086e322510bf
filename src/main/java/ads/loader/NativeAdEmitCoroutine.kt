/*
 * Emits firestoreHelper's retry state, as read at call time, once into the manager's adStateFlow.
 */
package ads.loader

internal suspend fun AiAdManager.emitCurrentRetryState() {
    adStateFlow.emit(firestoreHelper.retryState.value)
}
