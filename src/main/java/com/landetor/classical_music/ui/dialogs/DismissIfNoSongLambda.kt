/*
 * Dismisses the full-screen player when the incoming metadata carries no song, but only for an
 * instance restored from saved state.
 */
package com.landetor.classical_music.ui.dialogs

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat

internal class DismissIfNoSongLambda(
    private val savedInstanceState: Bundle?,
    private val player: FullScreenPlayer
) : Function1<MediaMetadataCompat?, Unit> {
    override fun invoke(metadata: MediaMetadataCompat?) {
        // On a fresh start, with no saved state, missing metadata or a missing media id leaves the
        // player open.
        if (
            (metadata == null || metadata.description.mediaId == null) &&
            savedInstanceState != null
        ) {
            player.dismiss()
        }
    }
}
