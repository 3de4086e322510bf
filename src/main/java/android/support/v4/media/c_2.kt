/*
 * Handles the framework media-browser connection events. On connect, it copies the service
 * version, a service messenger and the session binder from the browser extras into the client held
 * in a.d, and registers a callbacks messenger with the service. It then builds a controller from
 * the session token, registers a ControllerDeathRecipient on it, stores the controller on the
 * service connection and publishes a success event. A failed connection publishes a failure event.
 * A suspended connection clears the client's messenger and token fields, drops the handler's weak
 * messenger reference, and then publishes the failure event.
 */
package android.support.v4.media

import android.content.Context
import android.media.browse.MediaBrowser
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Messenger
import android.os.Process
import android.os.RemoteException
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.f_2
import android.support.v4.media.session.g_2
import android.support.v4.media.session.r_2
import android.util.Log
import app.ads.dispatch.MultiTaskRunner
import app.events.Event
import app.media.bridge.ConnectionResult2
import app.media.bridge.ControllerDeathRecipient
import app.media.bridge.MusicServiceConnection
import app.media.handler.HandlerMediaSessionImpl
import com.google.crypto.tink.internal.P_2
import com.google.firebase.messaging.q_2
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

class c_2(@JvmField val a: q_2) : MediaBrowser.ConnectionCallback() {
    override fun onConnected() {
      // When a.d is null, the whole run block is skipped, but the controller setup below still
      // runs.
      val mClient = a.d as d_2?
      // Read the service version, messenger and session binder from the connection extras
      run {
        if (mClient != null) {
          val browser = mClient.b
          val extras: Bundle = try {
            // Null extras, or an IllegalStateException while reading them, ends only the run
            // block, so the connection still goes on to controller setup.
            browser.extras ?: return@run
          } catch (e: IllegalStateException) {
            Log.e("MediaBrowserCompat", "Unexpected IllegalStateException", e)
            return@run
          }

          // This falls back to 0 when the extras carry no service version.
          mClient.f = extras.getInt("extra_service_version", 0)
          val liBb: IBinder? = extras.getBinder("extra_messenger")
          // With no messenger binder, no callbacks messenger is registered, but the session binder
          // is still read below.
          if (liBb != null) {
            val rootHints = mClient.c
            mClient.g = MultiTaskRunner(23, false).apply {
              primary = Messenger(liBb)
              secondary = rootHints
            }

            val callbackHandler = mClient.d
            val messenger = Messenger(callbackHandler)
            mClient.h = messenger
            // The handler holds only a weak reference, which onConnectionSuspended replaces with
            // an empty one.
            callbackHandler.b = WeakReference(messenger)

            try {
              // g was assigned just above, so the non-null assertion holds here.
              val smbf: MultiTaskRunner = mClient.g!!

              val mContext = mClient.a
              val mCallMessenger = mClient.h

              val mCallbacksData = Bundle()
              mCallbacksData.putString("data_package_name", mContext.packageName)
              mCallbacksData.putInt("data_calling_pid", Process.myPid())
              mCallbacksData.putBundle("data_root_hints", smbf.secondary as Bundle?)

              // Register the callbacks messenger with the service
              smbf.sendMessage(6, mCallbacksData, mCallMessenger)
            } catch (e: RemoteException) {
              Log.i("MediaBrowserCompat", "Remote error registering client messenger.")
            }
          }

          // mClient.i is changed only when R0 returns non-null; otherwise it keeps its previous
          // value.
          val iSession = r_2.R0(extras.getBinder("extra_session_binder"))
          if (iSession != null) {
            val token = browser.sessionToken
            mClient.i = if (token != null) MediaSessionCompat.Token(token, iSession) else null
          }
        }
      }

      val service = a.f as MusicServiceConnection
      val context = a.e as Context
      val impl = service.mediaBrowser.a
      // If no token was set from the extras, one is built from the framework token alone, with a
      // null extra binder.
      if (impl.i == null) {
        val sessionToken = impl.b.sessionToken
        impl.i = if (sessionToken != null) MediaSessionCompat.Token(sessionToken, null) else null
      }

      val controller: P_2 = P_2(context, impl.i)

      // Register controller callback
      val cb: ControllerDeathRecipient = ControllerDeathRecipient(a.f as MusicServiceConnection)
      // putIfAbsent makes registration idempotent: a callback already in the map only logs a
      // warning and is not registered again.
      if ((controller.d as ConcurrentHashMap<Any, Any>).putIfAbsent(cb, true) != null) {
        Log.w("MediaControllerCompat", "the callback has already been registered")
      } else {
        val handler = Handler()
        val retriever = HandlerMediaSessionImpl(cb, handler.looper)
        cb.handler = retriever
        retriever.running = true
        val sessionImpl = controller.c as g_2
        sessionImpl.a.registerCallback(cb.frameworkCallback, handler)
        // Under the lock, if an extra binder is already present, the stub is registered remotely
        // at once and message 13 is sent. Otherwise the callback is queued in c with no binder.
        synchronized(sessionImpl.b) {
          if (sessionImpl.e.c() != null) {
            val callbackStub = f_2(cb)
            sessionImpl.d[cb] = callbackStub
            cb.callbackBinder = callbackStub
            try {
              sessionImpl.e.c().a0(callbackStub)
              cb.sendMessage(13, null, null)
            } catch (e: RemoteException) {
              Log.e("MediaControllerCompat", "Dead object in registerCallback.", e)
            }
          } else {
            cb.callbackBinder = null
            sessionImpl.c.add(cb)
          }
        }
      }
      // The controller is stored even when callback registration was skipped or failed remotely.
      service.mediaController = controller

      (a.f as MusicServiceConnection).connectionStateLive.j(Event(ConnectionResult2(true, 1)))
    }

    /**
     * This only publishes a failure event and leaves the client state untouched.
     */
    override fun onConnectionFailed() {
      (a.f as MusicServiceConnection).connectionStateLive.j(Event(ConnectionResult2(false, 1)))
    }

    override fun onConnectionSuspended() {
      val mClient = a.d as d_2?
      if (mClient != null) {
        mClient.g = null
        mClient.h = null
        mClient.i = null
        val callbackHandler = mClient.d
        callbackHandler.b = WeakReference<Messenger>(null)
      }
      (a.f as MusicServiceConnection).connectionStateLive.j(Event(ConnectionResult2(false, 1)))
    }
  }
