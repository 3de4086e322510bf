/*
 * One observer class serves three fragments' LiveData, and kind decides how each emitted value is
 * cast and applied. Navigation controllers get a destination listener bound to the home view
 * model. Connectivity changes drive the home fragment's banner, whose timed hide runs as a
 * coroutine stored in noInternetJob so that a later disconnect can cancel it. Loading flags are
 * copied into the loading fragment. Each branch casts owner to one specific fragment, so every
 * kind must be paired with the matching fragment.
 */
package app.ui.handlers

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.viewmodels.HomeViewModelUC
import app.viewmodels.NavDestinationListener
import com.landetor.common.ui.base.BaseFragment
import com.landetor.unitconverter.databinding.HomeFragmentUcBinding
import com.landetor.unitconverter.ui.framents.HomeFragmentUC
import com.landetor.unitconverter.ui.framents.LoadingFragmentUC
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// kind 0: navigation controller, 1: connectivity state, otherwise: loading flag
class FragmentLiveDataObserver(
    private val owner: BaseFragment<*>,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (value as NavController).addOnDestinationChangedListener(
                NavDestinationListener(
                    owner.getViewModel() as HomeViewModelUC
                )
            )
            1 -> {
                // A null connectivity value is ignored rather than treated as offline.
                val isConnected = value as Boolean? ?: return
                val fragment = owner as HomeFragmentUC
                val binding = fragment.getViewBinding() as HomeFragmentUcBinding
                if (isConnected) {
                    // The restored text and color are set only when the label's visibility is 0
                    // and no hide is pending; otherwise the label is simply hidden.
                    if (binding.noInternetLabel.visibility == 0 && fragment.noInternetJob == null) {
                        binding.noInternetLabel.setText(fragment.getResources().getText(2132017227))
                        binding.noInternetNotif.setBackgroundColor(
                            ContextCompat.getColor(fragment.requireContext(), 2131099868)
                        )
                        // Show the connection-restored notice briefly, then hide it
                        fragment.noInternetJob =
                            fragment.lifecycleScope.launch {
                                delay(1500L)
                                (fragment.getViewBinding() as HomeFragmentUcBinding).noInternetLabel.setVisibility(8)
                                fragment.noInternetJob = null
                            }
                    } else {
                        binding.noInternetLabel.setVisibility(8)
                    }
                } else {
                    fragment.lifecycleScope.launch {
                        // Any pending hide is cancelled and awaited first, so it cannot hide the
                        // offline banner just after it is shown.
                        fragment.noInternetJob?.cancelAndJoin()
                        fragment.noInternetJob = null
                        val connectedState = fragment.getViewBinding() as HomeFragmentUcBinding
                        connectedState.noInternetLabel.setText(
                            fragment.getResources().getText(2132018077)
                        )
                        connectedState.noInternetNotif.setBackgroundColor(-16777216)
                        connectedState.noInternetLabel.setVisibility(0)
                    }
                }
            }
            else -> (owner as LoadingFragmentUC).initialLoad = value as Boolean? ?: return
        }
    }
}
