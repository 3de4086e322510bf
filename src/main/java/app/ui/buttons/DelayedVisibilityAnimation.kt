/*
 * Waits 500 ms, then sets visibilityState to true; cancelling the coroutine during the delay
 * leaves the state unchanged.
 */
package app.ui.buttons

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedVisibilityAnimation(
    private val visibilityState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        visibilityState.value = true
    }
}
