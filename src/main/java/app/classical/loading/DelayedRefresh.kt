/*
 * Waits 300 milliseconds, then hands ModeBeta to SharedUiState.messageLiveData.j.
 */
package app.classical.loading

import app.state.ModeBeta
import app.state.SharedUiState
import kotlinx.coroutines.delay

suspend fun DelayedRefresh() {
    delay(300)
    SharedUiState.messageLiveData.j(ModeBeta)
}
