/*
 * Relays media-controller events to its MusicServiceConnection owner. Binder death is forwarded as
 * message 8 through the optional handler. Metadata is pushed to nowPlayingLive only when it
 * changes. A NETWORK_FAILURE error posts a one-time ConnectionErrorEvent.
 */
package app.media.bridge

import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.e_2
import android.support.v4.media.session.f_2
import events.OneTimeEvent
import handlers.CallbackHandler

class ControllerDeathRecipient(val owner: MusicServiceConnection) : IBinder.DeathRecipient {

    var controllerCallback: f_2? = null
    val stubCallback = e_2(this)
    var handler: CallbackHandler? = null

    override fun binderDied() {
        sendMessage(8, null, null)
    }

    fun updateMetadata(metadata: MediaMetadataCompat?) {
        // Compares the b field of each c() result, so an unchanged value skips both the push and
        // the stored copy. Null on both sides also counts as unchanged.
        if (owner.currentMetadata?.c()?.let { it.b } != metadata?.c()?.let { mc -> mc.b }) {
            owner.nowPlayingLive.j(metadata)
            owner.currentMetadata = metadata
        }
    }

    fun handleSessionError(error: String?) {
        if (error == "NETWORK_FAILURE") {
            owner.errorLive.j(OneTimeEvent(ConnectionErrorEvent()))
        }
    }

    fun sendMessage(msg: Int, arg1: Any?, arg2: Bundle?) {
        // While handler is null the message is dropped silently.
        handler?.run {
            val newMsg = obtainMessage(msg, arg1)
            newMsg.data = arg2
            newMsg.sendToTarget()
        }
    }
}
