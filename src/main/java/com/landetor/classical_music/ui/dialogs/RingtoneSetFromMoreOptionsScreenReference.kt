/*
 * Hands a possibly null song item to the player's ringtoneSetFromMoreOptionsScreen callback.
 */
package com.landetor.classical_music.ui.dialogs

import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

internal class RingtoneSetFromMoreOptionsScreenReference(private val player: FullScreenPlayer) :
    Function1<SongItem?, Unit> {
    override fun invoke(song: SongItem?) {
        player.ringtoneSetFromMoreOptionsScreen(song)
    }
}
