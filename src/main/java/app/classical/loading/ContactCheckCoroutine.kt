/*
 * Extension run as a suspend function on MoreOptionsFragment that reads the fragment's navigation
 * args, remote config helper and view model, and writes FullscreenPlayerFragment's shared
 * lastSetAsInvokeType before it branches.
 */
package app.classical.loading

import androidx.lifecycle.lifecycleScope
import com.landetor.classical_music.ui.fragment.MoreOptionsFragment
import app.fullscreenplayer.FullscreenPlayerFragment
import com.landetor.core.download.SetAsType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Set-as-contact flow: honours the lock state first, then picks a contact or asks for permission.
suspend fun MoreOptionsFragment.contactCheckCoroutine() {
    if (isSetAsPending || !remoteConfigHelper.isUnlockSingleEnabled()) {
        if (args.isLocked) {
            completeAndDismiss()
            return
        }
    } else {
        val isAccessible = isItemAccessible(this, args.category, args.songItem)
        if (isAccessible) return
    }

    FullscreenPlayerFragment.lastSetAsInvokeType = SetAsType.CONTACT
    // Without the contact permission, the set-as dialog is opened with true in a coroutine on the
    // main dispatcher; with it, the song's url and name are passed to pickContact.
    if (!viewModel.hasPermissionFor(requireActivity(), SetAsType.CONTACT)) {
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.openSetAsDialogPre23(true, SetAsType.CONTACT)
        }
    } else {
        viewModel.pickContact(
            this,
            args.songItem.song_url,
            args.songItem.name
        )
    }
}
