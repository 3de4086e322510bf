/*
 * Chooses the ViewModelProvider.Factory. The lazily resolved owner's default factory is used when
 * the owner provides one, and the fragment's own default factory is used otherwise, so a plain
 * ViewModelStoreOwner still gets a factory.
 */
package com.landetor.livewallpaper.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsFactoryProvider(private val fragment: Fragment,
                                        private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
