package caltenor.ui

import ai.generator.HomeViewModel2
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelLazy
import kotlinx.coroutines.flow.collectLatest

/** Collects the view model's user data flow; each value marks the state once the feature is on. */
internal class ViewModelCollector(
    private val viewModel: ViewModelLazy<*>,
    private val stateHolder: MutableState<Any?>,
) {
    /**
     * collectLatest cancels the unfinished call when newer user data arrives. This suspends
     * until the flow completes or the coroutine is cancelled. The state is set to true only when
     * the feature is enabled and is never reset to false here.
     */
    suspend fun collectUserData() {
        (viewModel.value as HomeViewModel2)
            .userDataFlow
            .collectLatest {
                if ((viewModel.value as HomeViewModel2).isFeatureEnabled()) {
                    stateHolder.value = true
                }
            }
    }
}
