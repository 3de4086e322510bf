/*
 * Suspends for 300 ms, then triggers the ads manager's set-as hook for the classical-music set-as
 * module.
 */
package app.classical.loading

import com.landetor.classical_music.ui.fragment.MoreOptionsFragment
import com.landetor.core.ads.AdModuleType
import kotlinx.coroutines.delay

suspend fun setAsAdCoroutine(fragment: MoreOptionsFragment) {
    delay(300L)
    fragment.adsManager.triggerOnSetAs(AdModuleType.CLASSICAL_MUSIC_SET_AS)
}
