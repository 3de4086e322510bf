/*
 * Forces the lazy owner and returns its ViewModelStore for the even kinds 0 to 16; every other
 * kind returns the owner's default creation extras.
 */
package app.fullscreenplayer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import viewmodel.factory.EmptyCreationExtras

class LazyStoreLambda(private val lazyOwner: Lazy<Any?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0, 2, 4, 6, 8, 10, 12, 14, 16 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
        else -> {
            // Owners without a default factory yield EmptyCreationExtras; a non-owner value fails
            // this cast.
            val owner = lazyOwner.value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: EmptyCreationExtras
        }
    }
}
