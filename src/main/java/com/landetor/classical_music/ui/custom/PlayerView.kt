package com.landetor.classical_music.ui.custom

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
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.PlayerViewBottomBinding
import com.landetor.classical_music.ui.viewmodel.PlayerBottomViewModel
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Mini player of the classical music home: the playing song's picture, name and composer, play,
 * pause and next, and a progress line. It follows the background player.
 */
class PlayerView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    /**
     * One view model per view, created on first use without locking, so it must be reached from
     * one thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        PlayerBottomViewModel()
    }

    var viewBinding: PlayerViewBottomBinding? = null

    // Media id of the song the view shows now; only read and written on the main thread.
    private var currentMediaId: String? = null

    /**
     * The title updates at once; the song lookup runs off the main thread.
     */
    private val songListObserver = Observer<MediaMetadataCompat?> { metadata ->
        viewBinding?.songName?.text = metadata?.description?.title
        currentMediaId = metadata?.description?.mediaId
        val mediaId = currentMediaId ?: return@Observer
        GlobalScope.launch {
            loadSong(mediaId)
        }
    }

    private val playbackStateObserver = Observer<PlaybackStateCompat?> { playbackState ->
        viewBinding?.run {
            // Any state but STATE_PLAYING, including null, shows the play button.
            if (playbackState?.state == PlaybackStateCompat.STATE_PLAYING) {
                pauseBtn.visibility = View.VISIBLE
                playBtn.visibility = View.INVISIBLE
            } else {
                pauseBtn.visibility = View.INVISIBLE
                playBtn.visibility = View.VISIBLE
            }
        }
    }

    private val durationObserver = Observer<Long?> { duration ->
        if (duration != null && duration >= 0) {
            songTotalDuration = duration
        }
    }

    /**
     * -1 means no duration has been reported yet; progress stays at zero until durationObserver
     * sets one.
     */
    var songTotalDuration: Long = -1L

    private var attached = false

    // Polls the playback position every 100 ms and updates the progress bar.
    private suspend fun updateProgress() {
        while (attached) {
            val state = viewModel.playbackState.value
            // While playing, the position is extrapolated from the last update time and the
            // playback speed.
            val position = state?.let {
                if (it.state == PlaybackStateCompat.STATE_PLAYING) {
                    (it.position + (SystemClock.elapsedRealtime() - it.lastPositionUpdateTime) * it.playbackSpeed).toLong()
                } else {
                    it.position
                }
            }
            // An unchanged position, as while paused, skips the progress bar update.
            if (position != null && position != viewModel.currentPlaybackPosition) {
                viewModel.currentPlaybackPosition = position
                GlobalScope.launch(Dispatchers.Main) {
                    if (songTotalDuration <= DEFAULT_VALUE) {
                        viewBinding?.progressBar?.progress = DEFAULT_VALUE
                    } else {
                        viewBinding?.progressBar?.progress =
                            ((position / songTotalDuration.toDouble()) * 1000).toInt()
                    }
                }
            }
            delay(100)
        }
    }

    private suspend fun loadSong(id: String) {
        val song: SongItem? = viewModel.getCurrentSongById(id)
        GlobalScope.launch(Dispatchers.Main) {
            if (id != currentMediaId) return@launch
            viewBinding?.songAlbum?.text = song?.compositor
            viewBinding?.imageUrl = song?.image_url
        }
    }

    fun removeObservers() {
        // Nothing is registered before the first attach.
        if (!attached) return
        viewModel.currentPlayingSong.removeObserver(songListObserver)
        viewModel.playbackState.removeObserver(playbackStateObserver)
        viewModel.currentSongDuration.removeObserver(durationObserver)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.initDependencies(context.applicationContext)
        viewBinding?.viewModel = viewModel
        // Clearing first means a repeated attach leaves exactly one registration of each observer.
        removeObservers()
        attached = true

        viewModel.currentPlayingSong.observeForever(songListObserver)
        viewModel.playbackState.observeForever(playbackStateObserver)
        viewModel.currentSongDuration.observeForever(durationObserver)

        // Starts the 100 ms polling loop, which reads playbackState and writes the progress bar.
        GlobalScope.launch {
            updateProgress()
        }
        viewBinding!!.songName.isSelected = true

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // observeForever has no lifecycle, so the observers must be removed here or they keep
        // firing after the view leaves the window.
        removeObservers()
        attached = false
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.player_view_bottom, this, true)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        @BindingAdapter("setViewSongList")
        fun setSongList(playerView: PlayerView, songList: List<SongItem>?) {
            // Layouts set this through the setViewSongList attribute; it only forwards the list to
            // the view model, which the play and next buttons step through.
            playerView.viewModel.itemsForPlay = songList
        }
    }
}
