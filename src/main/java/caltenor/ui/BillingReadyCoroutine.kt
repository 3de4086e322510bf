/*
 * Polls the billing client once a second with no upper limit, and once the client reports ready,
 * runs the offer check on the main dispatcher.
 */
package caltenor.ui

import com.dalravik.caltenor.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun billingReadyCoroutine(homeFragment: HomeFragment) {
    // Poll once a second until the billing client is connected
    while (true) {
        val billingClient = homeFragment.inAppHelper.billingClient
        if (billingClient.isReady) {
            break
        }
        delay(1000L)
    }
    withContext(Dispatchers.Main) {
        aiOfferCheckCoroutine(homeFragment)
    }
}
