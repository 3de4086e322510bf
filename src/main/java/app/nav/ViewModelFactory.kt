/*
 * Factory that ignores the requested class and builds a view model chosen by kind: 0 gives
 * ConsentRetryAction, 1 gives LegacyViewModel, and anything else gives CallScreenViewModel.
 */
package app.nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import callscreen.CallScreenViewModel
import legacy.LegacyViewModel

class ViewModelFactory(private val kind: Int) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, so asking for a class that does not match kind fails only where the
     * result is used as that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (kind) {
            0 -> ConsentRetryAction() as T
            1 -> LegacyViewModel() as T
            else -> CallScreenViewModel() as T
        }
    }

}
