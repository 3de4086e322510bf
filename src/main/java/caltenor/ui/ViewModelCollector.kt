/*
 * Collects the AiHomeViewModel's user data flow with collectLatest, so each new boolean cancels
 * the ReadyStateWatcher call still running for the previous one; collectUserData suspends until
 * collection ends.
 */
package caltenor.ui

import ai.generator.AiHomeViewModel
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelLazy
import kotlinx.coroutines.flow.collectLatest

/** Collects the view model's user data flow into [ReadyStateWatcher]. */
internal class ViewModelCollector(
    private val viewModel: ViewModelLazy<*>,
    private val stateHolder: MutableState<Any?>,
) {
    suspend fun collectUserData() {
        (viewModel.value as AiHomeViewModel)
            .userDataFlow
            .collectLatest(ReadyStateWatcher(viewModel, stateHolder, null) as suspend (Boolean) -> Unit)
    }
}
