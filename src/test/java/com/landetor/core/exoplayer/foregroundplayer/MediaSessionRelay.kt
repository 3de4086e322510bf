// Test stand-in (Robolectric shadows) for the device's media session service, which Robolectric leaves answering nothing
package com.landetor.core.exoplayer.foregroundplayer

import android.app.PendingIntent
import android.content.Context
import android.content.pm.ParceledListSlice
import android.media.MediaMetadata
import android.media.session.ISession
import android.media.session.ISessionCallback
import android.media.session.ISessionController
import android.media.session.ISessionControllerCallback
import android.media.session.ISessionManager
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.ParcelableListBinder
import android.media.session.PlaybackState
import android.os.Binder
import android.os.Bundle
import android.os.Process
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

/**
 * Stand-in for the device's media session service, which Robolectric leaves answering nothing: a controller's
 * transport calls and commands reach its session's callback, and the session's metadata, queue, state and events
 * reach its controllers, as the system's service relays them.
 */
@Implements(MediaSessionManager::class)
class RelayingMediaSessionManager {
    /**
     * The MediaSessionManager being built; Robolectric injects it here so that the constructor
     * below can set its private fields.
     */
    @RealObject private lateinit var real: MediaSessionManager

    /**
     * Replaces the platform constructor, so the manager's fields hold only what is set here: the
     * context and the service binder.
     */
    @Implementation
    protected fun __constructor__(context: Context) {
        ReflectionHelpers.setField(real, "mContext", context)
        // Of all the service's methods, only createSession gets an answer: it builds a new
        // RelayedSession from the package name and the session callback in its first two arguments
        // and returns that session's ISession. Every other call returns null, which relay turns
        // into the return type's zero value.
        ReflectionHelpers.setField(real, "mService", relay<ISessionManager> { m, a ->
            if (m.name == "createSession") RelayedSession(a[0] as String, a[1] as ISessionCallback).session else null
        })
    }
}

/** The platform's own MediaController, unshadowed, so that it talks to the relayed session. */
@Implements(MediaController::class)
class PlatformMediaController

/**
 * One session with its controllers, sharing the fields below. Calls through session store a value
 * and notify every registered controller callback, while calls through controller read those same
 * fields back.
 */
private class RelayedSession(val packageName: String, val callback: ISessionCallback) {
    /**
     * Callbacks are kept in registration order and are not deduplicated, so a callback registered
     * twice is notified twice. unregisterCallback removes every entry with the same binder.
     */
    private val controllers = mutableListOf<ISessionControllerCallback>()
    /**
     * These fields stay null until the session sets them, and the controller's getters return them
     * as they are.
     */
    private var metadata: MediaMetadata? = null
    private var state: PlaybackState? = null
    private var queue: List<MediaSession.QueueItem>? = null
    private var extras: Bundle? = null
    private var launchIntent: PendingIntent? = null

    /**
     * registerCallback takes the callback from its second argument. unregisterCallback matches by
     * asBinder, so a different proxy over the same binder still removes the entry. A null queue
     * stays null, and a set queue is wrapped in a ParceledListSlice. Any other call is a transport
     * call or command and goes to toCallback.
     */
    val controller: ISessionController = relay { m, a ->
        when (m.name) {
            "registerCallback" -> controllers.add(a[1] as ISessionControllerCallback)
            "unregisterCallback" -> controllers.removeIf { it.asBinder() == (a[0] as ISessionControllerCallback).asBinder() }
            "getPackageName" -> packageName
            "getMetadata" -> metadata
            "getPlaybackState" -> state
            "getQueue" -> queue?.let { ParceledListSlice(it) }
            "getExtras" -> extras
            "getLaunchPendingIntent" -> launchIntent
            else -> toCallback(m, a)
        }
    }

    /**
     * Each setter stores the value before notifying, so a controller that reads it back inside its
     * callback sees the new value. setLaunchPendingIntent only stores, and destroySession notifies
     * but keeps both the controllers and the state.
     */
    val session: ISession = relay { m, a ->
        when (m.name) {
            "getController" -> controller
            "setMetadata" -> (a[0] as MediaMetadata?).let { metadata = it; controllers.forEach { c -> c.onMetadataChanged(it) } }
            "setPlaybackState" -> (a[0] as PlaybackState?).let { state = it; controllers.forEach { c -> c.onPlaybackStateChanged(it) } }
            "getBinderForSetQueue" -> ParcelableListBinder(MediaSession.QueueItem::class.java) {
                // This is the consumer the ParcelableListBinder is given: the list it receives
                // becomes the stored queue, and a fresh slice of that list goes to each
                // controller.
                queue = it; controllers.forEach { c -> c.onQueueChanged(ParceledListSlice(it)) }
            }
            "resetQueue" -> { queue = null; controllers.forEach { it.onQueueChanged(null) } }
            "setExtras" -> (a[0] as Bundle?).let { extras = it; controllers.forEach { c -> c.onExtrasChanged(it) } }
            "setLaunchPendingIntent" -> { launchIntent = a[0] as PendingIntent? }
            "sendEvent" -> controllers.forEach { it.onEvent(a[0] as String, a[1] as Bundle?) }
            "destroySession" -> controllers.forEach { it.onSessionDestroyed() }
            else -> null
        }
    }

    // A controller's call name(packageName, args...) reaches the session as onName(packageName, pid, uid, args...)
    private fun toCallback(m: Method, a: Array<Any?>): Any? {
        // Three calls have callback names that differ from their own. Every other name gets "on"
        // plus its capitalised form, so play becomes onPlay and fastForward becomes onFastForward.
        val name = when (m.name) {
            "sendCommand" -> "onCommand"
            "sendCustomAction" -> "onCustomAction"
            "skipToQueueItem" -> "onSkipToTrack"
            else -> "on" + m.name.replaceFirstChar { it.uppercase() }
        }
        // The callback is matched by name and by arity: it must take two more parameters than the
        // call, for pid and uid. A call carrying only the package name therefore matches a
        // three-parameter callback. When no method matches, the result is null, which relay turns
        // into zero.
        val target = ISessionCallback::class.java.methods.firstOrNull { it.name == name && it.parameterCount == a.size + 2 }
            ?: return null
        // For example, a call (pkg, x) reaches the callback as (pkg, myPid, myUid, x).
        return target.invoke(callback, a[0], Process.myPid(), Process.myUid(), *a.copyOfRange(1, a.size))
    }
}

/** A binder interface answered by [answer]; what it leaves null gets the return type's zero value. */
private inline fun <reified T> relay(crossinline answer: (Method, Array<Any?>) -> Any?): T {
    // Each proxy gets its own Binder, which asBinder always returns, so comparing by asBinder
    // tells proxies apart.
    val binder = Binder()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { self, m, args ->
        val a = args ?: emptyArray()
        // Object methods are answered here, so a proxy compares by identity and can sit in lists;
        // only interface methods reach answer. For a method with no arguments, args is null, hence
        // the empty array. An answer of Unit, from an assignment branch, or of null becomes
        // zero(returnType).
        when (m.name) {
            "asBinder" -> binder
            "equals" -> self === a[0]
            "hashCode" -> System.identityHashCode(self)
            "toString" -> "relayed ${T::class.java.simpleName}"
            else -> answer(m, a).takeUnless { it == Unit } ?: zero(m.returnType)
        }
    } as T
}

/**
 * A proxy can't return null for a primitive return type, so these four primitives get their zero
 * value. Every other type, including void, gets null.
 */
private fun zero(type: Class<*>): Any? = when (type) {
    java.lang.Boolean.TYPE -> false
    Integer.TYPE -> 0
    java.lang.Long.TYPE -> 0L
    java.lang.Float.TYPE -> 0f
    else -> null
}
