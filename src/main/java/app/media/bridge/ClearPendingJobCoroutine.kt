package app.media.bridge

import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import kotlinx.coroutines.cancelAndJoin

// Cancels the running duration job, waits for it to finish and forgets it.
internal suspend fun ForegroundMusicService.clearPendingJob() {
    val previous = musicSourceDelegate
    if (previous != null) {
        // Waits for the old job to fully end before the field is cleared.
        previous.cancelAndJoin()
    }
    musicSourceDelegate = null
}
