/*
 * Helpers for native ads, files, Base64 and logging, kept on one singleton. buildNativeAdResponse
 * copies a native ad mapper's images, text assets and flags into a response object, and
 * parseAdJson reads HTML, a base URL and nested ad fields out of a JSON tree. collectNativeSignal
 * gathers view data inside a tracing span and re-throws failures wrapped by kind. The file helpers
 * work on their own, except that resolveFile uses ensureDirectory to create its parent folder. The
 * public var fields are mutable state on the singleton, so every caller reads and writes the same
 * values.
 */
package belnofen.internal

import ads_mobile_sdk.ao1
import ads_mobile_sdk.co1
import ads_mobile_sdk.es0
import ads_mobile_sdk.gk2
import ads_mobile_sdk.hr0
import ads_mobile_sdk.i21
import ads_mobile_sdk.it0
import ads_mobile_sdk.j63
import ads_mobile_sdk.l83
import ads_mobile_sdk.lh2
import ads_mobile_sdk.mo2
import ads_mobile_sdk.mr0
import ads_mobile_sdk.n83
import ads_mobile_sdk.oo0
import ads_mobile_sdk.oq1
import ads_mobile_sdk.sa1
import ads_mobile_sdk.sq1
import ads_mobile_sdk.ts0
import ads_mobile_sdk.wf1
import ads_mobile_sdk.y73
import ads_mobile_sdk.yb1
import ads_mobile_sdk.zs0
import ads_mobile_sdk.zy2

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView

import Dk.T0_2
import com.google.android.gms.common.util.IOUtils
import com.google.gson.o

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException

object NativeAdHelper {
    /**
     * The same tag is used both to check whether a log level is enabled and to write the message,
     * so logInfo and logWarning are switched on or off per level under this one name.
     */
    private const val TAG = "InstallReferrerClient"

    /**
     * Both start at -1 and retryCount starts at 2; any change made to them is seen by every caller
     * of this object.
     */
    var lastTimestamp = -1L
    var lastDuration = -1L
    var retryCount = 2
    /**
     * Built once when the object is first used and then shared. The arguments step by three, apart
     * from keySpec1.
     */
    val keySpec3 = ComponentFactory(3)
    val keySpec6 = ComponentFactory(6)
    val keySpec9 = ComponentFactory(9)
    val keySpec12 = ComponentFactory(12)
    val keySpec15 = ComponentFactory(15)
    val keySpec18 = ComponentFactory(18)
    val keySpec21 = ComponentFactory(21)
    val keySpec24 = ComponentFactory(24)
    val keySpec27 = ComponentFactory(27)
    val sizeSpec0 = SizeSpec(0)
    val sizeSpec3 = SizeSpec(3)
    val sizeSpec6 = SizeSpec(6)
    val sizeSpec9 = SizeSpec(9)
    val sizeSpec12 = SizeSpec(12)
    val keySpec1 = ComponentFactory(1)

    /**
     * Delegates with 31 as the multiplier, so hashString and hashList combine values the same way.
     */
    fun hashList(i: Int, list: List<*>?): Int {
        return StringFormat.hashOfList(i, 31, list)
    }

    fun hashString(str: String?, i: Int): Int {
        return StringFormat.hashOf(i, 31, str)
    }

    fun buildNativeAdResponse(
        nativeAdMapper: NativeAdMapper,
        adChoicePlacement: nd.c_2,
    ): co1 {
        val response = co1()
        response.b = ao1.NATIVE
        response.a = 6
        // Only the first main image is copied into the response; an empty or null list leaves f
        // null.
        val mainImages = nativeAdMapper.imageList()
        response.f =
            mainImages?.firstOrNull()?.let {
                // A missing image URI becomes Uri.EMPTY, so the response never holds a null URI
                // for an image that exists.
                sa1(it.drawable(), it.uri() ?: Uri.EMPTY, it.scale(), it.width(), it.height())
            }
        response.g =
            nativeAdMapper.icon?.let {
                sa1(it.drawable(), it.uri() ?: Uri.EMPTY, it.scale(), it.width(), it.height())
            }
        val textAssets =
            mapOf(
                "headline" to nativeAdMapper.headline,
                "body" to nativeAdMapper.body,
                "advertiser" to nativeAdMapper.advertiser,
                "call_to_action" to nativeAdMapper.callToAction,
                "store" to nativeAdMapper.store,
                "price" to nativeAdMapper.price
            )
        // Text assets that are null are skipped rather than stored, so the map only holds keys
        // that have a value; with only a headline set, it receives just "headline".
        for ((key, value) in textAssets) {
            value?.let { response.d.put(key, it) }
        }
        response.k = nativeAdMapper.mediaContent()
        // The video field is filled only when the mapper reports video content, and otherwise it
        // is null.
        response.m = if (nativeAdMapper.hasVideoContent) j63() else null
        response.r = nativeAdMapper.extras
        response.s = nativeAdMapper.clickHandlingOverride()
        response.t = nativeAdMapper.impressionRecordingOverride()
        response.u = adChoicePlacement
        return response
    }

    fun parseAdJson(jsonObject: o): i21 {
        val adHtml = jsonObject.A("ad_html")?.r()
        val interceptedUrl = jsonObject.A("ad_base_url")?.r()
        val rawJson = jsonObject.A("ad_json")?.j()
        val ads =
            wf1.e(
                jsonObject.A("ad_json")?.j(),
                "ads"
            )
        // Reads ad_mid from the first entry of ad_json.ads. If any step of the chain is missing,
        // the result is null.
        val adMediationId =
            ads
                ?.let { wf1.a(it, 0) }
                ?.let {
                    wf1.a(
                        it,
                        "ad_mid",
                        ""
                    )
                }
        val slots =
            jsonObject
                .A("ad_json")
                ?.let { wf1.e(it.j(), "slots") }
                ?.let { wf1.a(it, 0) }
                ?.let { wf1.e(it, "ads") }
                ?.let { wf1.a(it, 0) }
        // Walks ad_json.slots[0].ads[0] and is true only when that entry's ad_mid is non-blank; if
        // any step is missing, the elvis turns null into false.
        val imageBase64 =
            slots?.let {
                val adMid = wf1.a(it, "ad_mid", "")
                adMid != null && !adMid.isBlank()
            } ?: false
        return i21(adHtml, interceptedUrl, rawJson, adMediationId, imageBase64)
    }

    fun createTraceMetaSet(): n83 =
        n83(
            lh2(),
            yb1(),
            gk2(),
            ads_mobile_sdk.c7_2(),
        )

    fun collectNativeSignal(
        rootTraceCreator: mo2,
        traceMetaSet: n83,
        nativeAdUtil: sq1,
        layout: FrameLayout?,
        assetViews: Map<*, *>,
        mediaviewScaleType: ImageView.ScaleType,
    ): oq1 {
        val traceName = ts0.CUI_NAME_NATIVE_AD_SIGNAL
        // Picks how to open the span from the result of l83.b(): when its a is null, the span is
        // built from the root trace creator and the meta set; otherwise l83.a builds it.
        val span: y73 =
            if (l83
                    .b()
                    .a == null
            ) {
                mo2.a(
                    rootTraceCreator,
                    traceName,
                    emptyList(),
                    traceMetaSet
                )
            } else {
                l83.a(
                    traceName,
                    emptyList(),
                    true
                )
            }
        // use closes the span after both the normal return and a thrown exception.
        return span.use {
            try {
                oq1(
                    nativeAdUtil.a(layout, mediaviewScaleType, assetViews),
                    nativeAdUtil.c(layout),
                    nativeAdUtil.b(layout),
                    nativeAdUtil.a(layout),
                    nativeAdUtil.a()
                )
            } catch (e: Throwable) {
                // Runs before the UntracedException check, so even exceptions that are re-thrown
                // unchanged are passed to span.b first; only the others also reach span.a.
                span.b(e)
                if (e is UntracedException) {
                    throw e
                }
                span.a(e)
                // Wrap the failure according to its kind before it leaves the span
                when (e) {
                    is T0_2 -> throw it0(e)
                    is CancellationException -> throw hr0(e)
                    is es0 -> throw e
                    else -> throw mr0(e)
                }
            }
        }
    }

    /**
     * Returns null when either name is empty. Otherwise it creates parent/dirName when absent and
     * returns a File for fileName inside it; for example ("cache", "ads", "a.bin") gives
     * cache/ads/a.bin.
     */
    fun resolveFile(parent: File?, dirName: String?, fileName: String?): File? =
        if (
            TextUtils.isEmpty(dirName) || TextUtils.isEmpty(fileName)
        ) {
            null
        } else {
            File(
                if (TextUtils.isEmpty(dirName)) null else File(parent, dirName!!).also { ensureDirectory(it, false) },
                fileName
            )
        }

    fun validateKeyValue(
        customValues: oo0,
        key: String,
        defaultValue: String,
    ) {
        // Only the non-null checks of the arguments remain here
    }

    fun applyBase64Background(
        context: Context,
        view: FrameLayout,
        imageData: String?,
    ) {
        // Click and focus are turned off before any early return, so they are off even when no
        // background is set.
        view.isClickable = false
        view.isFocusable = false

        if (TextUtils.isEmpty(imageData)) return
        val safeContext = context.applicationContext ?: context
        val resources = safeContext.resources ?: return
        val metrics = resources.displayMetrics ?: return
        val decoded: ByteArray =
            try {
                // Input that is not valid Base64 throws here and returns quietly, leaving the old
                // background in place.
                Base64.decode(imageData, Base64.DEFAULT)
            } catch (_: IllegalArgumentException) {
                return
            }

        val bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
        val bitmapDrawable = BitmapDrawable(resources, bitmap)
        // Scales the bitmap to the screen density, and REPEAT on both axes tiles it across the
        // whole view.
        bitmapDrawable.setTargetDensity(metrics.densityDpi)
        bitmapDrawable.setTileModeXY(
            Shader.TileMode.REPEAT,
            Shader.TileMode.REPEAT
        )
        view.background = bitmapDrawable
    }

    fun putEncodedValue(
        jsonObject: o,
        spec: zs0,
        value: zy2,
    ) {
        // The key is the spec number written as a decimal string, so a spec numbered 7 is stored
        // under "7".
        jsonObject.w(spec.number.toString(), Bk.b_2.e(value.a))
    }

    /**
     * With isDirElseFile false, a path that already exists is left as it is even when it is a
     * regular file; with true, a file in the way is deleted and a directory is created in its
     * place.
     */
    fun ensureDirectory(dir: File, isDirElseFile: Boolean) {
        // If we expect it to be a directory but it is actually a file, delete it
        if (isDirElseFile && dir.exists() && !dir.isDirectory) {
            dir.delete()
        }
        if (!dir.exists()) {
            dir.mkdirs()
        }
    }

    fun logInfo(message: String) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, message)
        }
    }

    /**
     * A missing path counts as success. Children are deleted depth-first; for a plain file
     * listFiles returns null, so only the file itself is deleted.
     */
    fun deleteRecursively(file: File): Boolean {
        if (!file.exists()) return true
        val children = file.listFiles()
        var allDeleted = true
        children?.forEach { child ->
            if (child == null || !deleteRecursively(child)) allDeleted = false
        }
        // file.delete() comes before && allDeleted, so the delete is still attempted after a child
        // failed; a null child or a failed child makes the result false.
        return file.delete() && allDeleted
    }

    fun writeBytes(
        file: File,
        data: ByteArray,
    ): Boolean {
        var fos: FileOutputStream? = null
        return try {
            fos = FileOutputStream(file)
            // On API 34 and up the file is set read-only after the stream is opened, so the write
            // still goes through the already open stream.
            if (Build.VERSION.SDK_INT >= 34) {
                file.setReadOnly()
            }
            fos.write(data)
            fos.flush()
            true
        } catch (_: IOException) {
            // Any IOException from opening, writing or flushing is reported as false rather than
            // thrown.
            false
        } finally {
            IOUtils.a(fos)
        }
    }

    fun decodeBase64(
        encoded: String,
        useUrlSafe: Boolean,
    ): ByteArray {
        val codec: pe.e_2 =
            if (useUrlSafe) {
                val base = pe.e_2.f
                var selected: pe.e_2 = base
                // Drop the padding character if the encoding has one
                if (selected.b != null) {
                    selected = base.g(selected.a, null)
                }
                selected
            } else {
                pe.e_2.e
            }
        val decoded = codec.a(encoded)
        // Empty input returns an empty array, but non-empty input that decodes to nothing throws,
        // and the message includes the input.
        if (decoded.size == 0 && encoded.isNotEmpty()) {
            throw IllegalArgumentException("Unable to decode $encoded")
        }
        return decoded
    }

    /**
     * Logs only when WARN is loggable for the tag, and logInfo needs VERBOSE in the same way.
     */
    fun logWarning(message: String) {
        if (Log.isLoggable(TAG, Log.WARN)) {
            Log.w(TAG, message)
        }
    }
}
