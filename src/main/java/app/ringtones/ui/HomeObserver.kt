/*
 * LiveData observer for the home ringtones fragment. With `kind` 0, it registers a destination
 * listener on each emitted NavController. Every emission adds one more listener. Any other `kind`
 * reacts to a nullable connectivity flag. Null is ignored, and false starts the no-internet timer.
 * True while the label is visible and no job is pending restyles the label and hides it after
 * three seconds. Otherwise the label is hidden at once.
 */
package app.ringtones.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ringtones.viewmodel.HomeDestinationListener
import kotlin.time.Duration.Companion.seconds

class HomeObserver(private val fragment: HomeRingtonesFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val navController = value as NavController
                val homeViewModel = fragment.viewModel
                navController.addOnDestinationChangedListener(HomeDestinationListener(homeViewModel))
            }
            else -> {
                val isConnected = value as Boolean?
                isConnected?.let {
                    val f = fragment
                    if (!it) {
                        f.lifecycleScope.launch { f.startNoInternetTimer() }
                    } else if (f.viewBinding.noInternetLabel.visibility == View.VISIBLE && f.noInternetJob == null) {
                        f.viewBinding.noInternetLabel.text = f.resources.getText(2132017227)
                        f.viewBinding.noInternetNotif.setBackgroundColor(ContextCompat.getColor(f.requireContext(), 2131099868))
                        f.noInternetJob = f.lifecycleScope.launch {
                            delay(3.seconds)
                            f.viewBinding.noInternetLabel.visibility = View.GONE
                        }
                    } else {
                        f.viewBinding.noInternetLabel.visibility = View.GONE
                    }
                }
            }
        }
    }
}
