package com.landetor.bird_sounds.ui.dialog

/**
 * ══════════════════════════════════════════════════════════════════════════
 * OBSERVER — userPremiumStateChanged
 *
 * Forwards premium state changes of the user to the dialog.
 * ══════════════════════════════════════════════════════════════════════════
 */
internal class FullScreenPlayerBSPremiumStateHandler(
    private val dialog: FullScreenPlayerBS
) : (Boolean) -> Unit {

    /**
     * No filtering here: every value passed in reaches the dialog, repeats included.
     */
    override fun invoke(newState: Boolean) {
        dialog.userPremiumStateChanged(newState)
    }
}
