package caltenor.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelLazy
import kotlinx.coroutines.flow.collectLatest
import ai.generator.HomeViewModel2

suspend fun loadingFlagCollector(
    flag: MutableState<Boolean>,
    mViewModel: ViewModelLazy<*>,
    state: MutableState<Any?>
) {
    flag.value = true
    val homeVm = mViewModel.value as HomeViewModel2
    homeVm.adsManager.events.collectLatest { value1 ->
        state.value = value1
    }
}
