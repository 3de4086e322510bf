/*
 * Plays local media from a Uri on its own injected ExoPlayer and turns its callbacks into LiveData
 * for the UI: a progress text, a playback state and an error flag. The player listener sets the
 * buffering flag and creates, resumes and resets a CountUpTimer that feeds the progress text.
 * playFromUri, pause and stop drive the player and share the same timer flags. The class observes
 * the process lifecycle and stops playback when the app goes to the background.
 */
package com.landetor.core.exoplayer

import android.net.Uri

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner

import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.CountUpTimer
import com.landetor.core.utils.Utils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * The init block registers with the process lifecycle, so the class must be constructed on the
 * main thread.
 */
@Singleton
class MusicServiceLocalFile @Inject constructor(@Named("offline") exoPlayerLocalFile: SimpleExoPlayer,
                                       utils: Utils) : LifecycleEventObserver {
    var exoPlayerLocalFile: SimpleExoPlayer
    var utils: Utils
    private var isPlayerInitialized = false
    /**
     * Holds either the full duration or "elapsed / duration". postValue allows the timer to post
     * from its own thread.
     */
    val playerProgress: MutableLiveData<String?> = MutableLiveData()
    val playerState = SingleLiveData<ExoPlayerState>()
    val playerStateError = SingleLiveData<Boolean>()
    /**
     * Set to true only by STATE_BUFFERING. Any later state change or playing change sets it back
     * to false.
     */
    private var isBuffering: Boolean = false
    var progressWithDuration: String = ""
    var currentProgress: String = ""
    private var timer: CountUpTimer? = null
    private var progressStarted = false
    /**
     * Only pause sets this flag, so onIsPlayingChanged restarts the timer only after a pause made
     * through this class.
     */
    private var timerPaused = false


    init {
        this.exoPlayerLocalFile = exoPlayerLocalFile
        this.utils = utils

        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.addObserver(this)
        setExoPlayerListeners()
    }

    private fun setExoPlayerListeners() {

       // Adding the listener a second time would double every post and every timer.
       if(isPlayerInitialized)
           return

        isPlayerInitialized = true

        playerState.postValue(ExoPlayerState.Stop)

        exoPlayerLocalFile.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                when (state) {
                    Player.STATE_IDLE -> {
                        isBuffering = false
                        timer?.resetTimer()
                        // Shows the total length. Before any media is prepared, duration may be
                        // C.TIME_UNSET.
                        playerProgress.postValue(exoPlayerLocalFile.duration.let { utils.formatTime(it)})
                        playerState.postValue(ExoPlayerState.Idle)
                    }
                    Player.STATE_BUFFERING -> {
                        isBuffering = true
                        playerState.postValue(ExoPlayerState.Buffering)
                    }
                    Player.STATE_READY -> {
                        isBuffering = false
                        playerState.postValue(ExoPlayerState.Ready)
                        // READY fires again after rebuffering, so this flag stops a second timer
                        // from starting. It is cleared by ENDED, stop(), ON_PAUSE and playFromUri
                        // but not by IDLE.
                        if (!progressStarted) {
                            progressStarted = true
                            timerPaused = false
                            // Publishes "elapsed / duration" once per second while playing
                            timer = object : CountUpTimer(exoPlayerLocalFile.duration) {
                                override fun onTick(second: Int) {

                                    // For example, second 75 becomes 75000 ms before formatting.
                                    currentProgress = utils.formatTime((second * 1000).toLong())
                                    progressWithDuration = currentProgress + " / " + utils.formatTime(
                                        exoPlayerLocalFile.duration
                                    )
                                    playerProgress.postValue(progressWithDuration)
                                }
                            }
                            timer?.start()
                        }

                    }
                    Player.STATE_ENDED -> {
                        // An exception here is swallowed so that Ended is still posted.
                        try {
                            playerProgress.postValue(exoPlayerLocalFile.duration.let { utils.formatTime(it)})
                            progressStarted = false
                            timer?.cancel()
                        } catch (e: java.lang.Exception) {}

                        playerState.postValue(ExoPlayerState.Ended)
                    }
                    else -> {
                        isBuffering = false
                        playerState.postValue(ExoPlayerState.Idle)
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                playerStateError.postValue(true)
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)

                // Playing is posted on every resume, but the timer restarts only if pause set
                // timerPaused.
                if (isPlaying) {
                    isBuffering = false
                    if (timerPaused) { timerPaused = false; timer?.start() }
                    playerState.postValue(ExoPlayerState.Playing)
                } else {
                    isBuffering = false
                    playerState.postValue(ExoPlayerState.Stop)
                }
            }
        })
    }


    /**
     * Unlike MusicService.play, this does not stop the player first. Instead it cancels the
     * current timer and clears progressStarted itself, so the READY for this Uri starts a new
     * timer.
     */
    fun playFromUri(uriforPlay: Uri) {
        val mediaItem = MediaItem.fromUri(uriforPlay)

        progressStarted = false
        timer?.cancel()
        exoPlayerLocalFile.setMediaItem(mediaItem)

        exoPlayerLocalFile.prepare()
        exoPlayerLocalFile.play()
    }

    // Holds the elapsed count while the sound is paused; it goes on when the player plays again.
    fun pause() {
        exoPlayerLocalFile.pause()
        timer?.cancel()
        timerPaused = true
    }

    /**
     * Leaves the progress text showing the full duration. The next READY creates a new timer.
     */
    fun stop() {
        exoPlayerLocalFile.stop()
        playerProgress.postValue(exoPlayerLocalFile.duration.let { utils.formatTime(it)})
        progressStarted = false
        timer?.cancel()
    }


    /**
     * Also called when the process lifecycle sends ON_DESTROY.
     */
    fun release() {
        exoPlayerLocalFile.release()
    }

    fun isPlayerPlayingSound(): Boolean {
        return exoPlayerLocalFile.isPlaying
    }

    fun isPlayerBuffering(): Boolean {
        return isBuffering
    }


    /**
     * On ON_PAUSE of the process lifecycle, playback stops and the progress resets the same way
     * stop() does it, and any exception is swallowed.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                try {
                    exoPlayerLocalFile.stop()
                    exoPlayerLocalFile.stop()
                    playerProgress.postValue(exoPlayerLocalFile.duration.let { utils.formatTime(it)})
                    progressStarted = false
                    timer?.cancel()
                } catch (e: java.lang.Exception) {
                }
            }
            Lifecycle.Event.ON_DESTROY -> release()
            else -> {
            }
        }
    }
}
