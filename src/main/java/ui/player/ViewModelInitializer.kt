/*
 * Index 0 gives a PlayerViewModel and any other index a SoundBioViewModel. Both come through
 * ViewModelProvider from the view tree's store owner, so the same instance returns while that
 * owner lives.
 */
package ui.player

import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import viewmodel.PlayerViewModel
import viewmodel.SoundBioViewModel

// Lazily resolves the view model of the view tree that hosts the given view
class ViewModelInitializer(
    private val ownerView: ViewGroup,
    private val initializerIndex: Int
) : () -> ViewModel {

    override fun invoke(): ViewModel = when(initializerIndex) {
        0 -> {

            // This throws at the !! if no ancestor of the view provides a store owner.
            ViewModelProvider(
                ownerView.findViewTreeViewModelStoreOwner()!!
            )[PlayerViewModel::class.java]
        }

        else -> {
            ViewModelProvider(
                ownerView.findViewTreeViewModelStoreOwner()!!
            )[SoundBioViewModel::class.java]
        }

    }

}
