package caltenor.ui

import androidx.lifecycle.ViewModelLazy
import kotlinx.coroutines.delay
import ai.generator.HomeViewModel2

suspend fun delayedFalseUpdate(mViewModel : ViewModelLazy<*>){
    delay(1000)
    val homeVm = mViewModel.value as HomeViewModel2
    homeVm.deletingState.value = false
}
