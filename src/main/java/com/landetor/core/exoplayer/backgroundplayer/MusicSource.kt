package com.landetor.core.exoplayer.backgroundplayer

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_URI
import com.landetor.core.database.backgroundplayer.Song
import com.landetor.core.exoplayer.backgroundplayer.State.STATE_CREATED
import com.landetor.core.exoplayer.backgroundplayer.State.STATE_ERROR
import com.landetor.core.exoplayer.backgroundplayer.State.STATE_INITIALIZED
import com.landetor.core.exoplayer.backgroundplayer.State.STATE_INITIALIZING
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext

class MusicSource(val context: Context) {

    var songs: List<MediaMetadataCompat> = emptyList()

    private val onReadyListeners = mutableListOf<(Boolean) -> Unit>()

    /**
     * Runs on the main thread, so the state change and the listener calls it triggers happen
     * there. If favorites are off and catId is null, or the id matches no category, songs ends up
     * empty but the state still becomes initialized.
     */
    suspend fun fetchMediaData(playFromfavorites: Boolean, catId: String?) = withContext(Main) {
        // The setter keeps only final states, so this assignment leaves the stored value at
        // STATE_CREATED and callers of whenReady keep queuing until the end of this block.
        state = STATE_INITIALIZING

        val allSongs = arrayListOf<Song>().apply {
            if (!playFromfavorites) {
                catId?.let {
                    addAll(getAllSongsFromCategory(it))
                }
            } else {
                addAll(getAllSongsFromFavorites())
            }

        }
        // Song.description in asMediaItems is built from the DISPLAY_* keys, MEDIA_ID and
        // MEDIA_URI, so those keys must be set here for the browser items to have a title,
        // subtitle, icon and URI.
        songs = allSongs.map { song ->
            MediaMetadataCompat.Builder()
                .putString(
                    MediaMetadataCompat.METADATA_KEY_TITLE,
                    song.title
                )
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, song.title)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, song.subtitle)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, song.subtitle)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, song.mediaId)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, song.songUrl)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, song.imageUrl)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, song.imageUrl)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, song.subtitle)
                .build()
        }

        state = STATE_INITIALIZED
    }

    /**
     * Sources are added in the order of songs, so a playlist index in the player matches the same
     * index in songs and in asMediaItems.
     */
    fun asMediaSource(dataSourceFactory: DefaultDataSourceFactory): ConcatenatingMediaSource {
        val concatenatingMediaSource = ConcatenatingMediaSource()
        songs.forEach { song ->
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(song.getString(METADATA_KEY_MEDIA_URI)))
            concatenatingMediaSource.addMediaSource(mediaSource)
        }
        return concatenatingMediaSource
    }

    fun asMediaItems() = songs.map { song ->
        val desc = MediaDescriptionCompat.Builder()
            .setMediaUri(song.description.mediaUri)
            .setTitle(song.description.title)
            .setSubtitle(song.description.subtitle)
            .setMediaId(song.description.mediaId)
            .setIconUri(song.description.iconUri)
            .build()
        // FLAG_PLAYABLE marks each entry as a track that can be played directly, not as a folder
        // to browse.
        MediaBrowserCompat.MediaItem(desc, FLAG_PLAYABLE)
    }.toMutableList()

    // Only the final states are stored; they notify every waiting listener.
    private var state: State = STATE_CREATED
        set(value) {
            // Listeners are notified while holding the same lock used for the write, so each one
            // sees the value just stored. They are not removed afterward and run again on any
            // later final state.
            if (value == STATE_INITIALIZED || value == STATE_ERROR) {
                synchronized(onReadyListeners){
                    field = value
                    onReadyListeners.forEach { listener ->
                        listener(state == STATE_INITIALIZED)
                    }
                }
            }
        }

    /**
     * Returns false when the action was queued for later, and true when it ran right away. The
     * Boolean passed to the action is true only for STATE_INITIALIZED, so an error state passes
     * false.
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
 * Known ids return their fixed songs in order. Any other id returns an empty list.
 */
suspend fun getAllSongsFromCategory(catId: String): List<Song> {
    val songs = ArrayList<Song>()
    when (catId) {
        "list_id_1" -> {//category item 1
            songs.add(
                Song(
                    mediaId = "test_id_1",
                    title = "category 1",
                    subtitle = "song subtitle 1",
                    songUrl = "https://media.example/songs/song1.ogg",
                    imageUrl = "https://images.example/covers/1.jpeg"
                )
            )
            songs.add(
                Song(
                    mediaId = "test_id_2",
                    title = "category 1",
                    subtitle = "song subtitle 2",
                    songUrl = "https://media.example/songs/song2.ogg",
                    imageUrl = "https://images.example/covers/2.jpeg"
                )
            )
        }
        "list_id_2" -> {//category item 2
            songs.add(
                Song(
                    mediaId = "test_id_3",
                    title = "category 2",
                    subtitle = "song subtitle 3",
                    songUrl = "https://media.example/songs/song3.ogg",
                    imageUrl = "https://images.example/covers/3.jpeg"
                )
            )
            songs.add(
                Song(
                    mediaId = "test_id_4",
                    title = "category 2",
                    subtitle = "song subtitle 4",
                    songUrl = "https://media.example/songs/song4.ogg",
                    imageUrl = "https://images.example/covers/4.jpeg"
                )
            )
        }
        "list_id_3" -> {//category item 3
            songs.add(
                Song(
                    mediaId = "test_id_5",
                    title = "category 3",
                    subtitle = "song subtitle 5",
                    songUrl = "https://media.example/songs/song1.ogg",
                    imageUrl = "https://images.example/covers/5.jpeg"
                )
            )
        }
    }
    return songs
}
suspend fun getAllSongsFromFavorites(): List<Song> {
    val songs = ArrayList<Song>()

    songs.add(
                Song(
                    mediaId = "test_id_1",
                    title = "favoites",
                    subtitle = "song subtitle 1",
                    songUrl = "https://media.example/songs/song1.ogg",
                    imageUrl = "https://images.example/covers/1.jpeg"
                )
            )
            songs.add(
                Song(
                    mediaId = "test_id_2",
                    title = "favorites",
                    subtitle = "song subtitle 2",
                    songUrl = "https://media.example/songs/song2.ogg",
                    imageUrl = "https://images.example/covers/2.jpeg"
                )
            )
            songs.add(
                Song(
                    mediaId = "test_id_3",
                    title = "favorites",
                    subtitle = "song subtitle 3",
                    songUrl = "https://media.example/songs/song3.ogg",
                    imageUrl = "https://images.example/covers/3.jpeg"
                )
            )
            songs.add(
                Song(
                    mediaId = "test_id_4",
                    title = "favorites",
                    subtitle = "song subtitle 4",
                    songUrl = "https://media.example/songs/song4.ogg",
                    imageUrl = "https://images.example/covers/4.jpeg"
                )
            )
    return songs
}
