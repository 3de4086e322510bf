/*
 * Turns a 0–1000 seek bar into song positions: dragging updates the time label, releasing seeks
 * playback, and isUserSeeking spans the drag plus 100 ms.
 */
package app.fullscreenplayer

import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import app.common.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SeekBarListener(val viewModel: FullscreenPlayerFragment) : SeekBar.OnSeekBarChangeListener {
  override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    if (fromUser) {
      val songDurationMs = viewModel.songDurationMs
      // A negative duration leaves the label unchanged.
      if (songDurationMs < 0) return
      // Progress runs from 0 to 1000 over the whole song.
      val value = progress / 1000.0 * songDurationMs
      val value1: String = AppUtils.formatTimeMmSs(
        value.toLong()
      )
      viewModel.viewBinding.currentSongProgress.text = value1
    }
  }

  override fun onStartTrackingTouch(seekBar: SeekBar) {
    viewModel.isUserSeeking = true
  }

  override fun onStopTrackingTouch(seekBar: SeekBar) {
    val counter = viewModel.songDurationMs
    if (counter >= 0) {
      // E.g. progress 250 on a 200000 ms song seeks to 50000 ms.
      val position: Long = (seekBar.progress / 1000.0 * counter).toLong()
      val controls = viewModel.musicServiceConnection.transportControls
      // No seek is sent when transportControls is null.
      controls?.seekTo(position)
    }
    // The flag stays set 100 ms past release.
    viewModel.lifecycleScope.launch {
      delay(100L)
      viewModel.isUserSeeking = false
    }
  }
}
