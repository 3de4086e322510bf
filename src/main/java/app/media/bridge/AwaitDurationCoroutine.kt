package app.media.bridge

import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import kotlinx.coroutines.delay

// Polls until the player knows the track length, then publishes it.
internal suspend fun ForegroundMusicService.awaitDuration() {
    // A negative duration counts as not yet known; it is rechecked every 100 ms.
    while (getExoPlayer().getDuration() < 0L) {
        delay(100L)
    }
    ForegroundMusicService.trackDuration.j(getExoPlayer().getDuration())
    musicSourceDelegate = null
}
