/*
 * Waits 300 ms, then hands ModeBeta to SharedUiState.messageLiveData; cancelling during the delay
 * skips the hand-off.
 */
package app.evvator.ui

import app.state.ModeBeta
import app.state.SharedUiState
import kotlinx.coroutines.delay

internal suspend fun delayedEventCoroutine() {
            delay(300L)
            SharedUiState.messageLiveData.j(ModeBeta)
        }
