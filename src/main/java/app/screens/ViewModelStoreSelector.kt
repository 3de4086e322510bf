/*
 * Supplies either the ViewModelStore or the default CreationExtras of a lazily resolved owner,
 * chosen by caseIndex. Reading lazyViewModelOwner.value resolves the owner on the first call.
 */
package app.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreSelector(private val lazyViewModelOwner: Lazy<ViewModelStoreOwner>, private val caseIndex: Int) : Function0<Any> {

     override fun invoke(): Any {
        when(caseIndex)
        {
            // The even indices 0 to 8 return the store, and every other index returns creation
            // extras.
            0,2,4,6,8 ->
            {
               return lazyViewModelOwner.value.viewModelStore
            }
            1,3,5,7 ->
            {
                // An owner that does not implement HasDefaultViewModelProviderFactory yields
                // CreationExtras.Empty. The return type is Any, so callers must cast.
                return (lazyViewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            else ->
            {
                return (lazyViewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }

        }
    }
}
