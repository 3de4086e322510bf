/*
 * Holds the media list for a browser service and tells waiting callers when loading has finished.
 * loadItems writes mediaItems and reports the outcome through updateState. whenInitialized either
 * runs its action at once or queues it until then. toBrowserItems turns the loaded metadata into
 * browsable entries.
 */
package app.media.bridge

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.sleepmusic.database.repository.SleepMusicRepository

class MediaItemsSource(
    val context: Context,
    val evvaTorMusicRepository: EvvaTorRepository,
    val melleRaRepository: MelleRaRepository,
    val sleepMusicRepository: SleepMusicRepository,
) {

    var mediaItems: List<MediaMetadataCompat> = emptyList()

    private val callbacks: MutableList<(Boolean) -> Unit> = mutableListOf()

    private var state: LoadState = LoadState.STATE_CREATED

    internal fun updateState(newState: LoadState) {
        // Only the two final states are recorded; any other value leaves state as it was. Each
        // queued callback receives true on success and false on error.
        if (newState == LoadState.STATE_INITIALIZED || newState == LoadState.STATE_ERROR) {
            synchronized(callbacks) {
                state = newState
                callbacks.forEach { it.invoke(state == LoadState.STATE_INITIALIZED) }
            }
        }
    }

    /**
     * Each entry is flagged playable and carries only URI, title, subtitle, media ID and icon URI;
     * artist, album art and description text are not copied.
     */
    fun toBrowserItems() = mediaItems.map {
        val description = MediaDescriptionCompat.Builder()
            .setMediaUri(it.description.mediaUri)
            .setTitle(it.description.title)
            .setSubtitle(it.description.subtitle)
            .setMediaId(it.description.mediaId)
            .setIconUri(it.description.iconUri)
            .build()
        MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
    }
        .toMutableList()

    fun whenInitialized(action: (Boolean) -> Unit){
        // Before loading finishes the action is stored; afterwards it runs immediately with true
        // for STATE_INITIALIZED and false for STATE_ERROR.
        when (state) {
            LoadState.STATE_CREATED,
            LoadState.STATE_INITIALIZING -> callbacks.add(action)
            else -> action(state == LoadState.STATE_INITIALIZED)
        }


    }

    internal enum class LoadState {
        STATE_CREATED,
        STATE_INITIALIZING,
        STATE_INITIALIZED,
        STATE_ERROR
    }
}
