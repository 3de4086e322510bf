package app.media.bridge

import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the music source on the IO dispatcher without a reload flag, module or key.
internal suspend fun ForegroundMusicService.prefetchMedia() {
    val source = musicSource
    // withContext suspends until the load finishes, so the caller resumes only after the source is
    // loaded.
    withContext(Dispatchers.IO) { source.fetchMediaData(false, null, null) }
}
