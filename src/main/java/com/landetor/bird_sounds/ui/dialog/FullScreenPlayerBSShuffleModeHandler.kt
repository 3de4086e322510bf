/*
 * Wraps the dialog's shuffle-mode callback as an (Int) -> Unit, so it can be registered as an
 * observer.
 */
package com.landetor.bird_sounds.ui.dialog

/**
 * ══════════════════════════════════════════════════════════════════════════
 * OBSERVER — ShuffleModeChanged
 *
 * Forwards shuffle mode updates to the dialog.
 * ══════════════════════════════════════════════════════════════════════════
 */
internal class FullScreenPlayerBSShuffleModeHandler(
    private val dialog: FullScreenPlayerBS
) : (Int) -> Unit {

    override fun invoke(shuffleModeState: Int) {
        // The Int is forwarded as is, with no range check.
        dialog.ShuffleModeChanged(shuffleModeState)
    }
}
