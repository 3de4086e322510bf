/*
 * Waits 300 ms, suspending without blocking the thread, then calls showAdOnSetAs on the pager's
 * ads manager for the ringtone ad module.
 */
package ringtone.viewpager

import kotlinx.coroutines.delay
import com.landetor.core.ads.AdsManager.AdModuleType
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager

class ShowRingtoneAdCoroutine(
    val pager: SingleRingtoneFragmentViewPager,
) {
    suspend fun run() {
        delay(300L)
        pager.adsManager.showAdOnSetAs(AdModuleType.RINGTONE_TYPE)
    }
}
