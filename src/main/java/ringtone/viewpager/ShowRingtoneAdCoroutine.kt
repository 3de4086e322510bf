package ringtone.viewpager

import app.bridge.CoroutineLauncher
import com.landetor.core.ads.AdModuleType
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager

class ShowRingtoneAdCoroutine(
    val pager: SingleRingtoneFragmentViewPager,
) {
    suspend fun run() {
        // The ringtone ad is shown only after a 300 ms pause.
        CoroutineLauncher.delay(300L)
        pager.getAdsManager().showAd(AdModuleType.RINGTONE_TYPE)
    }
}
