/*
 * Returns the host activity's ViewModelStore, so ViewModels resolved through it are scoped to the
 * activity rather than the fragment.
 */
package com.landetor.livewallpaper.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
