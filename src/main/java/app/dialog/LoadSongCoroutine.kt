/*
 * Loads the sound whose media ID is in the metadata; a null ID throws.
 */
package app.dialog

import android.support.v4.media.MediaMetadataCompat

internal suspend fun loadSongCoroutine(
    fragment: FullscreenPlayerFragment,
    metadata: MediaMetadataCompat,
) {
    fragment.loadSoundItem(metadata.description.mediaId!!)
}
