package app.wallpapers.callbacks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Resolves the lazy owner and returns either its view model store or its default creation extras
class OwnerViewModelStoreLambda(
    val owner: gk.l_2<ViewModelStoreOwner>,
    val caseIndex: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Even case indexes from 0 to 14 yield the store. Every other index, including negative ones
     * and ones above 14, yields the creation extras.
     */
    override fun invoke(): Any =
        when (caseIndex) {
            // view model store of the owner
            0, 2, 4, 6, 8, 10, 12, 14 -> owner.value.viewModelStore
            // default creation extras, or the empty extras when the owner has no defaults
            1, 3, 5, 7, 9, 11, 13 ->
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: e2.a_2.b
            else ->
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: e2.a_2.b
        }
}
