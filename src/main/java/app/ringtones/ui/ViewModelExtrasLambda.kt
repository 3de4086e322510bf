/*
 * Returns one of two values from a lazily resolved ViewModelStoreOwner, chosen by index: even
 * indices from 0 through 18 give its ViewModelStore, and every other index gives creation extras.
 * The Lazy is read on each call, so the owner is resolved only the first time invoke runs.
 */
package app.ringtones.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Example: index 7 or 20 is not listed, so it yields the owner's
        // defaultViewModelCreationExtras when the owner implements
        // HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise.
        when (index) {
            0 -> return owner.value.viewModelStore
            2 -> return owner.value.viewModelStore
            4 -> return owner.value.viewModelStore
            6 -> return owner.value.viewModelStore
            8 -> return owner.value.viewModelStore
            10 -> return owner.value.viewModelStore
            12 -> return owner.value.viewModelStore
            14 -> return owner.value.viewModelStore
            16 -> return owner.value.viewModelStore
            18 -> return owner.value.viewModelStore
            else -> return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
