/*
 * Supplies the ViewModelProvider.Factory for a view model whose owner is resolved lazily,
 * preferring the owner's own default factory and falling back to the fragment's.
 */
package app.ui.handlers

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    val fragment: Fragment,
    val lazyOwner: Lazy<ViewModelStoreOwner>,
    val branch: Int
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return when (branch) {
            1 -> {
                var factory: ViewModelProvider.Factory?
                val owner = lazyOwner.value
                // Reading lazyOwner.value creates the owner on first use, and only owners
                // implementing HasDefaultViewModelProviderFactory can supply a factory.
                if (owner is HasDefaultViewModelProviderFactory) {
                        factory = (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                        if (factory != null) {
                            return factory
                        }
                }
                // If the owner has no default factory, or returns null for one, the fragment's
                // default factory becomes the result.
                return fragment.defaultViewModelProviderFactory
            }
            else -> {
                var factory: ViewModelProvider.Factory?
                val owner = lazyOwner.value
                if (owner is HasDefaultViewModelProviderFactory) {
                    factory =
                        (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                return fragment.defaultViewModelProviderFactory
            }
        }
    }
}
