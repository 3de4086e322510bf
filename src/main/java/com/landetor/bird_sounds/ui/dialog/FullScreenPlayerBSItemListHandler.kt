package com.landetor.bird_sounds.ui.dialog

import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem

/**
 * ══════════════════════════════════════════════════════════════════════════
 * OBSERVER — ItemListForPlayChanged
 *
 * Forwards changes of the list of items for playback to the dialog.
 * ══════════════════════════════════════════════════════════════════════════
 */
internal class FullScreenPlayerBSItemListHandler(
    private val dialog: FullScreenPlayerBS
) : (List<SoundItem>) -> Unit {

    /**
     * An empty list is forwarded too; the list is passed on as given, without a copy here.
     */
    override fun invoke(newItemList: List<SoundItem>) {
        dialog.ItemListForPlayChanged(newItemList)
    }
}
