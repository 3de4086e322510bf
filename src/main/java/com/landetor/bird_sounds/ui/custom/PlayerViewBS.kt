/*
 * Shows a bottom player bar with a title, artwork, play, pause and next buttons, and a progress
 * bar. On attach it fills its view model from a Hilt entry point and the shared music service
 * connection. It then registers observers with observeForever and starts a coroutine that polls
 * the playback position every 100 ms. Detach removes the observers and cancels that coroutine.
 * Metadata changes set the title and look up artwork by media id in the background. The image url
 * is applied on the main thread, but only if the id is still current.
 */
package com.landetor.bird_sounds.ui.custom

import android.content.Context
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.databinding.PlayerViewBottomBsBinding
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.utils.Utils
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.evvator.ui2.MusicPlayerViewModel

class PlayerViewBS(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * A plain instance owned by this view. LazyThreadSafetyMode.NONE adds no locking, so first
     * access must stay on one thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        MusicPlayerViewModel()
    }

    // Media id of the sound the view shows now; only read and written on the main thread.
    private var currentSoundId: String? = null

    /**
     * Null metadata clears both the title and the current id. The artwork lookup runs in a
     * coroutine because the repository call suspends.
     */
    val metadataObserver = Observer<MediaMetadataCompat?> { metadata ->
        binding?.songName?.text = metadata?.description?.title
        currentSoundId = metadata?.description?.mediaId
        GlobalScope.launch {
            loadSoundById(metadata?.description?.mediaId)
        }
    }
    val playbackObserver = Observer<PlaybackStateCompat?> { playbackState ->
        binding?.run {
            // Only STATE_PLAYING shows the pause button; paused, buffering, error or a missing
            // state all show play.
            if (playbackState?.state == PlaybackStateCompat.STATE_PLAYING) {
                pauseBtn.visibility = View.VISIBLE
                playBtn.visibility = View.INVISIBLE
            } else {
                pauseBtn.visibility = View.INVISIBLE
                playBtn.visibility = View.VISIBLE
            }
        }
    }
    val sessionObserver = Observer<Boolean?> {
        // Only an explicit false (the player service disconnected) clears the image; null and
        // true are ignored.
        if (it == false) {
            currentSoundId = null
            GlobalScope.launch {
                loadSoundById(null)
            }
        }
    }
    /**
     * A null duration becomes -1, the unknown marker that keeps the progress bar at 0.
     */
    val durationObserver = Observer<Long?> { duration ->
        songTotalDuration = duration ?: -1L
    }

    var songTotalDuration: Long = -1L
    private var progressJob: Job? = null
    /**
     * Inflated with attachToParent set to true, so the layout becomes this LinearLayout's child.
     */
    val binding: PlayerViewBottomBsBinding? = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.player_view_bottom_bs,
        this,
        true
    )

    fun removeObservers() {
        // Nothing is registered before the first attach.
        if (viewModel.context == null) return
        viewModel.currentPlayingSong.removeObserver(metadataObserver)
        viewModel.playbackState.removeObserver(playbackObserver)
        viewModel.connectionState.removeObserver(sessionObserver)
        viewModel.currentSongDuration.removeObserver(durationObserver)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.context = context
        val entryPoint = EntryPoints.get(
            context.applicationContext,
            DynamicModuleDependencies::class.java
        )
        viewModel.evvaTorRepository = entryPoint.evvaTorRepository()
        viewModel.musicServiceConnection = entryPoint.musicServiceConnection()
        viewModel.currentPlayingSong = viewModel.musicServiceConnection.nowPlaying
        viewModel.playbackState = viewModel.musicServiceConnection.playbackState
        viewModel.connectionState = viewModel.musicServiceConnection.connectionState
        viewModel.currentSongDuration = ForegroundMusicService.currentSongDuration
        binding?.viewModel = viewModel

        // Clears earlier registrations before calling observeForever, so a repeated attach does
        // not add an observer twice to the same LiveData.
        removeObservers()
        viewModel.currentPlayingSong.observeForever(metadataObserver)
        viewModel.playbackState.observeForever(playbackObserver)
        viewModel.connectionState.observeForever(sessionObserver)
        viewModel.currentSongDuration.observeForever(durationObserver)
        // Cancelling the old job first keeps only one polling loop alive.
        progressJob?.cancel()
        progressJob = GlobalScope.launch {
            updateProgress()
        }
        // A selected TextView can run a marquee, which lets a long title scroll.
        binding!!.songName.isSelected = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeObservers()
        progressJob?.cancel()
        progressJob = null
    }

    // Refreshes the progress bar from the playback position, then repeats every 100 ms
    suspend fun updateProgress() {
        // The loop ends only when the job is cancelled, which delay reacts to.
        while (true) {
        val playbackState = viewModel.playbackState.value
        var time: Long? = null
        if (playbackState != null) {
            // While playing, the position is extrapolated. Example: position 10000 ms, last update
            // 2000 ms ago and speed 1.0 give 12000 ms.
            time = if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                (playbackState.position + (SystemClock.elapsedRealtime() - playbackState.lastPositionUpdateTime) * playbackState.playbackSpeed).toLong()
            } else {
                playbackState.position
            }
        }
        // Skipping an unchanged time avoids rewriting the bar on every tick while paused.
        if (time != null && time != viewModel.lastPlayedTime) {
            viewModel.lastPlayedTime = time
            if (songTotalDuration < 0L) {
                binding!!.progressBar.progress = 0
            }
            if (viewModel.lastPlayedTime != null && songTotalDuration >= 0L)
                // Progress is scaled to thousandths of the duration: 12000 ms of a 60000 ms song
                // gives 200.
                binding!!.progressBar.progress = (viewModel.lastPlayedTime!!.toDouble() / songTotalDuration * 1000.0).toInt()
        }
        delay(100L)
        }
    }

    suspend fun loadSoundById(soundId: String?) {
        // A null id skips the repository and yields no song, so the image url is cleared.
        val song = if (soundId == null) null else viewModel
            .evvaTorRepository
            .getCurrentSoundsById(
                soundId,
                Utils.getCurrentLocale(context)
            )
        GlobalScope.launch(Dispatchers.Main) {
            // Drops stale results. If metadata moved from sound A to sound B before A's lookup
            // finished, A's result no longer matches currentSoundId and is ignored.
            if (soundId != currentSoundId) return@launch
            binding?.imageUrl = song?.image_url
        }
    }

    companion object {
        const val INITIAL_INDEX = 0

        @BindingAdapter("setSoundList")
        @JvmStatic
        fun setSoundList(
            bs: PlayerViewBS,
            items: List<SoundItem>?
        ) {
            // Stored for the play and next click handlers, which read the list when a click
            // arrives.
            bs.viewModel.soundItems = items
        }
    }
}
