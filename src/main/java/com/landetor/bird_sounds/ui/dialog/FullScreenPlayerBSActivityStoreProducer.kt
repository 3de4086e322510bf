package com.landetor.bird_sounds.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting Activity's ViewModelStore, so the ViewModel is shared
 * with the Activity.
 */
internal class FullScreenPlayerBSActivityStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when this runs.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
