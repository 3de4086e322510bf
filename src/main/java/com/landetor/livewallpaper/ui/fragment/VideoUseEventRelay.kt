package com.landetor.livewallpaper.ui.fragment

import com.landetor.livewallpaper.ui.viewevents.VideoUsageEvent

/**
 * Same forwarding as LoaderEventRelay: each event goes to useVideoHandler.
 */
private class VideoUseEventRelay(private val fragment: SingleLiveWallpaperFragment) :
    Function1<VideoUsageEvent, Unit> {
    override fun invoke(event: VideoUsageEvent) {
        fragment.useVideoHandler(event)
    }
}
