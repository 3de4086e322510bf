/*
 * Looks up the category of the last used wallpaper and decides whether a video-unlock dialog
 * should be offered. Premium users and a disabled single-item unlock setting end the check early.
 * Otherwise the caller's flag becomes true only for video-locked categories when the app is not
 * ads-free and the item is still locked. A true flag posts a dialog event carrying a description
 * and a thumbnail.
 */
package com.landetor.livewallpaper.ui.fragment

import app.common.AppUtils
import app.navigation.events.RWIVideoDialogEvent
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import kotlin.jvm.internal.Ref

/**
 * Функция проверки показа Rewarded interstitial
 */
suspend fun SingleLiveWallpaperFragment.checkRewardedInterstitialAutoActivation(
    fireRewardedInterstitial: Ref.BooleanRef
) {
    // lastUsedWallpaper must be set before this runs, because each !! here throws if it is null.
    val category = wallpapersRepository.getCategoryById(
        SingleLiveWallpaperFragment.lastUsedWallpaper!!.categoryID,
        AppUtils.getAppLanguage(this.requireActivity())
    )

    val categoryLockType = category.lock_type

    if (isUserPremium) {
        return
    } else if (!remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
        return
    } else {
        if (categoryLockType == CategoryLockTypeEnum.VIDEO_LOCK.value) {
            if (AppUtils.isAdsFree(this.requireActivity())) {
                //ignore
            } else {
                val isItemUnlocked =
                    viewModel.isSingleItemUnlocked(SingleLiveWallpaperFragment.lastUsedWallpaper!!.id)
                if (isItemUnlocked) {
                    // ignore
                } else {
                    fireRewardedInterstitial.element = true
                }
            }
        }
    }

    // This is reached only when neither early return fired, and the flag is never reset, so a flag
    // already true on entry still posts the dialog.
    if (fireRewardedInterstitial.element) {
        // The {RINGTONE_NAME} token in the string resource is replaced with the wallpaper's name.
        val description = this
            .requireActivity()
            .resources
            .getString(
                com.landetor.livewallpaper.R.string.video_unlock_dialog_description
            )
            .replace(
                "{RINGTONE_NAME}",
                SingleLiveWallpaperFragment.lastUsedWallpaper!!.name
            )

        this.communicationModel.rwiVideoDialogEvents.postValue(
            RWIVideoDialogEvent(
                description,
                SingleLiveWallpaperFragment.lastUsedWallpaper!!.grid_image_thumb_url
            )
        )
    }
}
