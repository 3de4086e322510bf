/*
 * Holds the app's single rewarded video ad and chooses its implementation when setRewordedVideoAd
 * runs. The chosen ad's LiveData states are mirrored into videoAdState and
 * currentRewradedVideoState. setRewordedVideoAd must run before the other methods. Load, show and
 * destroy are passed on to the chosen ad and do nothing while it is null.
 */
package com.landetor.core.ads.video

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.video.interfaces.VideoAdInterface
import com.landetor.core.ads_admob.video.StandardRewordedVideoADMob
import com.landetor.core.ads_yandex.video.StandardRewordedVideoYandex
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.utils.Utils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RewordedVideoManager @Inject constructor(
    @ApplicationContext val context : Context,
    val utils: Utils,
    val adsRevenueHelper: AdsRevenueHelper,
    val remoteConfigHelper: RemoteConfigHelper,
    val sharedPrefsManager: SharedPrefsManager,
    val appEventsHelper: AppEventsHelper,
    val activityHolder: MainActivityHolder
) {

    /**
     * Copied from the ad on every state change it reports; stays 0 until the first change.
     */
    var lastRVImpressionTime: Long = 0

    /**
     * Starts as NoFill until the ad reports a state.
     */
    var currentRewradedVideoState : RewordedVideoState = RewordedVideoState.NoFill

    /**
     * Receives each ad state through postValue, so updates may come from any thread and reach
     * observers on the main thread.
     */
    var videoAdState = MutableLiveData<RewordedVideoUIStates>()

    var rewordedVideoAd: VideoAdInterface? = null

    fun setRewordedVideoAd(){
        // When isUserFromRussia() returns true the Yandex-backed implementation is built;
        // otherwise the AdMob-backed one is built, with the same dependencies.
        rewordedVideoAd = if (remoteConfigHelper.isUserFromRussia()){
            StandardRewordedVideoYandex(context, utils, adsRevenueHelper, remoteConfigHelper, sharedPrefsManager, appEventsHelper, activityHolder)
        }else{
            StandardRewordedVideoADMob(context, utils, adsRevenueHelper, remoteConfigHelper, sharedPrefsManager, appEventsHelper, activityHolder)
        }
        // observeForever needs no lifecycle owner, so this singleton receives every state change
        // for as long as the observer stays registered.
        rewordedVideoAd?.videoAdState!!.observeForever {
            // The cast requires the ad to publish RewordedVideoUIStates values.
            videoAdState.postValue(it as RewordedVideoUIStates)
            lastRVImpressionTime = rewordedVideoAd?.lastRVImpressionTime!!
            // Maps each UI state to the enum entry with the same name; Started has no UI
            // counterpart and is never set here.
            if (it is RewordedVideoUIStates.Loaded){
                currentRewradedVideoState = RewordedVideoState.Loaded
            }else if (it is RewordedVideoUIStates.Reworded){
                currentRewradedVideoState = RewordedVideoState.Reworded
            }else if (it is RewordedVideoUIStates.Closed){
                currentRewradedVideoState = RewordedVideoState.Closed
            }else if (it is RewordedVideoUIStates.Loading){
                currentRewradedVideoState = RewordedVideoState.Loading
            }else if (it is RewordedVideoUIStates.NoFill){
                currentRewradedVideoState = RewordedVideoState.NoFill
            }
        }
    }

    fun loadRewordedVideo(){
        rewordedVideoAd?.loadRewordedVideo()
    }

    /**
     * setRewordedVideoAd must have been called first, because the non-null assertion requires an
     * ad to be present.
     */
    fun isRewardedVideoAllowed(): Boolean {
        return rewordedVideoAd?.isRewardedVideoAllowed()!!
    }

    fun showRewordedVideoAd(){
        rewordedVideoAd?.showRewordedVideoAd()
    }

    fun destroyAd(){
        rewordedVideoAd?.destroyAd()
    }

}
