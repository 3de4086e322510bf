/*
 * One observer class serves several hosts: oi is cast to a different host type for each
 * valueTypeId, and the value is cast to the type that host expects. Case 0 shows the bio panel of
 * a SoundBioView according to its load state. Cases 1 and 3 copy a non-null flag into a fragment.
 * Case 2 attaches a navigation listener built on the home view model. If oi, the value and the id
 * do not match, the code throws at a cast.
 */
package ui.player

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.landetor.bird_sounds.ui.custom.SoundBioView
import com.landetor.bird_sounds.ui.fragment.HomeFragmentBS
import com.landetor.bird_sounds.ui.fragment.MoreOptionsFragmentBS
import com.landetor.bird_sounds.ui.fragment.SearchFragmentBS
import com.landetor.bird_sounds.ui.fragment.SoundsFragmentBS
import com.landetor.bird_sounds.ui.viewmodel.SongBioViewModelBS.BioState
import app.dialog.FullscreenPlayerFragment
import app.evvator.ui2.BioData
import viewmodel.HomeViewModel
import app.evvator.ui2.NavigationStateListener
import viewmodel.SoundUnitViewModelBS

class SoundBioObserver(
    private val oi: Any,
    private val valueTypeId: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {

        when (valueTypeId) {

            0 -> {
                (oi as SoundBioView).run {

                    // Every wrapper is hidden first so that only the one for the current state
                    // shows. A null value or the ERROR state shows the error wrapper.
                    hideBioWrappers()

                    if (value != null && (value as BioData).currentBioState != BioState.ERROR) {

                        if (value.currentBioState == BioState.NOT_INITIALIZED) {

                            hideBioWrappers()

                        } else if (value.currentBioState == BioState.LOADING) {

                            binding?.bioLoadingWrapper?.visibility = View.VISIBLE

                        } else if (value.currentBioState == BioState.SET) {

                            binding?.bioContentTv?.text = value.bioText
                            binding?.bioContentWrapper?.visibility = View.VISIBLE

                        }
                        invalidate()

                    } else binding?.bioErrorWrapper?.visibility = View.VISIBLE
                }
            }

            1 -> {

                (value as Boolean?)?.let { (oi as FullscreenPlayerFragment).isFirstRun = it }
            }

            2 -> {

                // A null controller throws at the !! below. Each call in this branch adds one more
                // listener to the controller.
                val navController = value as NavController?
                val viewModel = (oi as HomeFragmentBS).viewModel as HomeViewModel
                navController!!.addOnDestinationChangedListener(NavigationStateListener(viewModel))

            }

            3 -> (value as Boolean?)?.let { (oi as MoreOptionsFragmentBS).isInitialized = it }

            4 -> {

                // The flag must be present, but nothing is done with it here
                value as Boolean
                // These casts only check types and change no state. A mismatch throws
                // ClassCastException.
                oi as SearchFragmentBS
            }

            else -> if (value as Boolean? != null) {
                (oi as SoundsFragmentBS).viewModel as SoundUnitViewModelBS
            }

        }

    }

}
