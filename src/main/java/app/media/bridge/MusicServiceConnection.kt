/*
 * Owns the client side of the connection to ForegroundMusicService. Building it creates the
 * browser and starts connecting at once. It exposes live-data holders for connection state,
 * errors, media items, repeat and shuffle modes, and now-playing metadata; each public field is
 * the same object as its counterpart. mediaController must be assigned before sendCommand runs on
 * a connected browser, while getTransportControls checks it first. subscribeRoot and
 * unsubscribeRoot manage the subscription for the fixed parent id root_id, through either the
 * binder path or the platform browser.
 */
package app.media.bridge

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.e_2
import android.support.v4.media.g_2
import android.support.v4.media.h_2
import android.support.v4.media.session.l_2
import android.support.v4.media.session.m_2
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.U_2
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import com.landetor.core.exoplayer.foregroundplayer.`MusicServiceConnection$sendCommand$2`
import com.google.crypto.tink.internal.P_2
import com.google.firebase.messaging.q_2
import commands.CommandCallbacks
import mediautil.OptionsComparer
import java.lang.ref.WeakReference

class MusicServiceConnection(context: Context) {

    /**
     * sendCommand reads this without an initialization check, so calling it while connected but
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mediaController: P_2

    val connectionStateLive = U_2<Any?>()
    val errorLive = U_2<Any?>()
    val mediaItemsLive = U_2<Any?>()
    val mediaItemsPublic = mediaItemsLive
    /**
     * Repeat and shuffle modes start at 0, so observers get a value before any update arrives.
     */
    val repeatModeLive = U_2<Int>().apply { j(0) }
    val repeatModePublic = repeatModeLive
    val shuffleModeLive = U_2<Int>().apply { j(0) }
    val shuffleModePublic = shuffleModeLive
    /**
     * Seeded with metadata whose MEDIA_ID is null. The check throws IllegalArgumentException if
     * the shared key table maps MEDIA_ID to a type other than 1.
     */
    val nowPlayingLive = U_2<MediaMetadataCompat?>().apply {
        val bundle = Bundle()
        val keyTypes = MediaMetadataCompat.e
        if (keyTypes.containsKey("android.media.metadata.MEDIA_ID")
            && (keyTypes.get("android.media.metadata.MEDIA_ID") as Int) != 1
        ) {
            throw IllegalArgumentException("The android.media.metadata.MEDIA_ID key cannot be used to put a String")
        }
        bundle.putCharSequence("android.media.metadata.MEDIA_ID", null)
        j(MediaMetadataCompat(bundle))
    }
    val nowPlayingPublic = nowPlayingLive
    /**
     * Declared before mediaBrowser because the browser is built with it, and Kotlin initializes
     * properties in declaration order.
     */
    val connectionCallback = q_2(this, context)
    val mediaBrowser = h_2(
        context,
        ComponentName(context, ForegroundMusicService::class.java),
        connectionCallback
    ).also {
        Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.")
        // Connecting starts during construction, so callers need no separate connect call.
        it.a.b.connect()
    }

    /**
     * Last metadata stored by ControllerDeathRecipient.updateMetadata, which compares against it
     * to skip unchanged values.
     */
    var currentMetadata: MediaMetadataCompat? = null

    companion object {
        @JvmStatic
        fun unsubscribeRoot(q: MusicServiceConnection) {
            with(q.mediaBrowser) {
                require(!TextUtils.isEmpty("root_id")) { "parentId is empty" }
                val impl = a
                val binder = impl.g
                val platformBrowser = impl.b
                // With a binder and impl.f of at least 2, removal goes through the binder and the
                // local entry is dropped. Otherwise only the platform browser is asked to
                // unsubscribe.
                if (binder != null && impl.f >= 2) {
                    val subscriptions = impl.e
                    val subscription = subscriptions.get("root_id") as e_2?
                    if (subscription != null) {
                        val currentBinder = impl.g
                        val callbacks = subscription.a
                        if (currentBinder == null) {
                            platformBrowser.unsubscribe("root_id")
                        } else {
                            try {
                                currentBinder.removeSubscription(null, impl.h)
                            } catch (e: RemoteException) {
                                Log.d("MediaBrowserCompat", "removeSubscription failed with RemoteException parentId=root_id")
                            }
                        }
                        callbacks.isEmpty()
                        subscriptions.remove("root_id")
                    }
                } else {
                    platformBrowser.unsubscribe("root_id")
                }
            }
        }
    }

    /**
     * Does nothing while the browser is disconnected. An empty commandMain throws only in the
     * connected case, after the receiver is built.
     */
    fun sendCommand(extra: Bundle?, commandMain: String) {
        val resultCallback = CommandCallbacks(3)
        if (mediaBrowser.a.b.isConnected) {
            val controller = mediaController
            // Handler() binds to the calling thread's looper, so this must run on a thread that
            // has one.
            val handler = Handler()
            val resultReceiver = `MusicServiceConnection$sendCommand$2`(resultCallback, handler)
            if (TextUtils.isEmpty(commandMain)) {
                throw IllegalArgumentException("command must neither be null nor empty")
            }
            (controller.c as android.support.v4.media.session.g_2).a.sendCommand(commandMain, extra, resultReceiver)
        }
    }

    fun subscribeRoot(callback: g_2) {
        with(mediaBrowser){
            require(!TextUtils.isEmpty("root_id")) { "parentId is empty" }
            val impl = a
            val binder = impl.g
            val platformBrowser = impl.b
            val platformCallback = callback.a
            // Binder path: record the callback locally, then ask the service directly. With no
            // binder, or with impl.f below 2, the platform browser handles it.
            if (binder != null && impl.f >= 2) {
                val subscriptions = impl.e
                var subscription = subscriptions.get("root_id") as e_2?
                if (subscription == null) {
                    subscription = e_2()
                    subscriptions.put("root_id", subscription)
                }
                // The callback holds only a weak reference to its subscription entry, so it does
                // not keep that entry alive.
                callback.c = WeakReference(subscription)
                // Replace a callback registered without options, else append a new one
                var i = 0
                while (true) {
                    val optionsList = subscription.b
                    val size = optionsList.size
                    val callbacks = subscription.a
                    // The callback and options lists stay the same length, with index i pairing a
                    // callback with its options. Example: with options [bundleA], i=0 fails
                    // sameOptions against null and i=1 reaches size, so the callback is appended
                    // alongside null, giving two entries each.
                    if (i >= size) {
                        callbacks.add(callback)
                        optionsList.add(null)
                        break
                    }
                    if (OptionsComparer.sameOptions(optionsList.get(i) as Bundle?, null)) {
                        callbacks.set(i, callback)
                        break
                    }
                    i++
                }
                // impl.g is read again instead of reusing binder, so a cleared binder falls back
                // to the platform subscribe.
                val currentBinder = impl.g
                if (currentBinder == null) {
                    platformBrowser.subscribe("root_id", platformCallback)
                    return
                }
                try {
                    val token = callback.b
                    val messenger = impl.h
                    // The request carries the item id, the callback token and null options. A
                    // RemoteException is only logged, and the local entry stays in place.
                    val bundle = Bundle()
                    bundle.putString("data_media_item_id", "root_id")
                    bundle.putBinder("data_callback_token", token)
                    bundle.putBundle("data_options", null)
                    currentBinder.sendRequest(3, bundle, messenger)
                    return
                } catch (e: RemoteException) {
                    Log.i("MediaBrowserCompat", "Remote error subscribing media item: root_id")
                    return
                }
            }
            platformBrowser.subscribe("root_id", platformCallback)
        }
    }

    /**
     * Returns null until mediaController is assigned. API 29 and later get the m_2 wrapper; older
     * versions get l_2.
     */
    fun getTransportControls(): l_2? =
        if (::mediaController.isInitialized) {
            val transportControls = (mediaController.c as android.support.v4.media.session.g_2).a.transportControls
            if (Build.VERSION.SDK_INT >= 29)
                m_2(transportControls)
            else
                l_2(transportControls)
        } else null

}
