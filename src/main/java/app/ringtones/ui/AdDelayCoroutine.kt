/*
 * Suspends for 300 ms, then asks the fragment's ads manager to show the ringtone-type set-as ad.
 */
package app.ringtones.ui

import com.landetor.core.ads.AdsManager.AdModuleType
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment
import kotlinx.coroutines.delay

suspend fun adDelayCoroutine(fragment: SingleRingtoneFragment) {
    delay(300)
    fragment.adsManager.showAdOnSetAs(AdModuleType.RINGTONE_TYPE)
}
