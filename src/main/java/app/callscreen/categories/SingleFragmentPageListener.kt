/*
 * Keeps the single call screen fragment in step with its ViewPager2. Selection updates the
 * commands view and pagerIndex, scrolling fades the slider, and settling reloads backgrounds;
 * pagerIndex, pageOffset and isPaused live on the fragment between callbacks.
 */
package app.callscreen.categories

import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen
import kotlin.math.abs
import androidx.viewpager2.widget.ViewPager2

class SingleFragmentPageListener(private val fragment: SingleFragmentCallScreen) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.setupCommandsView(position)
        if (fragment.pagerIndex < 0) {
            fragment.SetupImageSourcesForBackgroundImages(position)
        }
        fragment.pagerIndex = position
        fragment.viewBinding.callscreenviewpager.post(SingleFragmentPageRunnable(fragment, 2))
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // isPaused is latched only as a drag leaves a settled page (previous offset under 0.05):
        // going from 0.0 to 0.7 sets it true, so alpha gets -0.7 until the offset nears 0 again.
        if (abs(fragment.pageOffset) < 0.05f) {
            fragment.isPaused = positionOffset > 0.5f
        }
        if (fragment.isPaused) {
            fragment.updateSliderAlpha(-positionOffset)
        } else {
            fragment.updateSliderAlpha(positionOffset)
        }
        fragment.pageOffset = positionOffset
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // State 0 is ViewPager2.SCROLL_STATE_IDLE, so backgrounds load for the stored page once
        // the pager stops.
        if (state == 0) {
            fragment.SetupImageSourcesForBackgroundImages(fragment.pagerIndex)
        }
    }
}
