/*
 * Decides whether the current sound may be set as a ringtone. If its category is locked, it posts
 * an unlock event or an in-app offer event instead. It first stores the looked-up category in the
 * player's shared categoryItem, and every later check reads it from there. Only after the lock
 * checks pass does it check ringtone permissions, then either opens the permissions screen or
 * starts ringtone setup.
 */
package com.landetor.bird_sounds.ui.dialog

import com.landetor.bird_sounds.ui.events.SoundUsageEvent
import com.landetor.bird_sounds.ui.fragment.FragmentType
import com.landetor.bird_sounds.utils.BSUtils
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.download.SetAsType
import com.landetor.core.inapp.IapPlacement

class CheckLockStatusOfCategoryAndContinueToSetAsAction(
    private val player: FullScreenPlayerBS,
    private val unlocked: Boolean
) {
    suspend operator fun invoke() {
        player.categoryItem = player.viewModel.getCategoryForSong(player.currentSong!!.categoryID)
        // With single item unlocking enabled, video-locked items are checked one by one
        if (!player.premiumUser && player.remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
            // Categories that are neither video-locked nor premium fall through to the permission
            // check, and the caller's unlocked flag is ignored in this branch.
            if (player.categoryItem!!.lock_type == CategoryLockTypeEnum.VIDEO_LOCK.value) {

                if (!player.viewModel.isSingleItemUnlocked(player.currentSong!!.id)) {
                    BSUtils.event.postValue(SoundUsageEvent.FireUnlockCategory(player.categoryItem!!, true, FragmentType.FULLSCREEN_PLAYER, player.currentSong!!))
                    return
                }

            } else if (player.categoryItem!!.lock_type == CategoryLockTypeEnum.PREMIUM.value) {
                InterFragmentCommunicationModel.navigationBetweenModules.postValue(
                    NavigationUserEvents.ActivateGlobalInappOffer(
                        iapPlacement = IapPlacement.UNLOCK_CAT
                    )
                )
                return
            }
        } else if (!unlocked && !player.premiumUser && (player.categoryItem!!.lock_type != CategoryLockTypeEnum.FREE.value)) {
            BSUtils.event.postValue(SoundUsageEvent.FireUnlockCategory(player.categoryItem!!, true, FragmentType.FULLSCREEN_PLAYER, player.currentSong))
            return
        }

        // Each return above skips this step, so a locked item never reaches ringtone setup.
        if (!player.viewModel.checkIfAllRequiredPermissionsAreAllowed(player.requireActivity(), SetAsType.RINGTONE)) {
            player.navigateToPermissionsFragment()
        } else {
            player.viewModel.setAsRingtone(player.currentSong!!.song_url, player.currentSong!!.name)
        }
    }
}
