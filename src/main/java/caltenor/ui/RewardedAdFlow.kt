package caltenor.ui

import ads.loader.AdEventForwarder
import ads.reward.RewardEarnedListener
import ai.generator.HomeViewModel2
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelLazy
import app.remoteconfig.CallbackDispatcher
import com.dalravik.caltenor.R
import com.landetor.core.ads.airingtoneModule.AdsManagerAIModule.AIAdState
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * Starts a rewarded ad load, waits up to 10 seconds for it to leave Loading, then shows the ad if
 * it loaded or a toast if it did not.
 */
suspend fun RewardedAdFlow(
    context: Context,
    adPreloading: MutableState<Boolean>,
    viewModel: ViewModelLazy<*>,
    waitingLoading: MutableState<Boolean>,
    moreCredits: MutableState<Boolean>,
) {
    adPreloading.value = false
    val aiModuleManager = (viewModel.value as HomeViewModel2).adsManager.aiModule.admanager
    aiModuleManager?.let { admanager ->
        admanager.adState = AIAdState.Loading
        val adRequest = AdRequest.Builder(admanager.adUnitId).build()
        val handler = Handler(Looper.getMainLooper())
        RewardedAd.load(adRequest, CallbackDispatcher(handler, admanager, false, 12))
    }
    waitingLoading.value = true
    try {
        // Polls every 100 ms within 10000 ms, so at most about 100 checks before giving up.
        withTimeout(10000L) {
            // wait until the rewarded ad is no longer loading
            while ((viewModel.value as HomeViewModel2).adsManager.aiModule.admanager?.adState == AIAdState.Loading) {
                delay(100L)
            }
        }
    } catch (e: TimeoutCancellationException) {
        // on timeout the current ad state decides below
    }
    if ((viewModel.value as HomeViewModel2).adsManager.aiModule.admanager!!.adState == AIAdState.Loaded) {
        moreCredits.value = true
        val admanager = (viewModel.value as HomeViewModel2).adsManager.aiModule.admanager!!
        // Both flags are cleared before showing so this showing starts from false.
        admanager.rewardEarned = false
        admanager.adDismissed = false
        val handler = Handler(Looper.getMainLooper())
        admanager.rewardedAd?.adEventCallback = AdEventForwarder(handler, admanager)
        admanager.rewardedAd?.show(
            admanager.activityHolder.currentActivity()!!,
            RewardEarnedListener(admanager, 25)
        )
        // waitingLoading is cleared on both branches so the waiting indicator never stays on.
        waitingLoading.value = false

    } else {

        waitingLoading.value = false

        Toast.makeText(
            context,
            context.getString(R.string.SomethingWentWrong),
            Toast.LENGTH_SHORT
        ).show()
    }
}
