/*
 * Gathers stateless helpers that @JvmStatic lets Java call as plain static methods. They cover
 * hash and index arithmetic, string and StringBuilder assembly, checks that log or throw, and
 * lookups of constant names. None of them calls another, so each can be changed on its own.
 */
package util

import F1.V_2
import Fb.Q_2
import Fb.S
import Nb.u_2
import T0.K_2
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.inmobi.media.e2_2
import com.inmobi.media.i2_2
import com.inmobi.media.m1_2
import com.inmobi.media.xi
import com.inmobi.media.y9_2
import com.yandex.div.internal.Assert
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import app.ui.SwitchingProvider
import java.util.UUID

object Helpers {
    /**
     * With a style hash of 7, firstFold 3 and secondFold 31, the result is (7 + 3) * 31 = 310, and
     * Int arithmetic wraps on overflow.
     */
    @JvmStatic
    fun combineHash(firstFold: Int, secondFold: Int, style: K_2): Int {
        return (style.hashCode() + firstFold) * secondFold
    }

    /**
     * A SwitchingProvider over component and sourceIndex, with 0 as its third argument, is passed
     * to Ii.b_2.b.
     */
    @JvmStatic
    fun wrapSource(component: DynamicModuleDependencies, sourceIndex: Int): Ii.d_2<*> =
        Ii.b_2.b(SwitchingProvider<Any>(component, sourceIndex, 0))

    /**
     * The index counts back from the end: 1 returns the last element and list.size returns the
     * first. 0 or any value above size throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getFromEnd(index: Int, list: List<Any?>): Any? = list[list.size - index]

    /**
     * A missing id makes getString throw Resources.NotFoundException.
     */
    @JvmStatic
    fun getStringResource(context: Context, id: Int, default: String): String =
        context.resources.getString(id)

    /**
     * Each call returns a new random version-4 UUID string.
     */
    @JvmStatic
    fun generateUuid(msg: String): String = UUID.randomUUID().toString()

    /**
     * The result is before followed by the toString text of after, so "id=" and an object printing
     * 5 give "id=5".
     */
    @JvmStatic
    fun concatE2(msg: String, sep: String, before: String, after: e2_2): String =
        before + after

    @JvmStatic
    fun concatI2(msg: String, sep: String, before: String, after: i2_2): String =
        before + after

    @JvmStatic
    fun concatM1(msg: String, sep: String, before: String, after: m1_2): String =
        before + after

    @JvmStatic
    fun concatXi(msg: String, sep: String, before: String, after: xi): String =
        before + after

    @JvmStatic
    fun concatStrings(msg: String, sep: String, before: String, after: String): String =
        before + after

    @JvmStatic
    fun concatBoolean(msg: String, value: Boolean): String = msg + value

    /**
     * The returned string holds all of sb's content, including text appended earlier, and sb keeps
     * the added text.
     */
    @JvmStatic
    fun appendChar(sb: StringBuilder, msg: String, prefix: Char): String =
        sb.append(msg).append(prefix).toString()

    @JvmStatic
    fun appendListChar(sb: StringBuilder, msg: List<*>, prefix: Char): String =
        sb.append(msg).append(prefix).toString()

    @JvmStatic
    fun newStringBuilder(suffix: String, prefix: String): StringBuilder = StringBuilder()

    /**
     * The builder reads before, then the string form of after, then between.
     */
    @JvmStatic
    fun buildWithXi(suffix: String, prefix: String, before: String, after: xi, between: String): StringBuilder =
        StringBuilder(before).append(after).append(between)

    @JvmStatic
    fun viewIterator(container: ViewGroup): Iterator<View> =
        V_2(container).iterator()

    /**
     * Only zero throws; any other value, including a negative one, returns normally.
     */
    @JvmStatic
    fun checkNotZero(value: Int, message: String) {
        if (value == 0) throw NullPointerException(message)
    }

    /**
     * value follows msg with no separator, so "count=" and 3 log "count=3".
     */
    @JvmStatic
    fun logWarning(value: Int, msg: String, tag: String) {
        Log.w(tag, msg + value)
    }

    @JvmStatic
    fun failAssert(value: Long, msg: String, id: String) {
        Assert.fail(msg + value + id)
    }

    @JvmStatic
    fun subscribeWith(wrapped: Q_2, consumer: u_2) {
        consumer.a(S(wrapped))
    }

    @JvmStatic
    fun reportEvent(msg: String, sep: String, logger: y9_2, tag: String) {
        logger.b(tag, msg + sep)
    }

    /**
     * The four values are appended in parameter order and the text goes to Y.d_2.V. The method
     * then always throws, so its Nothing type lets callers use it where any value is expected.
     */
    @JvmStatic
    fun reportAndThrow(
        sb: StringBuilder,
        version: Int,
        binary: String,
        model: String,
        version2: String,
    ): Nothing {
        sb.append(version)
        sb.append(binary)
        sb.append(model)
        sb.append(version2)
        Y.d_2.V(sb.toString())
        throw NullPointerException()
    }

    /** Maps a protocol constant to its name. */
    @JvmStatic
    fun protocolName(version: Int): String = when (version) {
        // Values other than 1 and 2 yield the four-letter text "null", not a null reference.
        1 -> "TLS"
        2 -> "PLAINTEXT"
        else -> "null"
    }

    @JvmStatic
    fun directionName(direction: Int): String = when (direction) {
        // As in protocolName, 0 or 3 also give the text "null".
        1 -> "INBOUND"
        2 -> "OUTBOUND"
        else -> "null"
    }
}
