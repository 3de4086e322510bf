/*
 * Observes LiveData for the home fragment, with kind choosing the handler. Kind 0 attaches a
 * destination listener to the NavController it receives. Any other kind drives the offline label
 * from connectivity values. That path shares the fragment's connectionLabelJob, which marks that a
 * delayed hide is still pending, and it ignores a null value.
 */
package app.wallpapers.callbacks

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.landetor.wallpapers.ui.fragments.HomeFragmentWP
import favorites.viewmodel.NavDestinationListener
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HomeObserver(private val fragment: HomeFragmentWP, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val navController = value as NavController?
                val viewModel = fragment.viewModel
                // A null controller fails here through !!. Each emission adds one more listener.
                navController!!.addOnDestinationChangedListener(NavDestinationListener(viewModel))
            }
            else -> {
                val isConnected = value as Boolean?
                if (isConnected != null) {
                    if (isConnected) {
                        // The restored message is shown only when the label is still visible from
                        // being offline and no hide is pending; in every other case the label is
                        // hidden at once.
                        if (fragment.viewBinding.noInternetLabel.visibility == View.VISIBLE &&
                            fragment.connectionLabelJob == null
                        ) {
                            // Connection restored: show it briefly, then hide the label
                            fragment.viewBinding.noInternetLabel.text = fragment.resources.getText(2132017227)
                            fragment.viewBinding.noInternetNotif
                                .setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131099868))
                            // Clearing the job once the label is hidden lets the next
                            // offline-to-online change start a fresh timed hide.
                            fragment.connectionLabelJob = fragment.lifecycleScope.launch {
                                delay(1500L)
                                fragment.viewBinding.noInternetLabel.visibility = View.GONE
                                fragment.connectionLabelJob = null
                            }
                        } else {
                            fragment.viewBinding.noInternetLabel.visibility = View.GONE
                        }
                    } else {
                        // The offline path first cancels any pending hide and waits for it to end,
                        // so that hide cannot run after the offline label appears.
                        fragment.lifecycleScope.launch {
                            fragment.connectionLabelJob?.cancelAndJoin()
                            fragment.connectionLabelJob = null
                            fragment.viewBinding.noInternetLabel.text = fragment.resources.getText(2132018077)
                            fragment.viewBinding.noInternetNotif.setBackgroundColor(Color.BLACK)
                            fragment.viewBinding.noInternetLabel.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
