package com.landetor.bird_sounds.ui.dialog

/**
 * ══════════════════════════════════════════════════════════════════════════
 * OBSERVER — CurrentSongDurationChanged
 *
 * Forwards duration updates of the current song to the dialog.
 * ══════════════════════════════════════════════════════════════════════════
 */
internal class FullScreenPlayerBSSongDurationHandler(
    private val dialog: FullScreenPlayerBS
) : (Long) -> Unit {

    /**
     * Forwards the value unchanged, zero or negative included; no unit conversion or validation
     * happens here.
     */
    override fun invoke(newDurationMs: Long) {
        dialog.CurrentSongDurationChanged(newDurationMs)
    }
}
