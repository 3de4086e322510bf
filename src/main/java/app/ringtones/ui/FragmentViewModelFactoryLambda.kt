/*
 * Provides a ViewModelProvider.Factory for a store owner that is resolved lazily. It prefers that
 * owner's default factory and falls back to the fragment's own default factory.
 */
package app.ringtones.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryLambda : Function0<ViewModelProvider.Factory> {
    val kind: Int

    val fragment: Fragment

    val lazyOwner: Lazy<ViewModelStoreOwner>

    // Every kind resolves the factory the same way: the owner's default factory, else the fragment's.
    public override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the Lazy, so the owner is created or looked up on the first invoke
        // and not at construction.
        val owner: ViewModelStoreOwner = lazyOwner.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory: ViewModelProvider.Factory? = owner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory or gives a
        // null factory.
        return fragment.defaultViewModelProviderFactory
    }

    constructor(fragment: Fragment, lazyOwner: Lazy<ViewModelStoreOwner>, kind: Int) : super() {
        this.kind = kind
        this.fragment = fragment
        this.lazyOwner = lazyOwner
    }
}
