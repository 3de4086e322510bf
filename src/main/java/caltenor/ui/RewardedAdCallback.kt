/*
 * Handles the result of crediting reward coins, passed as a Boolean. On success it logs two
 * analytics events and, when showThanksToast holds true, runs the lambda stored in state. On
 * either outcome it then compares the float stored under counterKey with rewardThreshold. At or
 * above the threshold it marks reward coins pending; below it, it records the cooling start time
 * and starts the cooling timer.
 */
package caltenor.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelLazy
import app.common.PreferenceToggleListener
import ai.generator.AiHomeViewModel
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.ParameterObject as EventParam

class RewardedAdCallback(
    private val rewardCoin : Int,
    private val showThanksToast : MutableState<Any?>,
    private val state : MutableState<Any?>,
    private val mViewModel: ViewModelLazy<*>
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val isSuccess = result as Boolean
        if(isSuccess){
            (mViewModel.value as AiHomeViewModel).appEventsHelper
                .logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "ai_get_credits",
                    EventParam("steps", "004_generate"))

            (mViewModel.value as AiHomeViewModel).logEvent(
                "ai_credit_earned",
                EventParam("credits", rewardCoin),
                EventParam("source", "ads")
            )
            if(showThanksToast.value as Boolean)
                (state.value as ()->Unit).invoke()
        }
        (mViewModel.value as AiHomeViewModel).let {
            // A missing preference reads as 0, so with no stored value and a threshold of 3 the
            // cooling branch runs.
            val currDate = it.prefs.getFloat(it.counterKey,0f).toDouble()
            // Remote config value, fetched from Firebase Remote Config
            val range = it.rewardThreshold()
            if(currDate>=range){
                val callback = PreferenceToggleListener(it,1)
                it.markRewardedCoinPending(callback as (Boolean) -> Unit)
            }
            else {
                it.setCoolingStartedTime(System.currentTimeMillis())
                // 24 hours
                it.startCoolingTimer(86400000L)
            }
        }
    }
}
