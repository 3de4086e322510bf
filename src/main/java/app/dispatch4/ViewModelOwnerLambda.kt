package app.dispatch4

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import viewmodel.factory.a_2
import gk.l_2

/** Supplies the view-model store of a lazily resolved owner for even kinds up to 28, its default creation extras otherwise. */
class ViewModelOwnerLambda(val owner: l_2<*>, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Only even kinds from 0 to 28 return the store. Any other kind returns the extras, or
        // a_2.b when the owner has no default factory.
        0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> (owner.value as ViewModelStoreOwner).viewModelStore
        else -> (owner.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: a_2.b
    }
}
