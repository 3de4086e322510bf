package caltenor.ui

import analytics2.AnalyticsProvider
import analytics.EventParam
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelLazy
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.common.PreferenceToggleListener
import ai.generator.HomeViewModel2

class RewardedAdCallback(
    private val rewardCoin : Int,
    private val showThanksToast : MutableState<Any?>,
    private val state : MutableState<Any?>,
    private val mViewModel: ViewModelLazy<*>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val isSuccess = p1 as Boolean
        if(isSuccess){
            (mViewModel.value as HomeViewModel2).appEventsHelper
                .trackEvent(listOf(AnalyticsProvider.Firebase), false, "ai_get_credits",
                    EventParam("steps", "004_generate"))

            (mViewModel.value as HomeViewModel2).logEvent(
                "ai_credit_earned",
                EventParam("credits", rewardCoin),
                EventParam("source", "ads")
            )
            if(showThanksToast.value as Boolean)
                (state.value as ()->Unit).invoke()
        }
        (mViewModel.value as HomeViewModel2).utils.let {
            val currDate = it.prefs.getFloat(it.counterKey,0f).toDouble()
            val configHelper = it.remoteConfigHelper
            // Cached remote config value, fetched once from Firebase Remote Config
            val range = configHelper.cachedRewardThreshold
                ?: FirebaseRemoteConfig.getInstance()
                    .getDouble(configHelper.keys.rewardThreshold.key)
                    .also { threshold -> configHelper.cachedRewardThreshold = threshold }
            if(currDate>=range){
                val callback = PreferenceToggleListener(it,1)
                it.firestoreHelper.execute(callback)
            }
            else {
                it.setCoolingStartedTime(System.currentTimeMillis())
                // 24 hours
                it.startCoolingTimer(86400000L)
            }
        }
    }
}
