/*
 * Bundles several unrelated callback interfaces into one class whose integer selector picks the
 * behaviour. valueAt chooses between two index lookups with fallbacks, and value() maps each
 * selector to one measurement getter. The companion holds one instance per selector, two list
 * helpers, and a timeout queue. scheduleTimeout inserts nodes into a sorted singly linked list
 * behind a sentinel head under a shared lock, starting a daemon watchdog thread on first use.
 * popTimedOutNode waits on the shared condition and unlinks expired nodes from the front.
 * getMetricsDb lazily builds a database and caches it in a static field.
 */
package androidx.lifecycle

import ads_mobile_sdk.d72
import ads_mobile_sdk.jo
import adapter.ItemBlock
import com.google.android.gms.measurement.internal.zzfx
import common.ValueHolder
import events.Listener
import parser.ParserCallback
import ad.parser.StackTraceFilter
import timeout.AsyncTimeoutNode
import timeout.WatchdogThread
import viewmodel.IndexedValueProvider

// The selector decides which behaviour the shared interface methods use.
class n0_2(@JvmField val selector: Int) :
    IndexedValueProvider,
    ValueHolder,
    Listener,
    ParserCallback,
    StackTraceFilter {

    /**
     * The block is ignored; every instance built this way gets selector 12, so it takes the else
     * branches of both valueAt and value().
     */
    constructor(block: ItemBlock) : this(12)

    override fun valueAt(index: Int): Any? {
        // Only selector 2 uses the first lookup; none of the companion instances has selector 2,
        // so all of them take the d72 branch, which substitutes USER_POPULATION_UNSPECIFIED when
        // d72.a finds nothing for the index.
        return when (selector) {
            2 -> {
                val origin = when (index) {
                    0 -> jo.UNKNOWN
                    1 -> jo.COLLECTED_BIDDING_SIGNAL
                    else -> null
                }
                // Indexes other than 0 and 1, including negatives, give null above and end up as
                // UNKNOWN, so this branch never returns null.
                origin ?: jo.UNKNOWN
            }
            else -> d72.a(index) ?: d72.USER_POPULATION_UNSPECIFIED
        }
    }

    override fun onEvent() {}

    override fun value(): Any? {
        // Selector 14 calls its getter directly, while every other branch reads zzfx.a first.
        // Selectors 17, 20 and the else branch convert their result with toInt(). The else branch
        // serves selector 29 and also 12, 13 and any other value.
        when (selector) {
            14 -> return com.google.android.gms.internal.measurement.zzpt.zza()
            15 -> {
                zzfx.a
                return com.google.android.gms.internal.measurement.zzrd.zza()
            }

            16 -> {
                zzfx.a
                return com.google.android.gms.internal.measurement.zzoy.zzl()
            }

            17 -> {
                zzfx.a
                return com.google.android.gms.internal.measurement.zzoy.zzaq().toInt()
            }

            18 -> {
                zzfx.a
                return com.google.android.gms.internal.measurement.zzoy.zzM()
            }

            19 -> {
                zzfx.a
                return com.google.android.gms.internal.measurement.zzoy.zzU()
            }

            20 -> {
                zzfx.a
                return com.google.android.gms.internal.measurement.zzoy.zzP().toInt()
            }

            21 -> {
                zzfx.a
                return com.google.android.gms.internal.measurement.zzoy.zzQ()
            }

            22 -> {
                zzfx.a
                return com.google.android.gms.internal.measurement.zzoy.zzav()
            }

            23 -> {
                zzfx.a
                return com.google.android.gms.internal.measurement.zzoy.zzz()
            }

            24 -> {
                zzfx.a
                return com.google.android.gms.internal.measurement.zzoy.zzag()
            }

            25 -> {
                zzfx.a
                return com.google.android.gms.internal.measurement.zzoy.zzap()
            }

            26 -> {
                zzfx.a
                return com.google.android.gms.internal.measurement.zzoy.zzG()
            }

            27 -> {
                zzfx.a
                return com.google.android.gms.internal.measurement.zzoy.zzg()
            }

            28 -> {
                zzfx.a
                return com.google.android.gms.internal.measurement.zzqi.zzc()
            }

            else -> {
                zzfx.a
                return com.google.android.gms.internal.measurement.zzoy.zzd().toInt()
            }
        }
    }

    /**
     * These overrides do nothing and return null, so only valueAt and value() differ between
     * selectors.
     */
    override fun text(): String? = null

    override fun record(id: Long, name: String) {}

    override fun resolve(group: String, key: String): String? = null

    /**
     * Uses double-checked reads of the static MetricsDb.b. The unlocked read returns a built
     * instance without locking; the second read inside the block stops a thread that waited on
     * this monitor from building a second database.
     */
    fun getMetricsDb(context: android.content.Context): com.moloco.sdk.acm.db.MetricsDb {
        val instance = com.moloco.sdk.acm.db.MetricsDb.b
        if (instance != null) return instance
        synchronized(this) {
            val instance2 = com.moloco.sdk.acm.db.MetricsDb.b
            if (instance2 != null) return instance2
            try {
                val applicationContext: android.content.Context = context.applicationContext
                // Uses the application context rather than the caller's, so the cached database
                // does not hold on to a shorter-lived context.
                val create = androidx.room.c_2.a(applicationContext, "metrics-db", com.moloco.sdk.acm.db.MetricsDb::class.java).b() as com.moloco.sdk.acm.db.MetricsDb
                com.moloco.sdk.acm.db.MetricsDb.b = create
                return create
            } catch (e: Exception) {
                // MetricsDb.b is assigned only after a successful build, so after this exception
                // the field is still null and the next call tries again.
                throw IllegalStateException("Database creation failed", e)
            }
        }
    }

    companion object {

        @JvmField
        var cachedInstance: n0_2? = null

        /**
         * Each shared instance fixes one selector from 13 to 29. Callers choose a value() branch
         * by which instance they take. Selector 13 has no case of its own and falls into the else
         * branch.
         */
        @JvmField
        val unitSelector = n0_2(13)

        @JvmField
        val booleanSelector = n0_2(14)

        @JvmField
        val unitListSelector = n0_2(15)

        @JvmField
        val listSelector = n0_2(16)

        @JvmField
        val intSelector = n0_2(17)

        @JvmField
        val intListSelector = n0_2(18)

        @JvmField
        val longSelector = n0_2(19)

        @JvmField
        val intSizeSelector = n0_2(20)

        @JvmField
        val stringSelector = n0_2(21)

        @JvmField
        val nullableListSelector = n0_2(22)

        @JvmField
        val mapSelector = n0_2(23)

        @JvmField
        val optionalSelector = n0_2(24)

        @JvmField
        val pairSelector = n0_2(25)

        @JvmField
        val tripleSelector = n0_2(26)

        @JvmField
        val bundleSelector = n0_2(27)

        @JvmField
        val flagListSelector = n0_2(28)

        @JvmField
        val defaultSelector = n0_2(29)

        @JvmStatic
        fun <T> concatLists(first: List<T>?, second: List<T>?): java.util.ArrayList<T> {
            // A null list counts as empty. The result is always a new list holding first's items
            // and then second's, so concatLists(null, [a]) gives [a].
            val out = java.util.ArrayList<T>()
            if (first != null) out.addAll(first)
            if (second != null) out.addAll(second)
            return out
        }

        @JvmStatic
        fun valuesFor(
            map: java.util.LinkedHashMap<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.C_2,
                List<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.B_2>>,
            key: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.C_2
        ): List<String> {
            // A missing key gives an empty list. Otherwise the result holds each entry's b in list
            // order, pre-sized to the entry count.
            val list = map.get(key) ?: return emptyList()
            val res = java.util.ArrayList<String>(list.size)
            for (u in list) {
                res.add(u.b)
            }
            return res
        }

        @JvmStatic
        fun scheduleTimeout(
            node: AsyncTimeoutNode,
            timeoutNanos: Long,
            hasDeadline: Boolean
        ) {
            val lock = AsyncTimeoutNode.lock
            lock.lock()
            try {
            // The sentinel head and the watchdog thread are created once, on the first call. The
            // daemon flag keeps that thread from blocking process exit.
            if (AsyncTimeoutNode.head == null) {
                AsyncTimeoutNode.head = AsyncTimeoutNode()
                WatchdogThread("Okio Watchdog").apply {
                    isDaemon = true
                    start()
                }
            }

            val now = System.nanoTime()
            // If both limits are set, the earlier one wins. For example, with now=1000,
            // timeoutNanos=500 and a deadline at 1200, timeoutAt = 1000 + min(500, 200) = 1200.
            if (timeoutNanos != 0L && hasDeadline) {
                // Compute the earliest event; either timeout or deadline.
                node.timeoutAt = now +
                    minOf(timeoutNanos, node.deadlineNanoTime() - now)
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = now + timeoutNanos
            } else if (hasDeadline) {
                node.timeoutAt = node.deadlineNanoTime()
            } else {
                // Callers must pass a nonzero timeout, a deadline, or both.
                throw AssertionError()
            }

            // Insert the node in sorted order.
            val remainingNanos = node.timeoutAt - now
            var prev = AsyncTimeoutNode.head!!
            while (true) {
                val next = prev.next ?: break
                // The comparison uses offsets from now rather than raw timeoutAt values, so
                // ordering stays right if nanoTime wraps. A node whose timeout equals an existing
                // one's is placed after it.
                if (remainingNanos < next.timeoutAt - now) break
                prev = prev.next!!
            }
            node.next = prev.next
            prev.next = node
            // Only a new front node changes how long the waiter should sleep, so the condition is
            // signalled just in that case.
            if (prev === AsyncTimeoutNode.head) {
                AsyncTimeoutNode.condition.signal()
            }
            } finally {
                lock.unlock()
            }
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun popTimedOutNode(): AsyncTimeoutNode? {
            // Calling await requires the caller to hold the lock that condition belongs to. The
            // head is assumed already created by scheduleTimeout.
            val head = AsyncTimeoutNode.head!!
            val first = head.next

            if (first == null) {
                // Wait for a node to be queued or for the idle timeout to elapse.
                val startNanos = System.nanoTime()
                AsyncTimeoutNode.condition.await(
                    AsyncTimeoutNode.IDLE_TIMEOUT_MILLIS,
                    java.util.concurrent.TimeUnit.MILLISECONDS
                )
                val idleHead = AsyncTimeoutNode.head!!
                // On an empty queue, the sentinel head is returned only if the queue is still
                // empty and the whole idle period has passed. A signal or spurious wakeup gives
                // null, and the caller is expected to call again.
                return if (idleHead.next == null &&
                    System.nanoTime() - startNanos >= AsyncTimeoutNode.IDLE_TIMEOUT_NANOS
                ) {
                    // The idle timeout elapsed.
                    AsyncTimeoutNode.head
                } else {
                    // The situation has changed.
                    null
                }
            }

            // A result of zero or below means the front node has expired.
            val waitNanos = first.timeoutAt - System.nanoTime()

            // The head of the queue hasn't timed out yet. Await that.
            if (waitNanos > 0) {
                AsyncTimeoutNode.condition.await(
                    waitNanos,
                    java.util.concurrent.TimeUnit.NANOSECONDS
                )
                // Returns null even after a full wait, so the caller comes back and re-reads the
                // front node, which may have changed meanwhile.
                return null
            }

            // The head of the queue has timed out. Remove it.
            AsyncTimeoutNode.head!!.next = first.next
            // Clearing next detaches the removed node from the queue before it is returned with
            // state 2.
            first.next = null
            first.state = 2
            return first
        }
    }
}
