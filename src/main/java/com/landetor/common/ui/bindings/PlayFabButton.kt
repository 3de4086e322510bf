/*
 * Chooses the play button icon from two playback flags: stop while playing, blank while buffering,
 * play otherwise.
 */
package com.landetor.common.ui.bindings

import androidx.databinding.BindingAdapter
import com.landetor.common.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

@BindingAdapter("isPlaying", "isBuffering")
fun FloatingActionButton.setRingtonePlayIcon(isPlaying: Boolean, isBuffering: Boolean) {
    if (isPlaying) {
        setImageResource(R.drawable.ic_single_ringtone_stop)
    } else {
        // Playing wins over buffering.
        if (isBuffering) {
            setImageDrawable(null)
        } else {
            setImageResource(R.drawable.ic_single_ringtone_play)
        }
    }
}
