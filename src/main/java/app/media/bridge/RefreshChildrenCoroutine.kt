/*
 * Reloads the music source for a browse item, then tells browsers that the root's children
 * changed. The load runs on the IO dispatcher and completes before currentMetadata is chosen.
 */
package app.media.bridge

import android.support.v4.media.MediaMetadataCompat
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import com.landetor.core.utils.LastActiveModule
import com.google.android.gms.common.api.internal.r_2
import app.navigation3.f_2
import app.navigation3.l_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ForegroundMusicService.refreshChildren(
    itemId: String?,
    reload: Boolean,
    sourceKey: String?,
    lastActiveModule: LastActiveModule?,
) {
    if (itemId == null) return
    // A non-null itemId is required, and the method then proceeds only when a reload is requested
    // or a source key is given.
    if (!reload && sourceKey == null) return
    val source = getMusicSource()
    // The load task is a compiled suspend lambda of the music source; it runs on the IO dispatcher.
    withContext(
        Dispatchers.IO,
        LoadMusicSourceTask(source, reload, lastActiveModule, sourceKey, null)
            as suspend CoroutineScope.() -> Unit,
    )
    // Clearing this flag lets the next network-available callback prepare the playlist again.
    isForegroundStarted = false
    // Becomes null when no loaded item's description field b equals itemId.
    currentMetadata = getMusicSource().mediaItems.firstOrNull {
        itemId == (it as MediaMetadataCompat).getDescription().b
    }
    val browserImpl = b
    (browserImpl.c_4 as f_2).notifyChildrenChanged("root_id")
    (browserImpl.e as l_2).f.post(r_2(browserImpl, 21))
}
