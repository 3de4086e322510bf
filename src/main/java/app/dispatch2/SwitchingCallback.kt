/*
 * Routes many unrelated callback interfaces through one class. Each instance carries three untyped
 * slots and an integer tag, and every override casts primary, secondary and tertiary to the types
 * its branch expects before it acts. Methods shared by several flows branch on tag, so the tag
 * chosen at construction decides which body runs; methods with a single body ignore the tag
 * entirely. The bodies cover several kinds of work: forwarding network response events, chaining
 * Task results for config activation and realtime connections, writing and reading events and drop
 * metrics in SQLite, attaching credentials before opening an RPC stream, sign-in completion, and
 * token caching. Instances share no state beyond the objects passed in through the slots, so each
 * tag must be paired with slot values of matching types or a cast fails with ClassCastException.
 */
package app.dispatch2

import analytics.AnalyticsListener
import analytics.AnalyticsRegistry
import anonymousauth.AnonymousSignIn
import app.cloud.AuthContext
import app.cloud.AuthTokenBundle
import authflow.UserCollisionException
import authflow.UserUpdateCallback
import authstate.NoSignedInUserException
import builders.MetricsReportBuilder
import campaigns.CampaignInfo
import checks.Checks
import codes.Codes
import completion.TaggedCompleteListener
import configstorage.ConfigContainer
import configstorage.RealtimeConnection
import deferred.ComponentProvider
import deferred.ProviderCallback
import encoding.PayloadEncoding
import facebookauth.FacebookSignIn
import firebasecore.ApiUnavailableException
import firebasecore.AppInstance
import handlers.TaggedCompleteHandler
import heartbeat.HeartbeatSourceImpl
import httpengine.CallbackForwarder
import httpengine.PlainTask
import httpengine.PlatformResponseInfo
import httpengine.RequestCallbackRelay
import httpengine.ResponseInfo
import httpengine.ResultTask
import imageloading.BitmapLoadListener
import ad.banner.BitmapLoader
import imagerequests.BitmapRequest
import inappmetrics.EventLogger
import inappmetrics.ListenerRegistration
import installations.InstallationToken
import instanceidimpl.InstanceIdSourceImpl
import logging.StoreLog
import logs.DebugLog
import metrics.DropReason
import metrics.DroppedEvents
import metrics.GlobalUsage
import metrics.MetricsReport
import metrics.MetricsWindow
import metrics.SourceMetrics
import metrics.StorageUsage
import metricsproto.ErrorCode
import metricsproto.ErrorKind
import metricsproto.EventMessage
import metricsproto.ReasonCode
import metricsproto.ReasonKind
import notifications.SubscriberUpdateTask
import priorities.PriorityCodes
import remote.ChannelCaller
import remote.CredentialHeaders
import remote.MetadataProvider
import remote.StreamCallListener
import remote.WorkQueue
import remoteconfig.ActivationContinuation
import remoteconfig.ConfigActivator
import remoteconfig.ConfigException
import remoteconfig.ConfigUpdateException
import rewards.EarnedReward
import rewards.RewardEarnedListener
import rollouts.RolloutsStateFactory
import rpc.CallStatus
import rpc.ClientCall
import rpc.Headers
import rpctransport.ClientStream
import rpctransport.CredentialsApplier
import runnables.TaggedRunnable
import signin.SignInCallback
import streams.StreamHandle
import subscribers.RolloutsSubscriber
import transport.BackendContext
import transport.EventRecord
import transport.PayloadBytes
import useragent.UserAgentSource
import com.applovin.impl.l2_2
import com.applovin.impl.n8_2
import com.applovin.impl.p_2
import com.applovin.impl.q_2
import com.applovin.impl.t2_2
import com.applovin.impl.u2_2
import com.applovin.impl.u4_2
import com.applovin.sdk.AppLovinPostbackListener
import com.landetor.core.firebase.authentication.FirebaseAuthHelper
import com.facebook.AccessToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.internal.zzaf
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.s_2
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.screenshot.impl.d0_2
import io.appmetrica.analytics.screenshot.impl.g0_2
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import yads.bo2
import yads.jd1
import android.app.Activity
import android.app.ActivityManager
import android.content.ContentValues
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.http.UrlResponseInfo
import android.util.Base64
import android.util.Log
import android.widget.ImageView
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shared callback that runs one of several bodies, chosen by [tag]; [primary], [secondary] and
 * [tertiary] hold the values each body works on.
 */
@Suppress("UNCHECKED_CAST")
class SwitchingCallback(
    val primary: Any?,
    val secondary: Any?,
    val tag: Int,
    val tertiary: Any?,
) : StoreFunction<Any?, Any?>,
    OnCompleteListener<Any?>,
    SuccessContinuation<Any?, Any?>,
    FunctionWithThrowable<Any?, Any?>,
    OnSuccessListener<Any?>,
    ProviderCallback<Any?>,
    RewardEarnedListener,
    Continuation<Any?, Any?>,
    u4_2.b_2,
    u2_2.a_2,
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    UserMessagingPlatform.OnConsentFormLoadFailureListener,
    BitmapLoadListener,
    ResultTask<Any?>,
    PlainTask<Any?>,
    bo2 {

    /**
     * Hands both arguments and the three slots to a static helper. Tag 16 selects p_2's helper;
     * every other tag selects q_2's helper, and each helper expects different slot types.
     */
    override fun a(l2: l2_2, t2: t2_2) {
        when (tag) {
            16 -> {
                val p = secondary as com.applovin.impl.sdk.l_2?
                val q = tertiary as com.applovin.impl.n?
                p_2.a(primary as p_2?, p, q, l2, t2)
            }

            else -> {
                // Any tag other than 16 lands here, so secondary must hold a list (or null) and
                // tertiary the object that tag 16 expects in secondary.
                val p = secondary as List<Any?>?
                val q = tertiary as com.applovin.impl.sdk.l_2?
                q_2.a(primary as q_2?, p, q, l2, t2)
            }
        }
    }

    /**
     * Replays a response event onto the forwarder's callback for the forwarder's request, with the
     * response info wrapped first. Tag 24 delivers a finished read with the buffer held in
     * tertiary. Any other tag delivers a redirect with the new location string held in tertiary.
     * Both paths return null.
     */
    override fun execute(): Any? {
        when (tag) {
            24 -> {
                val p = secondary as UrlResponseInfo?
                val q = primary as CallbackForwarder
                val info = PlatformResponseInfo.from(p)
                q.callback.onReadCompleted(q.request, info, tertiary as ByteBuffer?)
                return null
            }

            else -> {
                val p = secondary as UrlResponseInfo?
                val q = primary as CallbackForwarder
                val info = PlatformResponseInfo.from(p)
                q.callback.onRedirectReceived(q.request, info, tertiary as String?)
                return null
            }
        }
    }

    /**
     * Continuation used in three different Task chains, selected by tag. Each branch returns a new
     * Task instead of a raw value, so the caller keeps chaining.
     */
    override fun then(task: Task<Any?>): Any? {
        when (tag) {
            14 -> {
                val completionSource = (primary as com.google.android.gms.tasks.TaskCompletionSource<*>) as TaskCompletionSource<Any?>
                // Tag 14 mirrors the finished task into the completion source held in primary.
                // Success copies the result and a failure copies the exception. A task with
                // neither falls through to the shared flag in secondary: getAndSet returns the
                // previous value, so the token source in tertiary is cancelled only when the flag
                // was already true before this call.
                if (task.isSuccessful()) {
                    // The trySet variants leave a source that is already complete untouched
                    // instead of throwing, so whichever outcome arrives first wins.
                    completionSource.trySetResult(task.getResult())
                } else if (task.getException() != null) {
                    completionSource.trySetException(task.getException()!!)
                } else if ((secondary as AtomicBoolean).getAndSet(true)) {
                    (tertiary as CancellationTokenSource).cancel()
                }
                // The returned task always succeeds with null; the real outcome travels through
                // the completion source, not through this task.
                return Tasks.forResult<Any?>(null)
            }

            // Tag 22 decides whether to activate a fetched config. Secondary is the fetch task and
            // tertiary is the task for the currently active config. FALSE is returned without
            // writing anything when the fetch failed or produced null, or when the active config
            // has the same fetch timestamp as the fetched one.
            22 -> {
                val p = primary as ConfigActivator
                if ((secondary as Task<Any?>).isSuccessful() && (secondary as Task<Any?>).getResult() != null) {
                    val fetched = (secondary as Task<Any?>).getResult() as ConfigContainer
                    // If the active-config task itself failed, the timestamp comparison is skipped
                    // and activation goes ahead.
                    if ((tertiary as Task<Any?>).isSuccessful()) {
                        val active = (tertiary as Task<Any?>).getResult() as ConfigContainer?
                        if (active != null && fetched.fetchTimestamp.equals(active.fetchTimestamp)) {
                            return Tasks.forResult(java.lang.Boolean.FALSE)
                        }
                    }
                    // Writing the fetched container into the activated store starts activation.
                    // The continuation runs on the activator's executor and produces the task
                    // returned to the caller.
                    return p.activatedStore.put(fetched)
                        .continueWith(p.executor, ActivationContinuation(p))
                }
                return Tasks.forResult(java.lang.Boolean.FALSE)
            }

            else -> {
                // Any other tag prepares the realtime update connection. Secondary must be a
                // finished installation-token task and tertiary a finished installation-ID task. A
                // failure of either becomes a failed task wrapping ConfigUpdateException before
                // any network object is created.
                val p = primary as RealtimeConnection
                if (!(secondary as Task<Any?>).isSuccessful()) {
                    return Tasks.forException<Any?>(ConfigUpdateException("Firebase Installations failed to get installation auth token for config update listener connection.", (secondary as Task<Any?>).getException()))
                }
                if (!(tertiary as Task<Any?>).isSuccessful()) {
                    return Tasks.forException<Any?>(ConfigUpdateException("Firebase Installations failed to get installation ID for config update listener connection.", (tertiary as Task<Any?>).getException()))
                }
                // openConnection only creates the connection object. This branch sets its headers
                // and returns it inside the task, so connecting and closing are left to whoever
                // consumes the result.
                var iConnection: HttpURLConnection? = null
                try {
                    var url: URL? = null
                    try {
                        // The URL comes from the connection's own buildUrl for its namespace.
                        url = URL(p.buildUrl(p.namespace))
                    } catch (ignored: MalformedURLException) {
                        Log.e("FirebaseRemoteConfig", "URL is malformed")
                    }
                    val httpURLConnection = (url!!.openConnection() as HttpURLConnection)
                    val token = ((secondary as Task<Any?>).getResult() as InstallationToken).token
                    // The installation ID from tertiary and the auth token from secondary both go
                    // into the request headers.
                    p.setRequestHeaders(httpURLConnection, (tertiary as Task<Any?>).getResult() as String?, token)
                    iConnection = httpURLConnection
                } catch (ioException: IOException) {
                    // An IOException while opening or configuring the connection is turned into a
                    // failed task, so callers see it only through the Task.
                    return Tasks.forException<Any?>(ConfigUpdateException("Failed to open HTTP stream connection", ioException))
                }
                return Tasks.forResult<Any?>(iConnection)
            }
        }
    }

    /**
     * Forwards value, cast to String, together with the three slots to the static helper on jd1.
     * Tertiary is expected to hold a callback that takes a String, or null.
     */
    override fun a(value: Any?) {
        val p = tertiary as ((String) -> Unit)?
        jd1.a(primary as jd1?, secondary as String?, p, value as String?)
    }

    /**
     * Passes the postback outcome, with event and body cast to String, to a static helper along
     * with the slot objects, the listener held in secondary and the string held in tertiary.
     */
    override fun a(success: Boolean, event: Any?, body: Any?) {
        n8_2.d(primary as n8_2?, secondary as AppLovinPostbackListener?, tertiary as String?, success, event as String?, body as String?)
    }

    /**
     * Records an earned reward into three Ref holders that the caller owns. Primary becomes true
     * to flag that a reward arrived, secondary receives its type and tertiary its amount. These
     * writes are the only output, so the caller reads the refs after this runs.
     */
    override fun onUserEarnedReward(rewardItem: EarnedReward) {
        (primary as Ref.BooleanRef).element = true
        (secondary as Ref.ObjectRef<Any?>).element = rewardItem.type
        (tertiary as Ref.IntRef).element = rewardItem.amount
    }

    /**
     * Runnable form of response forwarding, with the relay in primary and the info in secondary.
     * Tag 26 delivers a read completion with the buffer from tertiary. Any other tag delivers a
     * redirect with the new location string from tertiary.
     */
    override fun run() {
        when (tag) {
            26 -> {
                val relay = primary as RequestCallbackRelay
                // compareAndSet tests and changes the state in one atomic step, so when two runs
                // race on the same request in state 5, only the first delivers its read; later
                // ones find state 4 and drop their buffer.
                val request = relay.request
                // Only deliver the read while the request is still in the expected state
                if (request.state.compareAndSet(5, 4)) {
                    val info = secondary as ResponseInfo?
                    val buffer = tertiary as ByteBuffer?
                    relay.callback.onReadCompleted(request, info, buffer)
                }
            }

            else -> {
                // The redirect path has no state check and always delivers the new location to the
                // relay's callback.
                val relay = primary as RequestCallbackRelay
                val callback = relay.callback
                val info = secondary as ResponseInfo?
                val newLocation = tertiary as String?
                callback.onRedirectReceived(relay.request, info, newLocation)
            }
        }
    }

    /**
     * Finishes a bitmap load for the ImageView held weakly in primary. The bitmap is applied only
     * if the view is still alive and its pending entry is this same request by identity. A view
     * reused for a newer request is therefore never overwritten by a stale load.
     */
    override fun onLoadFinished(loaded: Boolean) {
        val view = (primary as WeakReference<*>).get() as ImageView?
        val request = secondary as BitmapRequest?
        if (view != null) {
            val pending = BitmapLoader.pendingRequests
            if (request === pending.get(view)) {
                // The pending entry is removed before the bitmap is applied, so a repeat
                // completion of the same request finds no match and leaves the view alone.
                pending.remove(view)
                val bitmap = request!!.loadedBitmap()
                if (bitmap != null) {
                    BitmapLoader.applyBitmap(bitmap, view)
                }
            }
        }
        // A chained listener in tertiary is told whether a bitmap was actually loaded, even when
        // the view was collected or had moved on to another request.
        val listener = tertiary as BitmapLoadListener?
        if (listener != null) {
            listener.onLoadFinished(request!!.loadedBitmap() != null)
        }
    }

    /**
     * Function body for three SQLite event-store steps and one screenshot helper, chosen by tag.
     * Input is a database, a cursor or an ActivityManager, depending on the branch.
     */
    override fun apply(input: Any?): Any? {
        // Shared by two branches: the insert branch records drops with it, and the metrics branch
        // maps stored reason code 2 to it.
        val cacheFullReason = DropReason.CACHE_FULL
        when (tag) {
            // Tag 0 inserts one event through the database passed in and returns its row id. It
            // returns -1 when the store is already at its size cap.
            0 -> {
                val database = input as SQLiteDatabase
                val storeTransaction = primary as EventStore
                // The current database size is page_count times page_size. For example, 2,000
                // pages of 4,096 bytes gives 8,192,000 bytes, which is then compared against the
                // configured maximum.
                val storageBytes = (storeTransaction.database().compileStatement("PRAGMA page_count").simpleQueryForLong() * storeTransaction.database().compileStatement("PRAGMA page_size").simpleQueryForLong())
                val config = storeTransaction.config
                val canInsertInTransaction = storageBytes >= config.maxStorageBytes
                val event = secondary as EventRecord
                val str = event.transportName
                // When the size has reached or exceeded the limit, one dropped event is recorded
                // for this transport with the cache-full reason, and nothing is written.
                if (canInsertInTransaction) {
                    storeTransaction.recordDroppedEvent(1L, cacheFullReason, str)
                    return -1L
                }
                val encode = tertiary as BackendContext
                // An existing transport_contexts row for this backend context is reused. Otherwise
                // a new row is inserted with next_request_ms 0, and its row id becomes the context
                // id.
                val contextId = EventStore.findTransportContextId(database, encode) ?: run {
                    val contentValues = ContentValues().apply {
                        put("backend_name", encode.backendName)
                        put("priority", PriorityCodes.toInt(encode.priority))
                        put("next_request_ms", 0)
                    }
                    if (encode.extras != null) {
                        // Extras are stored as Base64 text with default flags; when extras is null
                        // the column is left out of the row.
                        contentValues.put("extras", Base64.encodeToString(encode.extras, 0))
                    }
                    database.insert("transport_contexts", null, contentValues)
                }
                val key = event.payload
                val byteArray = key.bytes
                val maxBlobBytes = config.maxBlobBytes
                // Payloads up to the blob limit are stored inline in the events row. Larger ones
                // get an empty inline payload, with their bytes moved to event_payloads below.
                val canInsertInTransaction2 = byteArray.size <= maxBlobBytes
                val contentValues2 = ContentValues().apply {
                    put("context_id", contextId)
                    put("transport_name", str)
                    put("timestamp_ms", event.eventMillis)
                    put("uptime_ms", event.uptimeMillis)
                    put("payload_encoding", key.encoding.name)
                    put("code", event.code)
                    // A new event starts with zero delivery attempts.
                    put("num_attempts", 0)
                    put("inline", canInsertInTransaction2)
                    put("payload", if (canInsertInTransaction2) byteArray else ByteArray(0))
                    put("product_id", event.productId)
                    put("pseudonymous_id", event.pseudonymousId)
                    put("experiment_ids_clear_blob", event.experimentIdsClear)
                    put("experiment_ids_encrypted_blob", event.experimentIdsEncrypted)
                }
                val insert = database.insert("events", null, contentValues2)
                if (!canInsertInTransaction2) {
                    // Payloads larger than the blob limit are stored in numbered chunks
                    val ceil = ceil(byteArray.size.toDouble() / maxBlobBytes).toInt()
                    // Chunk count is rounded up. A 2,500-byte payload with a 1,000-byte limit
                    // gives 3 chunks, numbered 1 to 3, of 1,000, 1,000 and 500 bytes.
                    for (seq in 1..ceil) {
                        val from = (seq - 1) * maxBlobBytes
                        // min clamps the last slice to the payload end; in the example above, seq
                        // 3 copies bytes 2,000 up to 2,500.
                        val to = min(seq * maxBlobBytes, byteArray.size)
                        val eventPayload = ContentValues().apply {
                            put("event_id", insert)
                            put("sequence_num", seq)
                            put("bytes", Arrays.copyOfRange(byteArray, from, to))
                        }
                        database.insert("event_payloads", null, eventPayload)
                    }
                }
                // Each metadata entry becomes its own event_metadata row, keyed by the new event
                // id.
                for ((k, v) in Collections.unmodifiableMap(event.metadata).entries) {
                    val eventMetadata = ContentValues().apply {
                        put("event_id", insert)
                        put("name", k as String?)
                        put("value", v as String?)
                    }
                    database.insert("event_metadata", null, eventMetadata)
                }
                // The events row id is returned even when the payload went into chunks, since the
                // chunk rows point back to it.
                return insert
            }

            // Tag 1 turns each row of an events query into a PersistedEvent and appends it to the
            // list in secondary, each tagged with the backend context from tertiary. The indexes
            // read below fix the query's column layout: 0 is the row id, 1 the transport name, 4
            // the encoding, 5 the inline payload and 7 the inline flag, while 6 and 8 through 11
            // are optional.
            1 -> {
                val cursor = input as Cursor
                val storeTransaction = primary as EventStore
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val internal = cursor.getInt(7) != 0
                    val z = internal
                    val fVar = com.bumptech.glide.f_2()
                    fVar.f = HashMap()
                    val backendName = cursor.getString(1)
                    // A null transport name aborts the whole read with a NullPointerException.
                    fVar.a = backendName ?: throw NullPointerException("Null transportName")
                    fVar.d = cursor.getLong(2)
                    fVar.e = cursor.getLong(3)
                    if (z) {
                        val string = cursor.getString(4)
                        // A missing encoding falls back to the store's default encoding.
                        val orDefault = if (string == null) EventStore.DEFAULT_ENCODING else PayloadEncoding(string)
                        val fromString = PayloadBytes(orDefault, cursor.getBlob(5))
                        fVar.c = fromString
                    } else {
                        val string2 = cursor.getString(4)
                        val orDefault2 = if (string2 == null) EventStore.DEFAULT_ENCODING else PayloadEncoding(string2)
                        val arrayList = ArrayList<ByteArray>()
                        var length2 = 0
                        // Chunks are read in sequence_num order and their sizes summed first. use
                        // closes the chunk cursor even if reading throws.
                        storeTransaction.database().query("event_payloads", arrayOf("bytes"), "event_id = ?", arrayOf(id.toString()), null, null, "sequence_num").use { payloadCursor ->
                            while (payloadCursor.moveToNext()) {
                                val bytes = payloadCursor.getBlob(0)
                                arrayList.add(bytes)
                                length2 += bytes.size
                            }
                        }
                        // The chunks are copied back to back into one array of the summed size.
                        // For example, chunks of 1,000, 1,000 and 500 bytes rebuild a 2,500-byte
                        // payload.
                        val fromString2 = ByteArray(length2)
                        var outputOffset = 0
                        var indexInt = 0
                        while (indexInt < arrayList.size) {
                            val byteArray = arrayList[indexInt]
                            System.arraycopy(byteArray, 0, fromString2, outputOffset, byteArray.size)
                            outputOffset += byteArray.size
                            indexInt++
                        }
                        fVar.c = PayloadBytes(orDefault2, fromString2)
                    }
                    // Optional columns are set on the builder only when the column is not null;
                    // otherwise the builder keeps its defaults.
                    if (!cursor.isNull(6)) {
                        fVar.b = cursor.getInt(6)
                    }
                    if (!cursor.isNull(8)) {
                        fVar.g = cursor.getInt(8)
                    }
                    if (!cursor.isNull(9)) {
                        fVar.h = cursor.getString(9)
                    }
                    if (!cursor.isNull(10)) {
                        fVar.i = cursor.getBlob(10)
                    }
                    if (!cursor.isNull(11)) {
                        fVar.j = cursor.getBlob(11)
                    }
                    val build = fVar.f()
                    val calculateInMemoryCount = tertiary as BackendContext?
                    (secondary as ArrayList<Any?>).add(PersistedEvent(id, calculateInMemoryCount, build))
                }
                // Results go out only through the list in secondary; the function itself returns
                // null.
                return null
            }

            // Tag 2 builds a metrics report. It groups dropped-event counts by log source from the
            // cursor, then adds the last upload window, storage usage and the app namespace.
            2 -> {
                val cursor = input as Cursor
                val storeTransaction = primary as EventStore
                val cursorResult = secondary as HashMap<String?, MutableList<Any?>>
                while (cursor.moveToNext()) {
                    val string3 = cursor.getString(0)
                    val i = cursor.getInt(1)
                    val eventDropReason = DropReason.REASON_UNKNOWN
                    // Stored reason codes 0 through 6 map to drop reasons. Any other value is
                    // logged and treated as unknown; for example, a stored 9 becomes
                    // REASON_UNKNOWN.
                    val reason = if (i == 0) {
                        eventDropReason
                    } else if (i == 1) {
                        DropReason.MESSAGE_TOO_OLD
                    } else if (i == 2) {
                        cacheFullReason
                    } else if (i == 3) {
                        DropReason.PAYLOAD_TOO_BIG
                    } else if (i == 4) {
                        DropReason.MAX_RETRIES_REACHED
                    } else if (i == 5) {
                        DropReason.INVALID_PAYLOD
                    } else if (i == 6) {
                        DropReason.SERVER_ERROR
                    } else {
                        StoreLog.warn(i, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN")
                        eventDropReason
                    }
                    val long = cursor.getLong(2)
                    // Rows for the same source collect into one list, so a source that appears
                    // twice yields one SourceMetrics entry holding two drop counts.
                    if (!cursorResult.containsKey(string3)) {
                        cursorResult[string3] = ArrayList()
                    }
                    cursorResult[string3]!!.add(DroppedEvents(long, reason))
                }
                val builder = tertiary as MetricsReportBuilder
                // Each source's list is wrapped read-only as it is added to the builder.
                for ((k2, v2) in cursorResult) {
                    (builder.sourceMetrics as ArrayList<Any?>).add(SourceMetrics(k2, Collections.unmodifiableList(v2)))
                }
                val currentTime = storeTransaction.clock.getTime()
                val database = storeTransaction.database()
                // The window read runs in its own transaction. endTransaction in finally rolls it
                // back if the read throws before setTransactionSuccessful.
                database.beginTransaction()
                val g = try {
                    // The reader is given the current clock time together with the last upload
                    // time stored in global_log_event_state.
                    val window = EventStore.readCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", arrayOf<String>()), TimeWindowReader(currentTime)) as MetricsWindow?
                    database.setTransactionSuccessful()
                    window
                } finally {
                    database.endTransaction()
                }
                builder.window = g
                // Storage usage pairs the current size, again page_count times page_size, with the
                // maximum from StoreConfig.DEFAULT.
                val simpleQueryForLong = (storeTransaction.database().compileStatement("PRAGMA page_count").simpleQueryForLong() * storeTransaction.database().compileStatement("PRAGMA page_size").simpleQueryForLong())
                val cacheFull = StoreConfig.DEFAULT.maxStorageBytes
                val f = StorageUsage(simpleQueryForLong, cacheFull)
                builder.globalUsage = GlobalUsage(f)
                builder.appNamespace = storeTransaction.namespaceProvider.get() as String?
                return MetricsReport(builder.window as MetricsWindow?, Collections.unmodifiableList(builder.sourceMetrics as ArrayList<Any?>), builder.globalUsage as GlobalUsage?, builder.appNamespace as String?)
            }

            else -> {
                // Any other tag passes the ActivityManager input and the three slots to a static
                // helper on d0_2 and returns its result.
                val captureConfig = tertiary as io.appmetrica.analytics.screenshot.impl.n?
                val manager = input as ActivityManager?
                return d0_2.a(primary as g0_2?, secondary as d0_2?, captureConfig, manager)
            }
        }
    }

    /**
     * Registers the listener in tertiary for the origin in secondary once the registry provider is
     * available, keeping the new handle in the holder from primary.
     */
    override fun initFromProvider(provider: ComponentProvider<Any?>) {
        val holder = primary as ListenerRegistration
        val origin = secondary as String?
        val listener = tertiary as AnalyticsListener?
        if (holder.handle !== ListenerRegistration.UNSET) {
            // This runs only when the holder's handle is not the UNSET marker. The fresh handle
            // replaces it before any queued event names are flushed.
            val handle = (provider.get() as AnalyticsRegistry).registerListener(origin, listener)
            holder.handle = handle
            // Holding the holder's lock keeps the flush and the reset of pendingEvents together,
            // relative to other code that adds names under the same lock. Names added afterwards
            // go into the new empty set.
            synchronized(holder) {
                if (!holder.pendingEvents.isEmpty()) {
                    handle.registerEventNames(holder.pendingEvents)
                    holder.pendingEvents = HashSet()
                }
            }
        }
    }

    /**
     * Completion handler for four flows, selected by tag. Tag 3 reads its tasks from the slots,
     * while the other branches inspect the completed task passed in.
     */
    override fun onComplete(task: Task<Any?>) {
        when (tag) {
            // Tag 3 builds call credentials from two tasks: primary holds the auth token and
            // tertiary the AppCheck token. An unavailable API, or no signed-in user, means
            // carrying on without that header. Any other failure fails the applier in secondary
            // with AUTH_FAILURE and stops.
            3 -> {
                val headers = Headers()
                if ((primary as Task<Any?>).isSuccessful()) {
                    val token = (primary as Task<String?>).result
                    DebugLog.log(1, "FirestoreCallCredentials", "Successfully fetched auth token.")
                    if (token != null) {
                        // The token is sent as a Bearer authorization header; a null token adds no
                        // header.
                        headers.put(CredentialHeaders.AUTHORIZATION, "Bearer " + token)
                    }
                } else if ((primary as Task<String?>).exception is ApiUnavailableException) {
                    DebugLog.log(1, "FirestoreCallCredentials", "Firebase Auth API not available, not using authentication.")
                } else if ((primary as Task<String?>).exception is NoSignedInUserException) {
                    DebugLog.log(1, "FirestoreCallCredentials", "No user signed in, not using authentication.")
                } else {
                    DebugLog.log(2, "FirestoreCallCredentials", "Failed to get auth token: %s.", (primary as Task<String?>).exception)
                    val result2 = (secondary as CredentialsApplier)
                    result2.fail(CallStatus.AUTH_FAILURE.withCause((primary as Task<String?>).exception))
                    return
                }
                if ((tertiary as Task<String?>).isSuccessful()) {
                    val appCheckToken = (tertiary as Task<String?>).result
                    // An empty AppCheck token is treated like no token and adds no header.
                    if (appCheckToken != null && !appCheckToken.isEmpty()) {
                        DebugLog.log(1, "FirestoreCallCredentials", "Successfully fetched AppCheck token.")
                        headers.put(CredentialHeaders.APP_CHECK, appCheckToken)
                    }
                } else if ((tertiary as Task<String?>).exception !is ApiUnavailableException) {
                    DebugLog.log(2, "FirestoreCallCredentials", "Failed to get AppCheck token: %s.", (tertiary as Task<String?>).exception)
                    val result3 = (secondary as CredentialsApplier)
                    result3.fail(CallStatus.AUTH_FAILURE.withCause((tertiary as Task<String?>).exception))
                    return
                } else {
                    DebugLog.log(1, "FirestoreCallCredentials", "Firebase AppCheck API not available.")
                }
                val applier = secondary as CredentialsApplier
                // The applier must not have been applied or failed already; a second completion
                // trips this state check.
                Checks.checkState("apply() or fail() already called", !applier.applied)
                val mergedHeaders = applier.headers
                // The collected headers are merged into the applier's own headers before the
                // stream is created.
                mergedHeaders.merge(headers)
                val context = applier.context
                // The applier's context is attached only around newStream and detached in finally,
                // so the previous context comes back even if stream creation throws.
                val previous = context.attach()
                val stream: ClientStream
                try {
                    stream = applier.transport.newStream(applier.method, mergedHeaders, applier.callOptions, applier.tracers)
                } finally {
                    context.detach(previous)
                }
                // The new stream is handed back to the applier as the result of the credential
                // step.
                applier.finish(stream)
            }

            // Tag 4 starts an RPC call from the completed task. It stores the call in a
            // one-element holder, adds client, resource and routing headers, starts the call with
            // a listener, queues follow-up work on the stream's queue and requests the first
            // message.
            4 -> {
                val caller = primary as ChannelCaller
                val callHolder = secondary as Array<ClientCall?>
                val streamHandle = tertiary as StreamHandle?
                val call = task.result as ClientCall
                // The holder is filled before the listener is built and the call is started, so
                // the listener's callbacks already find the call in callHolder[0].
                callHolder[0] = call
                val listener = StreamCallListener(caller, streamHandle, callHolder)
                val headers2 = Headers()
                headers2.put(ChannelCaller.CLIENT_HEADER, ChannelCaller.CLIENT_PREFIX + " fire/25.1.4 grpc/")
                headers2.put(ChannelCaller.RESOURCE_HEADER, caller.resourcePrefix)
                headers2.put(ChannelCaller.ROUTING_HEADER, caller.resourcePrefix)
                val metadataProvider = caller.metadataProvider
                // Heartbeat, user-agent and app-id headers are added only when the metadata
                // provider and both of its providers return values. A heartbeat code of 0 adds no
                // heartbeat header, and an empty application id adds no app-id header.
                if (metadataProvider != null) {
                    val heartbeatProvider = metadataProvider.heartbeatProvider
                    if (heartbeatProvider.get() != null) {
                        val userAgentProvider = metadataProvider.userAgentProvider
                        if (userAgentProvider.get() != null) {
                            val heartbeatCode = Codes.ordinalOf((heartbeatProvider.get() as HeartbeatSourceImpl).currentCode())
                            if (heartbeatCode != 0) {
                                headers2.put(MetadataProvider.HEARTBEAT_HEADER, heartbeatCode.toString())
                            }
                            headers2.put(MetadataProvider.USER_AGENT_HEADER, (userAgentProvider.get() as UserAgentSource).userAgent())
                            val appSettings = metadataProvider.appSettings
                            if (appSettings != null) {
                                val applicationId = appSettings.applicationId
                                if (applicationId.length != 0) {
                                    headers2.put(MetadataProvider.APP_ID_HEADER, applicationId)
                                }
                            }
                        }
                    }
                }
                call.start(listener, headers2)
                // The queued runnable carries tag 6 and the stream handle, and is enqueued only
                // after the call has started.
                val runnable = TaggedRunnable(streamHandle, 6)
                (streamHandle!!.queue as WorkQueue).enqueue(runnable)
                // Only one message is requested at this point.
                callHolder[0]!!.request(1)
            }

            // Tag 6 finishes an anonymous sign-in. On success it runs the save callback, reports
            // SUCCESS, then starts a user update when the user in tertiary is not null. On failure
            // it reports FAILED.
            6 -> {
                val signInCallback = secondary as SignInCallback
                if (task.isSuccessful()) {
                    Log.d("FirebaseAuthUser", "saveUserUID 3")
                    val saveCallback = (primary as AnonymousSignIn)._saveAnonymousUserCallBack
                    saveCallback.invoke()
                    signInCallback.invoke(FirebaseAuthHelper.SignInResult.SUCCESS)
                    val user = tertiary as FirebaseUser?
                    if (user != null) {
                        // The auth instance is looked up through AppInstance.forName, using a
                        // value taken from the user object, rather than the default instance.
                        val instance = FirebaseAuth.getInstance(AppInstance.forName((user as zzaf).h))
                        val updateCallback = UserUpdateCallback(instance, user)
                        val updateTask = instance.e.zza(user, updateCallback)
                        if (updateTask != null) {
                            // The update's outcome goes to a TaggedCompleteListener with tag 16.
                            // SUCCESS has already been reported by then, however the update ends.
                            updateTask.addOnCompleteListener(TaggedCompleteListener(16))
                        }
                    }
                } else {
                    signInCallback.invoke(FirebaseAuthHelper.SignInResult.FAILED)
                }
            }

            else -> {
                // Any other tag handles linking to a Facebook credential. Success marks the
                // account linked and continues with the token. A collision falls back to signing
                // in with the same credential. Any other failure ends the sequence with false, the
                // current linked flag and the error message.
                val signIn = primary as FacebookSignIn
                val accessToken = secondary as AccessToken?
                if (task.isSuccessful()) {
                    Log.d("FacebookSDK", "linkWithCredential success")
                    signIn.accountLinked = true
                    signIn.continueWithToken(accessToken)
                } else if (task.getException() is UserCollisionException) {
                    Log.e("FacebookSDK", "Account already exists, regular signing in instead")
                    val credential = tertiary as FacebookAuthCredential?
                    Log.d("FacebookSDK", "signInUserWithFacebookCredentials invoked")
                    // The fallback sign-in's completion goes to a TaggedCompleteHandler with tag
                    // 17, carrying the same sign-in object and access token.
                    FirebaseAuth.getInstance().f(credential).addOnCompleteListener(TaggedCompleteHandler(17, signIn, accessToken))
                } else {
                    Log.e("FacebookSDK", "Something went wrong... " + task.getException())
                    val finishedCallback = signIn._authSequenceFinishedCallBack
                    val exception = task.getException()
                    // exception?.message passes null when the task failed without an exception.
                    finishedCallback.invoke(false, signIn.accountLinked, exception?.message)
                }
            }
        }
    }

    /**
     * Passes both the FormError held in tertiary and the newly reported error to a static helper,
     * along with the other two slots.
     */
    override fun onConsentFormLoadFailure(error: FormError) {
        com.applovin.impl.privacy.cmp.a_2.c(primary as com.applovin.impl.privacy.cmp.a_2?, secondary as com.applovin.impl.privacy.cmp.a_2.a_3?, tertiary as FormError?, error)
    }

    /**
     * On a successful consent info update, hands the Activity in secondary and the other slots to
     * a static helper.
     */
    override fun onConsentInfoUpdateSuccess() {
        com.applovin.impl.privacy.cmp.a_2.b(primary as com.applovin.impl.privacy.cmp.a_2?, secondary as Activity?, tertiary as com.applovin.impl.privacy.cmp.a_2.a_3?)
    }

    /**
     * Success handler for three flows. Tags 9 and 10 log an in-app event carrying a reason or an
     * error code; any other tag publishes a rollouts state.
     */
    override fun onSuccess(result: Any?) {
        when (tag) {
            9 -> {
                val text = result as String?
                val logger = primary as EventLogger
                // The reason kind in tertiary is mapped to its code through REASON_CODES. A kind
                // missing from the map yields null, which is still passed to setReason.
                val reasonCode = EventLogger.REASON_CODES.get(tertiary as ReasonKind?) as ReasonCode?
                val currentBuilder = logger.newEventBuilder(secondary as CampaignInfo?, text)
                currentBuilder.setReason(reasonCode)
                // The built event is serialized to bytes and sent through the logger's transport.
                // The campaign in secondary and the result text shape the event through
                // newEventBuilder.
                val bytes = (currentBuilder.buildEvent() as EventMessage).toByteArray()
                logger.transport.send(bytes)
            }

            10 -> {
                val text = result as String?
                val logger = primary as EventLogger
                // Same path as tag 9, except the error kind is mapped through ERROR_CODES and set
                // as the error.
                val errorCode = EventLogger.ERROR_CODES.get(tertiary as ErrorKind?) as ErrorCode?
                val currentBuilder = logger.newEventBuilder(secondary as CampaignInfo?, text)
                currentBuilder.setError(errorCode)
                val bytes = (currentBuilder.buildEvent() as EventMessage).toByteArray()
                logger.transport.send(bytes)
            }

            else -> {
                // Any other tag reads the config from the task in secondary. A null container
                // publishes nothing. Otherwise, a rollouts state built from it is delivered to the
                // subscriber on the handler's executor.
                val fetchedTask = secondary as Task<Any?>
                val subscriber = tertiary as RolloutsSubscriber?
                val handler = primary as com.google.firebase.messaging.q_2
                try {
                    val container = fetchedTask.getResult() as ConfigContainer?
                    if (container != null) {
                        val state = (handler.d as RolloutsStateFactory).create(container)
                        (handler.e as Executor).execute(SubscriberUpdateTask(subscriber, state, 0))
                    }
                } catch (exception: ConfigException) {
                    // A ConfigException while building the state is logged and swallowed, so the
                    // subscriber stays registered for later changes.
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", exception)
                }
            }
        }
    }

    /**
     * Continuation with two bodies selected by tag; each returns a task that is already complete.
     */
    override fun then(o1: Any?): Task<Any?> {
        when (tag) {
            5 -> {
                // Tag 5 bundles three values: the result of the task in primary, the current
                // instance id, and the result of the task in tertiary. Both tasks must already
                // have succeeded, because their results are read directly and a failed task would
                // throw here.
                val p = primary as Task<String?>
                val q = secondary as AuthContext
                val r = tertiary as Task<String?>
                return Tasks.forResult<Any?>(AuthTokenBundle(p.result, (q.instanceIdProvider.get() as InstanceIdSourceImpl).delegate.currentId(), r.result))
            }

            else -> {
                // Any other tag caches the new token string in shared preferences, then notifies
                // the messaging instance when the token changed.
                val p = primary as FirebaseMessaging
                val q = secondary as String?
                val r = tertiary as s_2?
                val s = o1 as String
                val store = FirebaseMessaging.c(p.c)
                val app2 = p.a
                app2.ensureAlive()
                // The default app uses an empty key prefix and other apps use their persistence
                // key. With the string abc in secondary, the default app's key is therefore
                // |T|abc|*.
                val fId = if ("[DEFAULT]" == app2.name) "" else app2.persistenceKey()
                val hbString = p.i.a()
                // Writing under the store's lock keeps concurrent token writes from interleaving.
                // A null encoded value leaves the stored entry untouched.
                synchronized(store) {
                    val newValue = s_2.a(System.currentTimeMillis(), s, hbString)
                    if (newValue != null) {
                        val editor = (store.preferences as SharedPreferences).edit()
                        editor.putString(fId + "|T|" + q + "|*", newValue)
                        // commit writes synchronously, blocking until the preferences are saved.
                        editor.commit()
                    }
                }
                // p.f is called only when tertiary holds no previous entry or that entry's value
                // differs from the new token.
                if (r == null || !s.equals(r.a)) {
                    p.f(s)
                }
                // The token itself is the result, whether or not it was cached or reported.
                return Tasks.forResult<Any?>(s)
            }
        }
    }
}
