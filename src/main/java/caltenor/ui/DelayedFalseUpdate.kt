/*
 * Waits one second, then clears deletingState on the AiHomeViewModel; cancelling during the delay
 * skips the reset.
 */
package caltenor.ui

import androidx.lifecycle.ViewModelLazy
import kotlinx.coroutines.delay
import ai.generator.AiHomeViewModel

suspend fun delayedFalseUpdate(mViewModel : ViewModelLazy<*>){
    delay(1000)
    val homeVm = mViewModel.value as AiHomeViewModel
    homeVm.deletingState.value = false
}
