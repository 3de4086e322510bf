/*
 * One LiveData observer whose kind decides how each new value is used and which type target is
 * cast to. Kind 0 redraws a song bio view from its state. Kind 1 stores a flag in the fullscreen
 * player's isInitialized and passes it to setIsUserOnline. Kind 2 registers a destination listener
 * on a nav controller, and kind 3 sets the more-options ads flag. Other kinds only check the
 * value's type. A target or value of the wrong type throws ClassCastException.
 */
package app.ui.observers

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.landetor.classical_music.ui.custom.SongBioView
import com.landetor.classical_music.ui.fragment.HomeFragmentCM
import com.landetor.classical_music.ui.fragment.MoreOptionsFragment
import com.landetor.classical_music.ui.fragment.SearchFragmentCM
import com.landetor.classical_music.ui.fragment.SongsFragment
import com.landetor.classical_music.ui.viewmodel.SongBioViewModel
import app.fullscreenplayer.FullscreenPlayerFragment
import app.mellera.viewmodel.BioData
import app.mellera.viewmodel.MelleRaViewModel
import viewmodels.HomeViewModel2
import app.mellera.viewmodel.NavDestinationListener

class ChangeObserver(private val target: Any?, private val kind: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                val bio = o as BioData
                val view = target as SongBioView
                // Every bio view is hidden first, so the only one left visible is the one that
                // matches the state.
                view.hideBioViews()
                if (bio.currentBioState == SongBioViewModel.BioState.ERROR) {
                    view.viewBinding?.bioErrorWrapper?.visibility = View.VISIBLE
                    // The early return skips invalidate for the error state.
                    return
                }
                when (bio.currentBioState) {
                    SongBioViewModel.BioState.NOT_INITIALIZED -> view.hideBioViews()
                    SongBioViewModel.BioState.LOADING -> {
                        view.viewBinding?.bioLoadingWrapper?.visibility = View.VISIBLE
                    }
                    SongBioViewModel.BioState.SET -> {
                        view.viewBinding?.bioContentTv?.text = bio.bioText
                        view.viewBinding?.bioContentWrapper?.visibility = View.VISIBLE
                    }
                    else -> {}
                }
                view.invalidate()
            }
            1 -> {
                // A null value is ignored, and the player is left unchanged.
                val b = o as Boolean? ?: return
                val player = target as FullscreenPlayerFragment
                player.isInitialized = b
                // Reads back isInitialized, which now holds the same value as b.
                player.viewBinding.songBioView.setIsUserOnline(player.isInitialized)
            }
            2 -> {
                val navController = o as NavController?
                val viewModel = (target as HomeFragmentCM).viewModel as HomeViewModel2
                // Throws NullPointerException if the observed nav controller is null.
                navController!!.addOnDestinationChangedListener(NavDestinationListener(viewModel))
            }
            3 -> {
                val b = o as Boolean? ?: return
                (target as MoreOptionsFragment).shouldShowAds = b
            }
            4 -> {
                // The value must be present; the search screen takes no further action on it.
                (o as Boolean?)!!
                target as SearchFragmentCM
            }
            else -> {
                // For any kind other than 0 to 4, a non-null value only casts the target's view
                // model to MelleRaViewModel; a null value does nothing.
                if ((o as Boolean?) != null) {
                    (target as SongsFragment).viewModel as MelleRaViewModel
                }
            }
        }
    }
}
