package com.landetor.livewallpaper.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.livewallpaper.R
import com.landetor.livewallpaper.ui.viewstate.WatchVideoBtnViewState
import timber.log.Timber

/**
 * State of the premium dialog (DialogGoPremium): which watch-video button variant shows, whether a
 * rewarded video is ready, and the unlock label of the category.
 */
class DialogGoPremiumViewModel : ViewModel() {

    lateinit var rewardedVideoHelper: RewordedVideoHelper
    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var watchVideoVariantState: WatchVideoBtnViewState

    lateinit var videoAvailable: LiveData<Boolean>

    var categoryUnlockLabel = ""

    var categoryImageUrl = ""

    lateinit var context: Context

    /**
     * Must run before any other member is used; every lateinit field is assigned only here.
     */
    fun initDependencies(rWH: RewordedVideoHelper, rCH: RemoteConfigHelper, ctx: Context) {
        rewardedVideoHelper = rWH
        remoteConfigHelper = rCH
        context = ctx
        // Remote value 1 or 2 selects that variant; any other number falls back to Variant3.
        watchVideoVariantState = when (remoteConfigHelper.getRewardedVideoDesignBtn()) {
            1 -> WatchVideoBtnViewState.Variant1
            2 -> WatchVideoBtnViewState.Variant2
            else -> WatchVideoBtnViewState.Variant3
        }
        // True only while the ad is loaded and the helper still allows rewarded videos.
        videoAvailable = rewardedVideoHelper.videoAdState.map {
            (it == RewordedVideoUIStates.Loaded) && rewardedVideoHelper.isRewardedVideoAllowed()
        }
    }

    fun WatchRewardedVideo() {
        Timber.i("WatchRewardedVideo fired")
        rewardedVideoHelper.showRewordedVideoAd()
    }

    fun setupCategoryUnlockLabel(context: Context, catName: String, itemNum: String) {
        categoryUnlockLabel = context.resources.getString(R.string.go_premium_message)
            .replace("{CATEGORY_NAME}", catName).replace("{ITEM_NUMBER}", itemNum)
    }

    fun isNoInAppActive(): Boolean {
        return remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.NO_INAPP
    }
}
