/*
 * Routes home-fragment events by kind: 0 starts the ads load, 1 shows or hides the no-internet
 * banner, 2 stores the ad placement and relayouts, 3 toggles the player from media metadata, 4
 * stores the selected sound and anything higher stores the category. Each branch casts its input
 * to the type it expects, so a mismatched kind throws ClassCastException, and each branch returns
 * Unit.
 */
package app.evvator.ui

import android.support.v4.media.MediaMetadataCompat
import com.landetor.bird_sounds.databinding.FragmentHomeBsBinding
import com.landetor.bird_sounds.ui.fragment.HomeFragmentBS
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class HomeEventHandler(private val fragment: HomeFragmentBS, private val kind: Int) : (Any) -> Any {
    override fun invoke(o: Any): Any {
        when (kind) {
            0 -> {
                // The Boolean is cast but not used; any value launches adsManagerLoad in the
                // fragment's lifecycle scope, so the load is cancelled when that lifecycle is
                // destroyed.
                val bool = o as Boolean
                val homeFragmentBS = fragment
                homeFragmentBS.lifecycleScope.launch {
                    adsManagerLoad(homeFragmentBS)
                }
                return Unit
            }
            1 -> {
                val bool = o as Boolean
                val homeFragmentBS = fragment
                if (bool) {
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE. A true value while the
                    // label shows and no job is pending restyles the banner and launches
                    // hideNoInternetCoroutine. The Job is kept, so a second true value meanwhile
                    // hides the label at once instead of starting another coroutine.
                    if ((homeFragmentBS.viewBinding as FragmentHomeBsBinding).noInternetLabel.visibility == 0 && homeFragmentBS.noInternetJob == null) {
                        (homeFragmentBS.viewBinding as FragmentHomeBsBinding).noInternetLabel.text =
                        homeFragmentBS.resources.getText(2132017227)
                        (homeFragmentBS.viewBinding as FragmentHomeBsBinding).noInternetNotif.setBackgroundColor(
                            ContextCompat.getColor(
                                homeFragmentBS.requireContext(),
                                2131099868
                            )
                        )
                        homeFragmentBS.noInternetJob = homeFragmentBS.lifecycleScope.launch {
                            hideNoInternetCoroutine(homeFragmentBS)
                        }
                    } else (homeFragmentBS.viewBinding as FragmentHomeBsBinding).noInternetLabel.visibility =
                    8
                } else homeFragmentBS.lifecycleScope.launch {
                    // A false value launches showNoInternetCoroutine every time, and no job is
                    // kept for it.
                    showNoInternetCoroutine(homeFragmentBS)
                }
                return Unit
            }
            2 -> {
                val p0 = o as CollapsableLocation
                val networkAdManager = fragment
                networkAdManager.adPlacement = p0
                networkAdManager.updateLayout()
                return Unit
            }
            3 -> {
                val p0 = o as MediaMetadataCompat?
                val homeFragmentBS = fragment
                // The player is shown only when both the metadata and c().b are non-null;
                // updateLayout then runs so the layout reflects the new visibility.
                if (p0 != null && p0.c().b != null) (homeFragmentBS.viewBinding as FragmentHomeBsBinding).playerView.visibility =
                0 else (homeFragmentBS.viewBinding as FragmentHomeBsBinding).playerView.visibility =
                8
                homeFragmentBS.updateLayout()
                return Unit
            }
            4 -> {
                val p0 = o as SoundItem
                fragment.selectedSound = p0
                return Unit
            }
            else -> {
                val p0 = o as CategoryBSItem
                fragment.selectedCategory = p0
                return Unit
            }
        }
    }
}
