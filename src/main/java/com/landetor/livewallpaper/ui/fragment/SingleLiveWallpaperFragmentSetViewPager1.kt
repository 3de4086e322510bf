/*
 * Page change callback that keeps the fragment's background images and command view in step with
 * the wallpaper pager. Scroll offsets drive background alpha, settling refreshes image sources for
 * the last selected page, and a selection updates the commands, notifies the image adapter on a
 * posted runnable and checks rewarded interstitial auto-activation.
 */
package com.landetor.livewallpaper.ui.fragment

import pager.PageChangeCallback

class SingleLiveWallpaperFragmentSetViewPager1(private val fragment: SingleLiveWallpaperFragment) : PageChangeCallback() {


    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // Sources are refreshed only when the scroll state reaches 0, not on every frame of a
        // drag.
        if (state == 0) {
            fragment.SetupImageSourcesForBackgroundImages(fragment.lastSelectedPageIndex)
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Direction is latched only when the previous offset was near zero, at the start of a
        // swipe; e.g. a first offset of 0.7 sets viewPagerInLeftPart, so alpha gets -0.7.
        if (Math.abs(fragment.tempPositionOffsetViewPager) < 0.05f) {
            fragment.viewPagerInLeftPart = positionOffset > 0.5
        }

        if (fragment.viewPagerInLeftPart) {
            fragment.setupAlphaForBckgImages(-positionOffset, position)
        } else {
            fragment.setupAlphaForBckgImages(positionOffset, position)
        }
        fragment.tempPositionOffsetViewPager = positionOffset
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.setupCommandsView(position)
        // While lastSelectedPageIndex is negative, the selected page's sources load at once
        // instead of waiting for the scroll to settle.
        if (fragment.lastSelectedPageIndex < 0) {
            fragment.SetupImageSourcesForBackgroundImages(position)
        }
        fragment.lastSelectedPageIndex = position
        with(fragment) {
            // Posted to run on a later main-loop pass; the runnable reads lastSelectedPageIndex,
            // which is assigned just above.
            viewBinding.wallpaperviewpager.post(Runnable {
                onPageSelectedLambda0(this)
            })
        }

        fragment.CheckRewardedInterstitialAutoActivation()

    }

    companion object {
        fun onPageSelectedLambda0 (fragment: SingleLiveWallpaperFragment) {
            fragment.imagePagerAdapter.pageSelected(fragment.lastSelectedPageIndex)
        }
    }
}
