package com.landetor.bird_sounds.ui.dialog

/**
 * ══════════════════════════════════════════════════════════════════════════
 * OBSERVER — refreshFavoriteIcon
 *
 * Forwards favorite state changes of the current song to the dialog.
 * ══════════════════════════════════════════════════════════════════════════
 */
internal class FullScreenPlayerBSFavoriteIconHandler(
    private val dialog: FullScreenPlayerBS
) : (Boolean) -> Unit {

    /**
     * No filtering here: every value passed in reaches the dialog, repeats included.
     */
    override fun invoke(newValue: Boolean) {
        dialog.refreshFavoriteIcon(newValue)
    }
}
