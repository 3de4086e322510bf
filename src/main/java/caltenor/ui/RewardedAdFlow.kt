/*
 * Loads an ad and shows it once it is ready. The function clears adPreloading, starts loading and
 * sets the waiting state. It then polls adState every 100 ms for up to 10 seconds. Finally it
 * either shows the ad on the hosting Activity and sets moreCredits, or shows a SomethingWentWrong
 * toast; waitingLoading is cleared in both cases.
 */
package caltenor.ui

import ai.generator.AiHomeViewModel
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelLazy
import com.dalravik.caltenor.R
import com.landetor.core.ads.airingtoneModule.AIAdState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

suspend fun RewardedAdFlow(
    context: Context,
    adPreloading: MutableState<Boolean>,
    viewModel: ViewModelLazy<*>,
    waitingLoading: MutableState<Boolean>,
    moreCredits: MutableState<Boolean>,
) {
    adPreloading.value = false
    val admanager = (viewModel.value as AiHomeViewModel).adsManager
    admanager.load()
    waitingLoading.value = true
    try {
        // A timeout only ends the wait. The exception is caught and the state check below still
        // runs, so about 10 seconds at most pass before either outcome.
        withTimeout(10000L) {
            // wait until the rewarded ad is no longer loading
            while (admanager.adState == AIAdState.Loading) {
                delay(100L)
            }
        }
    } catch (e: TimeoutCancellationException) {
        // on timeout the current ad state decides below
    }
    // Any state other than Loaded, including Loading still being set after the timeout, takes the
    // toast branch.
    if (admanager.adState == AIAdState.Loaded) {
        moreCredits.value = true
        var activityContext = context
        // Unwraps ContextWrapper layers until an Activity is found, because show needs one. If the
        // chain ends without an Activity, the cast below throws ClassCastException.
        while (activityContext !is Activity && activityContext is ContextWrapper) {
            activityContext = activityContext.baseContext
        }
        admanager.show(activityContext as Activity)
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
