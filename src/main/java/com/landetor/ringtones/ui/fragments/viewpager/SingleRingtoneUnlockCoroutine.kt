/*
 * Decides whether the user may apply a ringtone, going by its category's lock type, and if so runs
 * the set-as action chosen earlier. It loads the category and records it in the companion's
 * unlockCategory. It then takes one of two gating paths, chosen by isSetAsPending and the
 * remote-config flag for ads on single items. A locked category either shows the premium dialog or
 * posts an in-app offer event, then returns. Otherwise canSetAs is checked, and the companion's
 * lastSetAsType picks the view-model call or opens the contact picker.
 */
package com.landetor.ringtones.ui.fragments.viewpager

import com.landetor.core.download.SetAsType

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.util.Log
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.inapp.IapPlacement
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import app.ringtones.ui.FragmentActionRunnable
import app.common.AppUtils
import ringtones.viewmodel.RingtoneDetailViewModel

internal suspend fun SingleRingtoneFragmentViewPager.runSingleRingtoneUnlock(
    ringtone: RingtoneItem,
) {
    val viewModel: RingtoneDetailViewModel = viewModel
    val ringtonesRepository = viewModel.ringtonesRepository
    val categoryID = ringtone.categoryID
    val ringtoneEntity = ringtonesRepository.getCategoryById(categoryID, AppUtils.getAppLanguage(requireContext()))
    // Written before any gating branch, so it is set even when the function returns early below.
    SingleRingtoneFragmentViewPager.unlockCategory = SingleRingtoneFragmentViewPager.CategoryForUnlockDataClass(ringtoneEntity.name.toString(), ringtoneEntity.image_url,
        ringtoneEntity.id)
    // Category-level path: taken when a set-as is pending or when ads on single items are switched
    // off in remote config.
    if (isSetAsPending || !remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
        val unLocked = ringtonesRepository.isCategoryUnlockedBooleanType(categoryID)
        // A pending set-as skips the lock checks entirely; for example, pending=false,
        // unlocked=false and a VIDEO_LOCK type shows the dialog and returns.
        if (!unLocked && !isSetAsPending) {
            val categoryLockType = ringtoneEntity.lock_type
            if (categoryLockType == CategoryLockTypeEnum.FREE.value || categoryLockType == CategoryLockTypeEnum.FREE.value) {
                // Item is free, continue
            } else if (categoryLockType == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                showCategoryPremiumDialog(ringtoneEntity)
                return
            } else if (categoryLockType == CategoryLockTypeEnum.PREMIUM.value) {
                InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.ActivateGlobalInappOffer(IapPlacement.UNLOCK_CAT))
                return
            } else {
                showCategoryPremiumDialog(ringtoneEntity)
                return
            }
        }
    } else {
        // Item-level path: only VIDEO_LOCK and PREMIUM stop the flow here, and every other lock
        // type continues to the set-as step.
        when (ringtoneEntity.lock_type) {
            CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                // For video-locked categories the unlock is tracked per ringtone id, not per
                // category.
                val unlockedItemsRepository = viewModel.unlockedItemsRepository
                // check if its unlocked item
                if (!unlockedItemsRepository.wasItemUnlockedBefore(ringtone.id)) { 
                    showCategoryPremiumDialog(ringtoneEntity)
                    return
                }
            }
            CategoryLockTypeEnum.PREMIUM.value -> {
                InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.ActivateGlobalInappOffer(IapPlacement.UNLOCK_CAT))
                return
            }
        }
    }

    if (!viewModel.canSetAs(requireActivity(), SingleRingtoneFragmentViewPager.lastSetAsType)) {
        // The action is posted to the main looper, so it runs on the main thread after this
        // function has returned.
        Handler(Looper.getMainLooper()).post(FragmentActionRunnable(this, 3))
        return
    }

    when (SingleRingtoneFragmentViewPager.lastSetAsType) {
        SetAsType.NOTIFICATION -> viewModel.setAsNotification(ringtone) 
        SetAsType.ALARM -> viewModel.setAsAlarm(ringtone) 
        SetAsType.CONTACT -> { 
            try {
                val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                // The picked contact comes back through the fragment's onActivityResult with
                // request code 3000.
                startActivityForResult(intent, 3000)
            } catch (e: Exception) {
                // A failure to start the picker, such as no app handling ACTION_PICK, is only
                // logged.
                Log.e("SingleRingtoneUnlock", "Could not open the contact picker", e)
            }
        }
        SetAsType.RINGTONE -> viewModel.setAsRingtone(ringtone) 
        SetAsType.DOWNLOAD -> viewModel.downloadRingtone(ringtone) 
        else -> {}
    }
}
