/*
 * Holds top-level helpers for four jobs: sizing adaptive banner ads from the display's dp size,
 * checked integer arithmetic and rounding, filling data-binding fields from a view tree, and
 * recursively encoding typed values. The ad-size path runs from getAdaptiveBannerSize to
 * getAnchoredAdaptiveSize, which caps heights with getDisplayDp. The view path has bindNestedViews
 * collect every view by resource entry name with collectViewsById, then resolve each empty public
 * field through findViewByName's three lookups and recurse into nested bindings. encodeValue walks
 * an Item tree, writing a leading marker and then the payload for each value into one shared
 * ProtoEncoder.
 */
package ads.util

import adsize.AdSize2
import ads_mobile_sdk.SdkLog
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import bindings.ViewBinding
import app.bridge.ReflectionException
import checks.ByteUtils
import encoding.ProtoEncoder
import java.lang.reflect.Method
import java.math.RoundingMode
import java.nio.ByteBuffer
import kotlin.math.absoluteValue
import mathutil.Rounding
import model.ActivityHost
import model.DocumentValue
import multimap.MultimapBuilder
import ordinals.ValueTypeIndex
import text.StreamTextReader
import typenames.Utils
import app.ad.Item

var initialized = false

var bindMethod: Method? = null

/**
 * Returns the display height in dp when orientation is 0 or matches the current configuration, and
 * the width otherwise. This gives the height the screen would have in the requested orientation
 * without rotating it.
 */
fun Context.getDisplayDp(orientation: Int): Int {
    val resources = applicationContext.resources
    val displayMetrics = resources.displayMetrics
    if (orientation != resources.configuration.orientation && orientation != 0) {
        return Rounding.roundFloat(displayMetrics.widthPixels / displayMetrics.density)
    }
    return Rounding.roundFloat(displayMetrics.heightPixels / displayMetrics.density)
}


fun Context.getAnchoredAdaptiveSize(width: Int, orientation: Int): AdSize2 {

    // The cap is 15% of the screen height in dp, and never more than 90.
    val maxHeight = Rounding.roundDouble(getDisplayDp(orientation) * 0.15).coerceAtMost(90)
    // Each width band scales from a standard banner height or uses a fixed value. For example,
    // width 320 takes the last branch: 320/320*50 = 50. The final coerceAtLeast(50) runs after the
    // screen cap, so the result is never below 50 dp, even on short screens.
    val height = when {
        width > 655 -> Rounding.roundFloat(width / 728f * 90)
        width > 632 -> 81
        width > 526 -> Rounding.roundFloat(width / 468f * 60)
        width > 432 -> 68
        else -> Rounding.roundFloat(width / 320f * 50)
    }.coerceAtMost(maxHeight).coerceAtLeast(50)
    return AdSize2(width, height, isAdaptive = true)
}


/**
 * Copies every entry of other into this builder, casting each key to String. A non-String key
 * throws ClassCastException.
 */
fun MultimapBuilder<*>.addAllEntries(other: MultimapBuilder<*>) {
    for (entry in other.entries()) {
        putAll(entry.value, entry.key as String)
    }
}


fun Context.getLargeAnchoredAdaptiveSize(width: Int, orientation: Int): AdSize2 {
    // The height starts at width/320*100 with a floor of 100, then is capped by 20% of the screen
    // height (at most 150). The last floor lets a short screen push it down to 50. For example,
    // width 320 gives 100 when the cap allows it.
    val maxHeight = Rounding.roundDouble(getDisplayDp(orientation) * 0.2).coerceAtMost(150)
    val height = Rounding.roundFloat(width / 320f * 100)
        .coerceAtLeast(100)
        .coerceAtMost(maxHeight)
        .coerceAtLeast(50)
    return AdSize2(width, height, isLargeAnchoredBanner = true)
}

fun validateSumInt(left: Int, right: Int): Int {
    // The sum is done in Long so it cannot wrap. Narrowing it back changes the value only on
    // overflow. For example, Int.MAX_VALUE + 1 gives 2147483648L, which narrows to Int.MIN_VALUE,
    // and the mismatch throws.
    val toLong = left.toLong() + right
    val sum = toLong.toInt()
    if (toLong != sum.toLong()) {
        throw ArithmeticException("overflow: checkedAdd($left, $right)")
    }
    return sum
}

fun Long.toByteChecked(): Byte {
    // shr 8 is 0 only for 0..255, so negative values fail the check. Values 128..255 pass and then
    // become negative bytes, for example 200 becomes -56.
    ByteUtils.check(this, this shr 8 == 0L, "out of range: %s")
    return toByte()
}

/**
 * Walks the tree depth-first, parent before children. putIfAbsent keeps the first view found when
 * two share an entry name. runCatching skips ids that have no resource entry name, such as
 * generated ids.
 */
fun collectViewsById(view: View, map: HashMap<String, View>) {
    val id = view.id
    if (id != View.NO_ID && id != 0) {
        runCatching {
            map.putIfAbsent(view.resources.getResourceEntryName(id), view)
        }
    }
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            collectViewsById(view.getChildAt(i), map)
        }
    }
}

fun newByteSlice(offset: Int, length: Int, array: ByteArray): ByteBufferWrapper {
    // slice() makes the buffer's position 0 match offset in array. The array is wrapped, not
    // copied.
    return ByteBufferWrapper(
        ByteBuffer.wrap(array, offset, length).slice(), 0
    )
}

fun divideRounded(dividend: Int, divisor: Int, mode: RoundingMode): Int {
    if (divisor == 0) {
        throw ArithmeticException("/ by zero")
    }
    var q = dividend / divisor
    val r = dividend - divisor * q
    if (r == 0) {
        return q
    }

    // (dividend xor divisor) shr 31 is -1 when the signs differ and 0 otherwise. or 1 turns that
    // into the quotient's sign, -1 or 1, which is the direction q moves when it is rounded away
    // from zero.
    val signedNumerator = (dividend xor divisor shr 31) or 1
    val increment = when (mode) {
        RoundingMode.UNNECESSARY -> {
            if (r == 0) return q
            throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
        }

        RoundingMode.DOWN -> false
        RoundingMode.FLOOR -> signedNumerator < 0
        RoundingMode.UP -> true
        RoundingMode.CEILING -> signedNumerator > 0
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val absoluteR = r.absoluteValue
            // Compares 2|r| with |divisor| without computing 2|r|. Zero means an exact half. For
            // example, divideRounded(7, 2, HALF_UP) gives q=3, r=1, 1-(2-1)=0. That is a tie, so q
            // becomes 4. HALF_EVEN also gives 4 because 3 is odd, and HALF_DOWN keeps 3.
            val cmpRemainderToHalfDivisor = absoluteR - (divisor.absoluteValue - absoluteR)
            if (cmpRemainderToHalfDivisor == 0) {
                mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && q and 1 != 0
            } else {
                cmpRemainderToHalfDivisor > 0
            }
        }

        else -> {
            throw AssertionError()
        }
    }

    // Example: divideRounded(-7, 2, FLOOR) gives q=-3 (truncated toward zero) and a sign of -1.
    // FLOOR increments, so the result is -4.
    if (increment) {
        q += signedNumerator
    }

    return q
}

fun getAdaptiveBannerSize(width: Int, context: Context): AdSize2 {
    // Orientation 0 makes getDisplayDp use the current orientation's height.
    return context.getAnchoredAdaptiveSize(width, 0)
}

fun getInlineAdaptiveSize(width: Int, maxHeight: Int): AdSize2 {
    // A height under 50 dp only logs a warning. require then throws IllegalArgumentException only
    // when the height is under 1.
    if (maxHeight < 50) {
        SdkLog.warn("The maximum height set for the inline adaptive ad size was $maxHeight dp, which is below the minimum recommended value of 50 dp.")
    }
    require(maxHeight >= 1) { "Invalid maxHeight for inline adaptive banner: $maxHeight" }
    return AdSize2(width, maxHeight, isInlineAdaptiveBanner = true)
}

fun Uri?.isMediaStoreUri(): Boolean {
    return this != null && scheme == ContentResolver.SCHEME_CONTENT && authority == MediaStore.AUTHORITY
}

fun log2Rounded(x: Int, mode: RoundingMode): Int {
    require(x > 0) { "x ($x) must be > 0" }
    return when (mode) {
        RoundingMode.UNNECESSARY -> {
            // x and (x-1) is zero only for powers of two, the only inputs with an exact log2.
            if (x and (x - 1) != 0) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
            31 - Integer.numberOfLeadingZeros(x)
        }

        RoundingMode.DOWN, RoundingMode.FLOOR -> 31 - Integer.numberOfLeadingZeros(x)
        // Using x-1 gives the ceiling. For example, x=5: numberOfLeadingZeros(4)=29, and 32-29=3.
        // For x=1, numberOfLeadingZeros(0)=32 gives 0.
        RoundingMode.UP, RoundingMode.CEILING -> 32 - Integer.numberOfLeadingZeros(x - 1)
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val leadingZeros = Integer.numberOfLeadingZeros(x)
            // cmp is negative when x is above the threshold for its floor power. cmp ushr 31 turns
            // that sign bit into 1, which raises the floor log by one.
            val cmp = (-1257966797 ushr leadingZeros) - x
            val logFloor = 31 - leadingZeros
            logFloor + (cmp ushr 31)
        }

        else -> {
            throw AssertionError()
        }
    }
}

/**
 * Maps any Int into 0..65535. For example, -1 % 65536 = -1, plus 65536 gives 65535, and 70000
 * gives 4464.
 */
fun Int.unsignedShortValue(): Int = this % 65536 + if (this % 65536 < 0) 65536 else 0

fun normalizeKey(s: String): String {
    val sb = StringBuilder(s.length)
    // Drops underscores and lowercases, so "ad_View" and "adview" both become "adview".
    for (c in s) if (c != '_') sb.append(c.lowercaseChar())
    return sb.toString()
}

fun bindNestedViews(binding: ViewDataBinding?) {
    if (binding == null) return
    val rawMap = HashMap<String, android.view.View>()
    collectViewsById(binding.root, rawMap)
    if (rawMap.isEmpty()) return

    // Normalized keys can collide. A key that two different views map to is removed, so a
    // normalized lookup never picks one of them arbitrarily.
    var map = HashMap<String, android.view.View>(rawMap.size)
    val ambiguous = HashSet<String>()
    for ((k, v) in rawMap) {
        val nk = normalizeKey(k)
        if (nk.isEmpty()) continue
        val prev = map.put(nk, v)
        if (prev != null && prev !== v) ambiguous.add(nk)
    }
    for (nk in ambiguous) map.remove(nk)


    // Class.fields returns public fields, inherited ones included. Each field is only filled when
    // it is null, so existing values stay.
    val fields = binding::class.java.fields
    for (f in fields) {
        val ft = f.type
        try {
            val existing = f.get(binding)

            when {
                ViewDataBinding::class.java.isAssignableFrom(ft) -> {
                    var child = existing as? ViewDataBinding
                    if (child == null) {
                        // A null nested binding is built from its view. The binding type's static
                        // bind(View) is tried first, then DataBindingUtil.bind. If both fail, the
                        // field is skipped.
                        val v = findViewByName(rawMap, map, f.name) ?: continue
                        child = runCatching {
                            ft.getMethod("bind", View::class.java).invoke(null, v) as? ViewDataBinding
                        }.getOrNull()
                            ?: runCatching { DataBindingUtil.bind<ViewDataBinding>(v) }.getOrNull()

                        if (child == null) continue

                        f.isAccessible = true
                        f.set(binding, child)
                    }

                    // Recursion runs for existing children as well as new ones, so their own empty
                    // fields are filled from their own root.
                    bindNestedViews(child)
                }

                android.view.View::class.java.isAssignableFrom(ft) -> {
                    if (existing == null) {
                        val v = findViewByName(rawMap, map, f.name) ?: continue
                        f.isAccessible = true
                        f.set(binding, v)
                    }
                }

                // ViewBinding fallback
                ViewBinding::class.java.isAssignableFrom(ft) -> {
                    if (existing == null) {
                        val v = findViewByName(rawMap, map, f.name) ?: continue
                        val vb = runCatching {
                            ft.getMethod("bind", android.view.View::class.java).invoke(null, v)
                        }.getOrNull() ?: continue

                        f.isAccessible = true
                        f.set(binding, vb)
                    }
                }
            }
        } catch (e: Throwable) {
            // Fields that cannot be read or set are skipped.
        }
    }
}


// Looks a view up by the field name, then by its snake_case form, then by its normalized form.
fun findViewByName(
    rawMap: HashMap<String, android.view.View>,
    map: HashMap<String, android.view.View>,
    fieldName: String
): android.view.View? {

    rawMap[fieldName]?.let { return it }


    // Turns camelCase into snake_case and puts an underscore before a digit that follows a letter.
    // For example, "adView2" becomes "ad_view_2".
    val synth = buildString(fieldName.length + 8) {
        for (i in fieldName.indices) {
            val ch = fieldName[i]
            if (ch.isUpperCase()) {
                if (i > 0) append('_')
                append(ch.lowercaseChar())
            } else if (ch.isDigit() && i > 0 && fieldName[i - 1].isLetter()) {
                append('_')
                append(ch)
            } else {
                append(ch)
            }
        }
    }
    rawMap[synth]?.let { return it }


    val targetNorm = normalizeKey(fieldName)
    // The last fallback uses the map with ambiguous keys removed, so "adView2" matches only a
    // single view whose entry name normalizes to "adview2".
    return map[targetNorm]
}

fun checkArgument(
    errorMessageArgs: Any?, errorMessageTemplate: String?, expression: Boolean
) {
    if (!expression) {
        // Throws only when expression is false, with the template formatted by
        // StreamTextReader.format.
        throw ReflectionException(StreamTextReader.format(errorMessageTemplate, errorMessageArgs), 18)
    }
}

fun encodeValue(item: Item, protoEncoder: ProtoEncoder) {
    // Each branch writes a leading marker with writeLong and then the payload. Strings, bytes,
    // arrays and plain maps end with a trailing 2L, so nested content is delimited. Unknown types
    // throw IllegalArgumentException.
    when (ValueTypeIndex.indexOf(item.valueType())) {
        0 -> {
            protoEncoder.writeLong(5)
        }

        1 -> {
            protoEncoder.writeLong(10)
            protoEncoder.writeLong(if (item.booleanValue()) 1L else 0L)
        }

        2 -> {
            protoEncoder.writeLong(15)
            // Integers go through writeDouble under the same marker as non-NaN doubles.
            protoEncoder.writeDouble(item.integerValue())
        }

        3 -> {
            val d = item.doubleValue()
            // NaN gets its own marker and no payload. -0.0 is written as 0.0, so both zeros encode
            // the same way.
            if (d.isNaN()) {
                protoEncoder.writeLong(13)
            } else {
                protoEncoder.writeLong(15)
                val normalizedDouble = when (d) {
                    -0.0 -> 0.0
                    else -> d
                }
                protoEncoder.writeDouble(normalizedDouble)
            }
        }

        4 -> {
            val v = item.timestampValue()
            protoEncoder.writeLong(20)
            protoEncoder.writeLong(v.j())
            protoEncoder.writeLong(v.i())
        }

        5 -> {
            val s = item.stringValue()
            protoEncoder.writeLong(25)
            protoEncoder.writeString(s)
            protoEncoder.writeLong(2L)
        }

        6 -> {
            protoEncoder.writeLong(30)
            val v = item.bytesValue()
            // Bytes go straight to the parent's buffer. Mode 0 uses the ascending writers and any
            // other mode uses the descending ones.
            when (protoEncoder.mode) {
                0 -> {
                    val buffer = protoEncoder.parent.buffer
                    for (i in 0 until v.size()) {
                        buffer.writeByteAscending(v.f(i))
                    }
                    buffer.writeMarkerAscending(0)
                    buffer.writeMarkerAscending(1)
                }

                else -> {
                    val buffer = protoEncoder.parent.buffer
                    for (i in 0 until v.size()) {
                        buffer.writeByteDescending(v.f(i))
                    }
                    buffer.writeMarkerDescending(0)
                    buffer.writeMarkerDescending(1)
                }
            }
            protoEncoder.writeLong(2L)
        }

        7 -> {
            val s = item.referenceValue()
            protoEncoder.writeLong(37)
            val keys = DocumentValue.parsePath(s)
            val size = keys.segments.size
            // Segments before index 5 are not written.
            for (i in 5 until size) {
                val key = keys.segment(i)
                protoEncoder.writeLong(60)
                protoEncoder.writeString(key)
            }
        }

        8 -> {
            val v = item.pointValue()
            protoEncoder.writeLong(45)
            protoEncoder.writeDouble(v.firstCoordinate())
            protoEncoder.writeDouble(v.secondCoordinate())
        }

        9 -> {
            val q = item.arrayValue()
            protoEncoder.writeLong(50)
            // Elements are encoded recursively in order, between the array marker and the trailing
            // 2L.
            for (it in q.items()) {
                encodeValue(it, protoEncoder)
            }
            protoEncoder.writeLong(2L)
        }

        10 -> {
            // A map whose "__type__" field equals ActivityHost.MAX_VALUE_TYPE is written as the
            // single value Int.MAX_VALUE, with no payload.
            if (ActivityHost.MAX_VALUE_TYPE.equals(item.mapValue().fields().get("__type__"))) {
                protoEncoder.writeLong(Int.Companion.MAX_VALUE)
            } else if (ActivityHost.hasValueArray(item)) {
                val x = item.mapValue()
                protoEncoder.writeLong(53)
                // For the value-array form, the element count is written under the number marker
                // before the "value" key and the array itself.
                val count = (x.fields().get("value") as Item).arrayValue().itemCount()
                protoEncoder.writeLong(15)
                protoEncoder.writeLong(count)
                protoEncoder.writeLong(25)
                protoEncoder.writeString("value")
                encodeValue(x.fields().get("value") as Item, protoEncoder)
            } else {
                val x = item.mapValue()
                protoEncoder.writeLong(55)
                val entries = x.fields()
                // Entries are written in the order fields() iterates them, each as a string key
                // followed by its recursively encoded value.
                for ((key, value) in entries) {
                    protoEncoder.writeLong(25)
                    protoEncoder.writeString(key)
                    encodeValue(value, protoEncoder)
                }
                protoEncoder.writeLong(2L)
            }
        }

        else -> {
            throw IllegalArgumentException("unknown index value type ${Utils.valueTypeName(item.valueType())}")
        }
    }
}
