/*
 * Relays ad callbacks to the Handler as tasks sharing one AdsContext: click, dismiss and show post
 * AppOpenAdTask with codes 0, 1 and 2, paid events post a TaskRunner carrying the AdValue, and
 * errors and opens do nothing.
 */
package app.ads2

import adevents.AdEventListener
import admodel.AdError
import admodel.AdValue
import android.os.Handler
import app.listener.TaskRunner

class AdEventForwarder(
    val handler: Handler,
    val ctx: AdsContext
) : AdEventListener {

    override fun onAdShown() {
        handler.post(AppOpenAdTask(ctx, 2))
    }

    override fun onAdDismissed() {
        handler.post(AppOpenAdTask(ctx, 1))
    }

    override fun onAdError(error: AdError) {}

    override fun onPaidEvent(adValue: AdValue) {
        handler.post(TaskRunner(9, ctx, adValue))
    }

    override fun onAdOpened() {}

    override fun onAdClicked() {
        handler.post(AppOpenAdTask(ctx, 0))
    }
}
