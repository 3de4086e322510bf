/*
 * Supplies either the lazily resolved owner's ViewModelStore or its creation extras, depending on
 * branch.
 */
package app.ui.handlers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreLambda(
    val lazyOwner: Lazy<ViewModelStoreOwner>,
    val branch: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (branch) {
            // Even branches give the owner's store, the others its creation extras
            0, 2, 4, 6, 8 -> {
                lazyOwner.value.viewModelStore
            }
            else -> {
                val owner = lazyOwner.value
                // An owner without a default factory has no extras to offer, so
                // CreationExtras.Empty is returned instead of failing.
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
        }
    }
}
