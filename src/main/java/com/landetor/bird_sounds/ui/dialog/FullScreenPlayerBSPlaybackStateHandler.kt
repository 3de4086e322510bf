/*
 * Adapts the dialog's playback-state callback to a plain function type, so it can be passed
 * wherever a (PlaybackStateCompat?) -> Unit observer is expected.
 */
package com.landetor.bird_sounds.ui.dialog

import android.support.v4.media.session.PlaybackStateCompat

/**
 * ══════════════════════════════════════════════════════════════════════════
 * OBSERVER — PlayBackStateChanged
 *
 * Forwards playback state changes to the dialog.
 * ══════════════════════════════════════════════════════════════════════════
 */
internal class FullScreenPlayerBSPlaybackStateHandler(
    private val dialog: FullScreenPlayerBS
) : (PlaybackStateCompat?) -> Unit {

    override fun invoke(newPlaybackState: PlaybackStateCompat?) {
        // Null is forwarded as is, without filtering.
        dialog.PlayBackStateChanged(newPlaybackState)
    }
}
