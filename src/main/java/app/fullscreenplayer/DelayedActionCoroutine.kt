/*
 * Suspends for 300 ms, then posts ModeBeta to SharedUiState.messageLiveData; if the scope is
 * cancelled during the delay, nothing is posted.
 */
package app.fullscreenplayer

import app.state.ModeBeta
import app.state.SharedUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedActionCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        delay(300L)
        SharedUiState.messageLiveData.postEvent(ModeBeta)
    }
}
