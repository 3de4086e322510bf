/*
 * Supplies a ViewModelProvider.Factory on demand: the lazily resolved owner's default factory if
 * it has one, otherwise the given fragment's.
 */
package app.callscreen.categories

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda (
val fragment: Fragment,
val viewModelLazy: Lazy<Any>,
val branch: Int,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner now, and a value that is not a
        // ViewModelStoreOwner throws ClassCastException.
        val factoryPromise = (viewModelLazy.value as ViewModelStoreOwner)
        return if (factoryPromise is HasDefaultViewModelProviderFactory) {
            factoryPromise.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
