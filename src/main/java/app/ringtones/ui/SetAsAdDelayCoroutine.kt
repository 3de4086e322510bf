/*
 * Waits 300 ms, then shows the set-as ad; cancelling during the wait skips it.
 */
package app.ringtones.ui

import com.landetor.core.ads.AdsManager.AdModuleType
import com.landetor.ringtones.ui.fragments.MoreOptionsFragmentRT
import kotlinx.coroutines.delay

suspend fun setAsAdDelayCoroutine(fragment: MoreOptionsFragmentRT) {

    delay(300)
    fragment.adsManager.showAdOnSetAs(AdModuleType.CLASSICAL_MUSIC_SET_AS)

}
