/*
 * Reads the factory from the Activity on each call, not when this object is built.
 */
package com.landetor.bird_sounds.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the hosting Activity's default ViewModel factory.
 */
internal class FullScreenPlayerBSActivityFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
