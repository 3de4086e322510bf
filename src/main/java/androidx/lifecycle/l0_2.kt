/*
 * Bundles unrelated behaviours into one class, where the integer `variant` chosen at construction
 * decides what the variant-aware methods return. `fromNumber` turns numbers into constants of
 * `us0` or `c20`, and `zza` reads one flag value through a static accessor picked by variant. The
 * companion holds one shared instance for each `zza` variant from 14 to 29. It also parses JSON
 * arrays into native-ad asset and event-tracker objects and turns strings or files into `FsPath`.
 * The other members ignore `variant`: byte slicing and reads on `wj3`, fixed constants, and a
 * helper that runs a callable inside a database transaction context.
 */
package androidx.lifecycle

import ads_mobile_sdk.c20
import ads_mobile_sdk.us0
import ads_mobile_sdk.wj3
import com.google.android.gms.common.internal.zas
import com.google.android.gms.internal.measurement.zzoy
import com.google.android.gms.internal.measurement.zzpe
import com.google.android.gms.internal.measurement.zzqi
import com.google.android.gms.internal.measurement.zzqr
import com.google.android.gms.measurement.internal.zzfx
import com.moloco.sdk.acm.db.MetricsDb_Impl
import com.moloco.sdk.internal.publisher.nativead.model.a_2
import com.moloco.sdk.internal.publisher.nativead.model.b_2
import com.moloco.sdk.internal.publisher.nativead.model.c_2
import com.moloco.sdk.internal.publisher.nativead.model.d_2
import com.moloco.sdk.internal.publisher.nativead.model.e_2
import com.moloco.sdk.internal.publisher.nativead.model.f_2
import belnofen.internal.ByteBufferOps
import core.ByteBufferOpsFactory
import dbcontext.TransactionContexts
import filesys.FsPath
import filesys.TextBuffer
import frames.Frame
import keyframes.FrameTrack
import lookup.NumberLookup
import mapping.ValueMapping
import pathutil.PathParsing
import java.io.File
import java.lang.reflect.InvocationHandler
import java.util.concurrent.Callable
import kotlinx.coroutines.withContext
import org.chromium.support_lib_boundary.SpeculativeLoadingParametersBoundaryInterface
import org.json.JSONArray

class l0_2 : NumberLookup, ByteBufferOpsFactory, ByteBufferOps, zas, FrameTrack, SpeculativeLoadingParametersBoundaryInterface, ValueMapping {

    // Selects which of the merged behaviours this instance provides
    @JvmField
    val variant: Int

    /**
     * Stores the number with no range check; `fromNumber` treats only 2 apart, and `zza` has its
     * own branches for 14 through 28, so any other value takes their default branches.
     */
    constructor(variant: Int) {
        this.variant = variant
    }

    /**
     * The flag is ignored, so every instance made this way has variant 3, which is what `create`
     * returns.
     */
    constructor(flag: Boolean) {
        variant = 3
    }

    /**
     * The argument is ignored, so the instance only records variant 6.
     */
    constructor(timeProviderService: m0_2) {
        variant = 6
    }

    /**
     * Variant 2 maps 0 to 8 onto `us0` constants, and every other variant maps 0 to 5 onto `c20`
     * constants. For example, number 9 gives `us0.UNRECOGNIZED` under variant 2 but
     * `c20.UNSPECIFIED` under variant 3, the same result as number 0 there.
     */
    override fun fromNumber(number: Int): Any {
        return when (variant) {
            2 -> {
                val format = when (number) {
                    0 -> us0.FORMAT_UNKNOWN
                    1 -> us0.FORMAT_BANNER
                    2 -> us0.FORMAT_INTERSTITIAL
                    3 -> us0.FORMAT_REWARDED
                    4 -> us0.FORMAT_REWARDED_INTERSTITIAL
                    5 -> us0.FORMAT_APP_OPEN
                    6 -> us0.FORMAT_NATIVE
                    7 -> us0.FORMAT_ICON
                    8 -> us0.FORMAT_SWIPEABLE_INTERSTITIAL
                    else -> null
                }
                // A number outside 0 to 8 leaves `format` null, so it becomes `UNRECOGNIZED`
                // instead of a null return.
                format ?: us0.UNRECOGNIZED
            }
            else -> {
                val warning = when (number) {
                    0 -> c20.UNSPECIFIED
                    1 -> c20.TAILORED_WARNING_CT_BASE
                    2 -> c20.TAILORED_WARNING_CT
                    3 -> c20.TAILORED_WARNING_CT_ACCOUNT_INFO
                    4 -> c20.TAILORED_WARNING_SUSPICIOUS_BASE
                    5 -> c20.TAILORED_WARNING_SUSPICIOUS
                    else -> null
                }
                warning ?: c20.UNSPECIFIED
            }
        }
    }

    /**
     * Returns a new variant-3 instance on each call, whatever the receiver's own variant is.
     */
    override fun create(): ByteBufferOps {
        return l0_2(false)
    }

    override fun isVolumeValid(v: Float): Boolean {
        throw IllegalStateException("not implemented")
    }


    override fun getOverride(): Frame {
        throw IllegalStateException(
            "not implemented")
    }

    override fun getNoVarySearchData(): InvocationHandler? {
        return null
    }

    /**
     * A fresh empty map on each call, so a caller that changes it affects no other caller.
     */
    override fun getAdditionalHeaders(): MutableMap<String, String> {
        return HashMap()
    }

    /**
     * Uses the half-open range from `startIndex` to `endIndex`. With 4 bytes, start 1 and end 3
     * give the bytes at 1 and 2, start equal to end gives an empty result, and end 5 throws.
     * `copyOfRange` builds a new array, so the result shares no storage with the input.
     */
    override fun slice(data: wj3, startIndex: Int, endIndex: Int): wj3 {
        if (startIndex < 0 || startIndex > endIndex || endIndex > data.a.size) {
            throw IndexOutOfBoundsException()
        }
        return wj3(data.a.copyOfRange(startIndex, endIndex))
    }

    /**
     * No bounds check happens here; the read and any failure come from `wj3.a(index)`.
     */
    override fun readByte(data: wj3, index: Int): Byte {
        return data.a(index)
    }


    override fun isEmpty(): Boolean {
        return true
    }

    override fun isJavaScriptEnabled(): Boolean {
        return false
    }

    /**
     * `getUnitValue` and `getZeroValue` return 1 and 0, and `isThresholdReached` is false for
     * every input.
     */
    override fun getUnitValue(): Float {
        return 1f
    }

    override fun getZeroValue(): Float {
        return 0f
    }

    override fun isThresholdReached(value: Float): Boolean {
        return false
    }

    /**
     * Each getter calls one static accessor; the Int getters convert the accessor's result with
     * `toInt()`.
     */
    private fun getBooleanFlag(): Boolean = zzpe.zzb()
    private fun getAssetListFlag(): Any = zzoy.zzb()
    private fun getEventListFlag(): Any = zzqr.zza()
    private fun getIntFlag(): Int = zzoy.zzao().toInt()
    private fun getStringListFlag(): Any = zzoy.zzau()
    private fun getTrackerListFlag(): Any = zzoy.zzT()
    private fun getSpecListFlag(): Any = zzoy.zzL()
    private fun getActivityListFlag(): Any = zzoy.zzS()
    private fun getConfigListFlag(): Any = zzoy.zzf()
    private fun getSessionListFlag(): Any = zzoy.zzE()
    private fun getProviderListFlag(): Any = zzoy.zzV()
    private fun getEntryListFlag(): Any = zzoy.zzat()
    private fun getCountFlag(): Int = zzoy.zzo().toInt()
    private fun getRuleListFlag(): Any = zzqi.zza()
    private fun getScopeListFlag(): Any = zzqi.zzb()
    private fun getLocaleListFlag(): Int = zzoy.zzu().toInt()


    /**
     * Variant 14 reads its flag without touching `zzfx.a`, while 15 to 28 each evaluate `zzfx.a`
     * and discard it before reading. Variant 29, and any variant with no branch of its own such as
     * 2, 3 or 6, falls to the locale-list read.
     */
    override fun zza(): Any {
        return when (variant) {
            14 -> getBooleanFlag()
            15 -> { zzfx.a; getAssetListFlag() }
            16 -> { zzfx.a; getEventListFlag() }
            17 -> { zzfx.a; getIntFlag() }
            18 -> { zzfx.a; getStringListFlag() }
            19 -> { zzfx.a; getTrackerListFlag() }
            20 -> { zzfx.a; getSpecListFlag() }
            21 -> { zzfx.a; getActivityListFlag() }
            22 -> { zzfx.a; getConfigListFlag() }
            23 -> { zzfx.a; getSessionListFlag() }
            24 -> { zzfx.a; getProviderListFlag() }
            25 -> { zzfx.a; getEntryListFlag() }
            26 -> { zzfx.a; getCountFlag() }
            27 -> { zzfx.a; getRuleListFlag() }
            28 -> { zzfx.a; getScopeListFlag() }
            else -> { zzfx.a; getLocaleListFlag() }
        }
    }

    /**
     * When the database is open and already inside a transaction, the callable runs at once on the
     * current coroutine. Otherwise it runs under the context that `TransactionContexts` gives for
     * this database and the read-only flag. Exceptions from the callable reach the caller either
     * way.
     */
    suspend fun <T> runInTransactionSuspending(db: MetricsDb_Impl, isReadOnly: Boolean, callable: Callable<T>): T {
        if (db.isOpenInternal && db.inTransaction()) {
            return callable.call()
        }
        val context = TransactionContexts.coroutineContextFor(db, isReadOnly)
        return withContext(context) { callable.call() }
    }

    /**
     * These shared instances match the `zza` branches from 14 to 29, so callers need not build
     * their own.
     */
    companion object{
        @JvmField val BOOLEAN_FLAG: l0_2 = l0_2(14)
        @JvmField val ASSET_LIST_FLAG: l0_2 = l0_2(15)
        @JvmField val EVENT_LIST_FLAG: l0_2 = l0_2(16)
        @JvmField val INT_FLAG: l0_2 = l0_2(17)
        @JvmField val STRING_LIST_FLAG: l0_2 = l0_2(18)
        @JvmField val TRACKER_LIST_FLAG: l0_2 = l0_2(19)
        @JvmField val SPEC_LIST_FLAG: l0_2 = l0_2(20)
        @JvmField val ACTIVITY_LIST_FLAG: l0_2 = l0_2(21)
        @JvmField val CONFIG_LIST_FLAG: l0_2 = l0_2(22)
        @JvmField val SESSION_LIST_FLAG: l0_2 = l0_2(23)
        @JvmField val PROVIDER_LIST_FLAG: l0_2 = l0_2(24)
        @JvmField val ENTRY_LIST_FLAG: l0_2 = l0_2(25)
        @JvmField val COUNT_FLAG: l0_2 = l0_2(26)
        @JvmField val RULE_LIST_FLAG: l0_2 = l0_2(27)
        @JvmField val SCOPE_LIST_FLAG: l0_2 = l0_2(28)
        @JvmField val LOCALE_LIST_FLAG: l0_2 = l0_2(29)

        @JvmStatic
        fun parseNativeAssets(reprJSON: JSONArray?): List<e_2> {
            if (reprJSON == null) {
                return emptyList()
            }
            val outListTemp = mutableListOf<e_2>()
            // A length of 0 makes this range empty, so the loop never runs.
            for (i in (0..reprJSON.length() - 1)) {
                val curAssetJSON = reprJSON.getJSONObject(i)

                if (!curAssetJSON.has("id")) {
                    continue
                }
                val assetId = curAssetJSON.getInt("id")

                // Whether the asset is required
                val assetRequired = curAssetJSON.optInt("required", 0) == 1

                // Title asset
                var outAsset: e_2?
                    = curAssetJSON.optJSONObject("title")?.let {
                    // `getString` throws a `JSONException` when "text" is missing, which ends the
                    // whole parse and not just this asset.
                    val titleText: String = it.getString("text")

                    // The length is read but not used
                    if (it.has("len")) {
                        it.getInt("len")
                    }

                    c_2(assetId, titleText, assetRequired)
                }

                // Image asset
                if (outAsset == null) {
                    outAsset = curAssetJSON.optJSONObject("img")?.let {

                        // The type is read but not used
                        if (it.has("type")) {
                            it.getInt("type")
                        }

                        // "url" is required in the same way; a missing url throws.
                        val imgUrl: String = it.getString("url")

                        // Width and height are read but not used
                        if (it.has("w")) {
                            it.getInt("w")
                        }
                        if (it.has("h")) {
                            it.getInt("h")
                        }

                        b_2(assetId, imgUrl, assetRequired)
                    }
                }

                // Video asset
                if (outAsset == null) {
                    outAsset = curAssetJSON.optJSONObject("video")?.let {
                        // A video asset with no "vasttag" throws and ends the parse.
                        val vastTag: String = it.getString("vasttag")

                        d_2(assetId, vastTag, assetRequired)
                    }
                }

                // Data asset
                if (outAsset == null) {
                    outAsset = curAssetJSON.optJSONObject("data")?.let {

                        // Type and length are read but not used
                        if (it.has("type")) {
                            it.getInt("type")
                        }

                        if (it.has("len")) {
                            it.getInt("len")
                        }

                        // A data asset must carry "value", or the parse throws.
                        val value: String = it.getString("value")

                        a_2(assetId, value, assetRequired)
                    }
                }

                // Null here means the element had an id but none of the four asset kinds.
                if (outAsset != null) {
                    outListTemp.add(outAsset)
                }
            }
            return outListTemp
        }

        @JvmStatic
        fun parseEventTrackers(reprJSON: JSONArray?): List<f_2> {
            if (reprJSON == null) {
                return emptyList()
            }
            val outListTemp = mutableListOf<f_2>()
            for (i in (0..reprJSON.length() - 1)) {
                val curTrackerJSON = reprJSON.getJSONObject(i)

                outListTemp.add(
                    f_2(
                        curTrackerJSON.getInt("event"),
                        curTrackerJSON.getInt("method"),
                        if (curTrackerJSON.has("url")) {
                            curTrackerJSON.getString("url")
                        } else {
                            null
                        }
                    )
                )
            }
            return outListTemp
        }

        @JvmStatic
        fun toPath(s: String, normalize: Boolean): FsPath {
            PathParsing.SLASH
            val buffer = TextBuffer()
            buffer.writeText(s)
            return PathParsing.toPath(buffer, normalize)
        }

        @JvmStatic
        fun fromFile(file: File): FsPath {
            FsPath.SEPARATOR
            return toPath(file.toString(), false)
        }
    }

}
