/*
 * Updates the home fragment from pushed values, with the meaning fixed by the type given at
 * construction. Type 0 reads the value as a connectivity flag and drives the no-internet banner.
 * Any other type stores an ad placement and refreshes the bottom ad. The banner's delayed hide
 * runs as a coroutine held in fragment.job, which both connectivity branches read and reset. A
 * value of the wrong type makes the cast throw ClassCastException.
 */
package app.navigation2

import android.graphics.Color
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ads.config.adconfig
import com.landetor.stickers.R
import com.landetor.stickers.databinding.FragmentHomeStBinding
import com.landetor.stickers.ui.fragments.HomeFragmentSt
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeStateListener(
    private val fragment: HomeFragmentSt,
    private val type: Int,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // 0: connectivity changed, otherwise: a new ad placement arrived
        when(type) {
            0 -> {
                it as Boolean
                if(it) {
                    // If the banner is already hidden or a hide is already pending, it is simply
                    // hidden. Otherwise it switches to the restored text and colour and hides
                    // itself later.
                    if((fragment.viewBinding as FragmentHomeStBinding).noInternetLabel.visibility != VISIBLE || fragment.job != null) {
                        (fragment.viewBinding as FragmentHomeStBinding).noInternetLabel.visibility = GONE
                    } else {
                        (fragment.viewBinding as FragmentHomeStBinding).noInternetLabel.text = fragment.resources.getText(R.string.internet_restored)
                        (fragment.viewBinding as FragmentHomeStBinding).noInternetNotif.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.connected_bg_color))
                        // The restored message stays up for 1500 ms. Because the job runs in the
                        // fragment's lifecycleScope, it is cancelled together with that scope.
                        fragment.job = fragment.lifecycleScope.launch {
                            delay(1500)
                            (fragment.viewBinding as FragmentHomeStBinding).noInternetLabel.visibility = GONE
                            // Clearing the job marks that no hide is pending, so a later reconnect
                            // takes the restored-message path again.
                            fragment.job = null
                        }
                    }
                } else {
                    fragment.lifecycleScope.launch {
                        // Waiting for the pending hide to finish cancelling stops it from hiding
                        // the banner after the disconnected text is shown.
                        fragment.job?.cancelAndJoin()
                        fragment.job = null
                        (fragment.viewBinding as FragmentHomeStBinding).noInternetLabel.text = fragment.resources.getText(R.string.disconnected_from_the_internet)
                        (fragment.viewBinding as FragmentHomeStBinding).noInternetNotif.setBackgroundColor(Color.BLACK)
                        (fragment.viewBinding as FragmentHomeStBinding).noInternetLabel.visibility = VISIBLE
                    }
                }
            }
            else -> {
                it as app.ads.config.AdPlacement
                // The placement is stored before the update so that updateFixedBottomAd sees the
                // new value.
                fragment.adPlacement = it
                fragment.updateFixedBottomAd()
            }
        }
    }
}
