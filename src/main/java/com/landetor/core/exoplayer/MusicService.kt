/*
 * Plays ringtone URLs on an injected ExoPlayer and turns its callbacks into LiveData for the UI: a
 * progress text, a playback state and an error flag. The player listener sets the buffering flag
 * and creates, resumes and resets a CountUpTimer whose ticks feed the progress text. play, pause
 * and stop drive the player and share the same timer flags. The class observes the process
 * lifecycle, so playback stops when the whole app goes to the background. After play starts the
 * media, a background coroutine records the ringtone as played.
 */
package com.landetor.core.exoplayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner

import com.landetor.core.dynamic_features.ringtones.database.entity.PlayedRingtone
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.events.AppEventsHelper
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

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The init block registers with the process lifecycle, and Lifecycle requires addObserver on the
 * main thread, so this singleton has to be built there.
 */
@Singleton
class MusicService @Inject constructor(@Named("music") exoPlayer: SimpleExoPlayer,
                                       utils: Utils,
                                       val ringtonesRepository: RingtonesRepository,
                                       val appEventsHelper: AppEventsHelper) : LifecycleEventObserver {
    var exoPlayer: SimpleExoPlayer
    var utils: Utils

    /**
     * Holds either the full duration or "elapsed / duration". postValue lets the timer post from
     * any thread; if several posts land before the main thread runs, observers see only the last
     * one.
     */
    val playerProgress: MutableLiveData<String?> = MutableLiveData()
    val playerState = SingleLiveData<ExoPlayerState>()
    val playerStateError = SingleLiveData<Boolean>()
    /**
     * Set to true only by STATE_BUFFERING. Every other state change and every playing change sets
     * it back to false.
     */
    private var isBuffering: Boolean = false
    private var isPlayerInitialized = false
    var lastPlayedRingtoneID: String? = null
    var progressWithDuration: String = ""
    var currentProgress: String = ""
    /**
     * A new timer replaces this one on the first READY of each playback, so cancel and resetTimer
     * always act on the latest timer.
     */
    private var timer: CountUpTimer? = null
    private var progressStarted = false
    /**
     * Only pause sets this flag. onIsPlayingChanged restarts the cancelled timer only when the
     * flag is set, that is, after a pause made through this class.
     */
    private var timerPaused = false

    init {
        this.exoPlayer = exoPlayer
        this.utils = utils

        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.addObserver(this)
        setExoPlayerListeners()
    }

    private fun setExoPlayerListeners() {

        // Adding the listener twice would double every state post and start two timers per
        // playback.
        if(isPlayerInitialized)
            return

        isPlayerInitialized = true

        playerState.postValue(ExoPlayerState.Stop)

        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)

                when (state) {
                    Player.STATE_IDLE -> {
                            isBuffering = false
                            timer?.resetTimer()
                            // Shows the total length instead of the elapsed time. With no media
                            // loaded, duration can be C.TIME_UNSET, and formatTime receives that
                            // value unchanged.
                            playerProgress.postValue(exoPlayer.duration.let { utils.formatTime(it)})
                            playerState.postValue(ExoPlayerState.Idle)
                    }
                    Player.STATE_BUFFERING -> {
                            isBuffering = true
                            playerState.postValue(ExoPlayerState.Buffering)
                    }
                    Player.STATE_READY -> {
                            isBuffering = false
                            playerState.postValue(ExoPlayerState.Ready)
                        // STATE_READY comes again after rebuffering, so this flag keeps a single
                        // timer per playback. ENDED, play(), stop() and ON_PAUSE clear it; IDLE
                        // only resets the timer and leaves it set.
                        if (!progressStarted) {
                            progressStarted = true
                            timerPaused = false
                            // Publishes "elapsed / duration" once per second while playing
                            this@MusicService.timer = object : CountUpTimer(exoPlayer.duration) {
                                override fun onTick(second: Int) {

                                        // Ticks count whole seconds; for example, second 75
                                        // becomes 75000 ms before formatting.
                                        currentProgress = utils.formatTime((second * 1000).toLong())

                                        progressWithDuration = currentProgress + " / " + utils.formatTime(exoPlayer.duration)

                                        playerProgress.postValue(progressWithDuration)
                                }
                            }
                            timer?.start()
                        }

                    }
                    Player.STATE_ENDED -> {
                        // If anything here throws, the exception is swallowed so that Ended is
                        // still posted below.
                        try {
                            playerProgress.postValue(exoPlayer.duration.let { utils.formatTime(it)})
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

                    // Playing is posted on every resume.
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
     * The order matters. Calling stop first makes the player report IDLE, which resets the old
     * timer. Clearing progressStarted lets the coming READY build a new timer for this ringtone.
     * Playback starts before the coroutine, so the database work does not delay the sound.
     */
    fun play(ringtone: RingtoneItem) {
        lastPlayedRingtoneID = ringtone.id
        exoPlayer.stop()
        progressStarted = false

        val mediaItem = MediaItem.fromUri(ringtone.ringtone_url)

        exoPlayer.setMediaItem(mediaItem)

        exoPlayer.prepare()
        exoPlayer.play()

        // Runs on a background dispatcher with no owning scope, so it continues even after the
        // screen that called play is gone.
        GlobalScope.launch {

            val ringtoneAlreadyPlayed = ringtonesRepository.wasRingtonePlayed(ringtone.id)

            val categoryNameEng = ringtonesRepository.getCategoryNameInEnglish(ringtone.categoryID)

            val ringtoneName = ringtone.name

            var validCategoryNameEng = Utils.specialCharactersRemover(categoryNameEng)

            if (validCategoryNameEng.length > 40) {
                validCategoryNameEng = validCategoryNameEng.substring(0, 40)
            }

            var validRingtoneName = Utils.specialCharactersRemover(ringtoneName)

            if (validRingtoneName.length > 40) {
                validRingtoneName = validRingtoneName.substring(0, 40)
            }

            // Remember the ringtone the first time it is played
            if (ringtoneAlreadyPlayed != true) {

                val newPlayedRingtone = PlayedRingtone(ringtone.id)

                ringtonesRepository.insertPlayedRingtone(newPlayedRingtone)
            }
        }

    }

    // Holds the elapsed count while the sound is paused; it goes on when the player plays again.
    fun pause() {
        exoPlayer.pause()
        timer?.cancel()
        timerPaused = true
    }

    /**
     * Leaves the progress text showing the full duration. It also clears progressStarted, so the
     * next READY starts a new timer.
     */
    fun stop() {
        exoPlayer.stop()
        playerProgress.postValue(exoPlayer.duration.let { utils.formatTime(it)})
        progressStarted = false
        timer?.cancel()
    }


    fun release() {
        exoPlayer.release()
    }

    /**
     * Reads the player directly, whereas isPlayerBuffering reads the flag that the listener keeps.
     */
    fun isPlayerPlayingSound(): Boolean {
        return exoPlayer.isPlaying
    }

    fun isPlayerBuffering(): Boolean {
        return isBuffering
    }


    /**
     * The process lifecycle sends ON_PAUSE when the app's last activity pauses. Playback is then
     * stopped and the progress reset, the same way stop() does it, and any exception is swallowed.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                try {
                    exoPlayer.stop()
                    playerProgress.postValue(exoPlayer.duration.let { utils.formatTime(it)})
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
