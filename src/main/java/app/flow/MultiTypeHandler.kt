/*
 * Serves as a multi-role adapter: each constructor fixes `kind` and builds `payload`, and each
 * method casts `payload` to the type its role needs, so a method called on a handler built for
 * another role throws ClassCastException. The roles cover binding SQL query arguments, building
 * track labels from a Resources payload, forwarding Facebook login results, continuing or failing
 * Firebase tasks, reading big-endian values from a ByteBuffer, tracking pointer history, writing
 * dimensions to a Parcel and dismissing in-app messages. The label builders call each other, so
 * they all need the Resources payload. The companion object holds a lazily created shared instance
 * and the payload factories the constructors use.
 */
package app.flow

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.collection.s_2
import app.ads4.OperationHandler
import app.animation.DecayDefaults
import app.animation.FieldActions
import app.animation.PurchaseCoroutine
import app.bridge.CoroutineScope
import app.dispatch4.SwitchedFunction2
import app.sqlite.BindableQuery
import app.sqlite.SqlQuery
import app.sqlite.StatementBinder
import authflow.ResultFactory
import authui.AuthUiHolder
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.firebase.ui.auth.data.model.FlowParameters
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import coords.PositionMapper
import errors.ActivityNavigator
import firebase.FirebaseApp
import holders.DefaultHolder
import imaging.DecoderFactory
import inappdisplay.DisplaySession
import inappmodel.DismissType
import input.PointerEventBatch
import insets.InsetsControllerApi30
import insets.InsetsControllerLegacy
import layout.ComposeUiNodeFactory
import layout.ContentLambda
import layout.MediaPlayerHolder
import layout.ScreenDensity
import layout.SongItemLambda
import layout.TreeNode
import layout.UnitTypes
import lazyinit.LazyFactory
import lazyinit.LazyThreadSafetyMode
import media.Format
import mediautil.MusicServiceConnection
import mediautil.StringUtils
import mime.MimeTypeUtils
import platform.PlatformInfo
import pointer.PointerChange
import pointer.PointerSample
import pointer.PreviousPointerData
import pointerevents.PointerEventResult
import com.landetor.core.events.AppEventsHelper
import reader.SettingsScreen
import renderer.Capabilities
import services.DisplayCallbacksImpl
import services.RegistrationClient
import signin.AuthRequest
import timers.ColorUtils
import timers.Logger2
import tracks.TrackLabelProvider
import widgets.BaseAdLayout
import widgets.StateOwner
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

// One class serving several roles; `kind` selects the role and `payload` holds its state.
@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
class MultiTypeHandler(@JvmField var payload: Any?, @JvmField val kind: Int) : AppEventsHelper, DecoderFactory, FacebookCallback<Any>, Continuation<Any, Any>, TrackLabelProvider, ColorUtils, BindableQuery, OnFailureListener, BaseAdLayout {

    /**
     * Leaves payload null and ignores z; getInstance uses this form with kind 0.
     */
    constructor(kind: Int, z: Boolean) : this(null, kind)

    /**
     * Kind 2 keeps the name as payload, which toString renders as Phase('name').
     */
    constructor(name: String) : this(name, 2)

    constructor(density: ScreenDensity) : this(purchasePayload(density), 1)

    constructor(z: Boolean) : this(AtomicBoolean(z), 25)

    /**
     * Kind 10 supplies the Resources that buildDescription, getLanguageLabel, getRoleFlagsLabel
     * and joinNonEmpty all cast payload to.
     */
    constructor(res: Resources) : this(res, 10)

    constructor(v: View) : this(viewPayload(v), 6)

    /**
     * The payload comes from initialPayload: kind 5 gets an empty s_2 for produceChanges, kind 15
     * gets a SongItemLambda for addNode, removeNode and toString, and any other kind gets
     * DefaultHolder(15).
     */
    constructor(kind: Int) : this(initialPayload(kind), kind)

    /**
     * Only produceMigrations is kept, as payload under kind 23; name and scope are not stored.
     */
    constructor(name: String, produceMigrations: Function1<Context, List<*>>, scope: CoroutineScope) : this(produceMigrations, 23)

    constructor(bb: ByteBuffer) : this(bb, 3) {
        // Sets the order on the caller's buffer object itself, so other users of that buffer see
        // big-endian order too.
        bb.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * Binds by type code: 1 long, 2 double, 3 string, 4 blob, 5 null, and any other code binds
     * nothing. The loop starts at 1, so index 0 is never bound, and each array index is also used
     * as the statement parameter index. A null string or blob slot under code 3 or 4 throws
     * NullPointerException.
     */
    override fun bindTo(statement: StatementBinder) {
        val query = payload as SqlQuery
        val length = query.bindingTypes.size
        for (i in 1 until length) {
            when (query.bindingTypes[i]) {
                1 -> statement.bindLong(i, query.longBindings[i])
                2 -> statement.bindDouble(query.doubleBindings[i], i)
                3 -> statement.bindString(i, query.stringBindings[i]!!)
                4 -> statement.bindBlob(i, query.blobBindings[i]!!)
                5 -> statement.bindNull(i)
            }
        }
    }

    /**
     * The node must be attached, or the call throws before touching the set; the payload must be
     * the SongItemLambda of kind 15.
     */
    fun addNode(node: TreeNode) {
        if (!node.isAttached()) throw ActivityNavigator.fail("DepthSortedSet.add called on an unattached node")
        (payload as SongItemLambda).add(node)
    }

    /**
     * When the sample MIME type gives no track type (-1), the type is inferred in order: video
     * codec gives 2, audio codec gives 1, a known width or height gives 2, unknown channel count
     * and sample rate give -1, anything else gives 1. Example: no MIME type, no codecs and width
     * 1280 yields 2.
     */
    fun buildDescription(format: Format): String {
        var variantMode = MusicServiceConnection.getTrackType(format.sampleMimeType)
        val channelCount = format.channelCount
        val height = format.height
        val width = format.width
        if (variantMode == -1) {
            val codecs = format.codecs
            variantMode = if (MusicServiceConnection.getVideoMimeType(codecs) != null) 2 else if (MusicServiceConnection.getAudioMimeType(codecs) != null) 1 else if (width != -1 || height != -1) 2 else if (channelCount == -1 && format.sampleRate == -1) -1 else 1
        }
        val r = payload as Resources
        val bitrate = format.bitrate
        // Video joins role flags, a size string only when both width and height are known, and
        // bitrate in millions per second (2500000 gives 2.5). Audio joins language, a channel
        // string for 1, 2, 6 or 7, 8 or other counts (none below 1), and bitrate. Other types use
        // only the language label.
        val label = if (variantMode == 2) {
            joinNonEmpty(getRoleFlagsLabel(format), if (width != -1 && height != -1) r.getString(2132017519, width, height) else "", if (bitrate != -1) r.getString(2132017517, bitrate / 1000000f) else "")
        } else if (variantMode == 1) {
            joinNonEmpty(getLanguageLabel(format), if (channelCount == -1 || channelCount < 1) "" else when (channelCount) { 1 -> r.getString(2132017518); 2 -> r.getString(2132017529); 6, 7 -> r.getString(2132017531); 8 -> r.getString(2132017532); else -> r.getString(2132017530) }, if (bitrate != -1) r.getString(2132017517, bitrate / 1000000f) else "")
        } else getLanguageLabel(format)
        // An all-empty label falls back to a single resource string, so the result is never empty.
        return if (label.isEmpty()) r.getString(2132017533) else label
    }

    /**
     * The FirebaseAuth is cached in payload after the first call, so later calls return it
     * whatever flowParameters they pass. The first call looks up the app named "FUIScratchApp"
     * and, when that lookup throws IllegalStateException, creates it from the default app's
     * options and context.
     */
    fun getFirebaseAuth(flowParameters: FlowParameters): FirebaseAuth {
        val app = payload as FirebaseAuth?
        if (app == null) {
            val authUi = AuthUiHolder.getInstance(flowParameters.b)
            val firebaseApp = try {
                FirebaseApp.getInstance("FUIScratchApp")
            } catch (e: IllegalStateException) {
                val defaultApp = authUi.app
                defaultApp.checkNotDeleted()
                defaultApp.checkNotDeleted()
                val context = defaultApp.applicationContext
                FirebaseApp.initializeApp(defaultApp.options, context, "FUIScratchApp")
            }
            payload = FirebaseAuth.getInstance(firebaseApp)
        }
        return payload as FirebaseAuth
    }

    /**
     * A null or non-image MIME type gives Capabilities.create(0, 0, 0, 0). AVIF needs SDK 34 and
     * HEIC/HEIF need SDK 26 for the value 4; JPEG, WebP, BMP and PNG always get 4, and every other
     * image type, or a supported one on an older SDK, falls through to 1.
     */
    fun getImageSupport(format: androidx.media3.common.b_2): Int {
        val sampleMimeType = format.m ?: return Capabilities.create(0, 0, 0, 0)
        if (!MimeTypeUtils.isImage(sampleMimeType)) return Capabilities.create(0, 0, 0, 0)
        when (sampleMimeType) {
            "image/avif" -> if (PlatformInfo.sdkInt >= 34) return Capabilities.create(4, 0, 0, 0)
            "image/heic", "image/heif" -> if (PlatformInfo.sdkInt >= 26) return Capabilities.create(4, 0, 0, 0)
            "image/jpeg", "image/webp", "image/bmp", "image/png" -> return Capabilities.create(4, 0, 0, 0)
        }
        return Capabilities.create(1, 0, 0, 0)
    }

    /**
     * An empty or "und" language gives no language name; otherwise the name is shown in the
     * display locale and joined with the role-flag label. If both are empty, the format's own
     * label is used, or "" when that is empty too.
     */
    fun getLanguageLabel(format: Format): String {
        var languageName: String
        val language = format.language
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val sdkInt = StringUtils.sdkInt
            val languageLocale = if (sdkInt >= 21) Locale.forLanguageTag(language) else Locale(language)
            val locale = if (sdkInt >= 24) Locale.getDefault(Locale.Category.DISPLAY) else Locale.getDefault()
            languageName = languageLocale.getDisplayName(locale)
            if (!TextUtils.isEmpty(languageName)) {
                try {
                    // Splits after the first code point so a surrogate pair is not cut; for
                    // example "english" becomes "English". An out-of-range index leaves the name
                    // unchanged.
                    val i = languageName.offsetByCodePoints(0, 1)
                    languageName = languageName.substring(0, i).uppercase(locale) + languageName.substring(i)
                } catch (_: IndexOutOfBoundsException) {}
            } else languageName = ""
        } else languageName = ""
        var label = joinNonEmpty(languageName, getRoleFlagsLabel(format))
        if (TextUtils.isEmpty(label)) {
            val label2 = format.label
            label = if (!TextUtils.isEmpty(label2)) label2 else ""
        }
        return label
    }

    /**
     * Each set bit among the masks 2, 4, 8 and 1088 adds its own resource string, always joined in
     * that order.
     */
    fun getRoleFlagsLabel(format: Format): String {
        val r = payload as Resources
        var label = if ((format.roleFlags and 2) != 0) r.getString(2132017520) else ""
        if ((format.roleFlags and 4) != 0) label = joinNonEmpty(label, r.getString(2132017523))
        if ((format.roleFlags and 8) != 0) label = joinNonEmpty(label, r.getString(2132017522))
        if ((format.roleFlags and 1088) != 0) label = joinNonEmpty(label, r.getString(2132017521))
        return label
    }

    override fun getSql(): String = (payload as SqlQuery).query

    /**
     * Empty entries are skipped; the first non-empty entry becomes the result and each later one
     * is merged through a format resource as (joined, label). Example: ("", "A", "B") gives the
     * format applied to A and B. Resources are read only when at least two entries are non-empty.
     */
    fun joinNonEmpty(vararg labels: String): String {
        var joined = ""
        for (label in labels) {
            if (label.isNotEmpty()) {
                joined = if (TextUtils.isEmpty(joined)) label
                else (payload as Resources).getString(2132017513, joined, label)
            }
        }
        return joined
    }

    /**
     * The payload callback always takes (token, error message): cancel passes (null, null), error
     * passes (null, message) and success passes (token, null).
     */
    override fun onCancel() {
        Log.d("FacebookSDK", "facebook:onCancel")
        (payload as SwitchedFunction2).invoke(null, null)
    }

    override fun onError(error: FacebookException) {
        Log.e("FacebookSDK", "facebook:onError", error)
        (payload as SwitchedFunction2).invoke(null, error.message)
    }

    /**
     * Kind 22 reports the failure to an OperationHandler; any other kind expects an AuthRequest.
     * Both receive the exception wrapped by ResultFactory.
     */
    override fun onFailure(e: Exception) {
        if (kind == 22) (payload as OperationHandler).setResult(ResultFactory.fromException(e)) else (payload as AuthRequest).setResult(ResultFactory.fromException(e))
    }

    /**
     * Callbacks learn of an AUTO dismissal only while a message is set; this must happen before
     * the callbacks and message are cleared below, or the notice would be lost.
     */
    override fun onFinish() {
        val duringContext = payload as DisplaySession
        val display = duringContext.display
        if (display.inAppMessage != null) {
            val callbacks = display.callbacks
            if (callbacks != null) {
                (callbacks as DisplayCallbacksImpl).messageDismissed(DismissType.AUTO)
            }
        }
        val currentDisplay = duringContext.display
        Logger2.debug("Dismissing fiam")
        currentDisplay.removeDisplayedMessage(duringContext.activity)
        currentDisplay.inAppMessage = null
        currentDisplay.callbacks = null
    }

    override fun onSuccess(result: Any) {
        Log.d("FacebookSDK", "facebook:onSuccess:$result")
        (payload as SwitchedFunction2).invoke((result as LoginResult).accessToken, null)
    }

    /**
     * Pairs each sample with the pointer's previous state, kept in the s_2 payload of kind 5 by
     * pointer id. With no stored state, the previous uptime and position equal the current ones
     * and previous down is false. Stored positions are in screen coordinates and are mapped to
     * local coordinates on each read. Pointers still down store their new state; released pointers
     * are removed, so the next press of that id starts fresh.
     */
    fun produceChanges(batch: PointerEventBatch, mapper: PositionMapper): PointerEventResult {
        val size = (batch.changes as ArrayList<*>).size
        val changes = s_2(size)
        val samples = batch.changes as ArrayList<*>
        val count = samples.size
        for (i in 0 until count) {
            val sample = samples[i] as PointerSample
            val id = sample.id
            val previousData = payload as s_2
            val previous = previousData.b(id) as PreviousPointerData?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousPosition = mapper.screenToLocal(previous.positionOnScreen)
                previousUptime = previous.uptime
                previousDown = previous.down
            }
            changes.f(PointerChange(sample.id, sample.uptime, sample.position, sample.down, sample.pressure, previousUptime, previousPosition, previousDown, sample.type, sample.historical, sample.scrollDelta, sample.originalEventPosition), sample.id)
            val sampleId = sample.id
            val down = sample.down
            if (down) {
                previousData.f(PreviousPointerData(sample.uptime, sample.positionOnScreen, down), sampleId)
            } else {
                previousData.g(sampleId)
            }
        }
        return PointerEventResult(changes, batch)
    }

    @Throws(SettingsScreen::class)
    override fun readShort(): Int {
        // The first byte is the high byte: 0x12 then 0x34 gives 0x1234 (4660), always within
        // 0..65535. If only one byte remains, that byte is consumed before the second read throws.
        return (readUnsignedByte().toInt() shl 8) or readUnsignedByte().toInt()
    }

    @Throws(SettingsScreen::class)
    override fun readUnsignedByte(): Short {
        val storeBuffer = payload as ByteBuffer
        // Throws SettingsScreen on an empty buffer without moving its position.
        if (storeBuffer.remaining() < 1) throw SettingsScreen()
        // Masking maps a signed byte such as -1 to 255.
        return (storeBuffer.get().toInt() and 0xff).toShort()
    }

    fun removeNode(node: TreeNode): Boolean {
        if (!node.isAttached()) throw ActivityNavigator.fail("DepthSortedSet.remove called on an unattached node")
        return (payload as SongItemLambda).remove(node)
    }

    fun setActive(active: Boolean) {
        val app = payload as StateOwner
        app.state.update(app.target, active)
    }

    /**
     * Skips at most the remaining bytes and reports how many moved: with 10 remaining and a count
     * of 25, the position advances by 10 and 10 is returned.
     */
    override fun skip(count: Long): Long {
        val buffer = payload as ByteBuffer
        val skipped = Math.min(buffer.remaining().toLong(), count).toInt()
        (buffer as Buffer).position(buffer.position() + skipped)
        return skipped.toLong()
    }

    /**
     * Kind 9 ignores the task and returns a completed Task holding the stored AuthResult.
     * Otherwise the Bundle result is read in order: registration_id, then unregistered, then
     * error, where "RST" becomes INSTANCE_ID_RESET and any other error is thrown as its own
     * message. A null bundle, or one with none of these keys, ends in SERVICE_NOT_AVAILABLE,
     * logging a warning only in the second case.
     */
    override fun then(task: Task<Any>): Any {
        if (kind == 9) {
            return Tasks.forResult(payload as AuthResult)
        }
        payload as RegistrationClient
        val bundle = task.getResult(IOException::class.java) as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        val registrationId = bundle.getString("registration_id")
        if (registrationId != null) return registrationId
        val unregistered = bundle.getString("unregistered")
        if (unregistered != null) return unregistered
        val error = bundle.getString("error")
        if ("RST" == error) throw IOException("INSTANCE_ID_RESET")
        if (error != null) throw IOException(error)
        Log.w("FirebaseInstanceId", "Unexpected response: " + bundle, Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    override fun toString(): String {
        if (kind == 2) {
            val app = payload as String
            return "Phase('$app')"
        }
        if (kind == 15) {
            (payload as SongItemLambda).let { return it.toString() }
        }
        return super.toString()
    }

    fun writeByte2(value: Byte) = (payload as Parcel).writeByte(value).let { }

    /**
     * Writes a type byte of 0, 1 or 2 chosen by which of three unit-type values matches, then the
     * float value only when the unit type differs from the first value.
     */
    fun writeDimension(unpackedValue: Long) {
        val f = MediaPlayerHolder.unitTypeOf(unpackedValue)
        val type = if (UnitTypes.isEqual(f, 0L)) 0 else if (UnitTypes.isEqual(f, 4294967296L)) 1 else if (UnitTypes.isEqual(f, 8589934592L)) 2 else 0
        writeByte2(type.toByte())
        if (!UnitTypes.isEqual(MediaPlayerHolder.unitTypeOf(unpackedValue), 0L)) writeFloat2(MediaPlayerHolder.unitValueOf(unpackedValue))
    }

    fun writeFloat2(value: Float) = (payload as Parcel).writeFloat(value).let { }

    companion object {
        @JvmField
        var instance: MultiTypeHandler? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): MultiTypeHandler {
            if (instance != null) return instance as MultiTypeHandler
            return MultiTypeHandler(0, false).let { instance = it; it }
        }

        @JvmStatic
        fun shouldSkipSignIn(firebaseAuth: FirebaseAuth, settings: FlowParameters): Boolean {
            if (settings.m) {
                val user = firebaseAuth.f
                if (user != null && user.e0()) {
                    return true
                }
            }
            return false
        }

        private fun lazyStorageHolder(): SongItemLambda {
            LazyFactory.create(LazyThreadSafetyMode.NONE, ComposeUiNodeFactory.initializer)
            val contentLambda = ContentLambda(1)
            return SongItemLambda(contentLambda)
        }

        private fun paramHolder(): s_2 = s_2(null)

        private fun preLazyPayload(): Any = DefaultHolder(15)

        private fun initialPayload(kind: Int): Any = when (kind) {
            5 -> paramHolder()
            15 -> lazyStorageHolder()
            else -> preLazyPayload()
        }

        /**
         * SDK 30 and later get InsetsControllerApi30, with its view set as well; older versions
         * get InsetsControllerLegacy.
         */
        private fun viewPayload(v: View): Any = if (Build.VERSION.SDK_INT >= 30) InsetsControllerApi30(v).apply { view = v } else InsetsControllerLegacy(v)

        private fun purchasePayload(density: ScreenDensity): Any = PurchaseCoroutine(0).apply {
            name = FieldActions.friction
            val densityValue = density.getDensity()
            val decayRate = DecayDefaults.rate
            // deceleration coefficient scaled by the screen density
            value = densityValue * 386.0878f * 160.0f * 0.84f
        }
    }
}
