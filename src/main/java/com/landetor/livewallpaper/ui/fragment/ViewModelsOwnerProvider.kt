/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner, and a result of any other type
 * throws ClassCastException.
 */
package com.landetor.livewallpaper.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsOwnerProvider(private val ownerProducer: () -> Any) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
