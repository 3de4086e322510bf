/*
 * Routes calls from many unrelated interfaces through one object that holds only an integer tag
 * and an untyped target. Each constructor picks the tag and target: for example tag 25 gets a
 * header builder, tag 2 gets a holder wrapping an IntArray of counters, tag 21 gets an
 * AtomicReference, and tags without a case in targetFor get a MutableScatterMap. Nearly every
 * method casts target to the one type it needs and forwards to it or edits it, so a method is only
 * valid on an instance built with the matching target, and any other pairing fails with a
 * ClassCastException. zza_4 is the only method that branches on tag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch7

import B.O0_2
import Gk.B0_2
import Gk.n0_2
import Hc.U_2
import app.firebase.k_2
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.collection.S
import androidx.lifecycle.m0_2
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.google.android.gms.common.api.internal.H_2
import com.google.android.gms.common.api.internal.zabe
import com.google.android.gms.common.internal.zaj
import com.google.android.gms.internal.measurement.zzr
import com.google.android.gms.measurement.internal.zzhs
import com.google.android.gms.measurement.internal.zzib
import com.google.android.gms.measurement.internal.zzpf
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.iab.omid.library.corpmailru.adsession.CreativeType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.I0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.j_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.l_2
import h5.i_2
import ad.parser.u_2
import app.ui.util2.m_2
import app.ads.adapters.o
import ad.banner.A0_2
import ad.banner.E5_2
import ad.banner.F5_2
import ad.banner.I2_2
import ad.banner.L1_2
import ad.banner.M2_2
import ad.banner.N2_2
import ad.banner.Q0_2
import ad.banner.Q_2
import ad.banner.S4_2
import ad.banner.Y3_2
import ad.banner.e3
import ad.banner.f1_2
import ad.banner.g5_2
import ad.banner.m5_2
import ad.banner.o6_2
import ad.banner.p3_2
import ad.banner.r0_2
import ad.banner.t1_2
import ad.banner.u4_2
import ad.banner.w_2
import s.f0_2
import y9.p_2
import y9.q_2
import y9.v_2
import y9.y_2
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

class TaggedDispatcher private constructor(
    @JvmField var tag: Int,
    @JvmField var target: Any?
) : SuccessContinuation<Any?, Void?>,
    zaj,
    j_2,
    zzr,
    u_2,
    o,
    Q0_2,
    r0_2,
    p3_2,
    il.b_2,
    ke.g_2,
    PAGAppOpenAdInteractionListener,
    f0_2,
    U_2,
    nc.g_2,
    g5_2,
    vc.f_2,
    q_2
{
    // The extra argument is not stored; only kind and value reach the primary constructor.
    constructor(kind: Int, value: Any?, extra: Any?) : this(kind, value)

    constructor(value: Any?, kind: Int) : this(kind, value)

    // The argument is not kept; the target is a fresh AtomicLong starting at 0 under tag 4.
    constructor(timeProviderService: m0_2) : this(4, AtomicLong(0L))

    constructor(owner: zzhs) : this(8, owner)

    constructor(externalLinkHandler: I0_2) : this(5, externalLinkHandler)

    // The S4_2 handed to source is built from this instance with 20, after target already holds
    // the empty AtomicReference.
    constructor(source: Ue.o) : this(
        21, AtomicReference<Any?>()
    ) {
        source.a(S4_2(this, 20))
    }

    // Starts from the tag 25 header builder made by targetFor, then adds User-Agent and CSeq;
    // Session is added only when it is non-null.
    constructor(userAgent: String, session: String?, cSeq: Int) : this(0.toByte(), 25) {
        addHeader("User-Agent", userAgent)
        addHeader("CSeq", cSeq.toString())
        if (session != null) {
            addHeader("Session", session)
        }
    }

    // flag is ignored; it only gives this constructor a signature apart from (value, kind).
    constructor(flag: Byte, kind: Int) : this(kind, targetFor(kind))

    // Tag 2 instances are the ones incrementCounts works on: n0_2.c wraps an IntArray of the given
    // size, with every count starting at 0.
    constructor(size: Int) : this(2, n0_2.c(IntArray(size)))

    override fun a(url: String) {
        (target as I0_2).a(url)
    }
    override fun b(url: String) {}
    override fun c(url: String) {}

    // Tag 10 forwards to the wrapped provider and turns a null result into a NullPointerException;
    // every other tag reads the H_2 target's nested l_2 field and wraps it in he.q_2.
    override fun zza_4(): Any? = when (tag) {
        10 -> (target as o).zza_4() as m_2?
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        else -> {
            he.q_2(((target as H_2).c_4 as l_2).a)
        }
    }

    override fun a(value: Double) {
        (target as F5_2).f(value)
    }

    // Passes "closedByUser" with code 999 to e3.y first, then calls e on the Q_2 listener only
    // when n is set.
    override fun b() {
        val closeable = target as N2_2
        e3.y((closeable.e as o6_2).a, "closedByUser", 999, null)
        val listener = closeable.n as H_2?
        if (listener != null) {
            (listener.c_4 as Q_2).e()
        }
    }

    // Calls f on the previously shown object before engine.r is replaced, since it can no longer
    // be reached once r is overwritten. d(view) runs at once only while engine.e is set.
    override fun c(banner: w_2, view: View) {
        val engine = target as F5_2
        val previous = engine.r
        if (previous != null) {
            previous.f()
        }
        val content = banner.b
        val callback = E5_2(engine, 0)
        val shown = t1_2.a(content, banner.a, callback)
        engine.r = shown
        shown.l = ih.n(3, engine, view)
        if (engine.e) {
            shown.d(view)
        }
        e3.O(null, "InterstitialAdPromoEngine: Ad shown, banner Id = " + banner.B)
    }

    override fun a_5(): SQLiteDatabase =
        target as SQLiteDatabase

    // Moves every stat whose threshold has passed out of the pending list into due, so each fires
    // once. The threshold is the stat's e, or, when e is negative and f is not, f percent of
    // duration. Example: duration 30 and remaining 20 give elapsed 10; a stat with e = -1 and f =
    // 25 gets 7.5 and is due. A stat with both negative never becomes due. The due list goes out
    // only when e3.a is set, even if it is empty.
    override fun a(remaining: Float, duration: Float) {
        val engine = target as F5_2
        val progress = engine.l
        if (!(progress.d as List<*>).isEmpty()) {
            val elapsed = duration - remaining
            val due = ArrayList<Any?>()
            val iterator = (progress.d as MutableList<*>).iterator()
            while (iterator.hasNext()) {
                val stat = iterator.next() as Y3_2
                var threshold = stat.e
                if (threshold < 0.0f) {
                    val percent = stat.f
                    if (percent >= 0.0f) {
                        threshold = duration / 100.0f * percent
                    }
                }
                if (threshold >= 0.0f && threshold <= elapsed) {
                    due.add(stat)
                    iterator.remove()
                }
            }
            val callback = E5_2(engine, 2)
            if (e3.a != null) {
                val sender = M2_2(progress.e as u4_2, 1)
                e3.a.a(due, null, sender, progress.c_4 as H_2, callback)
            }
        }
    }

    // These overrides treat every segment number alike: it maps to the same target, starts at time
    // 0 and lasts the whole period duration.
    override fun b(segmentNum: Long, periodDurationUs: Long): Long = periodDurationUs
    override fun d(periodDurationUs: Long, nowUnixTimeUs: Long): Long = 0L
    // Returns one above Long.MIN_VALUE.
    override fun e(periodDurationUs: Long, nowUnixTimeUs: Long): Long = -9223372036854775807L
    override fun f(segmentNum: Long): oc.j_2 =
        target as oc.j_2

    // A new stream is opened on each call, and the caller owns the returned channel. A missing
    // file raises FileNotFoundException.
    @Throws(FileNotFoundException::class)
    override fun g(): FileChannel =
        FileInputStream(target as File).channel

    // Picks a logger by level minus one and, for two of the levels, by the two flags, then passes
    // the message and at most three args.
    override fun zza(
        level: Int,
        message: String?,
        args: List<*>,
        monitored: Boolean,
        fromService: Boolean
    ) {
        val host: O0_2 = target as zzhs
        val log = (host.c_4 as zzib).g
        zzib.g(log)
        // Example: level 5 with monitored false and fromService true picks log.k. Level 3, and any
        // level with no case, falls through to log.n.
        val logger = when (level - 1) {
            0 -> log.o
            1 -> {
                when {
                    monitored -> log.i
                    !fromService -> log.j
                    else -> log.h
                }
            }
            3 -> log.p
            4 -> {
                when {
                    monitored -> log.l
                    !fromService -> log.m
                    else -> log.k
                }
            }
            else -> log.n
        }
        // With zero args or more than three, only the message is passed and the args are dropped.
        // For three args, d takes the message first.
        when (args.size) {
            1    -> logger.b(args[0], message)
            2    -> logger.c(args[0], args[1], message)
            3    -> logger.d(message, args[0], args[1], args[2])
            else -> logger.a(message)
        }
    }

    // Together with the event-time methods below, this models a single cue list that starts at
    // time 0: any non-negative time sees the whole target list, and earlier times see none.
    override fun getCues(timeUs: Long): List<*> = if (timeUs >= 0L) target as List<*> else Collections.emptyList<Any>()

    // Only index 0 exists, and index == 0 is passed to Jc.b_2.h.
    override fun getEventTime(index: Int): Long { Jc.b_2.h(index == 0); return 0L }
    override fun getEventTimeCount(): Int = 1

    // Before 0 the next event is index 0; from 0 on there is no later event, so -1 is returned.
    override fun getNextEventTimeIndex(timeUs: Long): Int = if (timeUs < 0L) 0 else -1
    override fun getTimeUs(segmentNum: Long): Long = 0L

    override fun h(
        name: String?,
        status: Int,
        error: IOException?,
        body: ByteArray?,
        headers: Map<*, *>?
    ) {
        (target as zzpf).z(name, status, error, body, headers)
    }

    // Does nothing for a null banner or when engine.v() returns null. TextUtils.isEmpty treats a
    // null url as empty, so such clicks go to handler.a rather than handler.b.
    override fun i(
        banner: w_2?,
        url: String?,
        clickArea: Int,
        source: L1_2?,
        context: Context?
    ) {
        if (banner == null) return
        val engine = target as F5_2
        if (engine.v() != null) {
            val handler = f1_2((engine.d.b as I2_2).a)
            if (TextUtils.isEmpty(url)) {
                handler.a(banner, clickArea, source, context)
            } else {
                handler.b(banner, url, clickArea, source, context)
            }
            val isPromo = banner is ih.H_2
            if (isPromo) {
                // "ctaClick" is reported only when clickArea is 2 and engine.p.G is set; every
                // other click on an ih.H_2 banner is reported as "click".
                val event = if (clickArea != 2 || engine.p.G == null) "click" else "ctaClick"
                e3.y(engine.p.a, event, 2, null)
            }
            engine.p.B
            engine.b.a()
            // For ih.H_2 or m5_2 banners, when engine.p.l() returns true, 5004 is passed to the
            // promo's Q and then engine.q runs. j and l end with the same pair of calls.
            if (isPromo || banner is m5_2) {
                if (engine.p.l()) {
                    engine.p.Q.a(5004)
                    engine.q()
                }
            }
        }
    }

    override fun j(banner: w_2) {
        val engine = target as F5_2
        banner.Q.a(5004)
        e3.y(banner.a, "closedByUser", 999, null)
        engine.q()
    }

    override fun k(timeUs: Long, periodDurationUs: Long): Long = 0L

    // Reports "error" with an A0_2 built from the engine and promo, calls c on the reason, then
    // passes 5004 to Q and calls engine.q.
    override fun l(reason: Ui.f0_2) {
        val engine = target as F5_2
        val promo = engine.p
        e3.y(promo.a, "error", 1, A0_2(engine, promo, 0))
        reason.c()
        engine.p.Q.a(5004)
        engine.q()
    }

    override fun m(context: Context) {
    }

    // The wrapped C gets to throw first; the stored error E is thrown only if that call returns
    // normally.
    override fun maybeThrowError() {
        val source = target as nc.f_2
        source.C.maybeThrowError()
        val error = source.E
        if (error != null) throw error
    }

    override fun n(periodDurationUs: Long): Long = 1L

    // A non-null state whose b() is false raises he.a_2(-1). The new state's id is one past the
    // old one: a null state gives 1, and a state with a = 3 gives 4.
    override fun o(state: he.e_2?): he.e_2 {
        val installer = target as i_2
        ie.m_2.b
        return try {
            ke.a_2.p
            if (state != null && !state.b()) {
                throw he.a_2(-1)
            }
            val nextId = (state?.a ?: 0) + 1
            he.e_2.a(nextId, 1, 0, 0L, 0L, installer.c as ArrayList<*>, ArrayList<Any?>())
        } catch (e: RuntimeException) {
            throw e
        } catch (e2: Exception) {
            throw ie.m_2("TunnelExceptions should always be unwrapped to deal with the checked exception underneath, this message should never be seen if TunnelException is used properly.", e2)
        }
    }

    override fun onAdClicked() {
        val callback = (target as lb.c_2).e
        if (callback != null) callback.reportAdClicked()
    }

    override fun onAdDismissed() {
        val callback = (target as lb.c_2).e
        if (callback != null) callback.onAdClosed()
    }

    // Reports the impression only after onAdOpened, and neither call is made when no callback is
    // set.
    override fun onAdShowed() {
        val adapter = target as lb.c_2
        val callback = adapter.e
        if (callback != null) {
            callback.onAdOpened()
            adapter.e.reportAdImpression()
        }
    }

    override fun p() {}

    override fun q(): Boolean = true
    override fun s(): Long = 0L

    override fun u(periodDurationUs: Long, nowUnixTimeUs: Long): Long = 1L

    // A null settings object only logs a warning and returns an already completed task. Otherwise
    // the result completes once both tasks finish, and Tasks.whenAll fails if either of them
    // fails.
    override fun then(appSettings: Any?): Task<Void?> {
        val task: Task<Void?>
        if ((appSettings as if_.b_2?) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            task = Tasks.forResult<Void?>(null)
        } else {
            val tasks = arrayOfNulls<Task<*>>(2)
            val owner = target as k_2
            tasks[0] = af.m_2.a(owner.f)
            val manager = owner.f
            tasks[1] = manager.m.p(manager.e.a, null)
            task = Tasks.whenAll(*tasks)
        }
        return task
    }

    // Only an HTML_DISPLAY tracker is used. The tracker gets the WebView before the ad view is
    // looked up, and h is skipped when engine.v() returns null. The close button is passed to f
    // only when it exists.
    override fun a(view: WebView) {
        val engine = target as F5_2
        val tracker = engine.o
        if (tracker == null || tracker.a != CreativeType.HTML_DISPLAY) return
        tracker.e(view)
        val adView = engine.v() ?: return
        val closeButton = adView.getCloseButton()
        if (closeButton != null) {
            engine.o.f(Df.n(closeButton, 0, 10))
        }
        engine.o.h()
    }

    override fun t(banner: w_2) {
        (target as F5_2).t(banner)
    }

    override fun r(banner: w_2, event: String?) {
        e3.y(banner.a, event, 999, null)
    }

    override fun N(factory: v_2): p_2 {
        val loader = y_2.b
        val resources = target as Resources
        return y9.b_2(resources, loader)
    }

    // An empty set returns before any swap is tried. Each attempt copies the current array, adds
    // one at every index found in tableIds and ignores ids past the end. Example: [0, 5, 2] with
    // {1, 7} becomes [0, 6, 2]. The loop retries with a fresh copy until versions.i accepts the
    // swap from oldValue, so a concurrent update is never overwritten.
    fun incrementCounts(tableIds: Set<Int>) {
        if (tableIds.isEmpty()) return
        do {
            val versions = target as B0_2
            val oldValue = versions.value
            val current = oldValue as IntArray
            val length = current.size
            val newValue = IntArray(length)
            for (i in 0 until length) {
                newValue[i] = (if (tableIds.contains(i)) current[i] + 1 else current[i])
            }
        } while (!versions.i(oldValue, newValue))
    }

    override fun a(enabled: Boolean) {
        (target as F5_2).k = enabled
    }

    fun hasPendingResult(): Boolean {
        // Returns false when there is no connection.
        val connection = (target as zabe).e
        return (connection != null && connection.h())
    }

    // Each line is split at the first colon and one optional whitespace, so "Accept: a:b" gives
    // "Accept" and "a:b". Lines without a colon are skipped.
    fun parseHeaders(headers: List<*>) {
        var i = 0
        while (i < headers.size) {
            val line = headers[i] as String
            Jc.H_2.a
            val parts = line.split(Regex(":\\s?"), 2)
            if (parts.size == 2) {
                addHeader(parts[0], parts[1])
            }
            i++
        }
    }

    // Trims control characters and spaces from both ends of name and value, and passes the name
    // through rc.n.b before it is used as the key. Repeated names keep every value in a list, in
    // the order they were added.
    fun addHeader(headerName: String, headerValue: String) {
        val name = rc.n.b(headerName.trim { it <= ' ' })
        val value = headerValue.trim { it <= ' ' }
        val builder: O0_2 = target as oe.U_2
        oe.t_2.d(name, value)
        val values = builder.c_4 as oe.x_2
        val collection = values.get(name) as MutableCollection<Any?>? ?: run {
            val arrayList = ArrayList<Any?>()
            values.put(name, arrayList)
            arrayList
        }
        collection.add(value)
    }

    fun createHelper(): rc.n = rc.n(this)

    // Each key holds one value, or a MutableScatterSet once it has more than one. An absent key
    // stores the value as is, an existing set gets the value added, and a different existing value
    // is promoted to a set of both. A value identical to the stored one leaves the entry
    // unchanged. Equal but non-identical values also become a set, which holds only one of them.
    fun addToScope(key: Any?, value: Any?) {
        val map = target as MutableScatterMap<Any?, Any?>
        val index = map.findInsertIndex(key)
        val inserting = index < 0
        val existing: Any? = if (inserting) null else map.values[index]
        var scoped = value
        if (existing != null) {
            if (existing is MutableScatterSet<*>) {
                (existing as MutableScatterSet<Any?>).add(value)
                scoped = existing
            } else if (existing !== value) {
                val set = MutableScatterSet<Any?>()
                set.add(existing)
                set.add(value)
                scoped = set
            }
        }
        // findInsertIndex returns the slot's inverse when the key is absent, so the key is written
        // only in that case; an existing key just gets its value replaced.
        if (inserting) {
            val slot = index.inv()
            map.keys[slot] = key
            map.values[slot] = scoped
        } else {
            map.values[index] = scoped
        }
    }

    // Returns whether scope was removed. A set entry loses scope, and the key is dropped once the
    // set is empty. A single value must equal scope for its key to be dropped.
    fun remove(key: Any?, scope: Any?): Boolean {
        val map = target as MutableScatterMap<Any?, Any?>
        val value = map[key]
        return when {
            value == null -> false
            value is MutableScatterSet<*> -> {
                val removed = (value as MutableScatterSet<Any?>).remove(scope)
                if (removed && value.isEmpty()) {
                    map.remove(key)
                }
                removed
            }
            value == scope -> {
                map.remove(key)
                true
            }
            else -> false
        }
    }

    // Walks the map's metadata one long at a time, eight slots to each group. Sets lose scope and
    // their key goes only when they become empty; single values go only when they are the very
    // same object as scope.
    fun removeScope(scope: Any?) {
        val map = target as MutableScatterMap<Any?, Any?>
        val metadata = map.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return
        var group = 0
        while (true) {
            var slot = metadata[group]
            // Groups in which every slot is empty are skipped.
            if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                // Groups before lastIndex scan all 8 slots. The group at lastIndex scans 7,
                // because the inverted zero shifts down to 1. Example: metadata of size 3 gives
                // lastIndex 1, so group 0 scans 8 slots and group 1 scans 7, and the loop then
                // returns.
                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                for (j in 0 until slotCount) {
                    // A low byte below 0x80 marks an occupied slot.
                    if ((slot and 0xffL) < 128L) {
                        val index = (group shl 3) + j
                        map.keys[index]
                        val value = map.values[index]
                        val removed = if (value is MutableScatterSet<*>) {
                            (value as MutableScatterSet<Any?>).remove(scope)
                            value.isEmpty()
                        } else {
                            value === scope
                        }
                        if (removed) {
                            map.removeValueAt(index)
                        }
                    }
                    slot = slot shr 8
                }
                if (slotCount != 8) {
                    return
                }
            }
            if (group == lastIndex) return
            group++
        }
    }

    // Holding this instance's lock keeps calls on the same dispatcher from interleaving. Any
    // element that is not a File fails with a ClassCastException during the loop.
    @Synchronized
    fun addAssetPaths(context: Context, files: HashSet<*>) {
        val assets = context.assets
        for (file in files as HashSet<File>) {
            addAssetPath(assets, file)
        }
    }

    companion object {
        /**
         * Tag 6 gets no target, so any method that casts target fails. Tag 25 gets an oe.U_2
         * header builder, and every other tag gets a new empty MutableScatterMap.
         */
        private fun targetFor(tag: Int): Any? = when (tag) {
            6  -> null
            25 -> oe.U_2(0.toByte(), 14)
            else -> {
                S.a
                MutableScatterMap<Any?, Any?>()
            }
        }

        /**
         * Adds the file's path to the asset manager by reflection and returns the resulting cookie.
         */
        @JvmStatic
        fun addAssetPath(manager: AssetManager, file: File): Int {
            val cookie = he.n.e0(
                manager, "addAssetPath",
                Int::class.javaObjectType, String::class.java, file.path
            ) as Int
            Y1.a_2.t(cookie, "addAssetPath completed with ", "SplitCompat")
            return cookie
        }

        /**
         * Opens the SDK database and creates the cookie and stat tables if they are missing.
         */
        @JvmStatic
        fun openDatabase(context: Context): SQLiteDatabase {
            // The version is set to 1 on every open. IF NOT EXISTS lets the same database be
            // opened again without error.
            val sqLiteDatabase = context.openOrCreateDatabase("com_my_target_sdk.db", Context.MODE_PRIVATE, null)
            sqLiteDatabase.version = 1
            // Each table gets its own try, so a failure to create the cookie table still lets the
            // stat table be created. Errors are only logged, and the database is returned either
            // way.
            try {
                sqLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS table_url_resolver_cookie(" +
                            " uri_key TEXT NOT NULL," +
                            " uri TEXT NOT NULL," +
                            " cookie_json TEXT NOT NULL)"
                )
            } catch (th: Throwable) {
                e3.O(null, "CookieStore: create table cookie error, $th")
            }
            try {
                sqLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS table_stat_send(" +
                            " id INTEGER PRIMARY KEY AUTOINCREMENT," +
                            " url TEXT NOT NULL," +
                            " timestampMs INTEGER(8) NOT NULL," +
                            " deadlineMs INTEGER(8) NOT NULL," +
                            " monitoring TEXT NOT NULL)"
                )
            } catch (th2: Throwable) {
                e3.O(null, "StatSend: create table statSender error, $th2")
            }
            return sqLiteDatabase
        }

        /**
         * @return `true` when the `View` is not `null` and `View.VISIBLE`.
         */
        @JvmStatic
        fun isVisible(view: View?): Boolean {
            return view != null && view.visibility == View.VISIBLE
        }
    }
}
