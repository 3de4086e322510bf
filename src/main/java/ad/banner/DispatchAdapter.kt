/*
 * A single adapter class implements many unrelated callback interfaces and holds one untyped
 * target plus an integer kind. Each method casts target to the type it expects and forwards to it.
 * Where several interfaces share a method signature, the method branches on kind to choose the
 * target type. Both values are fixed at construction, so an instance built for one role must only
 * be called through that role's methods, because any other cast throws ClassCastException. The
 * largest path is send, which uploads a gzipped JSON batch over HTTP and converts the outcome into
 * an HttpResponse.
 */
package ad.banner

import android.app.usage.UsageStatsManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import callback.AsyncCallback
import cct.CctBackend
import cct.HttpRequest
import codec.EncodingException
import com.applovin.shadow.okhttp3.Call
import com.applovin.shadow.okhttp3.EventListener
import com.applovin.shadow.okhttp3.internal.Util
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.yandex.div.core.view2.divs.widgets.DivPagerView
import com.yandex.div.internal.widget.indicator.PagerIndicatorView
import component.Component
import deferred.DeferredRef
import dispatch.EventSink
import event.Event
import holder.ComponentHolder
import http.HttpResponse
import inject.Provider
import inject.ProviderHandler
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import json.JsonEncoderConfig
import json.JsonWriterEncoder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.text.Charsets
import logging.Logging
import model.LogResponse
import mraid.MraidCloseHandler
import net.ResponseStartTask
import net.ThrowingRunnable
import resource.ResourceHandle
import result.ResultDispatcher
import sessions.SessionEvent
import sessions.SessionEvents
import settings.SettingsResult
import settings.SettingsUpdate
import snapshot.SnapshotState
import transport.Retryable
import util.Checks
import yads.ee3
import yads.gu2
import yads.py
import yads.va2
import yads.vn2
import yads.xk_2

// Shared implementation of many small callbacks; `kind` selects which target the call is routed to.
class DispatchAdapter : 
    AdItemListener,
    AdResultListener,
    ItemConsumer,
    CloseListener,
    ReleaseListener,
    ActivationBarrierCallback,
    FunctionWithThrowable<Any?, Any?>,
    SessionListener,
    AsyncCallback,
    SuccessContinuation<SettingsUpdate?, SettingsResult?>,
    ThrowingRunnable,
    ProviderHandler,
    Retryable,
    DivPagerView.OnItemsUpdatedCallback,
    EventListener.Factory,
    vn2,
    va2,
    py {
    /**
     * The safe call turns a null target into a no-op; the arguments are forwarded unchanged.
     */
    override fun onItemAction(holder: AdHolder?, position: Int, item: AdItem?, view: View?) {
        (target as AdItemHandler?)?.handleItem(holder, position, item, view)
    }

    /**
     * The non-null cast throws on a null target, and a result that is not a LoadedAdResult fails
     * the narrowing cast.
     */
    override fun deliver(result: AdResult?, reference: DeferredRef?) {
        (target as ResultDispatcher).dispatch(result as LoadedAdResult?, reference)
    }

    override fun e() {
        gu2.a(target as xk_2?)
    }

    override fun a() {
        // Kind 3 comes from the BannerController constructor; every other kind takes the default
        // branch with a nullable cast.
        when (kind) {
            3 -> (target as BannerController).resume()
            else -> ee3.a(target as ee3?)
        }
    }

    override fun onClose() {
        when (kind) {
            // The player is torn down in order: stop it, destroy its web view, then release the
            // tracker. Only after that are the session reset and the listener notified, and adId
            // is read after the reset.
            5 -> {
                val session = target as AdSession
                val player = session.player
                if (player != null) {
                    player.stop()
                    player.webView.destroy()
                    player.tracker.release()
                }
                session.reset()
                session.listener.notifyClosed(session.adId)
            }
            else -> {
                // For other kinds, the target is a close handler whose controller owns the
                // expanded view.
                val controller = (target as MraidCloseHandler).controller as MraidController
                val expandedView: View? = controller.expandedView
                // Close does nothing unless there is both an expanded view and a default container
                // to return to.
                if (expandedView != null && controller.defaultContainer != null) {
                    // A view that is still attached is removed from its parent and stripped of
                    // children and its close listener. The field is then cleared before the
                    // controller reattaches to the default container and returns to state
                    // "default".
                    if (expandedView.parent != null) {
                        (controller.expandedView.parent as ViewGroup).removeView(controller.expandedView)
                        controller.expandedView.removeAllViews()
                        controller.expandedView.setOnCloseListener(null)
                        controller.expandedView = null
                        controller.attachTo(controller.defaultContainer)
                        controller.setState("default")
                    }
                    // Playback resumption runs even when the expanded view had no parent, as long
                    // as a listener and handle exist.
                    val listener = controller.listener
                    if (listener != null) {
                        val handle = (listener.owner as AdViewState).handle as com.google.android.gms.common.api.internal.H_2?
                        if (handle != null) {
                            val playback = handle.c_4 as PlaybackController
                            val state = playback.state
                            // The expanded flag is cleared before canResume is consulted, so the
                            // check sees the collapsed state.
                            state.expanded = false
                            if (state.canResume()) {
                                playback.resume()
                            }
                        }
                    }
                }
            }
        }
    }

    // Posts the encoded batch as gzipped JSON and maps failures to 400/500 responses.
    @Throws(IOException::class)
    fun send(input: Any?): HttpResponse {
        // Both casts are non-null, so a wrong input or target type fails before any connection is
        // opened.
        val request = input as HttpRequest
        val backend = target as CctBackend
        val url = request.url
        val tag = "TRuntime." + "CctTransportBackend"
        // Level 4 is Log.INFO, so the message is only formatted when info logging is enabled for
        // the tag.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = request.url.openConnection() as HttpURLConnection
        // Connect timeout is 30000 ms, while the read timeout comes from the backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed automatically, so 301/302/307 reach the Location handling at
        // the end.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // The request declares a gzip-compressed JSON body and accepts a gzipped reply; the API
        // key header is added only when the request carries one.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream before the connection stream, so the
            // gzip trailer is written before the body ends.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder = backend.encoder
                    val body = request.body
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = encoder.config as JsonEncoderConfig
                    // A fresh encoder is built per request from the backend's config, so object
                    // encoders, value encoders, fallback and null handling match the backend's
                    // settings.
                    val jsonEncoder = JsonWriterEncoder(writer, config.objectEncoders, config.valueEncoders, config.fallback, config.ignoreNulls)
                    jsonEncoder.add(body)
                    jsonEncoder.finish()
                    // Flushing pushes the writer's buffered characters into the gzip stream before
                    // it is closed.
                    jsonEncoder.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        }
        // Exceptions from reading the status are not caught here and propagate as the declared
        // IOException.
        val responseCode = connection.responseCode
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        Logging.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
        Logging.debug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")
        // Any status other than 301, 302 or 307 is final. For example, 503 returns
        // HttpResponse(503, null, 0) without reading the body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return HttpResponse(responseCode, null, 0L)
            }
            return connection.inputStream.use { inputStream ->
                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    // Only waitMillis is taken from the parsed body, and it becomes the response's
                    // third field.
                    val waitMillis = LogResponse.parse(BufferedReader(InputStreamReader(it))).waitMillis
                    HttpResponse(responseCode, null, waitMillis)
                }
            }
        }
        // For the three redirect codes, the Location header becomes the response URL and the wait
        // is 0.
        val location = connection.getHeaderField("Location")
        return HttpResponse(responseCode, URL(location), 0L)
    }

    /**
     * The target cast is non-null, while the event may be null.
     */
    override fun accept(o: Any?) {
        (target as EventSink).handle(o as Event?)
    }

    /**
     * Kind 10 forwards the target and argument; other kinds encode the session event to JSON and
     * return its UTF-8 bytes.
     */
    override fun apply(o: Any?): Any? = when (kind) {
        10 -> io.appmetrica.analytics.impl.u2_2.c(
            target as io.appmetrica.analytics.impl.c2_2?,
            o as UsageStatsManager?
        )
        else -> {
            val event = o as SessionEvent?
            val encoded = SessionEvents.ENCODER.encode(event)
            Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
            encoded.toByteArray(Charsets.UTF_8)
        }
    }

    override fun onAvailable(provider: Provider) {
        when (kind) {
            // Kind 19 passes the provided value to Checks.verify and then sets the deferred
            // reference to null rather than to that value.
            19 -> {
                val reference = target as DeferredRef
                Checks.verify(provider.get())
                (reference.reference as AtomicReference<Any?>).set(null)
            }
            else -> {
                // Other kinds publish the provided component through the holder's atomic
                // reference.
                val holder = target as ComponentHolder
                val component = provider.get() as Component?
                (holder.instance as AtomicReference<Any?>).set(component)
            }
        }
    }

    override fun create(call: Call): EventListener? = Util.a(target as EventListener?, call)

    /**
     * The assignment replaces any listener set earlier.
     */
    override fun attach(listener: AdListener?) {
        (target as BannerView).adListener = listener
    }

    /**
     * Releases the video binding in order: pause, detach the renderer from the surface, release,
     * then clear the field so a second call skips the block. The controller is marked released
     * even when there was no binding.
     */
    fun releaseBinding() {
        val ad = target as VideoAd
        val binding = ad.binding
        if (binding != null) {
            binding.pause()
            (binding.renderer as Renderer).detach(ad.surface)
            ad.binding.release()
            ad.binding = null
        }
        (ad.owner.controller as VideoController).released = true
    }

    fun dispose() {
        val observer = target as Lambda<*>?
        synchronized(SnapshotState.lock) {
            // Under the shared lock, `-` builds a new list without the first matching observer and
            // replaces the shared list. If the observer is absent, the replacement is an equal
            // copy.
            SnapshotState.applyObservers = (SnapshotState.applyObservers as List<Any?>) - observer
        }
    }

    fun refreshIndicator() {
        PagerIndicatorView.a(target as PagerIndicatorView?)
    }

    override fun onWaitFinished() {
        io.appmetrica.analytics.impl.I5_2.a(target as io.appmetrica.analytics.impl.I5_2?)
    }

    @Throws(IOException::class)
    override fun run() {
        when (kind) {
            // Kind 16 closes the resource; an IOException from close propagates to the caller.
            16 -> (target as ResourceHandle).close()
            else -> {
                val task = target as ResponseStartTask
                val request = task.request
                // The compare-and-set lets only one caller move the state from 1 to 4. As a
                // result, onResponseStarted fires at most once and not at all if the state already
                // changed.
                if (request.state.compareAndSet(1, 4)) {
                    val info = request.responseInfo
                    task.callback.onResponseStarted(request, info)
                }
            }
        }
    }

    /**
     * The update is ignored and an already-completed task holding the target is returned.
     */
    override fun then(update: SettingsUpdate?): Task<SettingsResult?> = Tasks.forResult(target as SettingsResult?)

    /**
     * Selects the branch in methods whose signatures are shared between interfaces.
     */
    @JvmField
    val kind: Int

    /**
     * The single object every method casts; its runtime type must match what the called method
     * expects.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Delegates with kind 3, which is the kind that makes a() resume the controller.
     */
    constructor(target: BannerController?, options: BannerOptions?) : this(target, 3)
    /**
     * The function is cast to Lambda, so a Function2 that does not extend Lambda throws. Kind 11
     * matches no explicit branch, so methods that switch on kind take their default path.
     */
    constructor(function: Function2<*, *, *>?) : this(function as Lambda<*>?, 11)
}
