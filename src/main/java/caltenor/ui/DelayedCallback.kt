/*
 * Waits one second, clears adPreloading, then runs the callback held in the viewModel state at
 * that moment.
 */
package caltenor.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun DelayedCallback(
    adPreloading: MutableState<Boolean>,
    viewModel: MutableState<() -> Unit>,
) {
    delay(1000L)
    adPreloading.value = false
    viewModel.value.invoke()
}
