/*
 * Runs one of many behaviours behind a shared set of callback interfaces, choosing the behaviour
 * by the integer kind fixed at construction and casting the two captured values to whatever types
 * that kind expects. Config-fetch continuations go through the Task-based then: kind 8 starts a
 * conditional fetch, kind 9 records the fetch outcome in preferences, and other kinds open the
 * real-time connection. The network paths use call to open a connection or forward a response
 * start, and run to read one channel chunk. onResponse stores downloaded audio. Beyond the three
 * final fields there is no shared state.
 */
package app

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.net.http.UrlResponseInfo
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Log
import android.view.View
import com.android.volley.Response
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.d_2
import configerrors.FetchThrottledException
import configerrors.RealtimeException
import configfetch.ConfigCache
import configfetch.ConfigContainer
import configfetch.FetchHandler
import configfetch.FetchMetadata
import configfetch.RealtimeClient
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.channels.Channel
import java.nio.channels.ReadableByteChannel
import java.util.Date
import java.util.HashMap
import media.AudioSaver
import network.CallbackBridge
import network.ChannelUrlRequest
import network.CheckedCallable
import network.CheckedRunnable
import network.EngineHolder
import network.RequestTask
import network.ResponseInfoAdapter
import tasks.CallbackTask
import yads.a73
import yads.ak3
import yads.ao2
import yads.bd2
import yads.fe1
import yads.ge1
import yads.id_2
import yads.jd1
import yads.kd_2
import yads.ke0
import yads.n11
import yads.o11
import yads.p21
import yads.pe0
import yads.qj0
import yads.r11
import yads.rk1
import yads.se0
import yads.t53
import yads.tf0
import yads.tr1
import yads.x21
import yads.xc2
import yads.yt0
import yads.za0
import yads.zm0

/**
 * One callback object serving many interfaces; [kind] selects which behaviour a shared
 * entry point runs, [first] and [second] are the captured values.
 */
class SwitchingCallback : ActionCallback, ItemCallback, ClickCallback, CloseCallback, RefreshCallback,
    SuccessContinuation<Any?, ConfigContainer>, Continuation<Any?, Any?>, CheckedCallable, CheckedRunnable,
    Response.Listener<Any?>, ao2, n11, pe0, o11, fe1, ge1 {
    /**
     * Selects the branch in each dispatching method; a value no branch names falls to the else
     * branch and runs that default behaviour instead of failing.
     */
    @JvmField
    val kind: Int
    /**
     * Neither captured value is type-checked at construction; a value that does not fit the kind
     * throws ClassCastException only when an entry point runs.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(kind: Int, arg0: Any?, arg1: Any?) {
        this.kind = kind
        this.first = arg0
        this.second = arg1
    }

    @Override
    override fun invoke(value: Any?) {
        // The kinds differ only in how second is cast before the same call, e.g. kind 23 passes it
        // as a List, while an unlisted kind such as 26 casts it to a73.
        return when (kind) {
            27 -> za0.a(first as id_2, second as rk1, value as kd_2)
            24 -> za0.a(first as id_2, second as bd2, value as kd_2)
            22 -> za0.a(first as id_2, second as tr1, value as kd_2)
            23 -> za0.a(first as id_2, second as List<*>, value as kd_2)
            25 -> za0.a(first as id_2, second as xc2, value as kd_2)
            28 -> za0.a(first as id_2, second as tf0, value as kd_2)
            else -> za0.a(first as id_2, second as a73, value as kd_2)
        }
    }

    @Override
    override fun a(i: Int, t: t53, ids: IntArray): List<*> {
        // Kind 19 passes second as an IntArray; every other kind passes it as a String to the
        // other overload.
        return when (kind) {
            19 -> se0.a(first as ke0, second as IntArray, i, t, ids)
            else -> se0.a(first as ke0, second as String, i, t, ids)
        }
    }

    fun deliverBitmap(image: Bitmap) {
        // Ignores kind and always casts first to o11 and second to r11.
        r11.a(first as o11, second as r11, image)
    }

    @Override
    override fun a(res: ak3) {
        when (kind) {
            // Kind 16 treats second as a one-argument function; every other kind casts first to
            // qj0 instead.
            16 -> jd1.a(first as String, second as Function1<Any?, Unit>, res)
            else -> qj0.a(first as qj0, second as String, res)
        }
    }

    @Override
    override fun execute() {
        when (kind) {
            // Kind 2 dismisses the dialog only while it is showing, so a repeated call does
            // nothing; every other kind hands the MediaEntry to the host's store.
            2 -> {
                val dialog = second as LoadingDialog
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            else -> (first as ItemHost).store.handle(second as MediaEntry)
        }
    }

    @Override
    override fun a(image: Drawable) {
        x21.a(first as x21, second as p21, image)
    }

    @Override
    @Throws(IOException::class)
    override fun call(): Any? {
        return when (kind) {
            // Kind 12 returns the connection the engine opens for the URL, and an IOException from
            // opening propagates to the caller.
            12 -> (first as EngineHolder).engine.openConnection(second as URL)
            else -> {
                val info = second as UrlResponseInfo
                val bridge = first as CallbackBridge
                // The platform response info is wrapped before reaching the callback; this branch
                // always returns null because only the notification matters.
                val wrapped = ResponseInfoAdapter.from(info)
                bridge.callback.onResponseStarted(bridge.request, wrapped)
                null
            }
        }
    }

    /**
     * Reads the next chunk from the channel and reports either the data or, at the end of
     * the stream, the request's success.
     */
    @Override
    @Throws(IOException::class)
    override fun run() {
        val request = first as ChannelUrlRequest
        val channel: ReadableByteChannel? = request.channel
        val buffer = second as ByteBuffer
        val read: Int
        if (channel != null) {
            // Counts only reads that actually touch the channel.
            request.readCount++
            read = channel.read(buffer)
        } else {
            // A missing channel is handled exactly like end of stream, so it goes through the
            // completion path.
            read = -1
        }
        val runner = request.callbackRunner
        // A read of 0 bytes is still not -1, so it posts onReadCompleted with the buffer.
        if (read != -1) {
            val details = request.responseDetails
            runner.post(CallbackTask(runner, details, 26, buffer), "onReadCompleted")
        } else {
            val openChannel: Channel? = request.channel
            openChannel?.close()
            // Only a caller that moves the state from 5 to 7 fires the disconnect and onSucceeded;
            // in any other state the channel is closed but neither is run.
            if (request.state.compareAndSet(5, 7)) {
                // The disconnect runs before onSucceeded is posted.
                request.runGuarded(RequestTask(request, 2), "fireDisconnect")
                val details = request.responseDetails
                runner.postFinal(DeferredCall(21, runner, details), "onSucceeded")
            }
        }
    }

    @Override
    override fun onAction() {
        // Each branch ends by refreshing a Refreshable; kind 1 reaches it through the screen's
        // refreshable field, and the other branches differ only in the entry type they cast second
        // to.
        when (kind) {
            0 -> {
                val title =
                    (second as TrackEntry).title
                (first as Refreshable).refresh()
            }
            1 -> {
                val screen: BaseScreen = first as MainScreen
                val title =
                    (second as TrackEntry).title
                screen.refreshable.refresh()
            }
            else -> {
                val title =
                    (second as MediaEntry).title
                (first as Refreshable).refresh()
            }
        }
    }

    @Override
    override fun a(obj: Any?, token: yt0) {
        // Casts the incoming value to kd_2 and forwards it with the token to the instance held in
        // first.
        val source = obj as kd_2
        (first as za0).a(second as zm0, source, token)
    }

    @Override
    override fun then(obj: Any?): Task<ConfigContainer> {
        val cache = first as ConfigCache
        val container = second as ConfigContainer
        // The cached task is replaced under the cache's own lock; the caller gets a separate
        // completed task holding the same container.
        synchronized(cache) { cache.cachedTask = Tasks.forResult(container) }
        return Tasks.forResult(container)
    }

    /**
     * Returns the task it was given, so its result or exception passes down the chain unchanged.
     * Success stores status -1 and the fetch time from second, FetchThrottledException stores 2,
     * and any other exception stores 1. A failed task with a null exception leaves the preferences
     * untouched.
     */
    fun recordFetchStatus(t: Task<Any?>): Task<Any?> {
        val handler = first as FetchHandler
        val fetchTime = second as Date
        if (t.isSuccessful) {
            val metadata = handler.metadata
            // Writes happen under the metadata lock, and apply persists them asynchronously.
            synchronized(metadata.lock) {
                metadata.prefs.edit().putInt("last_fetch_status", -1).putLong(
                    "last_fetch_time_in_millis",
                    fetchTime.time
                ).apply()
            }
        } else {
            val exception = t.exception
            if (exception != null) {
                if (exception is FetchThrottledException) {
                    val metadata = handler.metadata
                    synchronized(metadata.lock) { metadata.prefs.edit().putInt("last_fetch_status", 2).apply() }
                } else {
                    val metadata = handler.metadata
                    synchronized(metadata.lock) { metadata.prefs.edit().putInt("last_fetch_status", 1).apply() }
                }
            }
        }
        return t
    }

    /**
     * Only kinds 8 and 9 use the task argument; any other kind ignores it and opens the connection
     * from the task held in second.
     */
    @Override
    override fun then(task: Task<Any?>): Any? = when (kind) {
        // Passes 0L and the map from second to fetchIfNeeded.
        8 -> (first as FetchHandler).fetchIfNeeded(task, 0L, second as HashMap<*, *>)
        9 -> recordFetchStatus(task)
        else -> fetchConfig(second as Task<*>)
    }

    /**
     * Opens the real-time connection from the given task, then always closes the streams and
     * either reports an error or schedules the next connection attempt.
     */
    fun fetchConfig(c: Task<*>): Task<Void?> {
        val d = first as RealtimeClient
        val clock: DefaultClock = d.clock
        var inputStream: InputStream? = null
        var errorStream: InputStream? = null
        var responseCode: Int? = null
        try {
            if (!c.isSuccessful) {
                // A failed task becomes an IOException, so it shares the catch and finally path
                // with connection errors, and responseCode stays null.
                throw IOException(c.exception)
            }
            d.connection = c.result as HttpURLConnection
            inputStream = d.connection.inputStream
            errorStream = d.connection.errorStream
            responseCode = d.connection.responseCode
            // Only a 200 resets retries to 8, clears the real-time backoff and starts listening
            // for updates; any other code is handled in finally.
            if (responseCode == 200) {
                synchronized(d) { d.retriesRemaining = 8 }
                d.metadata.setRealtimeBackoff(0, FetchMetadata.NO_BACKOFF)
                d.autoFetcher = d.startAutoFetch(d.connection)
                d.autoFetcher.listen()
            }
        } catch (e: IOException) {
            // In the background an IOException resets the retry count without logging; in the
            // foreground it is only logged.
            if (d.inBackground) {
                synchronized(d) { d.retriesRemaining = 8 }
            } else {
                Log.d(
                    "FirebaseRemoteConfig",
                    "Exception connecting to real-time RC backend. Retrying the connection...",
                    e
                )
            }
        } finally {
            d.closeStreams(inputStream, errorStream)
            synchronized(d) { d.connectionRunning = false }
            // Example: a foreground IOException leaves responseCode null, so failed is true, the
            // failure time is recorded from the clock, and the else branch retries. In the
            // background, failed is always false.
            val failed = !d.inBackground && (responseCode == null || RealtimeClient.isRetryableStatus(responseCode))
            if (failed) {
                d.recordFailure(Date(clock.currentTimeMillis()))
            }
            // A non-200 code gets here in the background, or when isRetryableStatus rejects it. It
            // is reported as an error with no retry, and for 403 the message is read from the
            // connection's error stream instead of the generic text.
            if (!failed && responseCode != null && responseCode != 200) {
                var errorMsg =
                    String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode)
                if (responseCode == 403) {
                    errorMsg = RealtimeClient.readErrorMessage(d.connection.errorStream)
                }
                d.propagateError(RealtimeException(responseCode, errorMsg, 0))
            } else {
                // Also reached after a 200, after any failed attempt, and when the code is null in
                // the background.
                d.retryConnection()
            }
        }
        // Cleared after each attempt; the returned completed task carries null, so the chain gets
        // no result from this step.
        d.connection = null
        d.autoFetcher = null
        return Tasks.forResult(null)
    }

    @Override
    override fun onItemClick(source: ListSource, position: Int, row: ListRow, view: View) {
        val target = first as RowClickTarget
        // A null host makes the click a no-op.
        val host = second as ItemHost?
        host?.onItemSelected(source, position, row, target)
    }

    @Override
    override fun onResponse(response: Any?) {
        val body = response!!
        val delegate = second as (Boolean, String) -> Unit
        val saver = first as AudioSaver

        // Every outcome is reported through this callback as a success flag and a string.
        val callback = d_2(4, saver, delegate)
        var savedUri: Uri? = null
        try {
            val response1 = body as ByteArray
            val inputStream: InputStream = ByteArrayInputStream(response1)
            // Below API 29 the bytes are written through saveToFile and the fixed text "insert_id"
            // is reported; the return stops a second report.
            if (Build.VERSION.SDK_INT < 29) {
                saver.saveToFile(body, inputStream)
                callback.invoke(true, "insert_id")
                return
            } else {
                val contentValues = ContentValues()
                contentValues.put("_display_name", saver.fileName + System.currentTimeMillis() + ".")
                contentValues.put("mime_type", "audio/mpeg")
                // is_pending 1 keeps the MediaStore row hidden from other apps until the write
                // finishes and it is set back to 0.
                contentValues.put("is_pending", 1)
                val contentResolver = saver.context.contentResolver
                val insert = contentResolver.insert(
                    MediaStore.Audio.Media.getContentUri("external_primary"),
                    contentValues
                )
                // If insert returns null, nothing is written and savedUri stays null, so the later
                // !! throws and false is reported.
                if (insert != null) {
                    val openFileDescriptor = contentResolver.openFileDescriptor(insert, "w")
                    // use closes the descriptor after the write.
                    openFileDescriptor.use {
                        ParcelFileDescriptor.AutoCloseOutputStream(it)
                            .write(inputStream.readBytes())
                    }
                    contentValues.clear()
                    contentValues.put("is_pending", 0)
                    contentResolver.update(insert, contentValues, null, null)
                }
                savedUri = insert
            }
        } catch (e2: Exception) {
            // Any exception while storing reports false with an empty string, and the return
            // prevents a second report.
            callback.invoke(false, "")
            return
        }
        try {
            // Reports the inserted row's last path segment, e.g. its numeric id at the end of the
            // content URI.
            callback.invoke(true, savedUri!!.lastPathSegment!!)
        } catch (e3: Exception) {
            callback.invoke(false, "")
        }

    }

}
