/*
 * Routes one callback value to a home-fragment update selected by the construction-time mode. The
 * updates are unlocking a stored reward category, toggling the connectivity banner, setting the ad
 * placement, showing or hiding the player, and storing the selected song or category. The banner
 * logic shares the fragment's backgroundTasks job between the visible and hidden branches, so a
 * pending auto-hide can be cancelled.
 */
package app.classical.loading

import android.graphics.Color
import android.support.v4.media.MediaMetadataCompat
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.classical_music.ui.fragment.HomeFragmentCM
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resources.ResourceUtils

class HomeFragmentClickHandler(
    private val fragment: HomeFragmentCM,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                value as Boolean
                fragment.lifecycleScope.launch {
                    // A non-null key read from preferences is force-unlocked as a one-item list;
                    // null leaves everything as it is.
                    val categoryToUnlock = fragment.notifPredialogUnlocker.readCategoryRewardPrefsKey()
                    if (categoryToUnlock != null) {
                        fragment.moduleRepository.forceUnlockCats(listOf(categoryToUnlock))
                    }
                }
            }
            1 -> {
                val isVisible = value as Boolean
                fragment.isVisibleOnScreen = isVisible

                if (isVisible) {
                    val binding = fragment.viewBinding
                    val noInternetLabel = binding.noInternetLabel
                    // A visible label with no pending job was left showing by the hidden branch
                    // below. In that case it swaps text and colour, then hides itself after 1500
                    // ms; otherwise it is hidden at once.
                    if (noInternetLabel.visibility == View.VISIBLE && fragment.backgroundTasks == null) {
                        binding.noInternetLabel.text = fragment.resources.getText(2132017227)
                        binding.noInternetNotif.setBackgroundColor(
                            ResourceUtils.getColor(
                                fragment.requireContext(), 2131099868
                            )
                        )
                        fragment.backgroundTasks = fragment.lifecycleScope.launch {
                            delay(1500)
                            fragment.viewBinding.noInternetLabel.visibility = RelativeLayout.GONE
                            // Clearing the reference lets the next visible event start a fresh
                            // auto-hide.
                            fragment.backgroundTasks = null
                        }
                    } else {
                        binding.noInternetLabel.visibility = RelativeLayout.GONE
                    }
                } else {
                    fragment.lifecycleScope.launch {
                        // Waits until any pending auto-hide has stopped, so that job cannot hide
                        // the label this block is about to show.
                        fragment.backgroundTasks?.cancelAndJoin()
                        fragment.backgroundTasks = null
                        fragment.viewBinding.noInternetLabel.text = fragment.resources.getText(2132018077)
                        fragment.viewBinding.noInternetNotif.setBackgroundColor(Color.BLACK)
                        fragment.viewBinding.noInternetLabel.visibility = RelativeLayout.VISIBLE
                    }
                }
            }
            2 -> {
                fragment.adPlacement = value as CollapsableLocation
                fragment.updateBottomAdContainer()
            }
            3 -> {
                val metadata = value as MediaMetadataCompat?
                if (metadata == null || metadata.c().b == null) {
                    fragment.viewBinding.playerView.visibility = View.GONE
                } else {
                    fragment.viewBinding.playerView.visibility = View.VISIBLE
                }
                // Runs after either visibility change, for null and present metadata alike.
                fragment.updateBottomAdContainer()
            }
            4 -> {
                fragment.selectedSong = value as SongItem
            }
            else -> {
                // Every mode above 4, and any negative mode, lands here.
                fragment.selectedCategory = value as CategoryCMItem
            }
        }
    }
}
