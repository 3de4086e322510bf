/*
 * Returns the ViewModelStore of the lazily resolved owner, so the first invocation forces the Lazy
 * to resolve.
 */
package com.landetor.livewallpaper.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
