/*
 * Supplies ViewModel creation extras, preferring the caller's producer and falling back to the
 * host activity's defaults when the producer is absent or returns null.
 */
package com.landetor.livewallpaper.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SingleLiveWallpaperFragmentSpecialActivityViewModels2(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().getDefaultViewModelCreationExtras()
    }
}
