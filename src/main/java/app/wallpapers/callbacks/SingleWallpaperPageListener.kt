/*
 * Forwards pager page events to the single-wallpaper fragment. Scroll offsets drive the slider's
 * alpha, with the sign set by the direction sensed at the start of a swipe. Preview URLs are
 * refreshed when scrolling settles and on the first selection. A selection also shows a rewarded
 * ad that was left pending.
 */
package app.wallpapers.callbacks

import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import pager.PageChangeCallback

internal class SingleWallpaperPageListener(
    private val fragment: SingleWallpaperFragment
) : PageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // Previews are refreshed only for state 0, for the page recorded in lastPagerIndex rather
        // than the current scroll position.
        if (state == 0) {
            fragment.updatePreviewUrls(fragment.lastPagerIndex)
        }
    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Direction is latched only while the previous offset is under 0.05, that is, at the start
        // of a swipe. An offset above 0.5 at that moment sets flagUnused, which negates the alpha
        // argument until the next latch; for example, a previous offset of 0.01 and a current one
        // of 0.7 give updateSliderAlpha(-0.7).
        if (abs(fragment.pageOffset) < 0.05f) {
            fragment.flagUnused = positionOffset > 0.5f
        }
        if (fragment.flagUnused) {
            fragment.updateSliderAlpha(-positionOffset)
        } else {
            fragment.updateSliderAlpha(positionOffset)
        }
        fragment.pageOffset = positionOffset
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.onPageSelected(position)
        // A negative lastPagerIndex means no selection has been handled yet, so the first
        // selection refreshes previews immediately.
        if (fragment.lastPagerIndex < 0) {
            fragment.updatePreviewUrls(position)
        }
        fragment.lastPagerIndex = position
        Ref.BooleanRef()
        if (fragment.rewordedInterstitialHelper.showPending) {
            fragment.rewordedInterstitialHelper.showPending = false
            fragment.rewordedInterstitialHelper.showRewordedVideoAd()
        }
    }

}
