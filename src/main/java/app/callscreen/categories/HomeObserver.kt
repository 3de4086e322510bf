/*
 * Observes LiveData for two fragments, choosing by kind: 0 drives the home fragment's connectivity
 * banner, 1 hooks a destination listener onto a NavController, and other kinds copy a flag into
 * the single fragment's networkReady. The banner shares adJob with the show and hide coroutines. A
 * non-null adJob means a back-online hide is pending, and the no-internet path cancels it before
 * showing.
 */
package app.callscreen.categories

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.ui.fragments.HomeFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen
import androidx.core.content.ContextCompat
import callscreen.viewmodel.ModuleDestinationListener
import com.landetor.common.ui.base.BaseFragment
import kotlinx.coroutines.launch

class HomeObserver(
    val target: BaseFragment<*, *>,
    val kind: Int,
) : Observer<Any?> {
    public override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val close = value as Boolean?
                if (close != null) {
                    val fragment = target as HomeFragmentCallScreen
                    if (close) {
                        // A true value while the label is visible and no hide is pending swaps to
                        // the back-online text and hides the label after a delay. A true value
                        // while a hide is already pending, or while the label is hidden, hides it
                        // at once.
                        if (fragment.viewBinding.noInternetLabel.getVisibility() == View.VISIBLE && fragment.adJob == null) {
                            fragment.viewBinding.noInternetLabel.setText(fragment.getResources().getText(R.string.back_online))
                            fragment.viewBinding.noInternetNotif.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.zodiac50_2))
                            fragment.adJob = fragment.lifecycleScope.launch {
                                hideNoInternetCoroutine(fragment)
                            }
                        } else {
                            fragment.viewBinding.noInternetLabel.setVisibility(View.GONE)
                        }
                    } else {
                        fragment.lifecycleScope.launch {
                            showNoInternetCoroutine(fragment)
                        }
                    }
                }
            }
            1 -> {
                val controller = value as NavController?
                val viewModel = (target as HomeFragmentCallScreen).viewModel
                // A null controller throws here, and each emission adds one more listener.
                controller!!.addOnDestinationChangedListener(ModuleDestinationListener(viewModel))
            }
            else -> {
                // Null emissions leave networkReady at its previous value.
                if (value != null) {
                    val k = value as Boolean
                    val fragment = target as SingleFragmentCallScreen
                    fragment.networkReady = k
                }
            }
        }
    }
}
