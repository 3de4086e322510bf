package com.landetor.classical_music.ui.dialogs

import androidx.lifecycle.ViewModelStoreOwner

/** Fournit le ViewModelStoreOwner du délégué viewModels() de onInitDataBinding(). */
class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    /**
     * It calls the producer on every invocation and caches nothing here.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
