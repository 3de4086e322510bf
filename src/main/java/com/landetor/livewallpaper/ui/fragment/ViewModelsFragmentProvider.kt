/*
 * Returns the fragment it was built with, unchanged, each time it is invoked.
 */
package com.landetor.livewallpaper.ui.fragment

import androidx.fragment.app.Fragment

private class ViewModelsFragmentProvider(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
