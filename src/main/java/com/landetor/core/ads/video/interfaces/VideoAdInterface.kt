package com.landetor.core.ads.video.interfaces

import androidx.lifecycle.MutableLiveData

import com.landetor.core.ads.video.RewordedVideoState
import com.landetor.core.ads.video.RewordedVideoUIStates

/**
 * Contract for a rewarded video ad source; implementations expose UI state through videoAdState
 * and the time of the last impression through lastRVImpressionTime.
 */
interface VideoAdInterface {
    /**
     * get/set ad unit id
     * */
    var unitID: String

    /**
     * should load rewarded video
     * */
    fun loadRewordedVideo()

    /**
     * should show rewarded video
     * */
    fun showRewordedVideoAd()

    /**
     * rewarded video state,
     * */
    var videoAdState: MutableLiveData<RewordedVideoUIStates>

    /**
     * should destroy video ad
     * */
    fun destroyAd()

    /**
     * rewarded video rules
     * */
    fun isRewardedVideoAllowed(): Boolean

    /**
     * last ad impression time
     * */
    var lastRVImpressionTime : Long

    /**
     * video state
     * */
    var currentRewradedVideoState: RewordedVideoState

}
