/*
 * Waits 300 ms, then calls adsManager's set-as trigger for the bird-sounds ad module.
 */
package app.evvator.ui

import com.landetor.bird_sounds.ui.fragment.MoreOptionsFragmentBS
import com.landetor.core.ads.AdModuleType
import kotlinx.coroutines.delay

suspend fun MoreOptionsFragmentBS.setAsAdDelayCoroutine() {
    delay(300L)
    adsManager.triggerOnSetAs(AdModuleType.BIRD_SOUNDS_SET_AS)
}
