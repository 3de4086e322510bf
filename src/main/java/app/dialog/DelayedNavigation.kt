/*
 * Waits 300 milliseconds, then posts ModeBeta to the shared message live data.
 */
package app.dialog

import app.state.ModeBeta
import app.state.SharedUiState
import kotlinx.coroutines.delay

class DelayedNavigation {
    suspend fun run() {
        delay(300L)
        SharedUiState.messageLiveData.post(ModeBeta)
    }
}
