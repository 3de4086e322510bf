package com.landetor.classical_music.ui.dialogs

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Fournit le ViewModelStore du délégué viewModels() de onInitDataBinding(). */
class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the lazy owner on the first call, and later calls reuse that
        // owner.
        return ownerDelegate.value.viewModelStore
    }
}
