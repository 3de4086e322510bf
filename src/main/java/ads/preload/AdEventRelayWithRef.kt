/*
 * Forwards each e_2 callback to the main thread by posting a runnable built from the captured
 * fields, and j does nothing. It also holds Ref boxes for the rewarded flag, reward type and
 * reward value, which it shares with its creator, so the task posted from f sees whatever has been
 * written into them.
 */
package ads.preload

import app.ads.tasks.TaskRunnable
import ads.tracking.AdEventRunnable
import ads_mobile_sdk.dn2
import android.os.Handler
import app.dispatch3.DispatchTask
import app.listener.TaskRunner
import kotlin.jvm.internal.Ref
import nd.l_2
import nd.s_2
import vd.e_2

class AdEventRelayWithRef(
    private val mainHandler: Handler,
    private val adWrapper: AdPreloadManager,
    private val adUnitId: String,
    private val placement: TaskRunnable,
    private val networkName: String,
    private val format: String,
    private val adValue: dn2,
    private val rewarded: Ref.BooleanRef,
    private val pendingReward: TaskRunnable,
    private val rewardType: Ref.ObjectRef<String>,
    private val rewardValue: Ref.IntRef,
) : e_2 {

    override fun c(adValue: l_2) {
        // The parameter adValue shadows the dn2 field. this.adValue is that field, and the l_2
        // argument goes in as args.
        mainHandler.post(AdEventRunnable(adData = this.adValue, command = adWrapper, args = adValue, dotIndex = format, checkFav = networkName, adLabel = 3))
    }

    override fun d() {
        mainHandler.post(AdDisplayRunnable(context = adWrapper, adFormat = 1))
    }

    override fun f() {
        // The Refs themselves are passed, not their values, so DeferredTask reads them when it
        // runs on the main thread rather than when f is called.
        mainHandler.post(
            DeferredTask(
                manager = adWrapper,
                rewarded = rewarded,
                pendingReward = pendingReward,
                rewardType = rewardType,
                rewardValue = rewardValue,
                networkName = networkName,
                placement = placement,
                adUnitId = adUnitId,
            )
        )
    }

    override fun j() {
        // Ignore
    }

    override fun m(error: s_2) {
        mainHandler.post(TaskRunner(argA = adUnitId, command = adWrapper, argC = placement))
    }

    override fun onAdClicked() {
        // networkName is passed as loadToken and format as adUnitId.
        mainHandler.post(DispatchTask(7, vm = adWrapper, loadToken = networkName, adUnitId = format, networkName = adValue, statusUpdated = false))
    }
}
