/*
 * Acts as a zero-argument function that resolves the owner from viewModelLazy on each call and
 * returns its ViewModelStore or creation extras, chosen by the fixed branch number.
 */
package app.callscreen.categories

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Even branches supply the owner's ViewModelStore, all others its default CreationExtras.
class LazyOwnerStoreOrExtras (
val viewModelLazy: Lazy<Any>,
val branch: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when(branch){
            // Only the even values 0 through 14 match here; any other number, even or odd, takes
            // the extras path.
            0,2,4,6,8,10,12,14 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            else -> {
                val factoryPromise = (viewModelLazy.value as ViewModelStoreOwner)
                return if (factoryPromise is HasDefaultViewModelProviderFactory) {
                    factoryPromise.defaultViewModelCreationExtras
                } else {
                    // Used when the owner has no default factory.
                    CreationExtras.Empty
                }
            }
        }
    }
}
