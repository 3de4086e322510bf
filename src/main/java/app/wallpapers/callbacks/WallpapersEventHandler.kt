/*
 * Reacts to ad events for the wallpapers list. A banner change rebinds the adapter's first
 * thousand rows, but only when the banner is a list-embedded ad type. A Reworded rewarded-video
 * state shows the unlocked dialog and reloads the category's wallpapers. Every other state is
 * ignored.
 */
package app.wallpapers.callbacks

import androidx.lifecycle.viewModelScope
import com.landetor.core.ads.banners.BannerStateChanges
import com.landetor.wallpapers.ui.fragments.WallpapersFragment
import com.landetor.core.ads_admob.video.RwInterstitialVideoState
import favorites.viewmodel.LoadWallpapersCoroutine
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import kotlinx.coroutines.launch

/**
 * Kind 0 handles banner state changes; any other kind handles the rewarded interstitial's states.
 */
internal class WallpapersEventHandler(
    private val fragment: WallpapersFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if a kind-0 handler receives any other event
                // type.
                val bannerState = event as BannerStateChanges
                val ad = bannerState.bannerAd
                // Only list-embedded ad types need the visible rows rebound
                if (ad !is ContentListItemsInterface && ad !is BoxViewItemsInterface) {
                } else {
                    val adapter = fragment.viewAdapter
                    adapter.notifyItemRangeChanged(0, 1000)
                }
            }

            else -> {
                val state = event as RwInterstitialVideoState
                when (state) {
                    RwInterstitialVideoState.Reworded -> {
                        val f = fragment
                        f.showCategoryUnlockedDialog()
                        val vm = f.viewModel
                        val catId = f.getCategoryArgs().categoryId
                        val scope = vm.viewModelScope
                        // The reload runs in the view model's scope, so it does not depend on the
                        // fragment's view and is cancelled when the view model is cleared.
                        scope.launch(block = LoadWallpapersCoroutine(vm, catId))
                    }

                    else -> Unit
                }
            }
        }
    }
}
