/*
 * Waits 300 ms, then asks the ads manager to trigger the set-as ad module.
 */
package app.fullscreenplayer

import com.landetor.core.ads.AdModuleType
import kotlinx.coroutines.delay

suspend fun FullscreenPlayerFragment.setAsAdCoroutine() {
        delay(300L)
        adsManager.triggerOnSetAs(AdModuleType.CLASSICAL_MUSIC_SET_AS)
}
