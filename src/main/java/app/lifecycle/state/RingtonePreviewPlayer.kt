/*
 * Previews a ringtone from its URL on a supplied ExoPlayer, looping it while a countdown publishes
 * the time to durationLiveData. playRingtone records analytics, starts repeat-one playback, then
 * fetches the stored duration on a background coroutine and builds a ProgressCountdownTimer on
 * Main. The timer's end is what stops the preview. Ready is posted only when loading ends after a
 * first frame was rendered, and errors go to stopEvents. Backgrounding the app stops playback
 * through the process lifecycle.
 */
package app.lifecycle.state

import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import analytics2.AppEventType
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import app.common.ContentManager
import app.event.OneShotLiveData
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RingtonePreviewPlayer(
    exoPlayer: SimpleExoPlayer,
    private val utils: ContentManager,
    private val ringtonesRepository: RingtonesRepository,
    private val appEventsHelper: AnalyticsTracker
) : LifecycleEventObserver {

    val durationLiveData = MutableLiveData<String?>()
    private var initialized = false
    private var countDownTimer: ProgressCountdownTimer? = null
    private var isPlaying: Boolean = false
    private var ringtoneId: String? = null
    private var isReady: Boolean = false
    val stateEvents = OneShotLiveData<SeamlessStateEvent>()
    val stopEvents = OneShotLiveData<SeamlessStateEvent>()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    val player = exoPlayer.also { mPlayer ->
        if (!initialized) {
            initialized = true
            stateEvents.postValue(SeamlessStateEvent.Loading)
            mPlayer.addListener(object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    Log.e("TAG", "onPlaybackStateChanged: error ${error.message}")
                    super.onPlayerError(error)
                    stopEvents.postValue(SeamlessStateEvent.Error("error", null))
                }

                // isReady gates the Ready event below; it becomes true only after this callback.
                override fun onRenderedFirstFrame() {
                    super.onRenderedFirstFrame()
                    isReady = true
                }

                override fun onIsLoadingChanged(isLoading: Boolean) {
                    super.onIsLoadingChanged(isLoading)
                    Log.e("TAG", "onIsLoadingChanged: $isLoading")
                    if (isLoading) {
                        // A new load clears isReady, so Ready is posted again only once
                        // onRenderedFirstFrame sets it.
                        isReady = false
                    } else if (isReady) {
                        stateEvents.postValue(SeamlessStateEvent.Ready)
                    }
                }
            })
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {}
            Lifecycle.Event.ON_RESUME -> {}
            Lifecycle.Event.ON_PAUSE -> {
                try {
                    // Exceptions are swallowed so lifecycle dispatch to other observers continues.
                    stopPlayback()
                } catch (e: Exception) {
                }
            }

            Lifecycle.Event.ON_CREATE -> {}
            Lifecycle.Event.ON_STOP -> {}
            Lifecycle.Event.ON_DESTROY -> player.release()
            Lifecycle.Event.ON_ANY -> {}
        }
    }

    fun playRingtone(ringtone: RingtoneItem) {
        // Tracked on every call, including a replay of the same ringtone.
        appEventsHelper.trackActivation(AppEventType.ACTIVATION_SOUND_PREVIEW)
        this.ringtoneId = ringtone.id
        // Stopping and cancelling first ends any earlier preview and its countdown before the new
        // one starts.
        player.stop()
        countDownTimer?.cancel()
        val mediaItem = MediaItem.fromUri(ringtone.ringtone_url)
        player.setMediaItem(mediaItem)
        // REPEAT_MODE_ONE loops the clip endlessly, so the countdown's onEnd, not the media
        // ending, stops the preview.
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.prepare()
        player.playWhenReady = true
        // With no dispatcher given this runs on Dispatchers.Default and is not tied to any
        // lifecycle.
        GlobalScope.launch {
            ringtonesRepository.fetchRingtoneDuration(ringtone.id).also { ringtoneDuration ->
                if (ringtoneDuration == null) return@also
                withContext(Dispatchers.Main) {
                    // Cancelled again on Main because another playRingtone call may have started a
                    // timer while the fetch ran.
                    countDownTimer?.cancel()
                    // onEnd calls stopPlayback, which posts player.duration, and then overwrites
                    // that with the fetched ringtoneDuration.
                    countDownTimer =
                        ProgressCountdownTimer(
                            ringtoneDuration,
                            ContentUtils.PLAY_DELAY,
                            onUpdate = { time ->
                                durationLiveData.postValue(utils.formatMinutesSeconds(time))
                            },
                            onEnd = {
                                stopPlayback()
                                durationLiveData.postValue(utils.formatMinutesSeconds(ringtoneDuration))
                            }
                        )
                    countDownTimer?.start()
                    // isPlaying becomes true only once a timer exists, not when playback starts.
                    isPlaying = true
                }
            }
        }
    }

    /**
     * Also called from the timer's onEnd, where cancelling the finishing timer is harmless.
     */
    fun stopPlayback() {
        player.stop()
        durationLiveData.postValue(utils.formatMinutesSeconds(player.duration))
        isPlaying = false
        countDownTimer?.cancel()
    }

}
