/*
 * Sets flag to true, then mirrors each ads manager event into state; the call suspends until the
 * event flow ends or the coroutine is cancelled.
 */
package caltenor.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelLazy
import kotlinx.coroutines.flow.collectLatest
import ai.generator.AiHomeViewModel

suspend fun loadingFlagCollector(
    flag: MutableState<Boolean>,
    mViewModel: ViewModelLazy<*>,
    state: MutableState<Any?>
) {
    flag.value = true
    val homeVm = mViewModel.value as AiHomeViewModel
    homeVm.adsManager.events.collectLatest { event ->
        state.value = event
    }
}
