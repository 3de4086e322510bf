package com.landetor.classical_music.ui.custom

import android.content.Context
import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.PlayerViewBottomBinding
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import entrypoint.AppEntryPoint
import injection.EntryPointResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.util.AdUtils
import app.mellera.viewmodel.NowPlayingViewModel
import app.mellera.viewmodel.SongRepository

class PlayerView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    private val viewModel: NowPlayingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The context must be a ViewModelStoreOwner; otherwise the cast throws on first use of
        // viewModel, including from setSongList.
        ViewModelProvider(context as ViewModelStoreOwner)[NowPlayingViewModel::class.java]
    }

    var viewBinding: PlayerViewBottomBinding? = null


    private val songListObserver = Observer<SongItem?> {
        CoroutineScope(Dispatchers.Main).launch {
            it?.let {
                loadSong(it.id)
            }
        }
    }

    private val playbackStateObserver = Observer<PlaybackStateCompat?> {
    }

    private val songChangeObserver = Observer<String> {
        CoroutineScope(Dispatchers.Main).launch {
            loadSong(it)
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

    // Polls the playback position every 100 ms and updates the progress bar.
    private suspend fun updateProgress() {
        val state = viewModel.playbackState.value as PlaybackStateCompat?
        // While playing, the position is extrapolated from the last update time and the playback speed.
        val position = state?.let {
            if (it.state == PlaybackStateCompat.STATE_PLAYING) {
                (it.position + (SystemClock.elapsedRealtime() - it.lastPositionUpdateTime) * it.playbackSpeed).toLong()
            } else {
                it.position
            }
        }
        // An unchanged position, as while paused, skips the progress bar update.
        if (position != null && position != viewModel.playbackPosition) {
            viewModel.playbackPosition = position
            if (songTotalDuration < DEFAULT_VALUE) {
                viewBinding!!.progressBar.setProgress(DEFAULT_VALUE)
            }
            if (viewModel.playbackPosition != null && songTotalDuration >= DEFAULT_VALUE) {
                val currentProgress =
                    ((viewModel.playbackPosition!! / songTotalDuration.toDouble()) * 1000).toInt()
                viewBinding!!.progressBar.setProgress(currentProgress)
            }
        }

        delay(100)
        updateProgress()
    }

    private suspend fun loadSong(id: String) {
        val song = viewModel.melleRaRepository.getCurrentSongById(id)
        GlobalScope.launch(Dispatchers.Main) {
            viewBinding?.song = song
        }
    }

    fun removeObservers() {
        viewModel.currentPlayingSong.removeObserver(songListObserver)
        viewModel.playbackState.removeObserver(playbackStateObserver)
        SongRepository.selectedQueryAIdLiveData.removeObserver(songChangeObserver)
        viewModel.currentSongDuration.removeObserver(durationObserver)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val entryPoint =
            EntryPointResolver.get(AppEntryPoint::class.java, context.applicationContext) as AppEntryPoint
        viewModel.appEventsHelper = entryPoint.appEventsHelper()
        val inAppHelper = entryPoint.inAppHelper()
        viewModel.musicServiceConnection = entryPoint.musicServiceConnection()
        viewModel.melleRaRepository = entryPoint.melleRaRepository()

        // These LiveData instances must be assigned before the observers below are registered,
        // since the observers attach to whatever is assigned here.
        viewModel.playbackState = viewModel.musicServiceConnection.mediaItemsPublic
        viewModel.currentPlayingSong =
            viewModel.musicServiceConnection.nowPlayingPublic
        viewModel.repeatMode =
            viewModel.musicServiceConnection.repeatModePublic
        viewModel.currentSongDuration =
            ForegroundMusicService.currentPlaybackState

        viewBinding?.viewModel = viewModel
        // Clearing first means a repeated attach leaves exactly one registration of each observer.
        removeObservers()

        viewModel.currentPlayingSong.observeForever(songListObserver)
        viewModel.playbackState.observeForever(playbackStateObserver)
        SongRepository.selectedQueryAIdLiveData.observeForever(songChangeObserver)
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
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.player_view_bottom, this, true)
        AdUtils.bindNestedViews(viewBinding)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        @BindingAdapter("setViewSongList")
        fun setSongList(playerView: PlayerView, songList: List<SongItem?>?) {
            // Layouts set this through the setViewSongList attribute; it only forwards the list to
            // the view model.
            playerView.viewModel.playlist = songList
        }
    }
}
