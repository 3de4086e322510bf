/*
 * Wraps the dialog's repeat-mode callback as an (Int) -> Unit, so it can be registered as an
 * observer.
 */
package com.landetor.bird_sounds.ui.dialog

/**
 * ══════════════════════════════════════════════════════════════════════════
 * OBSERVER — RepeatModeChanged
 *
 * Forwards repeat mode updates to the dialog.
 * ══════════════════════════════════════════════════════════════════════════
 */
internal class FullScreenPlayerBSRepeatModeHandler(
    private val dialog: FullScreenPlayerBS
) : (Int) -> Unit {

    override fun invoke(repeatModeState: Int) {
        // The Int is forwarded unchecked.
        dialog.RepeatModeChanged(repeatModeState)
    }
}
