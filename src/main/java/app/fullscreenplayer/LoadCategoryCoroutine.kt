/*
 * Loads the song whose id is the media id in the metadata description; a null id throws.
 */
package app.fullscreenplayer

import android.support.v4.media.MediaMetadataCompat

suspend fun FullscreenPlayerFragment.loadCategoryCoroutine(metaData: MediaMetadataCompat) {
    val id = metaData.description.mediaId
    loadSongById(id!!)
}
