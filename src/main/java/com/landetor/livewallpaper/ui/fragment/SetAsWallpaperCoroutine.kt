/*
 * Decides what a set-as-wallpaper request does for a category item: apply it, unlock the category,
 * show a premium dialog, or post a global in-app offer event. Premium users, and configurations
 * where single-item unlock ads are off, get the category-unlock check; otherwise the item's lock
 * type picks the branch. Every apply path records SetAsWallPaper as lastInvokeType before calling
 * setAsWallpaper.
 */
package com.landetor.livewallpaper.ui.fragment

import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem
import com.landetor.core.inapp.IapPlacement
import com.landetor.livewallpaper.ui.viewmodel.SingleLiveWallpaperViewModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.ActivateGlobalInappOffer as ActivateGlobalInappOfferEvent
import com.landetor.core.communication.InterFragmentCommunicationModel

suspend fun SingleLiveWallpaperFragment.setAsWallpaperCoroutine(item: CategoryLWItem) {
    val lock_type = item.lock_type
    if (isUserPremium || !remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
        // Free items, unlocked items and premium users apply directly; everything else goes to
        // unlockCategory.
        if (item.unlocked || isUserPremium || item.lock_type == CategoryLockTypeEnum.FREE.value) {
            viewModel.lastInvokeType = SingleLiveWallpaperViewModel.Companion.UseVideoInvokeType.SetAsWallPaper
            viewModel.setAsWallpaper()
        } else {
            unlockCategory(item)
        }
    } else {
        if (lock_type == CategoryLockTypeEnum.VIDEO_LOCK.value) {
            viewModel.run {
                // Unlock status is looked up for the fragment-wide lastUsedWallpaper id, not for
                // item.
                val isUnlocked = viewModel.isSingleItemUnlocked(SingleLiveWallpaperFragment.lastUsedWallpaper.id)
                if (!isUnlocked) {
                    FireGoPremiumDialog(item)
                } else {
                    viewModel.lastInvokeType = SingleLiveWallpaperViewModel.Companion.UseVideoInvokeType.SetAsWallPaper
                    viewModel.setAsWallpaper()
                }
            }
        } else {
            // Premium-locked items post an offer event to the module navigation stream; all other
            // lock types apply directly.
            if(lock_type == CategoryLockTypeEnum.PREMIUM.value){
                InterFragmentCommunicationModel.navigationBetweenModules.postValue(ActivateGlobalInappOfferEvent(IapPlacement.UNLOCK_CAT))
            } else{
                viewModel.lastInvokeType = SingleLiveWallpaperViewModel.Companion.UseVideoInvokeType.SetAsWallPaper
                viewModel.setAsWallpaper()
            }
        }
    }


}
