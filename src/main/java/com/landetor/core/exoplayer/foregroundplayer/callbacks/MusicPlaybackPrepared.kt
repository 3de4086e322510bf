/*
 * Adapts a media session playback preparer so that media-id prepare requests and custom session
 * commands are forwarded to callbacks supplied at construction. A prepare-by-id request waits
 * until musicSource is ready, then finds the item whose media id matches and hands it to
 * playerPrepared. Custom commands are matched by their exact string and sent to the pause, resume
 * or timer lambdas; the new-song command first unpacks its extras bundle and then calls
 * notifyContentChangedCallBack. Plain prepare, search and URI requests are accepted but do
 * nothing.
 */
package com.landetor.core.exoplayer.foregroundplayer.callbacks

import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.landetor.core.exoplayer.foregroundplayer.MusicSource
import com.landetor.core.utils.LastActiveModule
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

class MusicPlaybackPrepared(
    private val pauseCurrentSongPlayback: () -> Unit,
    private val resumeCurrentSongPlayback: () -> Unit,
    private val startStillListeningTimer: () -> Unit,
    private val stopStillListeningTimer: () -> Unit,
    private val notifyContentChangedCallBack: (Boolean, String?, String?, LastActiveModule?) -> Unit,
    private val musicSource: MusicSource,
    private val playerPrepared: (MediaMetadataCompat?) -> Unit
) : MediaSessionConnector.PlaybackPreparer {

    /**
     * Advertises only the two media-id actions, so the connector routes prepare and play by media
     * id to onPrepareFromMediaId, while search and URI requests are not offered.
     */
    override fun getSupportedPrepareActions(): Long =
        PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID

    override fun onPrepare(playWhenReady: Boolean) = Unit

    override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
        // The lookup is deferred until the source reports ready, so a request made while loading
        // is served later rather than seeing an empty item list.
        musicSource.whenReady {
            // Passes null on to the callback when no item matches the requested id
            val itemToPlay = musicSource.getItemsForPlay().find { it.description.mediaId == mediaId }
            playerPrepared.invoke(itemToPlay)
        }
    }

    override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {}

    override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?){}

    override fun onCommand(
        player: Player,
        command: String,
        extras: Bundle?,
        cb: ResultReceiver?
    ): Boolean {
        // A command string that matches no branch falls through with no effect.
        when (command) {
            "PAUSE_CURRENT_SONG_PLAYBACK" -> pauseCurrentSongPlayback()
            "RESUME_CURRENT_SONG_PLAYBACK" -> resumeCurrentSongPlayback()
            "START_STILL_LISTENING_TIMER" -> startStillListeningTimer()
            "STOP_STILL_LISTENING_TIMER" -> stopStillListeningTimer()
            "PLAY_NEW_SONG_COMMAND" -> {
                // With null extras or absent keys, this yields false for the favorites flag and
                // null for both ids.
                val isFavoritesList =
                    extras?.getBoolean("PLAY_NEW_FAVORITES_LIST_BUNDLE_KEY") ?: false
                val catIdString = extras?.getString("PLAY_NEW_CAT_LIST_BUNDLE_KEY")
                val songIdString = extras?.getString("PLAY_NEW_SONG_BUNDLE_KEY")

                // If extras is null, the key is absent or the value is not a LastActiveModule, the
                // cast throws and is caught, so storageType becomes null.
                val storageType = try {
                    extras?.getSerializable("PLAY_NEW_ITEM_STORAGE_TYPE_BUNDLE_KEY") as LastActiveModule
                } catch (e: Exception) {
                    null
                }

                notifyContentChangedCallBack(
                    isFavoritesList,
                    catIdString,
                    songIdString,
                    storageType
                )
            }
        }
        // Returns false even after a command was dispatched, so the connector treats it as not
        // consumed.
        return false
    }

}
