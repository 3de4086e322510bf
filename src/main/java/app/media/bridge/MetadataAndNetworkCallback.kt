/*
 * Turns one callback into service actions, with the branch chosen by kind at construction.
 * Metadata prepares the playlist from the source's songs. Network changes answer the pending
 * browse result held in service.currentResult, either with the source's media items or with an
 * empty list after a NETWORK_FAILURE session event.
 */
package app.media.bridge

import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService

// kind 0 receives new metadata; any other kind receives the network availability flag.
class MetadataAndNetworkCallback(
    private val service: ForegroundMusicService,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        val service = this.service
        when (kind) {
            0 -> {
                val mediaMetadata = arg as MediaMetadataCompat
                service.preparePlaylist(service.musicSource.songs, mediaMetadata)
            }
            else -> {
                val networkAvailable = arg as Boolean
                val currentResult = service.currentResult
                // With no pending result, a network change is ignored entirely, including the
                // playlist start below.
                if (currentResult == null) return
                if (networkAvailable) {
                    // Exceptions from building or sending the result are swallowed, so the
                    // playlist preparation below still runs.
                    try {
                        val sourceItems = service.musicSource.asMediaItems()
                        val childrenResult = sourceItems
                        currentResult.sendResult(childrenResult.toMutableList())
                    } catch (e: Exception) {
                    }
                    // isForegroundStarted allows this preparation once; refreshChildren sets it
                    // back to false, so a later network-available call prepares the playlist
                    // again.
                    if (!service.isForegroundStarted &&
                        service.musicSource.songs.isNotEmpty()
                    ) {
                        service.preparePlaylist(
                            service.musicSource.songs,
                            service.currentMetadata,
                        )
                        service.isForegroundStarted = true
                    }
                } else {
                    val mediaSession = service.mediaSessionCompat
                    val eventName = "NETWORK_FAILURE"
                    if (TextUtils.isEmpty(eventName)) {
                        throw IllegalArgumentException("event cannot be null or empty")
                    }
                    mediaSession.sendSessionEvent(eventName, null)
                    try {
                        currentResult.sendResult(ArrayList())
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

}
