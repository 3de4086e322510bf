/*
 * Builds the ViewModel factory on demand, using the lazily resolved store owner's default factory
 * when it offers one and otherwise the fragment's default factory.
 */
package app.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the owner's default ViewModel factory, falling back to the fragment's own. */
class FragmentViewModelFactoryLambda(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
    private val index: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner; an owner without a default factory leaves null,
        // which falls back to the fragment.
        val owner = viewModelLazy.value as? HasDefaultViewModelProviderFactory
        val base = owner?.defaultViewModelProviderFactory
        return base ?: fragment.defaultViewModelProviderFactory
    }
}
