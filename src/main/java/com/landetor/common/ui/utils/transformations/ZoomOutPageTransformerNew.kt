package com.landetor.common.ui.utils.transformations

import android.view.View
import androidx.viewpager2.widget.ViewPager2

private const val MIN_SCALE = 1f
private const val MIN_ALPHA = 1f

class ZoomOutPageTransformerNew(val pageTranslationX: Float) : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        view.apply {
            // Modify the default slide transition to shrink the page as well
            translationX = -pageTranslationX * position * 0.75f

            // Height shrinks 5% per page of distance: position 0 gives 1.0, and position ±1 gives
            // 0.95.
            scaleY = 1 - (0.05f * kotlin.math.abs(position))
        }
    }
}
