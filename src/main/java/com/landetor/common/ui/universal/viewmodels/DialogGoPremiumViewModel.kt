/*
 * Backs a go-premium dialog. initDependencies stores the rewarded-video manager and remote config,
 * fixes the button variant to Variant3 and derives videoAvailable from the manager's ad state, and
 * WatchRewardedVideo asks the manager to show the ad. Reading videoAvailable or
 * watchVideoVariantState before initDependencies throws, because both are lateinit.
 */
package com.landetor.common.ui.universal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.landetor.common.ui.viewstate.WatchVideoBtnViewState
import com.landetor.core.ads.video.RewordedVideoManager
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.firebase.RemoteConfigHelper

class DialogGoPremiumViewModel : ViewModel() {

    var categoryImageUrl: String = ""
    var categoryUnlockLabel: String = ""
    lateinit var watchVideoVariantState: WatchVideoBtnViewState
    lateinit var videoAvailable: LiveData<Boolean>

    private lateinit var rewardedVideoManager: RewordedVideoManager
    private lateinit var remoteConfigHelper: RemoteConfigHelper

    fun initDependencies(
            rWH: RewordedVideoManager,
            rCH: RemoteConfigHelper
    ) {
        rewardedVideoManager = rWH
        remoteConfigHelper = rCH

        watchVideoVariantState = WatchVideoBtnViewState.Variant3

        // A video is offered when one is loaded and allowed, or when rewarded video pre-caching is off
        videoAvailable = rewardedVideoManager.videoAdState.map {
            // Traced cases: Loaded and allowed gives true; Loaded but not allowed with pre-caching
            // on gives false; with pre-caching off, any state gives true. Both checks are read
            // again on every state change.
            if (it == RewordedVideoUIStates.Loaded && rewardedVideoManager.isRewardedVideoAllowed()) {
                return@map true
            }
            if (remoteConfigHelper.isPreCacheForRwEnabled()) {
                return@map false
            } else return@map true
        }
    }

    fun WatchRewardedVideo() {
        rewardedVideoManager.showRewordedVideoAd()
    }

    fun isNoInAppActive(): Boolean {
        return false
    }

}
