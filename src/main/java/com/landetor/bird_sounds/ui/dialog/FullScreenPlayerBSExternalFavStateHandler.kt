package com.landetor.bird_sounds.ui.dialog

import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem

/**
 * ══════════════════════════════════════════════════════════════════════════
 * OBSERVER — refreshFavStateExternally
 *
 * Forwards favorite state changes made outside the player to the dialog.
 * ══════════════════════════════════════════════════════════════════════════
 */
internal class FullScreenPlayerBSExternalFavStateHandler(
    private val dialog: FullScreenPlayerBS
) : (SoundItem?) -> Unit {

    /**
     * A null item is forwarded as well, so refreshFavStateExternally must accept null.
     */
    override fun invoke(newSoundState: SoundItem?) {
        dialog.refreshFavStateExternally(newSoundState)
    }
}
