/*
 * Gathers small static helpers: a FIPS-mode check, a null-checked Bundle lookup, string
 * concatenation for logs, color and JSON builders, single-entry and read-only map builders, and
 * lookups from integer codes to names or signs. Only the FIPS checks read shared state
 * (FipsConfig), so the helpers can be called in any order.
 */
package util

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import com.yandex.div.internal.parser.JsonPropertyParser
import com.yandex.div.serialization.ParsingContext
import fips.FipsConfig
import json.JsonCallback
import logging.Logger2
import org.json.JSONObject
import java.io.File
import java.util.Collections
import java.util.regex.Matcher
import kotlin.jvm.internal.Intrinsics
import kotlin.math.min

object Utils {

    const val FIPS_MODE: Int = 0x1

    /**
     * Mode FIPS_MODE is compliant only while FIPS is off, and any other mode defers to
     * isConscryptFips. For example, with FIPS on, mode 1 gives false, and mode 2 gives true only
     * on a Conscrypt FIPS build.
     */
    fun isFipsCompliant(mode: Int): Boolean {
        return when (mode) {
            FIPS_MODE -> isFipsDisabled(FIPS_MODE)
            else -> isConscryptFips(mode)
        }
    }

    /**
     * The mode argument has no effect on the result.
     */
    fun isFipsDisabled(mode: Int): Boolean {
        return !FipsConfig.fipsEnabled.get()
    }

    /**
     * Returns true when FIPS is off. When it is on, Conscrypt is looked up by reflection and
     * isBoringSslFIPSBuild decides; a missing class or method is logged and counts as false.
     */
    fun isConscryptFips(mode: Int): Boolean {
        if (FipsConfig.fipsEnabled.get()) {
            var fipsBuild = false
            try {
                val conscryptClass = Class.forName("org.conscrypt.Conscrypt")
                val method = conscryptClass.getMethod("isBoringSslFIPSBuild")
                fipsBuild = method.invoke(null) as Boolean
            } catch (e: Exception) {
                FipsConfig.logger.info("Conscrypt is not available or does not support checking for FIPS build.")
            }
            if (!fipsBuild) {
                return false
            }
        }
        return true
    }

    // Checks the bundle and the value for null, reporting the given parameter names
    fun getBundleValue(bundle: Bundle?, bundleName: String, value: String?, valueName: String, key: String?): Any? {
        Intrinsics.checkNotNullParameter(bundle, bundleName)
        Intrinsics.checkNotNullParameter(value, valueName)
        // key may be null, and the result is null when the key is absent.
        return bundle!![key]
    }

    fun logMessage(prefix: String, suffix: String, tag: String) {
        // prefix comes first; for example ("a=", "1", tag) logs "a=1".
        Logger2.log(tag, StringBuilder(prefix).append(suffix).toString())
    }

    fun concatUri(uri: Uri, prefix: String): String {
        return StringBuilder(prefix).append(uri).toString()
    }

    fun concatFile(file: File, prefix: String): String {
        return StringBuilder(prefix).append(file).toString()
    }


    fun putColor(r: Int, g: Int, b: Int, map: HashMap<String, Int>, key: String) {
        // Color.rgb packs an opaque ARGB int; for example (255, 0, 0) gives 0xFFFF0000. An
        // existing entry for key is replaced.
        val color = Color.rgb(r, g, b)
        map[key] = color
    }


    fun buildJsonProperty(context: ParsingContext, key: String, value: String?): JSONObject {
        val json = JSONObject()
        JsonPropertyParser.write(context, json, key, value)
        return json
    }

    /**
     * Null keys and values are allowed, since HashMap accepts them.
     */
    fun newClassMap(type: Class<*>?, callback: JsonCallback?): HashMap<Class<*>?, JsonCallback?> {
        val map = HashMap<Class<*>?, JsonCallback?>()
        map.put(type, callback)
        return map
    }

    fun newStringMap(key: String?, value: String?): HashMap<String?, String?> {
        val map = HashMap<String?, String?>()
        map.put(key, value)
        return map
    }

    fun <K, V> toUnmodifiableMap(source: HashMap<K, V>): Map<K, V> {
        // Copying first means later changes to source don't show through the returned view.
        val map = HashMap<K, V>(source)
        return Collections.unmodifiableMap(map)
    }


    /**
     * Codes outside 1..6 return the four-letter string "null", not a Kotlin null.
     */
    fun stageName(stage: Int): String {
        return when (stage) {
            1 -> "INITIALIZE"
            2 -> "RESOURCE_CACHE"
            3 -> "DATA_CACHE"
            4 -> "SOURCE"
            5 -> "ENCODE"
            6 -> "FINISHED"
            else -> "null"
        }
    }

    /**
     * Codes outside 1..12 return the string "null" rather than a null reference.
     */
    fun valueTypeName(valueType: Int): String {
        return when (valueType) {
            1 -> "NULL_VALUE"
            2 -> "BOOLEAN_VALUE"
            3 -> "INTEGER_VALUE"
            4 -> "DOUBLE_VALUE"
            5 -> "TIMESTAMP_VALUE"
            6 -> "STRING_VALUE"
            7 -> "BYTES_VALUE"
            8 -> "REFERENCE_VALUE"
            9 -> "GEO_POINT_VALUE"
            10 -> "ARRAY_VALUE"
            11 -> "MAP_VALUE"
            12 -> "VALUETYPE_NOT_SET"
            else -> "null"
        }
    }


    /**
     * 1 maps to 1 and 2 maps to -1; any other order throws NullPointerException.
     */
    fun toOrderSign(order: Int): Int {
        when (order) {
            1 -> return 1
            2 -> return -1
        }
        throw NullPointerException()
    }


    /**
     * Only an upper bound applies, and the product can overflow Int. For example, (10, 4, 3, 15)
     * gives min(18, 15) = 15, while (2, 4, 3, 15) gives -6.
     */
    fun clampedProduct(value: Int, offset: Int, factor: Int, limit: Int): Int {
        return min((value - offset) * factor, limit)
    }



    /**
     * groupName is a group index. toLong throws if that group took no part in the match or isn't a
     * decimal Long.
     */
    fun parseGroupLong(regexMatcher: Matcher, groupName: Int): Long {
        return regexMatcher.group(groupName).toLong()
    }

}
