/*
 * Streams remote audio through an ExoPlayer whose data source reads from a disk cache and falls
 * back to HTTP, and exposes playback as Compose state and one-shot events. Construction runs three
 * init blocks in order: register on the process lifecycle, build the player, then attach one
 * listener that maps loading, error and playing changes to stateEvents and isPlayingState. playUrl
 * and prepareUrl set currentUrl before loading media. Each time playback starts, savePositionLoop
 * writes the fraction played for that URL into progressMap every 100 ms. Backgrounding the app
 * stops playback and resets that URL's progress to 0f, and foregrounding reloads the URL without
 * starting it.
 */
package app.lifecycle.state

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.event.OneShotLiveData
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CachedAudioPlayer(private val context: Context) : LifecycleEventObserver {

    /**
     * Keyed by URL and holds position divided by duration. playUrl zeroes the previous URL's entry
     * and pausePlayback zeroes the current one; writes recompose Compose readers.
     */
    val progressMap = mutableStateMapOf<String, Float>()
    /**
     * Set from onIsPlayingChanged and cleared directly by pausePlayback, so the UI updates without
     * waiting for the player callback.
     */
    val isPlayingState = mutableStateOf(false)
    /**
     * The coroutine running savePositionLoop. It is cancelled before a new one is launched, so
     * this field tracks one loop at a time.
     */
    private var pendingJob: Job? = null
    private var initialized = false
    private var isPlayingFlag: Boolean = false
    val stateEvents = OneShotLiveData<SeamlessStateEvent>()
    private var currentUrl: String? = null

    init {
        MutableSharedFlow<String?>(replay = 0)
        // addObserver replays events up to the process's current state right away. ON_RESUME then
        // finds currentUrl null, so the exoPlayer that is not yet built is not touched.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    lateinit var exoPlayer: ExoPlayer

    init {
        exoPlayer = run {
            // Arguments are min buffer 1024 ms, max buffer 10240 ms, and 1 ms before starting and
            // before resuming after a rebuffer, so playback starts as soon as any data is
            // buffered.
            val loadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(1024, 10240, 1, 1)
                .build()

            val upstreamFactory = DefaultHttpDataSource.Factory().apply {
                // Lets an http URL redirect to https and the reverse.
                setAllowCrossProtocolRedirects(true)
            }

            val dataSourceFactory =
                CacheDataSource.Factory().apply {
                    val cacheDir = context.filesDir
                    val databaseProvider =
                        StandaloneDatabaseProvider(context)
                    val evictor = LeastRecentlyUsedCacheEvictor(CACHE_SIZE_BYTES)
                    // SimpleCache allows only one instance per folder within a process, so a
                    // second CachedAudioPlayer cannot be built while this cache is open.
                    val cache = SimpleCache(File(cacheDir, "exo_player_cache_2"), evictor, databaseProvider)

                    setCache(cache)
                    // Cache misses are read through the HTTP factory and written into the cache.
                    setUpstreamDataSourceFactory(upstreamFactory)
                }

            ExoPlayer.Builder(context).apply {
                setLoadControl(loadControl)
                // Routing the media source factory through dataSourceFactory makes every MediaItem
                // URI go through the cache.
                setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            }.build()
        }
    }

    init {
        if (!initialized) {
            initialized = true
            stateEvents.postValue(SeamlessStateEvent.Loading)
            exoPlayer.addListener(object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    Log.e("TAG", "onPlaybackStateChanged: error ${error.message}")
                    super.onPlayerError(error)
                    // Observers get a fixed "error" message with a null second argument; the real
                    // cause is only logged.
                    stateEvents.postValue(SeamlessStateEvent.Error("error", null))
                }

                override fun onIsLoadingChanged(isLoading: Boolean) {
                    super.onIsLoadingChanged(isLoading)
                    Log.e("TAG", "onIsLoadingChanged: $isLoading")
                    // isLoading reflects whether the player is fetching source data, so Ready here
                    // means the loader went idle, not that audio is audible.
                    if (isLoading) {
                        stateEvents.postValue(SeamlessStateEvent.Loading)
                    } else {
                        stateEvents.postValue(SeamlessStateEvent.Ready)
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    isPlayingFlag = isPlaying
                    isPlayingState.value = isPlaying
                    // The loop runs on Main because it reads exoPlayer and writes Compose state.
                    // The old job is cancelled first so that a pause and replay do not leave two
                    // loops running.
                    if (isPlaying) {
                        pendingJob?.cancel()
                        pendingJob = GlobalScope.launch(Dispatchers.Main) { savePositionLoop() }
                    }
                }
            })
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {}
            // Reloads the last URL after foregrounding with playWhenReady false, so the user must
            // press play and the position starts from the beginning.
            Lifecycle.Event.ON_RESUME -> {
                currentUrl?.let { url ->
                    prepareUrl(url)
                    exoPlayer.setPlayWhenReady(false)
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Exceptions are swallowed so that lifecycle dispatch to other observers
                // continues.
                try {
                    pausePlayback()
                } catch (e: Exception) {
                }
            }
            Lifecycle.Event.ON_CREATE -> {}
            Lifecycle.Event.ON_STOP -> {}
            Lifecycle.Event.ON_DESTROY -> exoPlayer.release()
            Lifecycle.Event.ON_ANY -> {}
        }
    }

    // Stores the normalized progress of the current url every 100 ms for as long as playback runs.
    suspend fun savePositionLoop() {
        // With no URL set the loop ends at once, and nothing is written.
        val url = currentUrl ?: return
        val player = exoPlayer
        delay(100L)
        // It recurses only while playing; cancelling pendingJob ends the loop at the delay. For
        // example, a position of 30000 ms with a duration of 120000 ms stores 0.25f.
        if (exoPlayer.isPlaying) {
            val position = player.currentPosition
            val normalizedPosition = (position / player.duration.toFloat())
            progressMap[url] = normalizedPosition
            savePositionLoop()
        }
    }

    fun playUrl(audioUrl: String) {
        // Switching to a different URL resets the old URL's bar to 0f. Replaying the same URL
        // keeps its entry until the loop overwrites it.
        if (this.currentUrl != audioUrl) {
            this.currentUrl?.let {
                progressMap[it] = 0f
            }
        }
        this.currentUrl = audioUrl
        exoPlayer.stop()
        val mediaItem = MediaItem.fromUri(audioUrl)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        // Playback starts once buffered, which fires onIsPlayingChanged(true) and with it the
        // position loop.
        exoPlayer.playWhenReady = true
    }

    /**
     * Loads media without touching playWhenReady and, unlike playUrl, leaves the previous URL's
     * progress untouched.
     */
    fun prepareUrl(audioUrl: String) {
        this.currentUrl = audioUrl
        exoPlayer.stop()
        val mediaItem = MediaItem.fromUri(audioUrl)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
    }

    /**
     * Fully stops playback, so playing again needs playUrl or prepareUrl. The loop is cancelled
     * before progress is zeroed so that it cannot write over the 0f.
     */
    fun pausePlayback() {
        pendingJob?.cancel()
        pendingJob = null
        exoPlayer.stop()
        currentUrl?.let {
            progressMap[it] = 0f
        }
        isPlayingFlag = false
        isPlayingState.value = false
    }

    companion object {
        /**
         * 100 MiB, which is 104,857,600 bytes.
         */
        private const val CACHE_SIZE_BYTES = 100L * 1024 * 1024
    }

}
