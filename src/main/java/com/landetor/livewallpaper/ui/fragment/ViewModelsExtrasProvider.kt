/*
 * Supplies the CreationExtras used to create a view model. If an explicit producer is given, its
 * result wins and the Lazy owner is never resolved. Otherwise the owner is resolved, and its
 * default extras are used when it has a default factory, or CreationExtras.Empty when it does not.
 */
package com.landetor.livewallpaper.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelsExtrasProvider(private val extrasProducer: (() -> CreationExtras)?,
                                       private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: owner.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
    }
}
