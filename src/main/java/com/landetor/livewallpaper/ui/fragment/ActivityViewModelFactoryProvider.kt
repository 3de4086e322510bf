/*
 * Supplies the host activity's default ViewModel factory each time it is invoked.
 */
package com.landetor.livewallpaper.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached yet.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
