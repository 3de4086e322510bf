/*
 * Waits 300 ms, then asks the fragment's adsManager to trigger the set-as ad for
 * WALLPAPER_TYPE_SET_AS_WLLP. If the running coroutine is cancelled during the wait, the ad is
 * never triggered.
 */
package app.wallpapers.callbacks

import com.landetor.core.ads.AdModuleType
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Lambda: delay 300ms then trigger set-as wallpaper ad.
 */
class DelayedAdShowLambda(private val fragment: SingleWallpaperFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        fragment.adsManager.triggerOnSetAs(AdModuleType.WALLPAPER_TYPE_SET_AS_WLLP)
    }
}
