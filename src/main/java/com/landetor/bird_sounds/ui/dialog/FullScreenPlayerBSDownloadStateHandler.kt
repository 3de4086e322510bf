package com.landetor.bird_sounds.ui.dialog

import com.landetor.core.download.DownloadSoundState

/**
 * ══════════════════════════════════════════════════════════════════════════
 * OBSERVER — onDownloadSoundStateChanged
 *
 * Forwards download state changes of the current sound to the dialog.
 * ══════════════════════════════════════════════════════════════════════════
 */
internal class FullScreenPlayerBSDownloadStateHandler(
    private val dialog: FullScreenPlayerBS
) : (DownloadSoundState) -> Unit {

    /**
     * Forwarded on every call without filtering, so repeated states also reach the dialog.
     */
    override fun invoke(newState: DownloadSoundState) {
        dialog.onDownloadSoundStateChanged(newState)
    }
}
