/*
 * Bundles many unrelated callbacks into one class: each constructor fixes kind and fills primary
 * and secondary, and most methods then cast those two fields to the types that constructor stored.
 * Calling a method on an instance built by a different constructor can therefore fail with a
 * ClassCastException, so each method must be used on an instance built for it. onAdClicked,
 * onComplete, onSuccess and toString branch on kind to pick between two behaviours behind one
 * interface. The other listener methods forward to a wrapped listener, post to a Handler or set
 * view-model results, while build, createTracks, getDependentWorkIds, snapshot and the word
 * navigation methods compute values from the stored pair.
 */
package app.ads4

import adapters.AdListenerBridge
import adevents.AdEventCallback
import advalue.AdValue
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Handler
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.WindowInsetsAnimation
import androidx.lifecycle.y0_2
import androidx.room.a0_2
import androidx.work.impl.WorkDatabase_Impl
import authexceptions.InvalidCredentialsException
import authexceptions.InvalidUserException
import bitmappool.BitmapRecycler
import callbacks.CallbackRunnable
import checks.Assertions
import com.firebase.ui.auth.IdpResponse
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.cloudmessaging.zzd
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.crypto.tink.internal.P_2
import com.google.crypto.tink.internal.f_2
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.EmailAuthCredential
import com.moloco.sdk.internal.MolocoLogger
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener
import app.bridge.CoroutineLauncher
import credentials.CredentialClients
import database.QueryRunner
import decoding.DecodeCallbacks
import decoding.RewindableStream
import belnofen.internal.DispatchRunnable2
import drag.DragContinuation
import drag.DragDispatcher
import drag.DragSession
import ecdsa.EcdsaPrivateKeyData
import ecdsa.EcdsaPublicKeyData
import emaillink.EmailLinkCheckViewModel
import emaillink.EmailLinkSignInViewModel
import errors.AuthFlowException
import extractor.ExtractorOutput
import extractor.TrackOutput
import formats.FormatOutputs
import gestures.DragScopeAdapter
import graphics.CompatInsets
import lambdas.ContextLambda
import lazyinit.LazyFactory
import media.Format
import media.FormatBuilder
import mutex.DragBlock
import mutex.DragMutex
import playback.PlaybackEvent
import priority.InputPriority
import provider.ProviderSignInViewModel
import reader.TrackIdGenerator
import registry.Registry
import resource.AuthResource
import secrets.SecretValue
import signin.SignInHelper
import smartlock.CredentialSignInHandler
import streams.ExceptionTrackingStream
import tasks.PostedRunnable
import textiter.WordIterator
import textnav.WordBoundaryNavigator
import viewmodel.OperationViewModel
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.spec.ECPoint
import java.text.BreakIterator
import java.util.Collections
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Shared callback implementation; [kind] selects which behaviour a call runs,
 * [primary] and [secondary] hold the state that behaviour needs.
 */
class DispatchingHandler : DecodeCallbacks, OnFailureListener, RewardedAdEventListener, OnCompleteListener<Any?>,
    OnSuccessListener<Any?>, WordBoundaryNavigator, DragDispatcher, AdEventCallback,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2 {
    /**
     * Set once by each constructor and never changed; only onAdClicked, onComplete, onSuccess and
     * toString read it to choose a branch.
     */
    public val kind: Int
    public var primary: Any? = null
    public var secondary: Any? = null

    /**
     * Stores both values as given, so the caller must pass the types that the methods used with
     * this kind will cast them to.
     */
    public constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Leaves primary and secondary null, so post does nothing and any method casting them to a
     * non-null type fails.
     */
    public constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * The view model goes to secondary and the value to primary, which is where onComplete and
     * onSuccess read them.
     */
    public constructor(viewModel: OperationViewModel, value: Any?, kind: Int) {
        this.kind = kind
        secondary = viewModel
        primary = value
    }

    /**
     * readRawResource opens resources through the Context in primary; secondary holds a lazily
     * created value built from this instance.
     */
    public constructor(context: Context) {
        kind = 25
        primary = context
        secondary = LazyFactory.create(ContextLambda(this, 21))
    }

    /**
     * Exactly one of primary and secondary ends up non-null: a Messenger for the platform
     * messenger descriptor, or a zzd wrapper for the compat descriptor.
     */
    @Throws(RemoteException::class)
    public constructor(binder: IBinder) {
        kind = 14
        val interfaceDescriptor = binder.interfaceDescriptor
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            primary = Messenger(binder)
            secondary = null
        } else {
            // Any other descriptor, including null, is logged and rejected with RemoteException
            // before primary or secondary is set.
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor)
                throw RemoteException()
            }
            secondary = zzd(binder)
            primary = null
        }
    }

    public constructor(url: String, clickTrackerUrls: List<*>) {
        kind = 26
        primary = url
        secondary = clickTrackerUrls
    }

    public constructor(database: WorkDatabase_Impl) {
        kind = 0
        primary = database
        secondary = DependencyInsertAdapter(database, 0)
    }

    /**
     * secondary gets one null slot per format; createTracks fills slot i with the output for
     * format i, so both must keep the same length.
     */
    public constructor(formats: List<*>) {
        kind = 19
        primary = formats
        secondary = arrayOfNulls<TrackOutput>(formats.size)
    }

    /**
     * Kinds not listed take the map branch, where secondary stays null so snapshot can build its
     * cached copy on first use.
     */
    public constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                primary = AtomicReference<Any?>()
                secondary = androidx.collection.f_2(0)
            }
            20 -> {
                primary = y0_2(1)
                secondary = Registry()
            }
            21 -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }
            29 -> {
                primary = Collections.emptyList<Any?>()
                secondary = Collections.emptyList<Any?>()
            }
            else -> primary = HashMap<Any?, Any?>()
        }
    }

    /**
     * Both bounds are converted to compat insets; toString prints them as lower and upper for kind
     * 2.
     */
    public constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 2
        primary = CompatInsets.toCompatInsets(bounds.lowerBound)
        secondary = CompatInsets.toCompatInsets(bounds.upperBound)
    }

    /**
     * drag locks the mutex kept in secondary; primary wraps the same mutex in a scope adapter.
     */
    public constructor(mutex: DragMutex) {
        kind = 18
        secondary = mutex
        primary = DragScopeAdapter(mutex, 1)
    }

    public constructor(source: P_2) {
        kind = 9
        primary = source
        secondary = ""
    }

    /**
     * Launches the h_2 job built from fields d and c of the ad in primary, then forwards the load
     * success to the listener in secondary.
     */
    public override fun a() {
        MolocoLogger.info("WebviewAd", "Ad load successful, start collecting playlist item displaying events")
        val ad = primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.c_2
        val renderer = ad.d
        val communicationHub = ad.c
        val block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.h_2(
            renderer,
            communicationHub,
            null
        )
        CoroutineLauncher.launch(renderer.e, null, null, block, 3)
        (secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2).a()
    }

    /**
     * Forwards the error unchanged to the listener in secondary, as i does for timeout errors; j
     * forwards nothing.
     */
    public override fun b(internalError: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2) {
        (secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2).b(internalError)
    }

    /**
     * Posting through the Handler in primary delivers the value to the bridge in secondary on that
     * handler's thread rather than the caller's.
     */
    public override fun onAdValue(adValue: AdValue) {
        (primary as Handler).post(CallbackRunnable(14, secondary as AdListenerBridge, adValue))
    }

    /**
     * Runs a DragBlock under the mutex in secondary at user-input priority. A suspended call
     * returns COROUTINE_SUSPENDED so the caller can resume later; any other result from mutate is
     * replaced by Unit.
     */
    public override fun drag(session: DragSession, continuation: DragContinuation): Any? {
        val priority = InputPriority.UserInput
        val block = DragBlock(this, session, null)
        val result = (secondary as DragMutex).mutate(priority, block, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * When reading the stream in secondary recorded an exception, the decoded bitmap goes back to
     * the pool instead of to the caller and the exception is rethrown; without one, nothing
     * happens.
     */
    public override fun onDecodeComplete(bitmap: Bitmap?, pool: BitmapRecycler) {
        val exception = (secondary as ExceptionTrackingStream).exception
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw exception
        }
    }

    /**
     * Walks boundaries forward and returns the first one that sits on a non-whitespace character;
     * reaching the text length or running out of boundaries gives -1. If boundaries in "ab  cd"
     * are 0, 2, 4 and 6, offset 0 skips 2 (a space) and returns 4, while offset 4 reaches 6, the
     * length, and returns -1.
     */
    public override fun nextWordStart(offset: Int): Int {
        var current = offset
        while (true) {
            val wordIterator = secondary as WordIterator
            wordIterator.checkOffset(current)
            current = (wordIterator.breakIterator as BreakIterator).following(current)
            if (current == -1) {
                return -1
            }
            val text = primary as CharSequence
            if (current == text.length) {
                break
            }
            if (!Character.isWhitespace(text[current])) {
                return current
            }
        }
        return -1
    }

    public override fun i(timeoutError: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2) {
        (secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2).i(timeoutError)
    }

    public override fun j() {}

    /**
     * Walks boundaries backward until one sits on a non-whitespace character. With boundaries 0,
     * 2, 4, 6 in "ab  cd", offset 4 skips 2 (a space) and returns 0; offset 0 has no earlier
     * boundary and returns -1.
     */
    public override fun previousWordStart(offset: Int): Int {
        var current = offset
        do {
            val wordIterator = secondary as WordIterator
            wordIterator.checkOffset(current)
            current = (wordIterator.breakIterator as BreakIterator).preceding(current)
            if (current == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[current]))
        return current
    }

    /**
     * Moves forward until the character just before a boundary is not whitespace, making that
     * boundary a word end. In "ab  cd" with boundaries 0, 2, 4, 6, offset 2 skips 4, whose
     * preceding character is a space, and returns 6.
     */
    public override fun nextWordEnd(offset: Int): Int {
        var current = offset
        do {
            val wordIterator = secondary as WordIterator
            wordIterator.checkOffset(current)
            current = (wordIterator.breakIterator as BreakIterator).following(current)
            if (current == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[current - 1]))
        return current
    }

    /**
     * Mirrors nextWordEnd backward; boundary 0 also gives -1 because no character precedes it. In
     * "ab  cd" offset 6 skips 4 and returns 2.
     */
    public override fun previousWordEnd(offset: Int): Int {
        var current = offset
        do {
            val wordIterator = secondary as WordIterator
            wordIterator.checkOffset(current)
            current = (wordIterator.breakIterator as BreakIterator).preceding(current)
            if (current == -1 || current == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[current - 1]))
        return current
    }

    /**
     * Validates the public key in primary and the private value in secondary before pairing them:
     * the value must lie between 1 and the curve order minus 1, the spec must compare equal under
     * f_2.f to f_2.a, f_2.b or f_2.c, and multiplying the generator by the value must reproduce
     * the stored public point. Every failed check throws GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    public fun build(): EcdsaPrivateKeyData {
        val publicKey = primary as EcdsaPublicKeyData?
        if (publicKey == null) {
            throw GeneralSecurityException("Cannot build without a ecdsa public key")
        }
        val privateValue = secondary as SecretValue?
        if (privateValue == null) {
            throw GeneralSecurityException("Cannot build without a private value")
        }
        val curveType = publicKey.parameters.curveType
        val order = curveType.spec.order
        val privateNumber = privateValue.value as BigInteger
        // With order n, values 1 through n - 1 pass, while 0, negatives and n itself are rejected.
        if (privateNumber.signum() <= 0 || privateNumber.compareTo(order) >= 0) {
            throw GeneralSecurityException("Invalid private value")
        }
        val nistP256 = f_2.a
        val spec = curveType.spec
        if (!f_2.f(spec, nistP256) && !f_2.f(spec, f_2.b) && !f_2.f(spec, f_2.c)) {
            throw GeneralSecurityException("spec must be NIST P256, P384 or P521")
        }
        if (privateNumber.signum() != 1) {
            throw GeneralSecurityException("k must be positive")
        }
        if (privateNumber.compareTo(spec.order) >= 0) {
            throw GeneralSecurityException("k must be smaller than the order of the generator")
        }
        val curve = spec.curve
        val generator = spec.generator
        f_2.b(generator, curve)
        val coefficientA = spec.curve.a
        val modulus = f_2.d(curve)
        // Multiplies the generator by the private value and checks it gives the public point
        var result = f_2.g(ECPoint.POINT_INFINITY, modulus)
        var addend = f_2.g(generator, modulus)
        // Starts one position above the top set bit, where testBit is always false, and each bit
        // updates both result and addend whichever branch runs, so every bit costs the same pair
        // of operations.
        for (bit in privateNumber.bitLength() downTo 0) {
            if (privateNumber.testBit(bit)) {
                result = f_2.a(result, addend, coefficientA, modulus)
                addend = f_2.c(addend, coefficientA, modulus)
            } else {
                addend = f_2.a(result, addend, coefficientA, modulus)
                result = f_2.c(result, coefficientA, modulus)
            }
        }
        val point: ECPoint
        // A zero third coordinate maps to the point at infinity; otherwise x is scaled by the
        // inverse of z squared and y by the inverse of z cubed to give affine coordinates.
        if (result.c == BigInteger.ZERO) {
            point = ECPoint.POINT_INFINITY
        } else {
            val zInverse = result.c.modInverse(modulus)
            val zInverseSquared = zInverse.multiply(zInverse).mod(modulus)
            point = ECPoint(
                result.a.multiply(zInverseSquared).mod(modulus),
                result.b.multiply(zInverseSquared).mod(modulus).multiply(zInverse).mod(modulus)
            )
        }
        f_2.b(point, curve)
        // ECPoint equality compares coordinates, so a private value that does not generate exactly
        // this public point is rejected.
        if (point != publicKey.publicPoint) {
            throw GeneralSecurityException("Invalid private value")
        }
        return EcdsaPrivateKeyData(primary as EcdsaPublicKeyData, secondary as SecretValue)
    }

    /**
     * Kind 10 reports the click straight to the mediation callback; every other kind posts a
     * DispatchRunnable2 to the Handler in primary for the bridge in secondary.
     */
    public override fun onAdClicked() {
        when (kind) {
            10 -> (primary as MediationRewardedAdCallback).reportAdClicked()
            else -> (primary as Handler).post(DispatchRunnable2(secondary as AdListenerBridge, 3))
        }
    }

    public override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // Every outcome here sets a failure resource and only the AuthFlowException code
            // differs: 10 when the task succeeded and primary holds a non-empty string, 9 when it
            // succeeded with an empty or null string, 7 when it failed.
            11 -> {
                val successful = task.isSuccessful
                val viewModel = secondary as EmailLinkCheckViewModel
                if (successful) {
                    if (!TextUtils.isEmpty(primary as String?)) {
                        viewModel.setResult(AuthResource.failure(AuthFlowException(10)))
                    } else {
                        viewModel.setResult(AuthResource.failure(AuthFlowException(9)))
                    }
                } else {
                    viewModel.setResult(AuthResource.failure(AuthFlowException(7)))
                }
            }
            else -> {
                val successful = task.isSuccessful
                val viewModel = secondary as EmailLinkSignInViewModel
                // On success the credential in primary, possibly null, goes to the view model; on
                // failure the task's exception becomes the failure result.
                if (successful) {
                    viewModel.handleCredential(primary as EmailAuthCredential?)
                } else {
                    viewModel.setResult(AuthResource.failure(task.exception))
                }
            }
        }
    }

    /**
     * Only invalid-user and invalid-credential failures delete the Credential stored in primary;
     * every failure, these included, then restarts sign-in.
     */
    public override fun onFailure(e: Exception) {
        val invalidUser = e is InvalidUserException
        val handler = secondary as CredentialSignInHandler
        if (invalidUser || e is InvalidCredentialsException) {
            // Remove the saved credential that could not be used
            val api = CredentialClients.getClient(handler.getApplication())
            val result: PendingResult<Status> = Auth.CredentialsApi.delete(api.asGoogleApiClient(), primary as Credential?)
            val converter = com.google.android.gms.common.internal.g_2()
            val source = TaskCompletionSource<Any?>()
            result.addStatusListener(com.google.android.gms.common.internal.e_2(result, source, converter))
            // The task is not awaited, so startSignIn runs without waiting for the delete or
            // checking its outcome.
            source.task
        }
        handler.startSignIn()
    }

    /**
     * Kind 13 hands the IdpResponse in primary and the AuthResult to the view model. Other kinds
     * complete the TaskCompletionSource in primary before calling SignInHelper with the Context in
     * secondary; a second call would throw, since setResult fails once a result is set.
     */
    public override fun onSuccess(result: Any?) {
        when (kind) {
            13 -> {
                val authResult = result as AuthResult?
                (secondary as ProviderSignInViewModel).handleSuccess(primary as IdpResponse?, authResult)
            }
            else -> {
                val authResult = result as AuthResult?
                (primary as TaskCompletionSource<AuthResult?>).setResult(authResult)
                SignInHelper.onSignedIn(secondary as Context?)
            }
        }
    }

    /**
     * Sets markLimit to the current buffer size while holding the stream's lock, so the write
     * cannot interleave with other code synchronizing on that stream.
     */
    public override fun onObtainBounds() {
        val stream = primary as RewindableStream
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    /**
     * For each format it generates a new track id, opens a track, checks the caption MIME type and
     * emits a copy of six format fields, then stores the track in the matching slot of secondary.
     * The MIME check runs only after that format's track has been opened.
     */
    public fun createTracks(extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {
        var index = 0
        while (true) {
            val outputs = secondary as Array<TrackOutput?>
            if (index >= outputs.size) {
                return
            }
            idGenerator.generateNewId()
            idGenerator.ensureInitialized()
            val output = extractorOutput.track(idGenerator.trackId, 3)
            val format = (primary as List<*>)[index] as Format
            val mimeType = format.sampleMimeType
            val validMimeType = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            Assertions.checkArgument("Invalid closed caption MIME type provided: " + mimeType, validMimeType)
            var id = format.id
            // Falls back to the generator's formatId when the format carries no id.
            if (id == null) {
                idGenerator.ensureInitialized()
                id = idGenerator.formatId as String?
            }
            val builder = FormatBuilder()
            builder.id = id
            builder.sampleMimeType = mimeType
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            FormatOutputs.emitFormat(builder, output)
            outputs[index] = output
            index++
        }
    }

    /**
     * Returns the ids of work specs whose prerequisite is the given id, one entry per dependency
     * row in cursor order; an id with no rows gives an empty list.
     */
    public fun getDependentWorkIds(id: String?): ArrayList<String?> {
        val statement = a0_2.f(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (id == null) {
            statement.h(1)
        } else {
            statement.k(1, id)
        }
        val database = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor = QueryRunner.query(database, statement)
        val list: ArrayList<String?>
        try {
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                // A null column stays as a null entry instead of being skipped.
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
        } finally {
            cursor.close()
            statement.n()
        }
        return list
    }

    /**
     * Returns null only when the resource is missing. An IOException while reading is logged and
     * the characters read so far are returned, so a partial or empty string is possible.
     */
    public fun readRawResource(resId: Int): String? {
        val stream: InputStream
        try {
            stream = (primary as Context).resources.openRawResource(resId)
        } catch (e: Resources.NotFoundException) {
            Log.e("CertLoader", "resource not found, certResId=" + resId, e)
            return null
        }
        val builder = StringBuilder()
        try {
            // Decodes as UTF-8 one character at a time; use closes the reader, and through it the
            // stream, on every path.
            BufferedReader(InputStreamReader(stream, StandardCharsets.UTF_8)).use { reader ->
                while (true) {
                    val read = reader.read()
                    if (read == -1) {
                        break
                    }
                    builder.append(read.toChar())
                }
            }
        } catch (e: IOException) {
            Log.e("CertLoader", "", e)
        }
        return builder.toString()
    }

    public override fun toString(): String {
        return when (kind) {
            2 -> "Bounds{lower=" + primary + " upper=" + secondary + "}"
            else -> super.toString()
        }
    }

    /**
     * The first call copies primary into an unmodifiable map and caches it in secondary; later
     * calls return that cached copy even if primary has changed since. Synchronization keeps two
     * first calls from building two copies.
     */
    @Synchronized
    public fun snapshot(): Map<Any?, Any?> {
        if (secondary == null) {
            secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
        }
        return secondary as Map<Any?, Any?>
    }

    public fun post(event: PlaybackEvent) {
        val handler = primary as Handler?
        if (handler != null) {
            // With no Handler the event is dropped; otherwise a PostedRunnable carrying this
            // instance and the event runs on the handler's thread.
            handler.post(PostedRunnable(24, this, event))
        }
    }

    public companion object {
        /** Strips PEM armour from a key or certificate and decodes the Base64 body. */
        @JvmStatic
        public fun pemToStream(pem: String): ByteArrayInputStream {
            // Newlines and the public key and certificate BEGIN and END lines are removed before
            // decoding; other armour lines stay in the input.
            val bytes = Base64.decode(
                pem.replace("\\s+", "").replace("\n", "").replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "").replace("-----BEGIN CERTIFICATE-----", "")
                    .replace("-----END CERTIFICATE-----", ""),
                2
            )
            return ByteArrayInputStream(bytes)
        }
    }
}
