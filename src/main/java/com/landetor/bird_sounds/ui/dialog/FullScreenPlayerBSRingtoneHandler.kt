package com.landetor.bird_sounds.ui.dialog

import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem

/**
 * ══════════════════════════════════════════════════════════════════════════
 * OBSERVER — ringtoneSetFromMoreOptionsScreen
 *
 * Forwards a ringtone set from the more options screen to the dialog.
 * ══════════════════════════════════════════════════════════════════════════
 */
internal class FullScreenPlayerBSRingtoneHandler(
    private val dialog: FullScreenPlayerBS
) : (SoundItem?) -> Unit {

    /**
     * A null item is forwarded as well, so ringtoneSetFromMoreOptionsScreen must accept null.
     */
    override fun invoke(newSoundState: SoundItem?) {
        dialog.ringtoneSetFromMoreOptionsScreen(newSoundState)
    }
}
