/*
 * Forwards each download sound state change to the full-screen player unchanged.
 */
package com.landetor.classical_music.ui.dialogs

import com.landetor.core.download.DownloadSoundState

internal class DownloadSoundStateChangedReference(private val player: FullScreenPlayer) :
    Function1<DownloadSoundState, Unit> {
    override fun invoke(state: DownloadSoundState) {
        player.onDownloadSoundStateChanged(state)
    }
}
