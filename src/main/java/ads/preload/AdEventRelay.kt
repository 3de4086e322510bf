/*
 * Forwards each callback of the b_2 listener to the main thread. Every method except j posts a new
 * runnable to mainHandler, built from the values captured at construction, so the relay keeps no
 * mutable state of its own.
 */
package ads.preload

import ads_mobile_sdk.qc1
import ads.tracking.AdEventRunnable
import android.os.Handler
import app.dispatch3.DispatchTask
import app.listener.TaskRunner
import app.render.FunctionRunnable
import nd.l_2
import nd.s_2
import ads.preload2.b_2

class AdEventRelay(
    private val mainHandler: Handler,
    private val adWrapper: AdPreloadManager,
    private val adUnitId: String,
    private val placement: String,
    private val adInfo: qc1,
    private val onFinished: () -> Unit,
) : b_2 {

    override fun f() {
        mainHandler.post(TaskRunner(4, appLovinFullscreen = adWrapper, onFinished = onFinished))
    }

    override fun j() {
        // Ignore
    }

    override fun d() {
        mainHandler.post(AdDisplayRunnable(context = adWrapper, adFormat = 0))
    }

    override fun onAdClicked() {
        // The fields go in under other parameter names: adUnitId is passed as loadToken and
        // placement as adUnitId.
        mainHandler.post(DispatchTask(6, vm = adWrapper, loadToken = adUnitId, adUnitId = placement, networkName = adInfo, statusUpdated = false))
    }

    override fun c(adValue: l_2) {
        mainHandler.post(AdEventRunnable(adData = adInfo, command = adWrapper, args = adValue, dotIndex = placement, checkFav = adUnitId, adLabel = 2))
    }

    override fun m(error: s_2) {
        mainHandler.post(FunctionRunnable(2, onFinished))
    }
}
