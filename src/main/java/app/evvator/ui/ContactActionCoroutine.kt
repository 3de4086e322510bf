/*
 * Runs the contact option after the same unlock gate: without contact permission it shows
 * contactFallback on the main thread, otherwise it asks the view model to pick a contact for the
 * sound.
 */
package app.evvator.ui

import androidx.lifecycle.lifecycleScope
import com.landetor.core.download.SetAsType
import com.landetor.bird_sounds.ui.fragment.MoreOptionsFragmentBS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun MoreOptionsFragmentBS.contactAction() {
    if (!isRingtoneSetPending && remoteConfigHelper.isUnlockSingleEnabled()) {
        if (checkCategoryUnlock(args.category, args.soundItem)) {
            return
        }
    } else if (args.isLocked){
        unlockCategory()
        return
    }

    if (!viewModel.hasPermissionFor(requireActivity(), SetAsType.CONTACT)){
        lifecycleScope.launch(Dispatchers.Main) {
            contactFallback()
        }
    } else {
        // Passes this fragment along with the sound's URL and name.
        viewModel.pickContact(
            this,
            args.soundItem.song_url,
            args.soundItem.name
        )
    }
}
