package com.landetor.core.exoplayer.foregroundplayer

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MutableLiveData

/**
 * The music modules' link to ForegroundMusicService: it connects a MediaBrowser to the service,
 * publishes the session's playback state, current item and repeat and shuffle modes, and passes
 * transport controls and custom commands on. It subscribes to the service's root, so the service
 * hands over a new playlist each time the content changes.
 */
class MusicServiceConnection(context: Context, serviceComponent: ComponentName) {

    val connectionState = MutableLiveData<Boolean>().apply { postValue(false) }
    val playbackState = MutableLiveData<PlaybackStateCompat>().apply { postValue(EMPTY_PLAYBACK_STATE) }
    val nowPlaying = MutableLiveData<MediaMetadataCompat>().apply { postValue(NOTHING_PLAYING) }
    val repeatMode = MutableLiveData<Int>().apply { postValue(PlaybackStateCompat.REPEAT_MODE_NONE) }
    val shuffleMode = MutableLiveData<Int>().apply { postValue(PlaybackStateCompat.SHUFFLE_MODE_NONE) }

    // Null until the browser is connected.
    val transportController: MediaControllerCompat.TransportControls?
        get() = if (::mediaController.isInitialized) mediaController.transportControls else null
    val transportControls: MediaControllerCompat.TransportControls?
        get() = transportController

    private val mediaBrowserConnectionCallback = MediaBrowserConnectionCallback(context)
    private val mediaBrowser = MediaBrowserCompat(
        context,
        serviceComponent,
        mediaBrowserConnectionCallback,
        null
    ).apply { connect() }

    private lateinit var mediaController: MediaControllerCompat

    private val rootSubscription = object : MediaBrowserCompat.SubscriptionCallback() {}

    /**
     * Sends a custom command to the service; dropped while not connected.
     */
    fun sendCommand(command: String, parameters: Bundle?): Boolean =
        if (mediaBrowser.isConnected) {
            mediaController.sendCommand(command, parameters, null)
            true
        } else {
            false
        }

    /**
     * Stops playback; the service then leaves the foreground and stops itself.
     */
    fun stopMusicService() {
        transportController?.stop()
    }

    private inner class MediaBrowserConnectionCallback(private val context: Context) :
        MediaBrowserCompat.ConnectionCallback() {

        override fun onConnected() {
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken).apply {
                registerCallback(MediaControllerCallback())
            }
            mediaBrowser.subscribe(ROOT_ID, rootSubscription)
            connectionState.postValue(true)
        }

        override fun onConnectionSuspended() {
            connectionState.postValue(false)
        }

        override fun onConnectionFailed() {
            connectionState.postValue(false)
        }
    }

    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            playbackState.postValue(state ?: EMPTY_PLAYBACK_STATE)
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            // A metadata without a media id means nothing is playing.
            nowPlaying.postValue(
                if (metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == null) NOTHING_PLAYING
                else metadata
            )
        }

        override fun onRepeatModeChanged(mode: Int) {
            repeatMode.postValue(mode)
        }

        override fun onShuffleModeChanged(mode: Int) {
            shuffleMode.postValue(mode)
        }

        override fun onSessionDestroyed() {
            mediaBrowserConnectionCallback.onConnectionSuspended()
        }
    }

    companion object {
        const val ROOT_ID = "root_id"

        val EMPTY_PLAYBACK_STATE: PlaybackStateCompat = PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_NONE, 0, 0f)
            .build()

        val NOTHING_PLAYING: MediaMetadataCompat = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, null) // no media id: the players read "nothing playing" as a null id
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
            .build()
    }
}
