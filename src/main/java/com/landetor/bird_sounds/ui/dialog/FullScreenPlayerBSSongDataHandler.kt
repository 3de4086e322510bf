package com.landetor.bird_sounds.ui.dialog

import android.support.v4.media.MediaMetadataCompat

/**
 * ══════════════════════════════════════════════════════════════════════════
 * OBSERVER — SongDataChanged
 *
 * Forwards metadata changes of the current song to the dialog.
 * ══════════════════════════════════════════════════════════════════════════
 */
internal class FullScreenPlayerBSSongDataHandler(
    private val dialog: FullScreenPlayerBS
) : (MediaMetadataCompat?) -> Unit {

    /**
     * Unlike the dismiss handler, null metadata is passed straight through; SongDataChanged must
     * handle null.
     */
    override fun invoke(newMediaData: MediaMetadataCompat?) {
        dialog.SongDataChanged(newMediaData)
    }
}
