/*
 * Passes each VideoUsageEvent it receives straight to the fragment's useVideoHandler, as a
 * one-argument callback.
 */
package com.landetor.livewallpaper.ui.fragment

import com.landetor.livewallpaper.ui.viewevents.VideoUsageEvent

private class LoaderEventRelay(private val fragment: SingleLiveWallpaperFragment) :
    Function1<VideoUsageEvent, Unit> {
    override fun invoke(event: VideoUsageEvent) {
        fragment.useVideoHandler(event)
    }
}
