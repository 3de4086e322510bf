/*
 * Supplies CreationExtras for a ViewModel lookup, preferring the caller's producer over the
 * owner's defaults.
 */
package com.landetor.classical_music.ui.dialogs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Fournit les CreationExtras du délégué viewModels() de onInitDataBinding(). */
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A non-null result from extrasProducer wins; otherwise the lazy owner is resolved and its
        // default extras are used, ending with CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
