package com.landetor.core.exoplayer.foregroundplayer

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.lifecycle.MutableLiveData
import androidx.media.MediaBrowserServiceCompat
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.exoplayer.foregroundplayer.callbacks.MusicPlaybackPrepared
import com.landetor.core.utils.LastActiveModule
import app.media.bridge.MediaSessionQueueNavigator
import app.media.bridge.MetadataAndNetworkCallback
import app.media.bridge.prefetchMedia
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Plays the classical-music and bird-sound playlists in the background, as a media browser
 * service with a media session and a media notification. The music modules drive it through
 * MusicServiceConnection: transport controls, and the commands MusicPlaybackPrepared routes.
 */
class ForegroundMusicService : Hilt_ForegroundMusicService() {

    /**
     * Work runs on the main thread and is cancelled in onDestroy.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + Job())

    @Inject
    lateinit var musicSource: MusicSource

    lateinit var musicPlayerListener: MusicPlayerEventListener
    lateinit var musicNotificationManger: MusicNotificationManager

    @Inject
    lateinit var exoPlayer: ExoPlayer
    @Inject
    lateinit var dataSourceFactory: DataSource.Factory

    lateinit var mediaSessionConnector: MediaSessionConnector
    lateinit var mediaSessionCompat: MediaSessionCompat

    var isForegroundStarted = false

    // True while the service runs in the foreground with its notification.
    var isForegroundService = false

    var musicSourceDelegate: Job? = null

    var currentResult: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>? = null
    var currentMetadata: MediaMetadataCompat? = null

    // Pauses playback once the user has listened this long without confirming.
    private val stillListeningHandler = Handler(Looper.getMainLooper())
    private val stillListeningTimeout = Runnable {
        pauseCurrentSongPlayback()
        InterFragmentCommunicationModel.fireStillListeningDialog.postValue(true)
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot =
        BrowserRoot(MusicServiceConnection.ROOT_ID, null)

    override fun onLoadChildren(
        parentId: String,
        result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {

        // Detaching lets the children be sent later from the load callback; returning without
        // sendResult or detach makes MediaBrowserServiceCompat throw IllegalStateException.
        result.detach()
        currentResult = result
        // Only the root id starts a load; any other parent id leaves the result detached and
        // unsent.
        if (parentId == MusicServiceConnection.ROOT_ID) {
            musicSource.whenReady(MetadataAndNetworkCallback(this, 1))
        }
    }

    fun preparePlaylist(
        metadataList : List<MediaMetadataCompat>,
        itemToPlay: MediaMetadataCompat?,
    ) {

        // indexOf gives -1 when itemToPlay is null or absent, so playback falls back to index 0;
        // for [a, b, c] with itemToPlay c, playback starts at 2.
        val startIndex = if (metadataList.isNotEmpty() && metadataList.indexOf(itemToPlay) > 0) metadataList.indexOf(itemToPlay) else 0

        // The whole source catalogue is queued, not only the passed list
        val concatenatingMediaSource = ConcatenatingMediaSource()
        for (song in musicSource.songs) {
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(song.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)))
            concatenatingMediaSource.addMediaSource(mediaSource)
        }
        exoPlayer.setMediaSource(concatenatingMediaSource)

        exoPlayer.prepare()

        // Runs after prepare(), jumping to the start of item startIndex in the concatenated queue.
        exoPlayer.seekTo(startIndex, 0L)
        exoPlayer.setPlayWhenReady(true)


        // The notification is bound to the player only when there is something to play.
        if (musicSource.songs.isNotEmpty()){
            musicNotificationManger.notificationManager.setPlayer(exoPlayer)
        }

    }


    override fun onCreate() {
        super.onCreate()

        // exoPlayer and musicSource are read in onCreate, so they must already be assigned when
        // super.onCreate() returns.
        // Nothing is loaded until a module sends a playlist; this only makes the source ready.
        serviceScope.launch { prefetchMedia() }

        val sessionActivityPendingIntent =
            packageManager?.getLaunchIntentForPackage(packageName)?.let { sessionIntent ->
                PendingIntent.getActivity(this, 0, sessionIntent, PendingIntent.FLAG_IMMUTABLE)
            }

        mediaSessionCompat = MediaSessionCompat(this, "ForegroundMusicService").apply {
            setSessionActivity(sessionActivityPendingIntent)
            isActive = true
        }

        // Makes the session visible to browser clients; the token may be set only once.
        sessionToken = mediaSessionCompat.sessionToken

        musicNotificationManger = MusicNotificationManager(
            this,
            mediaSessionCompat.sessionToken,
            MusicNotificationListener(this)
        )

        // Playback controls and timers of this service
        val musicPlaybackPreparer = MusicPlaybackPrepared(
            ::pauseCurrentSongPlayback,
            ::resumeCurrentSongPlayback,
            ::startStillListeningTimer,
            ::stopStillListeningTimer,
            ::notifyContentChanged,
            musicSource,
            MetadataAndNetworkCallback(this@ForegroundMusicService, 0)
        )

        mediaSessionConnector = MediaSessionConnector(mediaSessionCompat)
        mediaSessionConnector.setPlaybackPreparer(musicPlaybackPreparer)
        mediaSessionConnector.setQueueNavigator(MediaSessionQueueNavigator(this))
        mediaSessionConnector.setPlayer(exoPlayer)

        musicPlayerListener = MusicPlayerEventListener(this)
            exoPlayer.addListener(musicPlayerListener)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        exoPlayer.stop()

    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling the scope first stops coroutines from reaching the player after it is
        // released.
        serviceScope.cancel()
        stillListeningHandler.removeCallbacks(stillListeningTimeout)
        exoPlayer.removeListener(musicPlayerListener)
        mediaSessionConnector.setPlayer(null)
        mediaSessionCompat.isActive = false
        mediaSessionCompat.release()
        exoPlayer.release()
    }

    fun pauseCurrentSongPlayback() {
        exoPlayer.pause()
    }

    fun resumeCurrentSongPlayback() {
        exoPlayer.play()
    }

    // Restarts the count, so each confirmation gives another full period.
    fun startStillListeningTimer() {
        stillListeningHandler.removeCallbacks(stillListeningTimeout)
        stillListeningHandler.postDelayed(stillListeningTimeout, STILL_LISTENING_TIMEOUT_MS)
    }

    fun stopStillListeningTimer() {
        stillListeningHandler.removeCallbacks(stillListeningTimeout)
    }

    /**
     * Loads the new playlist, then re-announces the root so the connected browser receives it
     * and playback starts at songId.
     */
    fun notifyContentChanged(
        isFavoritesList: Boolean,
        catId: String?,
        songId: String?,
        storageType: LastActiveModule?
    ) {
        serviceScope.launch {
            musicSource.fetchMediaData(isFavoritesList, catId, storageType)
            // Reset so onLoadChildren prepares the playlist again.
            isForegroundStarted = false
            // Stays null when no item has the id; playback then starts at the first item.
            currentMetadata = musicSource.songs.firstOrNull { it.description.mediaId == songId }
            notifyChildrenChanged(MusicServiceConnection.ROOT_ID)
        }
    }

    companion object {
        private const val STILL_LISTENING_TIMEOUT_MS = 30 * 60 * 1000L

        /**
         * The length in ms of the item playing, -1 while unknown. Both names refer to the same
         * LiveData object.
         */
        val currentPlaybackState: MutableLiveData<Long> = MutableLiveData(-1L)
        val currentSongDuration: MutableLiveData<Long> = currentPlaybackState
    }
}
