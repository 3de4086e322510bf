/*
 * Loads a single URL into an ExoPlayer, sets it to repeat the one item, and lets playback start
 * once it is ready.
 */
package app.composeui

import android.net.Uri
import app.util.MutableValue
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

class PlayerPrepareCoroutine(private val url:String,
                             private val player:ExoPlayer,
                             private val listener:MutableValue) {
    open fun prepare(){
   val source= Uri.parse(url)
   val mediaItem = MediaItem.Builder().setUri(source).build()

    player.setMediaItem(mediaItem)
    player.setRepeatMode(Player.REPEAT_MODE_ONE)
    player.setPlayWhenReady(true)
    // playWhenReady is already true here, so playback begins as soon as enough is buffered.
    player.prepare()
    // Each call to prepare adds another listener, so repeated calls stack listeners.
    player.addListener(PlayerListenerImpl(listener))
}

    }
