/*
 * Standalone helpers that join strings with StringBuilder or +, log through Log.d and other sinks,
 * wrap a HashMap in a synchronized map, build Kotlin reflection objects, and do small integer
 * sums. They share no state. Some return a fresh string, while the ones that take a StringBuilder
 * append to the caller's builder, so it keeps what was added.
 */
package app.logging

import Jc.b_2
import Y.q_2
import Y.y0_2
import ads_mobile_sdk.qr0
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import runtime.util.l_2
import java.util.Collections
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

fun concatTwo(a: String, b: String) = StringBuilder(a).append(b).toString()

fun concatThree(a: String, b: String, c: String) = a + b + c

/**
 * Returns kinds 1 through 4 unchanged and throws NullPointerException for any other value, such as
 * 0 or 5.
 */
fun resolveKind(kind: Int): Int = when (kind) {
    1 -> 1
    2 -> 2
    3 -> 3
    4 -> 4
    else -> throw NullPointerException()
}

/**
 * Integer division truncates before d is added: scaleOffset(5, 3, 2, 1) = 15 / 2 + 1 = 8. A c of
 * zero throws ArithmeticException.
 */
fun scaleOffset(a: Int, b: Int, c: Int, d: Int) = (a * b / c) + d

/**
 * Long.hashCode XORs the high and low 32 bits, so c = 1 gives 1 and hashMix(2, 3, 1) = (2 + 1) * 3
 * = 9. The Int multiply wraps on overflow.
 */
fun hashMix(a: Int, b: Int, c: Long) = (a + c.hashCode()) * b

fun formatIndexed(index: Int, prefix: String, middle: String, suffix: String): String {
    return StringBuilder(prefix).append(index).append(middle).append(suffix).toString()
}

/**
 * computeScaled(10, 4, 4, 1) = 6 / 4 + 1 = 2, because the division truncates. A c of zero throws
 * ArithmeticException.
 */
fun computeScaled(a: Int, b: Int, c: Int, d: Int) = (a - b) / c + d

fun concatThreeParts(a: String, b: String, c: String) =
    StringBuilder(a).append(b).append(c).toString()

/**
 * Returns the whole content of the builder, including anything it held before, not just a followed
 * by b.
 */
fun appendTwo(builder: StringBuilder, a: String, b: String): String {
    builder.append(a)
    builder.append(b)
    return builder.toString()
}

/**
 * The list is appended through its toString, so a list of 1 and 2 appears as [1, 2].
 */
fun appendListAndSuffix(builder: StringBuilder, a: List<*>, b: String): String {
    builder.append(a)
    builder.append(b)
    return builder.toString()
}

/**
 * The boolean is appended as the text true or false.
 */
fun appendBooleanAndSuffix(builder: StringBuilder, a: Boolean, b: String): String {
    builder.append(a)
    builder.append(b)
    return builder.toString()
}

fun appendFourBooleans(composer: q_2, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
    composer.q(a)
    composer.q(b)
    composer.q(c)
    composer.q(d)
}

/**
 * Returns nothing, so the caller reads the result from its own builder.
 */
fun appendFourParts(builder: StringBuilder, a: String, b: String, c: String, d: String) {
    builder.append(a)
    builder.append(b)
    builder.append(c)
    builder.append(d)
}

/**
 * The index goes between a and b, so (3, "x", "y", "", "") gives x3y. It returns the builder
 * itself, which can take further appends.
 */
fun buildFourParts(index: Int, a: String, b: String, c: String, d: String): StringBuilder {
    return StringBuilder(a).append(index).append(b).append(c).append(d)
}

fun appendFragmentLabel(fragment: Fragment, prefix: String, suffix: String): String {
    return StringBuilder(prefix).append(fragment).append(suffix).toString()
}

/** Returns [prefix] followed by the contents of [builder]; [builder] itself is left unchanged. */
fun prependToBuilder(builder: StringBuilder, prefix: String): String {
    return StringBuilder(prefix).append(builder).toString()
}

/**
 * The index follows the message with no separator, so ("count=", 5) logs count=5 at debug level
 * under tag.
 */
fun logDebug(index: Int, message: String, tag: String) {
    Log.d(tag, StringBuilder(message).append(index).toString())
}

fun logFiveParts(a: String, b: String, c: String, d: String, e: String) {
    qr0.b(StringBuilder(a).append(b).append(c).append(d).append(e).toString())
}

fun concatStrings(a: String, b: String) = a + b

fun appendClassName(type: Class<*>, prefix: String): String {
    return StringBuilder(prefix).append(type).toString()
}

/**
 * Each call returns a new map. Single calls lock on the wrapper, but iterating needs the caller to
 * synchronize on the map.
 */
fun <K, V> newSynchronizedMap(): MutableMap<K, V> =
    Collections.synchronizedMap(HashMap<K, V>())

/**
 * Calls lambda with a, composer and index first, then calls composer.X with changed.
 */
fun invokeWithIndex(index: Int, lambda: l_2, a: y0_2,
                    composer: q_2, changed: Int) {
    lambda.invoke(a, composer, index)
    composer.X(changed)
}

fun newBuilderWith(text: String): StringBuilder = StringBuilder().append(text)

/**
 * Checks owner against ownerName, then checks the resolved KClass for type twice, against first
 * and then second. checkNotNullParameter throws on a null value and uses the string as the
 * parameter name.
 */
fun getKotlinClass(owner: Class<*>, ownerName: String, type: Class<*>,
                   first: String, second: String): KClass<*> {
    Intrinsics.checkNotNullParameter(owner, ownerName)
    val kotlinClass = Reflection.getOrCreateKotlinClass(type)
    Intrinsics.checkNotNullParameter(kotlinClass, first)
    Intrinsics.checkNotNullParameter(kotlinClass, second)
    return kotlinClass
}

/**
 * Builds a MutablePropertyReference1Impl from the four arguments and passes it through
 * Reflection.mutableProperty1.
 */
fun mutableProperty(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> =
    Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))

/**
 * Passes msg first and a joined with b second to b_2.R.
 */
fun sendReport(a: String, b: String, msg: String) {
    b_2.R(msg, StringBuilder(a).append(b).toString())
}

/**
 * Appends the view's exceptionLabel to the caller's builder and returns the whole content of the
 * builder.
 */
fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
    builder.append(view.exceptionLabel())
    return builder.toString()
}
