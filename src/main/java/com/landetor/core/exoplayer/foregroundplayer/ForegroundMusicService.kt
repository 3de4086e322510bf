package com.landetor.core.exoplayer.foregroundplayer

import android.app.PendingIntent
import android.content.Intent
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.lifecycle.MutableLiveData
import androidx.media.MediaBrowserServiceCompat
import musicservice.BaseMusicService
import app.media.bridge.MediaItemsSource
import app.media.bridge.MetadataAndNetworkCallback
import app.media.bridge.MediaSessionQueueNavigator
import app.media.bridge.PrefetchMediaCoroutine
import musicservice.PlayerEventListener
import app.media.bridge.AdsCallback
import musicservice.ServiceFunctionReference
import musicservice.ContentChangedFunctionReference
import musicplayback.MediaPlaybackPreparer
import musicplayback.MusicPlayerListener
import musicnotification.ForegroundMusicNotificationHelper
import notificationlistener.MusicNotificationListener
import Hc.v_2
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import media.session.MediaSessionConnector
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ForegroundMusicService : BaseMusicService() {

    /**
     * Work runs on the main thread and is cancelled in onDestroy.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + Job())

    lateinit var musicSource: MediaItemsSource

    lateinit var musicPlayerListener: MusicPlayerListener
    lateinit var musicNotificationManger: ForegroundMusicNotificationHelper

    lateinit var exoPlayer: ExoPlayer
    lateinit var dataSourceFactory: v_2

    lateinit var mediaSessionConnector: MediaSessionConnector
    lateinit var mediaSessionCompat: MediaSessionCompat

    var isForegroundStarted = false

    var musicSourceDelegate: Job? = null

    var currentResult: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>? = null
    var currentMetadata: MediaMetadataCompat? = null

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
        if (parentId == "root_id") {
            musicSource.whenInitialized(MetadataAndNetworkCallback(this, 1)
            )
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
        for (song in musicSource.mediaItems) {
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
        if (musicSource.mediaItems.isNotEmpty()){
            musicNotificationManger.notificationManager.setPlayer(exoPlayer)
        }

    }


    override fun onCreate() {
        super.onCreate()

        // exoPlayer and musicSource are read in onCreate, so they must already be assigned when
        // super.onCreate() returns.
        exoPlayer.addListener(PlayerEventListener(this))

        serviceScope.launch(block = PrefetchMediaCoroutine(this, null))

        val sessionActivityPendingIntent =
            packageManager?.getLaunchIntentForPackage(packageName)?.let { sessionIntent ->
                PendingIntent.getActivity(this, 0, sessionIntent, PendingIntent.FLAG_IMMUTABLE)
            }

        mediaSessionCompat = MediaSessionCompat(this).apply {
            setSessionActivity(sessionActivityPendingIntent)
            isActive = true
        }

        // Makes the session visible to browser clients; the token may be set only once.
        sessionToken = mediaSessionCompat.sessionToken

        musicNotificationManger = ForegroundMusicNotificationHelper(
            this,
            mediaSessionCompat.sessionToken,
            MusicNotificationListener(this),
            AdsCallback(0)
        )

        // Playback controls and timers of this service, bound by name
        val musicPlaybackPreparer = MediaPlaybackPreparer(
            ServiceFunctionReference(0, this, ForegroundMusicService::class.java, "pauseCurrentSongPlayback",
                "pauseCurrentSongPlayback()V", 0, 0),
            ServiceFunctionReference(0, this, ForegroundMusicService::class.java, "resumeCurrentSongPlayback",
                "resumeCurrentSongPlayback()V", 0, 1),
            ServiceFunctionReference(0, this, ForegroundMusicService::class.java, "startStillListeningTimer",
                "startStillListeningTimer()V", 0, 2),
            ServiceFunctionReference(0, this, ForegroundMusicService::class.java, "stopStillListeningTimer",
                "stopStillListeningTimer()V", 0, 3),
            ContentChangedFunctionReference(4, this, ForegroundMusicService::class.java, "notifyContentChanged",
                "notifyContentChanged(ZLjava/lang/String;Ljava/lang/String;Lcom/landetor/core/utils/LastActiveModule;)V", 0),
            musicSource,
            MetadataAndNetworkCallback(
                this@ForegroundMusicService, 0
            )
        )

        mediaSessionConnector = MediaSessionConnector(mediaSessionCompat)
        mediaSessionConnector.setPlaybackPreparer(musicPlaybackPreparer)
        mediaSessionConnector.setQueueNavigator(MediaSessionQueueNavigator(this))
        mediaSessionConnector.setPlayer(exoPlayer)

        musicPlayerListener = MusicPlayerListener(this)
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
        exoPlayer.removeListener(musicPlayerListener)
        exoPlayer.release()
    }

    companion object {
        val currentPlaybackState: MutableLiveData<Long> = MutableLiveData<Long>()
            .apply {
                j(-1L)
            }
        /**
         * Both names refer to the same LiveData object.
         */
        val observableCurrentPlaybackState: MutableLiveData<Long> = currentPlaybackState
    }
}
