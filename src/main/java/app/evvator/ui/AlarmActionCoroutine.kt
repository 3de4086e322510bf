/*
 * Runs the alarm option after the unlock gate: missing alarm permission launches alarmFallback on
 * the main thread in the fragment's lifecycle scope, otherwise the sound's URL and name start an
 * alarm download.
 */
package app.evvator.ui

import androidx.lifecycle.lifecycleScope
import com.landetor.core.download.SetAsType
import com.landetor.bird_sounds.ui.fragment.MoreOptionsFragmentBS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun MoreOptionsFragmentBS.alarmAction() {
    if (!isRingtoneSetPending && remoteConfigHelper.isUnlockSingleEnabled()) {
        if (checkCategoryUnlock(args.category, args.soundItem)) {
            return
        }
    } else if (args.isLocked){
        unlockCategory()
        return
    }

    if (!viewModel.hasPermissionFor(requireActivity(), SetAsType.ALARM)){
        lifecycleScope.launch(Dispatchers.Main) {
            alarmFallback()
        }
    } else {
        viewModel.downloadAlarm(
            args.soundItem.song_url,
            args.soundItem.name
        )
    }
}
