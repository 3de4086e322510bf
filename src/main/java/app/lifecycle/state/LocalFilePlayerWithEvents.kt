/*
 * Wraps a supplied ExoPlayer for local file playback and stops it when the app goes to the
 * background. The structure matches LocalFilePlayer: the init block registers on the process
 * lifecycle, then the player initializer attaches a listener that posts Loading to stateEvents and
 * errors to stopEvents. Here stopPlayback is private, so ON_PAUSE is the only path that runs it.
 * It stops the player, publishes the formatted duration and cancels countDownTimer if one is set.
 */
package app.lifecycle.state

import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import app.common.ContentManager
import app.event.OneShotLiveData
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

@SuppressLint("VisibleForTests")
class LocalFilePlayerWithEvents(exoPlayer: SimpleExoPlayer,
                                private val utils: ContentManager,
                                appEventsHelper: AnalyticsTracker
) : LifecycleEventObserver {

    /**
     * Nullable, so observers must handle a null formatted duration.
     */
    val durationLiveData = MutableLiveData<String?>()
    private var initialized = false
    private var countDownTimer: ProgressCountdownTimer? = null
    private var isStopped: Boolean = false
    val stateEvents = OneShotLiveData<SeamlessStateEvent>()
    val stopEvents = OneShotLiveData<SeamlessStateEvent>()

    /**
     * This runs before the player initializer below, so the observer is registered before the
     * listener exists.
     */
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
                    // Failures reach observers only as a fixed "error" message on stopEvents;
                    // details are only logged.
                    stopEvents.postValue(SeamlessStateEvent.Error("error", null))
                }

                override fun onIsLoadingChanged(isLoading: Boolean) {
                    super.onIsLoadingChanged(isLoading)
                    // Only the start of loading is posted, never a Ready.
                    if (isLoading) {
                        stateEvents.postValue(SeamlessStateEvent.Loading)
                    }
                }
            })
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
            }
            Lifecycle.Event.ON_RESUME -> {
            }
            Lifecycle.Event.ON_PAUSE -> {
                try {
                    // Exceptions are swallowed so the process lifecycle keeps dispatching to other
                    // observers.
                    stopPlayback()
                } catch (e: Exception) {
                }
            }
            Lifecycle.Event.ON_CREATE -> {}
            Lifecycle.Event.ON_STOP -> {}
            // The supplied player is released here, so the caller must not use it after the
            // process is destroyed.
            Lifecycle.Event.ON_DESTROY -> player.release()
            Lifecycle.Event.ON_ANY -> {}
        }
    }

    private fun stopPlayback() {
        player.stop()
        // Posts the total length formatted by utils, so the display resets to the full duration
        // after a stop.
        durationLiveData.postValue(utils.formatMinutesSeconds(player.duration))
        isStopped = false
        countDownTimer?.cancel()
    }

}
