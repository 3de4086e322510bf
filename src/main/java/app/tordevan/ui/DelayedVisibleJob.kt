/*
 * Sets the shared visibility flag to true after suspending for 500 milliseconds.
 */
package app.tordevan.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedVisibleJob(
    private val visibleState: MutableState<Boolean>,
) {
    suspend fun run() {
        delay(500L)
        visibleState.value = true
    }
}
