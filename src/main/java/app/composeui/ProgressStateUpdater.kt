/*
 * Turns playback progress events into a float snapshot state.
 */
package app.composeui

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import app.player.PlaybackAnalyticsListener
import app.player.PlaybackEventTime

class ProgressStateUpdater(private val progress:ParcelableSnapshotMutableFloatState) : PlaybackAnalyticsListener {
    override fun onProgress( eventTime: PlaybackEventTime, progress: Int,duration:Int,delay: Float){

        // With progress 30, duration 120 and delay 1f, the result is 0.25. A duration of 0 gives
        // Infinity or NaN rather than throwing.
        this.progress.floatValue   = progress * delay / duration
    }

    }
