package caltenor.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies either the lazy owner's view model store or its default creation extras. */
internal class LazyOwnerLambda(private val lazyOwner: Lazy<Any?>, private val channel: Int) : Function0<Any> {

    override fun invoke(): Any = when (channel) {
        // The listed channels get the store. Reading lazyOwner.value forces its initialization on
        // the first call.
        0, 2, 4, 6, 8, 10, 12, 14, 16 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
        else -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
