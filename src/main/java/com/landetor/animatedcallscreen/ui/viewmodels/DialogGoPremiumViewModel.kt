/*
 * Holds the display state for a dialog offering a rewarded video: a category unlock label, an
 * image URL, a button style picked from remote config, and a live flag for whether a video can be
 * shown. initDependencies must run first. Every method except setupCategoryUnlockLabel reads the
 * lateinit fields it sets, and reading them earlier throws UninitializedPropertyAccessException.
 */
package com.landetor.animatedcallscreen.ui.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.landetor.common.ui.viewstate.WatchVideoBtnViewState
import com.landetor.core.R
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.firebase.RemoteConfigHelper
import timber.log.Timber

class DialogGoPremiumViewModel : ViewModel() {

    lateinit var context: Context
    lateinit var rewardedVideoHelper: RewordedVideoHelper
    lateinit var remoteConfigHelper: RemoteConfigHelper


    var categoryUnlockLabel: String = ""
    var categoryImageUrl: String = ""

    lateinit var videoAvailable: LiveData<Boolean>
    lateinit var watchVideoVariantState: WatchVideoBtnViewState

    fun initDependencies(
        rWH: RewordedVideoHelper,
        rCH: RemoteConfigHelper,
        ctx: Context
    ) {
        rewardedVideoHelper = rWH
        remoteConfigHelper = rCH
        context = ctx

        // A remote config value of 1 or 2 picks that variant, and any other value, such as 0 or 5,
        // falls back to Variant3.
        watchVideoVariantState = when (remoteConfigHelper.rewardedVideoDesignBtn) {
            1 -> WatchVideoBtnViewState.Variant1
            2 -> WatchVideoBtnViewState.Variant2
            else -> WatchVideoBtnViewState.Variant3
        }

        // This is recomputed only when the ad state emits while observed. isRewardedVideoAllowed
        // is checked only at those moments, so a change to it alone does not update the flag.
        videoAvailable = rewardedVideoHelper.videoAdState.map {
            it == RewordedVideoUIStates.Loaded && rewardedVideoHelper.isRewardedVideoAllowed()
        }
    }

    fun WatchRewardedVideo() {
        Timber.i("WatchRewardedVideo fired")
        rewardedVideoHelper.showRewordedVideoAd(false)
    }

    fun setupCategoryUnlockLabel(
        context: Context,
        catName: String,
        itemNum: String
    ) {
        // Every occurrence of each placeholder is replaced. This uses the context passed in, not
        // the stored one, so it can run before initDependencies.
        categoryUnlockLabel = context.resources.getString(R.string.unlock_all_cs_label)
            .replace("{CATEGORY_NAME}", catName)
            .replace("{ITEM_NUMBER}", itemNum)
    }

    fun isNoInAppActive(): Boolean {
        return remoteConfigHelper.inAppType  == RemoteConfigHelper.InAppType.NO_INAPP
    }

}
