/*
 * Positions the single wallpaper pager on the wallpaper that was opened, once the wallpaper list
 * is known.
 */
package app.wallpapers.callbacks

import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.wallpapers.databinding.SingleWallpaperFragmentBinding
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import app.ui.util.AdUiUtils

/**
 * An empty list leaves the screen through the navigation controller's u, but only when the screen
 * was opened from favorites. A non-empty list jumps the pager once and then always posts a
 * DeferredScrollRunnable with argument 2.
 */
class ScrollToWallpaperRunnable(
    private val fragment: SingleWallpaperFragment,
    private val wallpapers: ArrayList<Any>
) : Runnable {

    override fun run() {
        if (wallpapers.size == 0) {
            if (fragment.fragType == SingleWallpaperFragment.SingleWallpaperFragType.FROM_FAVORITES) {
                try {
                    AdUiUtils.findNavController(fragment).u()
                } catch (e: Exception) {
                }
            }
        } else {
            // showingMessage guards the jump, so later runs leave the user's current page alone.
            if (!fragment.showingMessage) {
                val currentId = fragment.getWallpaperViewModel().wallpaperIdfrom

                // Position 0 is the fallback when no WallpaperItem matches. Non-wallpaper entries
                // still count toward the index: for [wallpaper a, ad, wallpaper b] with current id
                // b, the target is 2.
                var targetPosition = 0
                for (i in wallpapers.indices) {
                    val item = wallpapers[i]
                    if (item is WallpaperItem && item.id == currentId) {
                        targetPosition = i
                        break
                    }
                }

                val binding = fragment.viewBinding as SingleWallpaperFragmentBinding
                // false moves the pager without a smooth-scroll animation.
                binding.wallpaperviewpager.setCurrentItem(targetPosition, false)

                // The flag is set before the preview URLs are updated, so any rerun skips the
                // jump.
                fragment.showingMessage = true
                fragment.updatePreviewUrls(targetPosition)
            }

            val binding = fragment.viewBinding as SingleWallpaperFragmentBinding
            // Posted on every non-empty run, including runs that skipped the jump.
            binding.wallpaperviewpager.post(
                DeferredScrollRunnable(fragment, 2)
            )
        }
    }
}
