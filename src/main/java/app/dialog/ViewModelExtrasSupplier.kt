/*
 * Reads the lazy owner, resolving it on first use, and returns its view model store for even
 * indexes up to 16, otherwise its default creation extras.
 */
package app.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasSupplier(
    private val lazy: Lazy<ViewModelStoreOwner>,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0, 2, 4, 6, 8, 10, 12, 14, 16 -> lazy.value.viewModelStore
            else -> {
                // Owners without a default factory yield CreationExtras.Empty.
                val owner = lazy.value as? HasDefaultViewModelProviderFactory
                owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
