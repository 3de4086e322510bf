package app.wallpapers.callbacks

import androidx.lifecycle.viewModelScope
import app.ads.banner.BannerStateChanges
import com.landetor.wallpapers.ui.fragments.WallpapersFragment
import core.ads.BottomTab
import favorites.viewmodel.LoadWallpapersCoroutine
import favorites.viewmodel.WallpapersViewModel2
import ads.nativelayout.NativeAdTemplateTwo
import ads.nativelayout.NativeAdViewBinder
import kotlinx.coroutines.launch

/**
 * Kind 0 handles banner state changes; any other kind handles BottomTab events.
 */
internal class WallpapersEventHandler(
    private val fragment: WallpapersFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                val bannerState = event as BannerStateChanges
                val ad = bannerState.bannerAd
                // Only list-embedded ad types need the visible rows rebound
                if (ad !is NativeAdViewBinder && ad !is NativeAdTemplateTwo) {
                } else {
                    val adapter = fragment.viewAdapter
                    // Rebinds the first 1000 positions so list-embedded ad rows pick up the new
                    // banner state.
                    adapter.notifyItemRangeChanged(0, 1000)
                }
            }

            else -> {
                val state = event as BottomTab
                when (state) {
                    // After a reward the unlock dialog is shown, and the category's wallpapers are
                    // reloaded in the view model's scope, so the reload is tied to the view model
                    // rather than the fragment.
                    BottomTab.REWARD_EARNED -> {
                        val f = fragment
                        f.showCategoryUnlockedDialog()
                        val vm = f.viewModel as WallpapersViewModel2
                        val catId = f.categoryArgs.categoryId
                        val scope = vm.viewModelScope
                        scope.launch(block = LoadWallpapersCoroutine(vm, catId))
                    }

                    else -> Unit
                }
            }
        }
    }
}
