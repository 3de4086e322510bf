/*
 * Supplies values read from a DynamicNavFragment, picked by selector: 0 gives the destination
 * arguments bundle, 1 the destination id, and any other value a ConsentRetryAction view model.
 * requireArguments throws if the fragment has no arguments, and a missing destination id reads as
 * 0.
 */
package app.nav

import reflection.ClassNames
import viewmodel.ModelProvider

class NavSupplier(
    private val owner: DynamicNavFragment,
    private val selector: Int
) : Function0<Any?> {

    override fun invoke(): Any? {

        return when (selector) {
            0 -> owner.requireArguments().getBundle("dfn:destinationArgs")

            1 -> owner.requireArguments().getInt("dfn:destinationId")

            else -> {
                // The view model is looked up in the fragment's own store, using the default-key
                // prefix plus the canonical class name. This key matches the one the standard
                // ViewModelProvider uses by default for this class.
                val viewModelStore = owner.viewModelStore
                val factory = ConsentRetryAction.factory
                val defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
                val provider = ModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
                val modelClass = ConsentRetryAction::class
                // Local and anonymous classes have no canonical name, so the null check rejects
                // them.
                val canonicalName = ClassNames.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.getModel(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName,
                    modelClass
                ) as ConsentRetryAction
            }

        }
    }

}
