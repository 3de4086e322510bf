/*
 * Loads a playlist from one of two repositories, turns each entry into MediaMetadataCompat, and
 * exposes the result as an ExoPlayer concatenated source or as browsable media items. The songs
 * list starts empty, so fetchMediaData must finish before the conversion methods return anything;
 * each later fetch replaces the list. Readiness is tracked by the private state: whenReady calls
 * made before the fetch finishes are queued in onReadyListeners. The state setter runs the queued
 * calls once, when the state reaches initialized or error.
 */
package com.landetor.core.exoplayer.foregroundplayer

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_URI
import app.common.MediaItemInfo
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.exoplayer.foregroundplayer.State.STATE_CREATED
import com.landetor.core.exoplayer.foregroundplayer.State.STATE_ERROR
import com.landetor.core.exoplayer.foregroundplayer.State.STATE_INITIALIZED
import com.landetor.core.exoplayer.foregroundplayer.State.STATE_INITIALIZING
import com.landetor.core.utils.LastActiveModule
import com.landetor.core.utils.Utils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext

/**
 * The context is used only to read the current locale for bird-sound queries.
 */
class MusicSource(
    val context: Context,
    val evvaTorRepository: EvvaTorRepository,
    val melleRaRepository: MelleRaRepository
) {

    /**
     * Songs is reassigned as a whole on each fetch, never changed in place, and its order sets the
     * playback order used by asMediaSource and asMediaItems.
     */
    var songs: List<MediaMetadataCompat> = emptyList()

    /**
     * Each listener receives true if loading ended in STATE_INITIALIZED and false if it ended in
     * STATE_ERROR.
     */
    private val onReadyListeners = mutableListOf<(Boolean) -> Unit>()

    /**
     * Runs on the main thread, so the state change and the listener calls it triggers happen
     * there. The items come from the module's repository: the favorites, or the category catId.
     * With neither, or another module, songs ends up empty but the state still becomes
     * initialized.
     */
    suspend fun fetchMediaData(playFromfavorites: Boolean, catId: String?, storageType: LastActiveModule?) = withContext(Main) {
        // Callers of whenReady keep queuing until the end of this block.
        state = STATE_INITIALIZING

        // The repository queries run on IO, and the list is handed back to the Main context for
        // the mapping and the state change.
        val allSongs: List<MediaItemInfo> = withContext(IO) {
            when (storageType) {
                LastActiveModule.BIRD_SOUNDS -> when {
                    // Favorites win over catId: with playFromfavorites true, catId is ignored, and
                    // sorted() requires MediaItemInfo to be Comparable.
                    playFromfavorites -> evvaTorRepository.getAllCurrentFavoritesList(Utils.getCurrentLocale(context)).sorted()
                    catId != null -> evvaTorRepository.getAllCurrentSoundsByCatId(catId, Utils.getCurrentLocale(context)).sorted()
                    else -> emptyList<MediaItemInfo>()
                }
                // The classical-music queries take no locale argument, unlike the bird-sound
                // queries above.
                LastActiveModule.CLASSICAL_MUSIC -> when {
                    playFromfavorites -> melleRaRepository.getAllCurrentFavoritesList().sorted()
                    catId != null -> melleRaRepository.getAllCurrentSongsByCatId(catId).sorted()
                    else -> emptyList<MediaItemInfo>()
                }
                else -> emptyList<MediaItemInfo>()
            }
        }
        // Each MediaItemInfo field goes under a fixed metadata key; asMediaSource later reads the
        // media URI key and asMediaItems reads the description built from these keys.
        songs = allSongs.map { song ->
            MediaMetadataCompat.Builder()
                .putString(
                    MediaMetadataCompat.METADATA_KEY_TITLE,
                    song.itemTitle
                )
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, song.itemDisplayTitle)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, song.itemArtist)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, song.itemDisplaySubtitle)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, song.itemMediaID)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, song.itemMediaUri)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, song.itemDisplayIconUri)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, song.itemAlbumArtUri)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, song.itemDisplayDescription)
                .build()
        }

        state = STATE_INITIALIZED
    }

    /**
     * Adds one progressive source per song in songs order, so window index i in the player matches
     * songs[i]; an empty songs list yields an empty concatenation.
     */
    fun asMediaSource(dataSourceFactory: DataSource.Factory): ConcatenatingMediaSource {
        val concatenatingMediaSource = ConcatenatingMediaSource()
        songs.forEach { song ->
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(song.getString(METADATA_KEY_MEDIA_URI)))
            concatenatingMediaSource.addMediaSource(mediaSource)
        }
        return concatenatingMediaSource
    }

    /**
     * Returns the current songs list itself, the same one the other methods read.
     */
    fun getItemsForPlay() = songs

    /**
     * Keeps only the URI, title, subtitle, media id and icon from each description, so the
     * description text and album-art URI are not carried over.
     */
    fun asMediaItems() = songs.map { song ->
        val desc = MediaDescriptionCompat.Builder()
            .setMediaUri(song.description.mediaUri)
            .setTitle(song.description.title)
            .setSubtitle(song.description.subtitle)
            .setMediaId(song.description.mediaId)
            .setIconUri(song.description.iconUri)
            .build()
        // FLAG_PLAYABLE marks every item as playable, and none as browsable.
        MediaBrowserCompat.MediaItem(desc, FLAG_PLAYABLE)
    }.toMutableList()

    // Every state is stored; only the final states notify the waiting listeners.
    private var state: State = STATE_CREATED
        set(value) {
            // Listeners are notified while holding the same lock used for the write, so each one
            // sees the value just stored. They are removed afterward, so each one runs once.
            if (value == STATE_INITIALIZED || value == STATE_ERROR) {
                synchronized(onReadyListeners){
                    field = value
                    onReadyListeners.forEach { listener ->
                        listener(state == STATE_INITIALIZED)
                    }
                    onReadyListeners.clear()
                }
            } else {
                field = value
            }
        }

    /**
     * Returns false when the action was queued for later and true when it ran at once; for
     * example, a call made after a finished fetch runs the action immediately with true.
     */
    fun whenReady(action: (Boolean) -> Unit): Boolean {
        if (state == STATE_CREATED || state == STATE_INITIALIZING) {
            onReadyListeners += action
            return false
        } else {
            action(state == STATE_INITIALIZED)
            return true
        }
    }
}

/**
 * CREATED and INITIALIZING make whenReady queue its action; INITIALIZED and ERROR make it run the
 * action at once.
 */
enum class State {
    STATE_CREATED,
    STATE_INITIALIZING,
    STATE_INITIALIZED,
    STATE_ERROR
}
