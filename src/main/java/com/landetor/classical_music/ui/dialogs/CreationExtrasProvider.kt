/*
 * Supplies view-model creation extras for a fragment.
 */
package com.landetor.classical_music.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer's extras win; when the producer is absent or returns null, the host
        // activity's default extras are used.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
