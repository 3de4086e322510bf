/*
 * Gates setting the current song as a ringtone. Category locks are checked first and may redirect
 * to an unlock screen or an in-app offer, which ends the flow. Otherwise it downloads the ringtone
 * when write-settings and storage permissions are granted, or shows a permissions dialog framed by
 * ModeAlpha and ModeBravo messages.
 */
package app.fullscreenplayer

import androidx.lifecycle.lifecycleScope
import app.navigation.NavigationEvents
import app.navigation.events.ActivateGlobalInappOfferEvent
import app.state.ModeAlpha
import app.state.ModeBravo
import app.state.SharedUiState
import app.ui.premium.PremiumViewModel
import mellera.ui.event.FireUnlockCategory
import com.landetor.classical_music.ui.fragment.FragmentType
import com.landetor.classical_music.ui.fragment.PermissionsFragmentCM
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.inapp.IapPlacement
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun FullscreenPlayerFragment.setAsFlowCoroutine() {
    // Stored on the fragment; the lock checks below dereference it with !!.
    category = viewModel.getCategoryById(currentSong!!.categoryID)
    val status = viewModel.getLockStatus(currentSong!!.categoryID)
    // While background playback is on, neither lock branch applies and the flow goes straight to
    // permissions.
    if(!isBackgroundPlaying && remoteConfigHelper.isUnlockSingleEnabled()) {
        // Video locks ignore the lock status; only the item's unlock history decides.
        if (category!!.lock_type == CategoryLockTypeEnum.VIDEO_LOCK.value) {
            // An item unlocked before goes straight to permission handling
            if (!viewModel.unlockedItemsRepository.wasItemUnlockedBefore(currentSong!!.id)) {
                NavigationEvents.navigationEvent.j(FireUnlockCategory(category!!, true, FragmentType.FULLSCREEN_PLAYER, currentSong!!))
                return
            }
        } else if (category!!.lock_type == CategoryLockTypeEnum.PREMIUM.value && !status) {
            PremiumViewModel.liveEvent12.j(ActivateGlobalInappOfferEvent(IapPlacement.UNLOCK_CAT))
            return
        }
    } else if(!status && !isBackgroundPlaying && category!!.lock_type != CategoryLockTypeEnum.FREE.value) {
        NavigationEvents.navigationEvent.j(FireUnlockCategory(category!!, true, FragmentType.FULLSCREEN_PLAYER, null))
        return
    }
    val activity = requireActivity()
    if (viewModel.permissionsManager.canWriteSettings(activity) && viewModel.permissionsManager.hasStoragePermission(activity)) {
        viewModel.downloadRingtone(currentSong!!.song_url, currentSong!!.name)
    } else {
        SharedUiState.messageLiveData.j(ModeAlpha)
        val permissions = PermissionsFragmentCM()
        permissions.show(childFragmentManager, "PermissionsDialog")
        // ModeBravo follows after PERMISSIONS_OPENING_DELAY on the fragment's lifecycle scope,
        // which cancels it if the fragment is destroyed.
        lifecycleScope.launch {
            delay(PERMISSIONS_OPENING_DELAY)
            SharedUiState.messageLiveData.j(ModeBravo)
        }
    }
}
