/*
 * Previews a trim selection on one audio item with ExoPlayer, either playing only the range
 * between two millisecond points or skipping over that range. Each play method resets the mode
 * flags, stores the callbacks, stops any earlier player, builds a new one and attaches a listener.
 * While the player is playing, a coroutine in the given lifecycle scope polls every 100 ms. Each
 * poll applies the seek or stop rule for the current mode and reports the position as a fraction
 * of the item's duration. stopPlayer is the shared teardown: it cancels the poll, releases the
 * player and reports that nothing is playing.
 */
package com.landetor.core.dynamic_features.voice_recorder

import android.content.Context

import androidx.lifecycle.LifecycleCoroutineScope

import com.landetor.core.dynamic_features.voice_recorder.database.MyWorksObject
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TrimMusicService() {

    /**
     * Handle of the polling coroutine; it is cancelled before a new one is stored, so a play-state
     * change never leaves an older poll running.
     */
    var jobForProgressUpdate: Job? = null
    /**
     * Both trim points are in milliseconds and are compared directly with the player's
     * currentPosition.
     */
    var firstTrimMsPoint: Long = 0L
    var secondTrimPoint: Long = 0L
    var isPlayerBuffering: Boolean = false
    /**
     * Makes the seek happen once per play call; in delete mode the position after seeking to
     * secondTrimPoint is still above firstTrimMsPoint, so without this flag every poll would seek
     * again.
     */
    var skipStepPerformed: Boolean = false
    /**
     * Each play method sets exactly one of these two mode flags.
     */
    var keepSelected: Boolean = false
    var deleteSelected: Boolean = false
    private lateinit var _progressUpdater: (MyWorksObject, Float) -> Unit
    private lateinit var _playStateUpdater: (Boolean) -> Unit
    var exoPlayer: ExoPlayer? = null
    var activeAudioFile: MyWorksObject? = null
    /**
     * Constant-bitrate seeking lets the ADTS extractor seek inside ADTS streams, which the seekTo
     * calls below rely on.
     */
    val extractorsFactory =
        DefaultExtractorsFactory().setAdtsExtractorFlags(AdtsExtractor.FLAG_ENABLE_CONSTANT_BITRATE_SEEKING)


    // Jumps over the trimmed parts depending on whether the selection is kept or deleted
    private suspend fun checkConditionForNewCustomState() {
        // Example with start 2000 and end 5000: in keep mode, position 0 seeks once to 2000, and
        // the first poll past 5000 stops playback; in delete mode, a poll at about 2100 seeks to
        // 5000 and playback runs on to the end.
        exoPlayer?.let { player ->
            if (keepSelected) {
                if (player.currentPosition  < firstTrimMsPoint && !skipStepPerformed) {
                    skipStepPerformed = true
                    player.seekTo(firstTrimMsPoint)
                }
                // This check has no once-only guard and runs on every poll.
                if (player.currentPosition > secondTrimPoint) {
                    stopPlayer()
                }
            } else if (deleteSelected) {
                if (player.currentPosition > firstTrimMsPoint && !skipStepPerformed) {
                    skipStepPerformed = true
                    player.seekTo(secondTrimPoint)
                }
            }
        }
    }

    /**
     * Sends progress 0 for the current item and does nothing when no item has been set.
     */
    private fun resetProgress() {
        activeAudioFile?.let {
            _progressUpdater(it, 0f)
        }
    }


    /**
     * Plays only the part between start and end (keep mode).
     */
    fun PlayFromStartToEndPosition(
        context: Context,
        _audioItemForPlay: MyWorksObject,
        progressUpdater: (MyWorksObject, Float) -> Unit,
        playStateUpdater: (Boolean) -> Unit,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        start: Long,
        end: Long
    ) {
        skipStepPerformed = false
        keepSelected = true
        deleteSelected = false
        firstTrimMsPoint = start
        secondTrimPoint = end

        _playStateUpdater = playStateUpdater

         _progressUpdater = progressUpdater

        // Releases any earlier player and cancels its poll before a new player is built; this
        // already reports "not playing" through the new callback.
        stopPlayer()

        val mediaSourceFactory: MediaSource.Factory = DefaultMediaSourceFactory(context, extractorsFactory)
        exoPlayer = ExoPlayer.Builder(context)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()
        // Set after stopPlayer, so the reset to 0 inside stopPlayer goes to the previous item, not
        // this one.
        activeAudioFile = _audioItemForPlay
        _audioItemForPlay?.let {
            exoPlayer!!.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // While buffering, isPlaying is false, so the buffering flag keeps the
                    // reported state at playing.
                    _playStateUpdater(isPlaying || isPlayerBuffering)
                    // Every state change ends the old poll, and a new poll starts only when
                    // playback is actually running.
                    jobForProgressUpdate?.cancel()
                    jobForProgressUpdate = null
                    if (isPlaying) {
                        jobForProgressUpdate =
                            lifecycleCoroutineScope.launch { checkNewProgress(progressUpdater) }
                    }
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    // Cleared first so that any state other than buffering turns the flag off.
                    isPlayerBuffering = false
                    when (playbackState) {
                        Player.STATE_BUFFERING -> {
                            isPlayerBuffering = true
                        }

                        Player.STATE_ENDED -> {
                            jobForProgressUpdate?.cancel()
                            jobForProgressUpdate = null
                            // Full progress is reported, but the stopPlayer call that follows then
                            // sends 0 through resetProgress.
                            progressUpdater(_audioItemForPlay,1f)
                            stopPlayer()
                        }
                    }
                }

                // On error the poll stops and progress goes to 0, but the player is neither
                // stopped nor released here.
                override fun onPlayerError(error: PlaybackException) {
                    jobForProgressUpdate?.cancel()
                    jobForProgressUpdate = null
                    progressUpdater(_audioItemForPlay,0f)
                }
            })
            val mediaItem =
                MediaItem.fromUri(_audioItemForPlay.uri)
            exoPlayer?.setMediaItem(mediaItem)

            // Playback starts asynchronously once the player is ready; the first poll is launched
            // from onIsPlayingChanged.
            exoPlayer?.prepare()
            exoPlayer?.setPlayWhenReady(true)
        }

    }

    /**
     * Skips the part between start and end (delete mode); the setup matches the keep-mode method
     * except for the flags.
     */
    fun PlayFromStartToFistBreakAndfromSecondBreakToEnd(
        context: Context,
        _audioItemForPlay: MyWorksObject,
        progressUpdater: (MyWorksObject, Float) -> Unit,
        playStateUpdater: (Boolean) -> Unit,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        start: Long,
        end: Long
    ) {
        skipStepPerformed = false
        keepSelected = false
        deleteSelected = true
        firstTrimMsPoint = start
        secondTrimPoint = end
        _playStateUpdater = playStateUpdater
        _progressUpdater = progressUpdater

        stopPlayer()
        exoPlayer = ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(context, extractorsFactory))
            .build()
        activeAudioFile = _audioItemForPlay
        _audioItemForPlay?.let {
            exoPlayer!!.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    _playStateUpdater(isPlaying || isPlayerBuffering)
                    jobForProgressUpdate?.cancel()
                    jobForProgressUpdate = null
                    if (isPlaying) {
                        jobForProgressUpdate =
                            lifecycleCoroutineScope.launch { checkNewProgress(progressUpdater) }
                    }
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    isPlayerBuffering = false
                    when (playbackState) {
                        Player.STATE_BUFFERING -> {
                            isPlayerBuffering = true
                        }

                        Player.STATE_ENDED -> {
                            jobForProgressUpdate?.cancel()
                            jobForProgressUpdate = null
                            progressUpdater(_audioItemForPlay,1f)
                            stopPlayer()
                        }
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    jobForProgressUpdate?.cancel()
                    jobForProgressUpdate = null
                    progressUpdater(_audioItemForPlay,0f)
                }
            })
            val mediaItem =
                MediaItem.fromUri(_audioItemForPlay.uri)
            exoPlayer?.setMediaItem(mediaItem)

            exoPlayer?.prepare()
            exoPlayer?.setPlayWhenReady(true)
        }
    }

    /**
     * Calls itself again every 100 ms while the player is playing. For example, a position of 1500
     * with a duration of 6000 gives 0.25.
     */
    suspend fun checkNewProgress(progressUpdater: (MyWorksObject, Float) -> Unit) {
        val _activeAudioFile = activeAudioFile ?: return
        val _exoPlayer = exoPlayer ?: return
        delay(100)

        checkConditionForNewCustomState()

        // If the check above called stopPlayer, exoPlayer is now null and this returns false,
        // which ends the loop.
        if (isPlaying()) {
            val f = _exoPlayer.currentPosition.toFloat() / _activeAudioFile.duration.toFloat()
            progressUpdater(_activeAudioFile, f)
            checkNewProgress(progressUpdater)
        }
    }

    fun isPlaying(): Boolean {
        return exoPlayer?.isPlaying ?: false
    }

    /**
     * Nulling the field makes isPlaying return false and turns later calls on the player into
     * no-ops.
     */
    fun releasePlayer() {
        exoPlayer?.release()
        exoPlayer = null
    }

    fun stopPlayer() {
        jobForProgressUpdate?.cancel()
        jobForProgressUpdate = null
        exoPlayer?.stop()
        releasePlayer()
        resetProgress()
        // The callback may not be set yet if stopPlayer runs before either play method.
        if (this::_playStateUpdater.isInitialized) {
            _playStateUpdater(false)
        }
    }

}
