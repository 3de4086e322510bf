/*
 * Waits 300 ms, then triggers the set-as ad for the bird sounds module.
 */
package app.dialog

import com.landetor.core.ads.AdModuleType
import kotlinx.coroutines.delay

internal suspend fun setAsAdCoroutine(fragment: FullscreenPlayerFragment) {
    delay(300)
    fragment.adsManager.triggerOnSetAs(AdModuleType.BIRD_SOUNDS_SET_AS)
}
