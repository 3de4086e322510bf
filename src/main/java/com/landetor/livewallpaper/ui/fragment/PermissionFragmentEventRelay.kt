/*
 * Forwards each VideoUsageEvent to useVideoHandler, the same target that LoaderEventRelay and
 * VideoUseEventRelay use.
 */
package com.landetor.livewallpaper.ui.fragment

import com.landetor.livewallpaper.ui.viewevents.VideoUsageEvent

private class PermissionFragmentEventRelay(private val fragment: SingleLiveWallpaperFragment) :
    Function1<VideoUsageEvent, Unit> {
    override fun invoke(event: VideoUsageEvent) {
        fragment.useVideoHandler(event)
    }
}
