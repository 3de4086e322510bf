/*
 * Waits 300 ms, then asks the ads manager to show the set-as-call-screen ad. If the coroutine is
 * cancelled during the wait, no ad is shown.
 */
package app.callscreen.categories

import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen
import com.landetor.core.ads.AdsManager.AdModuleType
import kotlinx.coroutines.delay

suspend fun showCallScreenAd(singleFragment: SingleFragmentCallScreen) {
    delay(300L)
    singleFragment.adsManager.showAdOnSetAs(
        AdModuleType.CALLSCREEN_TYPE_SET_AS_CALLSCREEN,
    )
}
