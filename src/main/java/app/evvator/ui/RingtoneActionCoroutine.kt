/*
 * Runs the ringtone option with the same unlock gate and permission split, ending either in
 * ringtoneFallback on the main thread or in a ringtone download of the sound.
 */
package app.evvator.ui

import androidx.lifecycle.lifecycleScope
import com.landetor.core.download.SetAsType
import com.landetor.bird_sounds.ui.fragment.MoreOptionsFragmentBS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun MoreOptionsFragmentBS.ringtoneAction() {
    if (!isRingtoneSetPending && remoteConfigHelper.isUnlockSingleEnabled()) {
        if (checkCategoryUnlock(args.category, args.soundItem)) {
            return
        }
    } else if (args.isLocked){
        unlockCategory()
        return
    }

    // The fallback is launched rather than called, so it runs on the main dispatcher under the
    // fragment's lifecycle.
    if (!viewModel.hasPermissionFor(requireActivity(), SetAsType.RINGTONE)){
        lifecycleScope.launch(Dispatchers.Main) {
            ringtoneFallback()
        }
    } else {
        viewModel.downloadRingtone(
            args.soundItem.song_url,
            args.soundItem.name
        )
    }

}
