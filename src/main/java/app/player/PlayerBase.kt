/*
 * Acts as a shared base whose behavior hinges on one untyped payload and an integer type tag, both
 * chosen by the constructor. Groups of methods read the payload as different classes: a tl2 for
 * the three preload calls, a zzib for flush, an identity set for setMembership, a map of string
 * lists for the header-style methods, a HashMap of callback lists for addCallback and
 * notifyAndRemove, a bounded ArrayDeque and a window object for the live and seekable checks.
 * Playback methods either call the abstract seekToInternal with command codes or cast this to
 * w2.r_2 and rebuild its c0 state after incrementing D. Calling a method whose expected payload
 * class differs from the constructed one throws ClassCastException.
 */
package app.player

import B.J0_2

import ads_mobile_sdk.gb2
import ads_mobile_sdk.h92
import ads_mobile_sdk.jb2
import ads_mobile_sdk.kr0
import ads_mobile_sdk.p90
import ads_mobile_sdk.ra2
import ads_mobile_sdk.tl2

import android.content.Context
import android.util.Pair

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.Clock
import com.google.android.gms.measurement.internal.zzae
import com.google.android.gms.measurement.internal.zzgt
import com.google.android.gms.measurement.internal.zzhy
import com.google.android.gms.measurement.internal.zzib

import ad.banner.u4_2

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.IdentityHashMap

abstract class PlayerBase : Fb.H0, ad.parser.J_2, i5.e_2, n2.E_2, vj.l_2, y9.q_2 {
    /**
     * Set by each constructor: the tl2 constructor uses 13, the zzib one 7 and the Int one 17,
     * while isReadyToPlay and toString branch on it.
     */
    val type: Int
    var payload: Any?

    constructor(payload: Any?, type: Int) {
        this.type = type
        this.payload = payload
    }

    constructor(requestType: tl2) {
        this.type = 13
        this.payload = requestType
    }

    constructor(host: zzib) {
        this.type = 7
        Preconditions.g(host)
        this.payload = host
    }

    // The payload's type depends on the variant given by type.
    constructor(marker: Byte, type: Int) {
        this.type = type
        this.payload = when (type) {
            2 -> Fb.V0_2()
            // Membership is by reference, not equals, so setMembership treats two equal but
            // distinct objects as separate entries.
            6 -> Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
            9 -> HashMap<Any, Any>()
            11 -> {
                val initial = u4_2.d
                Df.B_2(initial, null)
            }
            12 -> n2.H_2()
            14 -> oe.x_2.d()
            15 -> null
            16 -> {
                // Read for its class initialization.
                val chars = O9.m_2.a
                ArrayDeque<Any>(20)
            }
            else -> Y.d_2.J(java.lang.Boolean.FALSE)
        }
    }

    /**
     * The argument is ignored: the type is always 17 and the payload a new vj.b_2.
     */
    constructor(type: Int) {
        this.type = 17
        this.payload = vj.b_2()
    }

    open fun addListener(item: Fb.j0_2) {
        E(oe.T.z(item))
    }

    /**
     * Throws while kr0.b is set. Otherwise it fetches the jb2 from the p90 returned by kr0.a.a,
     * builds an ra2 from the config, request type, id and callback, and hands it to Dk.L_2.J,
     * whose result is cast to Boolean. preloadWithId and preloadByConfigId follow the same steps
     * with gb2 and h92.
     */
    fun preloadWithConfig(preloadId: String, preloadConfiguration: nd.B_2, callback: nd.A_2?): Boolean {
        if (kr0.b) {
            throw IllegalStateException("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.")
        }
        val jb: jb2 = (kr0.a.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.") as p90).J0.get() as jb2
        val requestType = payload as tl2
        val ra = ra2(preloadConfiguration, requestType, jb, preloadId, callback, null)
        return Dk.L_2.J(kotlin.coroutines.g_2.b, ra) as Boolean
    }

    abstract fun prepareSource(source: J0_2)

    abstract fun release()

    /**
     * Size is read before the change, so onBecameNonEmpty fires only for the add that takes the
     * set from 0 to 1, and onBecameEmpty only when a successful remove takes it from 1 to 0.
     * Adding a duplicate or removing an absent item fires nothing.
     */
    fun setMembership(item: Any?, present: Boolean) {
        val set = payload as MutableSet<Any?>
        val size = set.size
        if (present) {
            set.add(item)
            if (size == 0) {
                onBecameNonEmpty()
            }
        } else if (set.remove(item) && size == 1) {
            onBecameEmpty()
        }
    }

    // Hook for a new name; accepts any name here.
    fun onNewKey(name: String) {
    }

    // Hook for a new value; accepts any value here.
    fun validateValue(value: String) {
    }

    /**
     * The name's list is created, and onNewKey called, even when values is empty. Every value goes
     * through validateValue before addAll appends them in iteration order.
     */
    override fun H(values: Iterable<String>, name: String) {
        val list = getOrCreateList(name)
        for (value in values) {
            validateValue(value)
        }
        list.addAll(values)
    }

    fun flush() {
        val service = (payload as zzib).h
        zzib.g(service)
        service.H0()
    }

    override fun N(registry: y9.v_2): y9.p_2 {
        return y9.c_2(payload as y9.x_2, 2)
    }

    override fun T(): List<*> {
        return payload as List<*>
    }

    /**
     * True for an empty list or for a single entry whose c() is true; two or more entries always
     * give false.
     */
    override fun V(): Boolean {
        val list = payload as List<*>
        return list.isEmpty() || list.size == 1 && (list[0] as p5.a_2).c()
    }

    /**
     * Runs under the map's monitor, the same one addCallback takes, so callbacks run while the
     * lock is held. A null result calls the no-argument a() on each callback, otherwise a(result)
     * is called. The key is removed afterwards, so a later addCallback starts a fresh list. An
     * unknown key does nothing.
     */
    fun notifyAndRemove(key: String, result: Any?) {
        synchronized(payload as HashMap<*, *>) {
            val list = (payload as HashMap<String, List<ih.g_2>>).get(key)
            if (list != null) {
                if (result == null) {
                    for (callback in list) {
                        callback.a()
                    }
                } else {
                    for (callback in list) {
                        callback.a(result)
                    }
                }
                (payload as HashMap<String, *>).remove(key)
                return
            }
        }
    }

    abstract fun isAvailable(context: Context): Boolean

    /**
     * Returns true when the key already had a list and false when this call created it; e.g. the
     * first addCallback("k", ...) gives false and later ones true until notifyAndRemove("k")
     * clears the entry.
     */
    fun addCallback(key: String, callback: ih.g_2): Boolean {
        val pending: Boolean
        synchronized(payload as HashMap<*, *>) {
            val map = payload as HashMap<String, Any>
            if (map.containsKey(key)) {
                val list = map.get(key) as MutableList<ih.g_2>?
                list?.add(callback)
                pending = true
            } else {
                val list = ArrayList<ih.g_2>()
                list.add(callback)
                map.put(key, list)
                pending = false
            }
        }
        return pending
    }

    fun addHeader(name: String, value: String) {
        validateValue(value)
        getOrCreateList(name).add(value)
    }

    /**
     * The entry set is wrapped, not copied, so it reflects later map changes but cannot be
     * modified through the result.
     */
    override fun a(): Set<Map.Entry<*, *>> {
        val set = (payload as Map<*, *>).entries
        val set1 = Collections.unmodifiableSet(set)
        return set1
    }

    fun forEachValue(stringValues: vj.k_2) {
        stringValues.i(E6.b_2(this, 15))
    }

    abstract fun setPlayerListener(listener: u1.t_2)

    fun clearMap() {
        (payload as MutableMap<*, *>).clear()
    }

    /**
     * Casts this to w2.r_2 and captures the current window index and content position before
     * calling T0 with the holder count. It then builds a new timeline from the holders and shuffle
     * order H and resolves where playback should land in it.
     */
    fun updatePlaylistItems() {
        val player = this as w2.r_2
        player.d1()
        val holders = player.q
        val size = holders.size
        // Math.min against Integer.MAX_VALUE returns size itself for any list size, so min equals
        // countBefore here.
        val min = Math.min(Integer.MAX_VALUE, size)
        if (size > 0 && min != 0) {
            val oldInfo = player.c0
            val currentIndex = player.N0(oldInfo)
            val contentPositionMs = player.K0(oldInfo)
            val countBefore = holders.size
            player.D++
            player.T0(min)
            val newTimeline = w2.N_2(holders, player.H)
            val oldTimeline = oldInfo.a
            var pair: Pair<*, *>
            // With both timelines non-empty, the period uid at the old position is looked up in
            // the new timeline. If b reports -1, w2.v_2.G picks a substitute window and uses its
            // window.l converted by q2.p_2.T. If none is found, -1 with -9223372036854775807L is
            // used.
            if (!oldTimeline.p() && !newTimeline.p()) {
                val positionUs = q2.p_2.J(contentPositionMs)
                pair = oldTimeline.i(player.payload as n2.H_2, player.p, currentIndex, positionUs)
                val periodUid = pair.first
                if (newTimeline.b(periodUid) == -1) {
                    val newIndex = w2.v_2.G(player.payload as n2.H_2, player.p, 0, false, periodUid, oldTimeline, newTimeline)
                    if (newIndex != -1) {
                        val window = player.payload as n2.H_2
                        newTimeline.m(newIndex, window, 0L)
                        pair = player.Q0(newTimeline, newIndex, q2.p_2.T(window.l))
                    } else {
                        pair = player.Q0(newTimeline, -1, -9223372036854775807L)
                    }
                }
            } else {
                val unsetIndex = -1
                // Reached when either timeline is empty: an old non-empty and new empty timeline
                // gives index -1 and -9223372036854775807L, while an empty old timeline keeps the
                // captured index and position.
                val emptied: Int = if (!oldTimeline.p() && newTimeline.p()) 1 else 0
                pair = player.Q0(newTimeline, if (emptied == 0) currentIndex else unsetIndex, if (emptied != 0) -9223372036854775807L else contentPositionMs)
            }
            var newInfo = player.P0(oldInfo, newTimeline, pair)
            val state = newInfo.e
            // Forces state 4 when the state is neither 1 nor 4, min equals countBefore, and the
            // captured index is at or beyond the new window count; e.g. state 3 with a new count
            // of 0 and index 0 gives 4.
            if (state != 1 && state != 4 && min > 0 && min == countBefore && currentIndex >= newInfo.a.o()) {
                newInfo = newInfo.f(4)
            }
            val shuffleOrder = player.H
            val handler = player.m.i
            val message = q2.n.b()
            // Message 20 carries 0, min and the shuffle order to the internal handler before b1
            // publishes the new state.
            message.a = handler.a.obtainMessage(20, 0, min, shuffleOrder)
            message.b()
            player.b1(newInfo, 0, !newInfo.b.a.equals(player.c0.b.a), 4, player.L0(newInfo), -1)
        }
    }

    fun preloadWithId(preloadId: String): Boolean {
        if (kr0.b) {
            throw IllegalStateException("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.")
        }
        val jb: jb2 = (kr0.a.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.") as p90).J0.get() as jb2
        val requestType = payload as tl2
        val gb = gb2(requestType, jb, preloadId, null)
        return Dk.L_2.J(kotlin.coroutines.g_2.b, gb) as Boolean
    }

    /**
     * onNewKey runs once per name, before the empty list is stored, and later calls return the
     * same list instance so callers can append to it.
     */
    fun getOrCreateList(name: String): MutableList<String> {
        val map = payload as MutableMap<String, MutableList<String>>
        var list = map.get(name)
        if (list == null) {
            list = ArrayList()
            onNewKey(name)
            map.put(name, list)
        }
        return list
    }

    fun getFirstValue(name: String): String? {
        val list = h(name)
        return if (list != null) list.firstOrNull() else null
    }

    override fun h(name: String): List<String>? {
        return (payload as Map<String, List<String>>).get(name)
    }

    fun getErrorMessage(): String? {
        return null
    }

    abstract fun getSnapshot(): Any?

    abstract fun getPendingState(): Any?

    abstract fun onBecameNonEmpty()

    abstract fun onBecameEmpty()

    fun preloadByConfigId(preloadId: String): Boolean {
        if (kr0.b) {
            throw IllegalStateException("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.")
        }
        val jb: jb2 = (kr0.a.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.") as p90).J0.get() as jb2
        val requestType = payload as tl2
        val h = h92(requestType, jb, preloadId, null)
        return Dk.L_2.J(kotlin.coroutines.g_2.b, h) as Boolean
    }

    /**
     * Throws NullPointerException on every call, as do o, p, u and x.
     */
    override fun n(): zzgt {
        throw NullPointerException()
    }

    fun isTrackSelected(index: Int): Boolean {
        return B().b.a.get(index)
    }

    override fun names(): Set<String> {
        return (payload as Map<String, *>).keys
    }

    override fun o(): zzhy {
        throw NullPointerException()
    }

    /**
     * False for an empty timeline. Otherwise window O() is filled into the payload window object
     * and its j flag is returned, so the payload must be an Fb.V0_2.
     */
    fun isCurrentWindowLive(): Boolean {
        val currentTimeline = getCurrentTimeline()
        return !currentTimeline.p() && currentTimeline.m(O(), payload as Fb.V0_2, 0L).j
    }

    override fun p(): zzae {
        throw NullPointerException()
    }

    fun isCurrentWindowSeekable(): Boolean {
        val currentTimeline = getCurrentTimeline()
        return !currentTimeline.p() && currentTimeline.m(O(), payload as Fb.V0_2, 0L).a()
    }

    /**
     * Type 2 reads state through the overridable getters. Every other type casts this to w2.r_2,
     * and only when the state is 3 and playWhenReady is true does it call d1 before checking c0.n.
     */
    fun isReadyToPlay(): Boolean {
        when (type) {
            2 -> return getPlaybackState() == 3 && getPlayWhenReady() && v() == 0
            else -> {
                val player = this as w2.r_2
                if (player.getPlaybackState() == 3 && player.getPlayWhenReady()) {
                    player.d1()
                    if (player.c0.n == 0) {
                        return true
                    }
                }
                return false
            }
        }
    }

    /**
     * Once 20 items are queued, further items are dropped without notice.
     */
    fun addPendingResult(item: v9.g_2) {
        val deque = payload as ArrayDeque<Any?>
        if (deque.size < 20) {
            deque.offer(item)
        }
    }

    /**
     * The target is the position minus U(), capped at the duration when that is not
     * -9223372036854775807L and floored at 0; e.g. position 4000 and U() 10000 give 0.
     */
    fun seekBack() {
        val offset = -U()
        val target = getCurrentPosition() + offset
        val duration = getDuration()
        seekToWindow(11, Math.max(if (duration != -9223372036854775807L) Math.min(target, duration) else target, 0L))
    }

    /**
     * E.g. position 58000, I() 15000 and duration 60000 give min(73000, 60000) = 60000, sent with
     * command 12.
     */
    fun seekForward() {
        val offset = I()
        val target = getCurrentPosition() + offset
        val duration = getDuration()
        seekToWindow(12, Math.max(if (duration != -9223372036854775807L) Math.min(target, duration) else target, 0L))
    }

    /**
     * For type 8, a non-empty list gives e.g. values=[a, b] and an empty list gives an empty
     * string; other types use the default Object form.
     */
    override fun toString(): String {
        return when (type) {
            8 -> {
                val builder = StringBuilder()
                val list = payload as List<*>
                if (list.isNotEmpty()) {
                    builder.append("values=")
                    builder.append(list.toTypedArray().contentToString())
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    override fun u(): Context {
        throw NullPointerException()
    }

    abstract fun seekToInternal(windowIndex: Int, command: Int, positionMs: Long, repeatCurrent: Boolean)

    /**
     * Does nothing when O() is -1, or when the index is at or beyond the window count of a
     * non-empty timeline.
     */
    fun seekToPosition(positionMs: Long) {
        val player = this as w2.r_2
        val index = player.O()
        player.d1()
        if (index != -1) {
            q2.a_2.d(index >= 0)
            val timeline = player.c0.a
            if (timeline.p() || index < timeline.o()) {
                val collector = player.s
                // The j flag means this event, built with x2.c_2(11), is sent only while j is
                // still false, i.e. on the first such seek.
                if (!collector.j) {
                    val eventTime = collector.a()
                    collector.j = true
                    collector.j(eventTime, -1, x2.c_2(11))
                }
                player.D++
                if (player.isPlayingAd()) {
                    q2.a_2.x("ExoPlayerImpl", "seekTo ignored because an ad is playing")
                    val update = Xb.u_2(player.c0)
                    update.c(1)
                    val owner = player.l.b
                    owner.k.c(app.tasks2.G_2(12, owner, update))
                } else {
                    val info = player.c0
                    val state = info.e
                    // Reads as state 3, or state 4 with a non-empty timeline; these states are
                    // masked with f(2) before the new position is applied.
                    val maskedInfo = if (state == 3 || state == 4 && !timeline.p()) player.c0.f(2) else info
                    val oldIndex = player.O()
                    val newInfo = player.P0(maskedInfo, timeline, player.Q0(timeline, index, positionMs))
                    val positionUs = q2.p_2.J(positionMs)
                    // Message 3 hands the timeline, index and position in microseconds to the
                    // internal handler, and b1 then publishes the new info along with the old
                    // index.
                    player.m.i.a(3, w2.u_2(timeline, index, positionUs)).b()
                    player.b1(newInfo, 0, true, 1, player.L0(newInfo), oldIndex)
                }
            }
        }
    }

    fun seekToWindow(command: Int, positionMs: Long) {
        seekToInternal(O(), command, positionMs, false)
    }

    override fun x(): Clock {
        throw NullPointerException()
    }

    /**
     * Does nothing on an empty timeline or during an ad. Repeat mode 1 is passed to e as 0, and a
     * next index equal to O() sets repeatCurrent. With no next window, a seekable live window is
     * re-entered at -9223372036854775807L. Command 9 is used throughout.
     */
    fun seekToNext() {
        if (!getCurrentTimeline().p() && !isPlayingAd()) {
            val currentTimeline = getCurrentTimeline()
            val empty = currentTimeline.p()
            var repeatOff = 0
            val nextIndex: Int
            if (empty) {
                nextIndex = -1
            } else {
                val current = O()
                val repeatMode = getRepeatMode()
                nextIndex = currentTimeline.e(current, if (repeatMode == 1) 0 else repeatMode, getShuffleModeEnabled())
            }
            if (nextIndex != -1) {
                val currentTimeline1 = getCurrentTimeline()
                val targetIndex: Int
                if (currentTimeline1.p()) {
                    targetIndex = -1
                } else {
                    val current = O()
                    val repeatMode = getRepeatMode()
                    targetIndex = currentTimeline1.e(current, if (repeatMode != 1) repeatMode else repeatOff, getShuffleModeEnabled())
                }
                if (targetIndex != -1) {
                    if (targetIndex == O()) {
                        seekToInternal(O(), 9, -9223372036854775807L, true)
                    } else {
                        seekToInternal(targetIndex, 9, -9223372036854775807L, false)
                    }
                }
            } else if (isCurrentWindowSeekable() && isCurrentWindowLive()) {
                seekToInternal(O(), 9, -9223372036854775807L, false)
            }
        }
    }

    /**
     * Does nothing on an empty timeline or during an ad, and maps repeat mode 1 to 0 as seekToNext
     * does.
     */
    fun seekToPrevious() {
        if (!getCurrentTimeline().p() && !isPlayingAd()) {
            val currentTimeline = getCurrentTimeline()
            val empty = currentTimeline.p()
            var repeatOff = 0
            val previousIndex: Int
            if (empty) {
                previousIndex = -1
            } else {
                val current = O()
                val repeatMode = getRepeatMode()
                previousIndex = currentTimeline.k(current, if (repeatMode == 1) 0 else repeatMode, getShuffleModeEnabled())
            }
            val hasPrevious = if (previousIndex != -1) 1 else 0
            // A seekable window whose i flag is false moves only to the previous window and does
            // nothing when there is none, skipping the position rule below.
            if (isCurrentWindowSeekable()) {
                val currentTimeline1 = getCurrentTimeline()
                if ((!currentTimeline1.p() && currentTimeline1.m(O(), payload as Fb.V0_2, 0L).i) == false) {
                    if (hasPrevious != 0) {
                        val currentTimeline2 = getCurrentTimeline()
                        val targetIndex: Int
                        if (currentTimeline2.p()) {
                            targetIndex = -1
                        } else {
                            val current = O()
                            val repeatMode = getRepeatMode()
                            targetIndex = currentTimeline2.k(current, if (repeatMode != 1) repeatMode else repeatOff, getShuffleModeEnabled())
                        }
                        if (targetIndex == -1) {
                            return
                        }
                        if (targetIndex == O()) {
                            seekToInternal(O(), 7, -9223372036854775807L, true)
                            return
                        }
                        seekToInternal(targetIndex, 7, -9223372036854775807L, false)
                    }
                    return
                }
            }
            // Otherwise the previous window is chosen only within the first 3000 ms; e.g. at 2500
            // it moves back, while at 5000, or with no previous window, seekToWindow restarts the
            // current window at 0.
            if (hasPrevious != 0) {
                val currentPosition = getCurrentPosition()
                // The result is not used; the threshold below is fixed at 3000 ms.
                C()
                if (currentPosition <= 3000L) {
                    val currentTimeline1 = getCurrentTimeline()
                    val targetIndex: Int
                    if (currentTimeline1.p()) {
                        targetIndex = -1
                    } else {
                        val current = O()
                        val repeatMode = getRepeatMode()
                        targetIndex = currentTimeline1.k(current, if (repeatMode != 1) repeatMode else repeatOff, getShuffleModeEnabled())
                    }
                    if (targetIndex == -1) {
                        return
                    }
                    if (targetIndex == O()) {
                        seekToInternal(O(), 7, -9223372036854775807L, true)
                        return
                    }
                    seekToInternal(targetIndex, 7, -9223372036854775807L, false)
                    return
                }
            }
            seekToWindow(7, 0L)
        }
    }

    abstract fun setSourceData(data: Any?)
}
