/*
 * Backs a go-premium dialog: it picks a watch-video button variant from remote config, exposes
 * whether a rewarded video can be shown, starts that video and builds the category unlock label.
 * initDependencies must run first, because the lateinit fields are set only there and reading one
 * earlier throws.
 */
package com.landetor.ringtones.ui.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.landetor.core.R
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.usersettings.UserSettings
import com.landetor.common.ui.viewstate.WatchVideoBtnViewState
import timber.log.Timber

class DialogGoPremiumViewModel : ViewModel() {

    var categoryUnlockLabel: String = ""
    var categoryImageUrl: String = ""

    lateinit var userSettings: UserSettings

    lateinit var rewardedVideoHelper: RewordedVideoHelper
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var watchVideoVariantState: WatchVideoBtnViewState
    lateinit var videoAvailable: LiveData<Boolean>
    lateinit var context: Context

    fun initDependencies(
        uS: UserSettings,
        rVH: RewordedVideoHelper,
        rCF: RemoteConfigHelper,
        cTX: Context
    ) {
        userSettings = uS
        rewardedVideoHelper = rVH
        remoteConfigHelper = rCF
        context = cTX

        // Remote config value 1 gives Variant1 and 2 gives Variant2; any other value, such as 0 or
        // 5, falls back to Variant3.
        watchVideoVariantState = when (remoteConfigHelper.getRewardedVideoDesignBtn()) {
            1 -> WatchVideoBtnViewState.Variant1
            2 -> WatchVideoBtnViewState.Variant2
            else -> WatchVideoBtnViewState.Variant3
        }
        // True only while the ad state is Loaded and the helper also allows rewarded video; the
        // allowance is checked again only when the ad state emits.
        videoAvailable =
            rewardedVideoHelper.videoAdState.map {
                it == RewordedVideoUIStates.Loaded && rewardedVideoHelper.isRewardedVideoAllowed()
            }
    }

    fun WatchRewardedVideo() {
        Timber.i("WatchRewardedVideo fired")
        rewardedVideoHelper.showRewordedVideoAd()
    }

    fun setupCategoryUnlockLabel(
        context: Context,
        catName: String,
        itemNum: String
    ) {
        // Each placeholder is replaced wherever it occurs; a placeholder missing from the string
        // is simply skipped.
        categoryUnlockLabel = context.resources.getString(R.string.unlock_all_ringtones_label)
            .replace("{CATEGORY_NAME}", catName)
            .replace("{ITEM_NUMBER}", itemNum)
    }

    fun isNoInAppActive(): Boolean = remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.NO_INAPP

    init {
        Timber.tag("DialogGoPremiumViewModel")
    }
}
