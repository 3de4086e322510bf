/*
 * Sealed events about using or saving a video: loader toggling, the gallery-save result, a fetch
 * error, an intent to launch with its request code, and two signals with no payload.
 */
package com.landetor.livewallpaper.ui.viewevents

import android.content.Intent
import com.landetor.livewallpaper.ui.viewmodel.SingleLiveWallpaperViewModel

sealed class VideoUsageEvent{
    /**
     * usageType is nullable but defaults to None, so leaving it out is not the same as passing
     * null.
     */
    data class ActivateLoader(val activate:Boolean, val usageType: SingleLiveWallpaperViewModel.Companion.UseVideoInvokeType?= SingleLiveWallpaperViewModel.Companion.UseVideoInvokeType.None): VideoUsageEvent()
    data class GallerySaveNotificationEvent(val success: Boolean): VideoUsageEvent()
    object GettingVideoErrorEvent: VideoUsageEvent()
    data class UseVideoIntentEvent(val intent: Intent,val requestCode: Int): VideoUsageEvent()
    object UseVideoFromPagerAdapter: VideoUsageEvent()
    object ActivatePermissionsFragment: VideoUsageEvent()
}
