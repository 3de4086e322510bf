/*
 * Checks the current sound's category lock, then either asks for missing permissions or downloads
 * the sound. The category is looked up with the "en" language code. A FireUnlockCategory event
 * ends the call early, while a premium category under unlock-single only raises the in-app offer
 * and carries on. The download starts only when both write-settings and storage permissions are
 * granted.
 */
package app.dialog

import androidx.lifecycle.lifecycleScope
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import app.events.FireUnlockCategory
import app.navigation.events.ActivateGlobalInappOfferEvent
import app.state.ModeAlpha
import app.state.SharedUiState
import app.ui.premium.PremiumViewModel
import com.landetor.bird_sounds.ui.fragment.FragmentType
import com.landetor.bird_sounds.ui.fragment.PermissionsFragmentBS
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.inapp.IapPlacement
import kotlinx.coroutines.launch

internal suspend fun setAsCoroutine(fragment: FullscreenPlayerFragment, fromButton: Boolean) {
    val viewModel = fragment.viewModel
    fragment.currentCategory = viewModel.evvaTorRepository.getCategoryById(fragment.currentSound!!.categoryID, "en")
    // A locked category has to be unlocked before its sound can be set
    if (fragment.isPendingSetAs || !fragment.remoteConfigHelper.isUnlockSingleEnabled()) {
        // Here only a call not from the button, with nothing pending, on a non-FREE category is
        // stopped; button and pending calls pass through.
        if (!fromButton && !fragment.isPendingSetAs && fragment.currentCategory!!.lock_type != CategoryLockTypeEnum.FREE.value) {
            AnalyticsTracker.eventBus.j(FireUnlockCategory(fragment.currentCategory!!, FragmentType.FULLSCREEN_PLAYER, fragment.currentSound))
            return
        }
    } else {
        // A VIDEO_LOCK sound is stopped only if it was never unlocked before; PREMIUM raises the
        // UNLOCK_CAT offer but falls through to the permission check.
        if (fragment.currentCategory!!.lock_type == CategoryLockTypeEnum.VIDEO_LOCK.value && !viewModel.unlockedItemsRepository.wasItemUnlockedBefore(fragment.currentSound!!.id)) {
            AnalyticsTracker.eventBus.j(FireUnlockCategory(fragment.currentCategory!!, FragmentType.FULLSCREEN_PLAYER, fragment.currentSound!!))
            return
        } else if (fragment.currentCategory!!.lock_type == CategoryLockTypeEnum.PREMIUM.value) {
            PremiumViewModel.globalEvents.j(ActivateGlobalInappOfferEvent(inAppProductPlacement = IapPlacement.UNLOCK_CAT))
        }
    }
    val activity = fragment.requireActivity()
    // Either missing permission opens the permissions sheet as a child fragment and launches
    // afterPermissionsDialogCoroutine in the fragment's lifecycle scope instead of downloading.
    if (!viewModel.permissionsManager.canWriteSettings(activity) || !viewModel.permissionsManager.hasStoragePermission(activity)) {
        SharedUiState.messageLiveData.j(ModeAlpha)
        PermissionsFragmentBS().show(fragment.childFragmentManager, "PermissionsDialog")
        fragment.lifecycleScope.launch { afterPermissionsDialogCoroutine() }
    } else {
        viewModel.downloadSound(fragment.currentSound!!.song_url, fragment.currentSound!!.name)
    }
}
