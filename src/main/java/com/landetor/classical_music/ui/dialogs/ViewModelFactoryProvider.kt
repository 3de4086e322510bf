/*
 * Yields the host activity's default view-model factory; it is read on each call, so the fragment
 * must be attached at that point.
 */
package com.landetor.classical_music.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
