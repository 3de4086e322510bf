package com.landetor.bird_sounds.ui.dialog

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat

/**
 * ══════════════════════════════════════════════════════════════════════════
 * OBSERVER — song metadata
 *
 * Dismisses the dialog when it is restored from a saved state and there is
 * no media (or no media id) to show.
 * ══════════════════════════════════════════════════════════════════════════
 */
internal class FullScreenPlayerBSDismissHandler(
    private val savedInstanceState: Bundle?,
    private val dialog: FullScreenPlayerBS,
) : (MediaMetadataCompat?) -> Unit {

    override fun invoke(newMediaDIData: MediaMetadataCompat?) {
        // Metadata counts as missing when it is null or its description carries no media id.
        val noPlayer = newMediaDIData == null || newMediaDIData.description.mediaId == null
        // Dismisses only when restoring from saved state; on a fresh open, missing metadata leaves
        // the dialog showing.
        if (noPlayer && savedInstanceState != null) {
            dialog.dismiss()
        }
    }
}
