/*
 * Holds a rewarded-ad controller and exposes its status as LiveData. initialize must run before
 * showRewardedVideo is called or rewardedVideoState is read, because all three lateinit fields are
 * assigned only there.
 */
package viewmodel2

import ads.reward.RewardedAdController
import app.navigation.state.NoOpEvent
import app.remoteconfig.AdConfigManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

class RewardedVideoViewModel: ViewModel(){

    lateinit var navigationEvent: NoOpEvent
    lateinit var rewardedVideoState:LiveData<RewardedAdController.Status>
    lateinit var rewardedVideoManager: RewardedAdController

    var titleText: String = ""
    var subtitleText: String = ""

    fun showRewardedVideo(){
        rewardedVideoManager.showAd()
    }

    fun initialize(rWH: RewardedAdController, rCH: AdConfigManager) {
        this.rewardedVideoManager = rWH
        navigationEvent = NoOpEvent
        // Mapping with the identity gives a separate LiveData that mirrors each status value of
        // the controller.
        rewardedVideoState = rewardedVideoManager.status.map { it }
    }
}
