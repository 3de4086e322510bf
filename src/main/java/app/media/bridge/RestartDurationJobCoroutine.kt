/*
 * Cancels any running duration job and waits for it to finish before launching awaitDuration in
 * serviceScope, so nothing from the old poll is published after the new job starts.
 */
package app.media.bridge

import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

// Replaces the duration job with a fresh one.
internal suspend fun ForegroundMusicService.restartDurationJob() {
    val previous = musicSourceDelegate
    if (previous != null) {
        previous.cancelAndJoin()
    }
    musicSourceDelegate = null
    musicSourceDelegate = serviceScope.launch {
        awaitDuration()
    }
}
