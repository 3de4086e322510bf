/*
 * Connects a seek bar to the fullscreen player: dragging previews the target time in the progress
 * label, and releasing seeks through the transport controls. A shared isSeeking flag marks the
 * drag until 100 ms after release.
 */
package app.dialog

import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import app.common.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SeekBarListener(private val viewModel: FullscreenPlayerFragment) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser && viewModel.songDuration >= 0) {
            val totalDuration = viewModel.songDuration
            // Progress is read as thousandths of the track, so a progress of 500 on a 200000 ms
            // duration previews 100000 ms.
            val currentPosition = (progress / 1000.0 * totalDuration).toLong()
            val timeLeft = AppUtils.formatTimeMmSs(currentPosition)
            viewModel.viewBinding.currentSongProgress.setText(timeLeft.toString())
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        viewModel.isSeeking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (viewModel.songDuration >= 0) {
            val seekTo = (seekBar.progress / 1000.0 * viewModel.songDuration).toLong()
            val pair2 = viewModel.musicServiceConnection.getTransportControls2()
            // The seek is skipped when no transport controls are available.
            if (pair2 != null) {
                pair2.a.seekTo(seekTo)
            }
        }
        // Keep seeking state briefly so position updates don't fight the user's drag.
        viewModel.lifecycleScope.launch {
            delay(100)
            viewModel.isSeeking = false
        }
    }
}
