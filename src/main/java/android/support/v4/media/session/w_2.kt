/*
 * Holds one of many unrelated roles in a single class. The role code b picks the role, and the
 * untyped slots c_4, d and e hold that role's state. Each constructor fixes b and fills the slots.
 * Each method casts the slots to the types its own role expects, so calling a method on an
 * instance built for another role fails at the first cast. The roles include a media-session front
 * end, a connectivity monitor, an audio stage chain, draw-scope accessors, a tree-building stack,
 * SQL overlay storage, RPC listener forwarding, image header probing, an object pool, reflective
 * field access, several key builders and a send-context builder. Apart from the four instance
 * fields, the only state is the companion field f, which is computed once and then shared.
 */
package android.support.v4.media.session

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.session.MediaSession
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.util.TypedValue
import android.view.View
import audio.AudioStage
import audio.SilenceSkipper
import audio.SpeedPitchProcessor
import audio.StreamFormat
import auth.AppUser
import auth.CredentialSource
import auth.TokenSource
import authcodes.AuthErrorCodes
import authfail.AuthError
import authfail.CollisionError
import authfail.InvalidUserError
import builders.ArgsBuilder
import checks.Checks
import cmac.CmacParams
import cmac.CmacVariant
import collect.EntryCollector
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import com.bumptech.glide.load.`ImageHeaderParser$ImageType`
import com.firebase.ui.auth.IdpResponse
import com.firebase.ui.auth.data.model.FlowParameters
import com.google.android.gms.measurement.internal.zzpf
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.crypto.tink.internal.B_2
import com.google.crypto.tink.internal.P_2
import com.google.firebase.auth.AuthCredential
import com.google.firebase.iid.FirebaseInstanceId
import com.google.protobuf.InvalidProtocolBufferException
import com.moloco.sdk.internal.publisher.H_2
import com.moloco.sdk.internal.services.E_2
import compat.CredentialsCleaner
import compat.KeyboardController
import concurrent.ContextRunner
import concurrent.DispatcherHolder
import concurrent.TaggedException
import coroutinestate.SuspendMarker
import credentials.CredentialViewModel
import dispatchers.MainDispatcherHolder
import draw.DrawScopeImpl
import draw.DrawTransformImpl
import errors.AuthUiError
import format.StringFinisher
import failures.Failures
import functions.IndexedLambda
import gcmsiv.GcmSivKey
import gcmsiv.GcmSivParams
import gcmsiv.GcmSivVariant
import graphics.DrawCanvas
import headers.HeaderParser
import holders.DualHolder
import httpclient.Client
import httpexec.PreparedRequest
import httpmethod.Methods
import httprequest.RequestBuilder
import httprequest.RequestUrls
import httptimeout.TimeoutSupport
import iid.RequestContinuation
import app.dispatch5.TokenResult
import images.ImageSource
import images.PooledInputStream
import insight.InsightBuilder
import installations.IdProvider
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.ZipFile
import keydata.ByteSequence
import kotlin.collections.o0_2
import layers.DrawLayer
import layout.TreeNode
import lazy.Lazies
import lazy.LazyMode
import linking.LinkingViewModel
import listeners.SuccessLambda
import loader.Loader
import local.NetworkCallback
import local.Options
import app.cache.Serializer
import mainthread.HandlerDispatcher
import masks.MaskModel
import mediabutton.ButtonReceiverConfig
import messages.MessageSource
import model.CollectionPath
import model.DocKey
import model.PathBase
import mutation.ChangeRecord
import mutation.OverlayEntry
import mutation.RequestCall
import network.NetworkObserver
import owner.NodeOwner
import owner.OwnerLambda
import paths.PathEncoder
import pool.ObjectPool
import pool.SimpleObjectPool
import pools.ObjectFactory
import pools.Poolable
import pools.Resetter
import priority.SendPriority
import proto.ProtoAssert
import proto.WriteProto
import providers.ProviderLookup
import query.LongQuery
import results.ResultState
import rewind.DescriptorRewinder
import rpc.CallAttributes
import rpc.CallListener
import rpc.CallStatus
import rpc.Headers
import rpc.MethodKind
import rpc.OptionKey
import rpc.OptionKeys
import rpc.StatusCode
import rpccall.ClientCallHandle
import rpccall.CloseTask
import rpccall.ListenerTask
import rpccall.ReadyTask
import rpccall.RpcProgress
import rpccall.StreamListener
import rsa.RsaParams
import rsa.RsaPublicKey
import rsa.RsaVariant
import serial.SerializerHolder
import shapeanim.ShapeAnimation
import splits.ExtractionTarget
import splits.ZipProcessor
import splits.ZipScanner
import sqlite.SqlPersistence
import state.MutableValue
import storage.ConfigStore
import storage.ExecutorsHolder
import storage.TaskExecutor
import strings.Concat
import system.SystemEvents
import tracing.Tracer
import transport.SendContext
import units.Direction
import units.ScreenDensity
import uploads.ResponseHandler
import workers.IndexedTask

/**
 * b never changes after construction, and toString reads it to choose a format. c_4, d and e are
 * mutable so that setters such as N, Q, R, Y and x can replace them after construction.
 */
class w_2 private constructor(
    @JvmField val b: Int,
    @JvmField var c_4: Any?,
    @JvmField var d: Any?,
    @JvmField var e: Any?
)
    :
	Continuation<Any, Any>,
	ZipProcessor,
	NetworkObserver,
	ImageSource,
	OnCompleteListener<Any>,
	OnFailureListener,
	ObjectPool<Any>,
	StreamListener,
	ResponseHandler
{
	companion object {
		/**
		 * Zero means not yet computed. The ForegroundMusicService constructor fills it from
		 * display metrics, and later instances reuse the stored value instead of recomputing it.
		 */
		@JvmField
		var f: Int = 0

		@JvmStatic
		fun H(): ArgsBuilder {
			// Attributes start as CallAttributes.EMPTY and options as an empty table, so every
			// field of the builder is non-null before callers override any of them.
			val builder = ArgsBuilder(12)
			builder.attrs = CallAttributes.EMPTY
			val componentType: Class<Any> = Any::class.java
			val dimensions = IntArray(2)
			dimensions[1] = 2
			dimensions[0] = 0
			// The dimensions [0, 2] create zero rows, each of which would hold two columns. This
			// is the key/value row shape that E scans, with the key at index 0 and the value at
			// index 1.
			builder.customOptions = java.lang.reflect.Array.newInstance(componentType, *dimensions) as Array<Array<Any?>>
			return builder
		}

		@JvmStatic
		fun Z(bundle: Bundle?): Bundle? {
			// A null bundle short-circuits to null, so y and the unparcel probe never see it.
			if (bundle == null) {
				return null
			}
			// The class loader must be set before the bundle is touched, so that unparcelling can
			// resolve Parcelable classes loaded alongside this class.
			y(bundle)
			try {
				// isEmpty forces the bundle to unparcel, so a BadParcelableException surfaces
				// here. It is then logged and turned into a null result instead of escaping from a
				// later read.
				bundle.isEmpty()
				return bundle
			} catch (ex: BadParcelableException) {
				Log.e("MediaSessionCompat", "Could not unparcel the data.")
				return null
			}
		}

		@JvmStatic
		fun n(holder: w_2, url: String?, continuation: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.e_2?): Any? {
			// Builds a GET for url with a timeout configured through an IndexedLambda over this
			// holder. It runs the request on the Client in e and returns whatever execute yields
			// for the given continuation.
			val builder = RequestBuilder()
			RequestUrls.setUrl(builder, url)
			TimeoutSupport.configure(builder, IndexedLambda(holder, 25))
			builder.setMethod(Methods.GET)
			return PreparedRequest(builder, holder.e as Client).execute(continuation)
		}

		@JvmStatic
		fun p(holder: w_2, network: Network?, available: Boolean) {
			// Recomputes the overall online state after a callback about one network. Only that
			// network takes the passed-in availability flag; every other network is queried for
			// capability 12.
			val allNetworks = (holder.c_4 as ConnectivityManager).allNetworks
			var online = false
			for (candidate in allNetworks) {
				val hasInternet: Boolean
				if (candidate == network) {
					hasInternet = available
				} else {
					val capabilities = (holder.c_4 as ConnectivityManager).getNetworkCapabilities(candidate)
					hasInternet = capabilities != null && capabilities.hasCapability(12)
				}
				// The scan stops at the first qualifying network. For example, with networks A and
				// B and an event saying A is unavailable, online is still true if B reports the
				// capability.
				if (hasInternet) {
					online = true
					break
				}
			}
			val callbacks = holder.d as SystemEvents
			val result: Unit?
			if (callbacks.loaderRef.get() as Loader? != null) {
				callbacks.online = online
				result = Unit
			} else {
				result = null
			}
			if (result == null) {
				callbacks.shutdown()
			}
		}

		@JvmStatic
		fun y(bundle: Bundle?) {
			if (bundle != null) {
				// Uses the loader that defined this class, which Z relies on before it forces
				// unparcelling.
				bundle.setClassLoader(w_2::class.java.classLoader)
			}
		}
	}

	// Leaves every slot null. Builder-style setters can then fill the slots before a build method
	// such as q, r, s or t checks them and reports what is still missing.
	constructor(i: Int) : this(i, null, null, null)

	// The slot order differs from the argument order: o2 goes to c_4, o3 to d, and o1 to e.
	constructor(o1: Any?, o2: Any?, i: Int, o3: Any?) : this(i, o2, o3, o1)

	constructor(o1: Any?, o2: Any?, serializable: Serializable?, i: Int) : this(i, o1, o2, serializable)

	// Stores str in c_4, an unmodifiable view of list in d (an empty list when list is null) and
	// bArr in e, under role code 13.
	constructor(i: Int, str: String?, list: ArrayList<*>?, bArr: ByteArray?) : this(13, str,
		if (list == null) Collections.emptyList<Any?>() else Collections.unmodifiableList(list), bArr)

	// requireNonNull throws at construction for a null service. onResponse can therefore cast d to
	// zzpf without a null check, and it reads the url from c_4 and the items from e.
	constructor(service: zzpf, url: String?, items: ArrayList<*>?) : this(20, url, Objects.requireNonNull(service), items)

	constructor(lifecycle: androidx.lifecycle.y_2, bgListener: com.moloco.sdk.acm.services.b_2) : this(16, lifecycle, bgListener, AtomicBoolean(false))

	// The listener goes into c_4 and the call into e. closed, v, headersRead, messagesAvailable
	// and onReady all read the call back from e.
	constructor(call: ClientCallHandle, listener: CallListener) : this(12, listener, null, call)

	// n later casts e to Client, so the http client must sit in the last slot.
	constructor(connectivityService: E_2, errorReportingService: com.moloco.sdk.internal.error.b_2, httpClient: Client) : this(17, connectivityService, errorReportingService, httpClient)

	constructor(descriptor: ParcelFileDescriptor, parsers: ArrayList<*>, arrayPool: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.j_2) : this(2, null, null, null)
	{
		H_2.c0(arrayPool, "Argument must not be null")
		c_4 = arrayPool
		H_2.c0(parsers, "Argument must not be null")
		e = parsers
		// Each reader (decodeBitmap, getOrientation, getImageType) calls rewind on this rewinder
		// before and after reading, so every parser sees the descriptor from the rewound position.
		d = DescriptorRewinder(descriptor)
	}

	// The slots receive context, store and serializer, in that order, under role code 28.
	constructor(
		context: Context,
		store: ConfigStore,
		serializer: Serializer,
		user: AppUser,
		credentialSource: CredentialSource,
		tokenSource: TokenSource,
		options: Options
	) : this(28, context, store, serializer)

	// This is the document-overlay storage role. c_4 holds the persistence used by K, L and M, and
	// d holds the serializer holder used by M and w. e holds the user's uid, or an empty string
	// when uid is null; every overlay statement binds e as its first parameter.
	constructor(persistence: SqlPersistence, serializerHolder: SerializerHolder, user: AppUser) : this(29, persistence, serializerHolder, user.uid ?: "")

	// The root starts as both the root and the current node, with an empty parent stack. x pushes,
	// a0 pops, and u resets all three.
	constructor(root: TreeNode) : this(7, root, root, ArrayList<Any?>())

	// e snapshots state.value at construction time, which is what G later compares the live value
	// against.
	constructor(state: MutableValue, parent: w_2?) : this(15, state, parent, state.value)

	constructor(view: View) : this(14, view, null, null)
	{
		// d holds a lazy value produced on first access by an OwnerLambda over this holder, and e
		// holds a keyboard controller bound to the view.
		d = Lazies.create(LazyMode.NONE, OwnerLambda(this, 22))
		e = KeyboardController(view)
	}

	constructor(manager: ConnectivityManager, callbacks: SystemEvents) : this(4, manager, callbacks, null)
	{
		val callback = NetworkCallback(this, 1)
		// The callback is kept in e because shutdown must pass the same object to
		// unregisterNetworkCallback. It is created before registration, which starts delivering
		// events to this holder.
		e = callback
		manager.registerNetworkCallback(NetworkRequest.Builder().addCapability(12).build(), callback)
	}

	constructor(stages: Array<AudioStage>) : this(5, null, null, null)
	{
		val silenceSkipper = SilenceSkipper()
		val sonic = SpeedPitchProcessor()
		// A speed and pitch of 1.0 leave the audio unchanged until a caller adjusts them. The
		// NOT_SET formats and a pending sample rate of -1 mark the processor as not yet
		// configured.
		sonic.speed = 1.0f
		sonic.pitch = 1.0f
		val notSet = StreamFormat.NOT_SET
		sonic.pendingInputFormat = notSet
		sonic.pendingOutputFormat = notSet
		sonic.inputFormat = notSet
		sonic.outputFormat = notSet
		val emptyBuffer = AudioStage.EMPTY_BUFFER
		sonic.buffer = emptyBuffer
		sonic.shortBuffer = emptyBuffer.asShortBuffer()
		sonic.outputBuffer = emptyBuffer
		sonic.pendingOutputSampleRate = -1
		// The chain has two more slots than the caller's stages. For example, three stages give a
		// five-entry chain with the fixed processors at indexes 3 and 4.
		val chain = arrayOfNulls<AudioStage>(stages.size + 2)
		c_4 = chain
		System.arraycopy(stages, 0, chain, 0, stages.size)
		// d and e keep direct references to the two fixed processors, so they can be reached
		// without indexing into the chain.
		d = silenceSkipper
		e = sonic
		// The fixed processors run after the caller's stages
		chain[stages.size] = silenceSkipper
		chain[stages.size + 1] = sonic
	}

	// e holds the draw scope, and c_4 is a transform bound to this holder. B, D, F, z, O, P, S and
	// X all read or write e.params.
	constructor(scope: DrawScopeImpl?) : this(25, null, null, scope) { c_4 = DrawTransformImpl(this) }

	constructor(masks: List<*>) : this(18, ArrayList<Any?>(masks.size), masks, ArrayList<Any?>(masks.size))
	{
		// For each mask, the shape animation is added to e and the opacity animation to c_4 at the
		// same position, so index i of both lists belongs to mask i in d.
		for (i in 0 until masks.size) {
			val pathAnimations = e as ArrayList<Any?>
			val maskPath = (masks[i] as MaskModel).maskPath
			pathAnimations.add(ShapeAnimation(maskPath.keyframes as List<Nothing>))
			val opacity = (masks[i] as MaskModel).opacity
			(c_4 as ArrayList<Any?>).add(opacity.createAnimation())
		}
	}

	constructor(service: ForegroundMusicService) : this(0, null, null, ArrayList<Any?>())
	{
		if (TextUtils.isEmpty("MusicService")) {
			throw IllegalArgumentException("tag must not be null or empty")
		}
		ButtonReceiverConfig.version
		val queryIntent = Intent("android.intent.action.MEDIA_BUTTON")
		queryIntent.setPackage(service.packageName)
		// Looks only within the service's own package for receivers of the media-button action.
		val receivers: List<ResolveInfo> = service.packageManager.queryBroadcastReceivers(queryIntent, 0)
		val size = receivers.size
		var mediaButtonIntent: PendingIntent? = null
		val receiverName: ComponentName?
		if (size == 1) {
			val info = receivers[0]
			val activityInfo: ActivityInfo = info.activityInfo
			receiverName = ComponentName(activityInfo.packageName, activityInfo.name)
		} else {
			if (receivers.size > 1) {
				Log.w("MediaButtonReceiver",
					"More than one BroadcastReceiver that handles android.intent.action.MEDIA_BUTTON was found, returning null.")
			}
			receiverName = null
		}
		if (receiverName == null) {
			Log.w("MediaSessionCompat", "Couldn't find a unique registered media button receiver in the given context.")
		}
		if (receiverName != null) {
			val buttonIntent = Intent("android.intent.action.MEDIA_BUTTON")
			buttonIntent.component = receiverName
			// The PendingIntent flags depend on SDK level: releases from 31 onward pass a nonzero
			// flag, and older ones pass 0.
			mediaButtonIntent = PendingIntent.getBroadcast(service, 0, buttonIntent, if (Build.VERSION.SDK_INT >= 31) 33554432 else 0)
		}
		// The object stored in c_4 depends on the SDK level, but both branches are immediately
		// cast to s_2. T, U, V and W rely on that same cast.
		if (Build.VERSION.SDK_INT >= 29) {
			c_4 = t_2(service)
		} else {
			c_4 = s_2(service)
		}
		// Callbacks are delivered on the constructing thread's looper, or on the main looper if
		// that thread has none.
		val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
		val callback = android.support.v4.media.session.n()
		(c_4 as s_2).d(callback, handler)
		(c_4 as s_2).a.setMediaButtonReceiver(mediaButtonIntent)
		d = P_2(service, this)
		if (f == 0) {
			// Adding 0.5 before the integer truncation rounds to the nearest whole number. For
			// example, 640.4 becomes 640 and 640.6 becomes 641. Because of the zero check, only
			// the first instance computes it.
			f = (TypedValue.applyDimension(1, 320.0f, service.resources.displayMetrics) + 0.5f).toInt()
		}
	}

	constructor(addresses: List<*>?, attrs: CallAttributes?, customOptions: Array<Array<Any?>>?) : this(11, null, null, null)
	{
		// Each argument is checked in turn before it is stored, so a missing one fails
		// construction with its own message. toString for role 11 prints these same three slots.
		Checks.checkNotNull(addresses, "addresses are not set")
		c_4 = addresses
		Checks.checkNotNull(attrs, "attrs")
		d = attrs
		Checks.checkNotNull(customOptions, "customOptions")
		e = customOptions
	}

	override fun onResponse(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?)
	{ (d as zzpf).w(true, status, error, body, c_4 as String?, e as ArrayList<Nothing>?) }

	override fun toString(): String
	{
		return when (b)
		{
			// Role 11 prints the addresses, the attributes and a deep rendering of the nested
			// options table. Role 22 prints c_4, d and e as the title, body and domain; other
			// roles fall back to the default.
			11 ->
			{
				val helper = o0_2.m(this)
				helper.add(c_4 as List<*>?, "addrs")
				helper.add(d as CallAttributes?, "attrs")
				helper.add(Arrays.deepToString(e as Array<Array<Any?>>?), "customOptions")
				helper.toString()
			}

			22 -> StringFinisher.finish(StringBuilder("Text{title='").append(c_4 as String?).append("', body='").append(d as String?).append("', domain='"), e as String?, "'}")

			else -> super.toString()
		}
	}

	override fun closed(status: CallStatus, progress: RpcProgress?, trailers: Headers?)
	{
		Tracer.traceTask()
		val tag = (e as ClientCallHandle).tag
		Tracer.attachTag()
		// The tag is read and the trace attached before v runs, so the close work is linked to
		// this call's trace.
		v(status, trailers)
	}

	fun v(status: CallStatus, trailers: Headers?)
	{
		val call = e as ClientCallHandle
		val deadline = call.callOptions.deadline
		var closeStatus: CallStatus = status
		var closeTrailers = trailers
		// A CANCELLED status on a call whose deadline has already expired is reported as
		// DEADLINE_EXCEEDED instead. A cancellation that happens before the deadline keeps its
		// original status.
		if (status.code == StatusCode.CANCELLED && deadline != null && deadline.isExpired())
		{
			val insight = InsightBuilder(1)
			call.stream.appendTimeoutInsight(insight)
			// The description includes timeout details gathered from the stream, and the original
			// trailers are replaced by a fresh empty Headers.
			closeStatus = CallStatus.DEADLINE_EXCEEDED.withDescription("ClientCall was cancelled at or after deadline. $insight")
			closeTrailers = Headers()
		}
		Tracer.linkIn()
		val task = CloseTask(this, closeStatus, closeTrailers)
		// The close is handed to the call's executor as a CloseTask, so the listener is notified
		// on that executor and not on the thread that reported the close.
		call.callExecutor.execute(task)
	}

	// Returns false when there are no networks, or when no network reports the internet
	// capability. A network whose capabilities come back null counts as offline.
	override fun isOnline(): Boolean { return (c_4 as ConnectivityManager).allNetworks.any { (c_4 as ConnectivityManager).getNetworkCapabilities(it)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true } }

	override fun onFailure(error: Exception)
	{
		var invalidUser = error is InvalidUserError
		if (error is AuthError) {
			var code = 37
			try {
				// An error code that AuthErrorCodes cannot map throws IllegalArgumentException,
				// which leaves code at its default of 37.
				code = AuthErrorCodes.ordinalOf(error.errorCode)
			} catch (ignored: IllegalArgumentException) {
			}
			// A code mapping to 11 is treated the same way as an InvalidUserError.
			if (code == 11) {
				invalidUser = true
			}
		}
		val viewModel = e as LinkingViewModel
		if (invalidUser) {
			viewModel.setResult(ResultState.failure(AuthUiError(12)))
		} else if (error is CollisionError) {
			// When the value read from the IdpResponse in c_4 is null, the collision error is
			// reported as it is. Otherwise the value is passed to fetchTopProvider, and the
			// success and failure handlers continue in lambdas tagged 21 and 22 over this holder.
			val email = (c_4 as IdpResponse).c()
			if (email == null) {
				viewModel.setResult(ResultState.failure(error))
				return
			}
			ProviderLookup.fetchTopProvider(viewModel.auth, viewModel.arguments as FlowParameters, email)
				.addOnSuccessListener(SuccessLambda(this, 21))
				.addOnFailureListener(DualHolder(this, 22))
		} else {
			viewModel.setResult(ResultState.failure(error))
		}
	}

	// Clears stored credentials for the application whatever the outcome. On success the
	// credential held in d goes to the view model; on failure the task's exception is reported.
	override fun onComplete(task: Task<Any>) { val viewModel = e as CredentialViewModel; val application = viewModel.application(); CredentialsCleaner.clear(application); if (task.isSuccessful) { viewModel.onCredential(d as AuthCredential?) } else { viewModel.setResult(ResultState.failure(task.exception)) } }

	override fun headersRead(headers: Headers?)
	{
		val call = e as ClientCallHandle
		Tracer.traceTask()
		val tag = call.tag
		Tracer.attachTag()
		Tracer.linkIn()
		// Header events are not handled on the calling thread. They are queued on the call's
		// executor as a ListenerTask, the same path messagesAvailable uses.
		call.callExecutor.execute(ListenerTask(this, headers))
	}

	override fun messagesAvailable(producer: MessageSource?)
	{
		val call = e as ClientCallHandle
		Tracer.traceTask()
		val tag = call.tag
		Tracer.attachTag()
		Tracer.linkIn()
		call.callExecutor.execute(ListenerTask(this, producer))
	}

	override fun onReady()
	{
		// Only method types other than UNARY and SERVER_STREAMING reach ReadyTask. For those two
		// types the method returns without scheduling anything.
		val call = e as ClientCallHandle
		val methodType = call.method.type as MethodKind
		// Calls that send a single message never ask for readiness
		if (methodType != MethodKind.UNARY && methodType != MethodKind.SERVER_STREAMING) {
			Tracer.traceTask()
			Tracer.attachTag()
			Tracer.linkIn()
			call.callExecutor.execute(ReadyTask(this))
			return
		}
	}

	fun o(continuation: com.moloco.sdk.acm.eventprocessing.d_2?): Any?
	{
		DispatcherHolder.defaultDispatcher
		// Runs the block on the immediate main dispatcher. If the block suspends, the suspension
		// marker is returned so the caller suspends too; otherwise the result is Unit.
		val result = ContextRunner.runIn((MainDispatcherHolder.dispatcher as HandlerDispatcher).immediate, com.moloco.sdk.acm.services.c_2(this, null), continuation)
		if (result === SuspendMarker.COROUTINE_SUSPENDED) {
			return result
		}
		return Unit
	}

	override fun stopGrowingBuffers() { }

	fun A(): Any? = d

	fun B(): ScreenDensity = (e as DrawScopeImpl).params.density

	fun C(): DrawLayer? = d as DrawLayer?

	fun D(): Direction = (e as DrawScopeImpl).params.layoutDirection

	fun E(): Any?
	{
		// Does a linear scan of the options table for a row whose key equals LOOKUP_KEY and
		// returns that row's value. An empty table, such as the one H builds, returns null.
		val key: OptionKey = OptionKeys.LOOKUP_KEY
		var i = 0
		while (true) {
			val options = e as Array<Array<Any?>>
			if (i >= options.size) {
				return null
			}
			if (key == options[i][0]) {
				return options[i][1]
			}
			i++
		}
	}

	fun F(): Long = (e as DrawScopeImpl).params.size

	fun G(): Boolean
	{
		// The value counts as unchanged while it is still the same object as the snapshot in e. In
		// that case the answer comes from the parent chain, and it is false when there is no
		// parent.
		if ((c_4 as MutableValue).value === e) {
			val parent = d as w_2?
			if (parent == null || !parent.G()) {
				return false
			}
		}
		// For example, if the child is unchanged and its parent's value has changed, G returns
		// true through the parent.
		return true
	}

	fun I()
	{
		// When the root has no owner there is nobody to notify, and nothing happens.
		val owner: NodeOwner? = (c_4 as TreeNode).owner
		if (owner != null) {
			owner.onEndApplyChanges()
		}
	}

	fun J(executor: TaskExecutor, map: Map<*, *>?, cursor: Cursor)
	{
		// The column indexes follow the SELECT in K: column 0 is overlay_mutation and column 1 is
		// largest_batch_id.
		val blob = cursor.getBlob(0)
		val batchId = cursor.getInt(1)
		// The last row runs inline so the caller sees every result
		(if (cursor.isLast) ExecutorsHolder.direct else executor).execute(IndexedTask(batchId, 2, this, blob, map))
	}

	fun K(map: HashMap<*, *>?, executor: TaskExecutor, collection: CollectionPath, documentIds: ArrayList<*>)
	{
		// An empty ID list returns before any statement is built, so no query with an empty IN
		// clause is ever run.
		if (documentIds.isEmpty()) {
			return
		}
		val args = Arrays.asList<Any?>(e as String?, PathEncoder.encode(collection))
		val persistence = c_4 as SqlPersistence
		val query = LongQuery(persistence,
			"SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND document_id IN (",
			args, documentIds, ")")
		// The LongQuery yields subqueries while its argument iterator has items. Each subquery
		// reuses the uid and encoded collection path as its leading arguments, followed by a share
		// of the document IDs.
		while ((query.argsIterator as Iterator<*>).hasNext()) {
			val cursor = query.nextQuery().run()
			try {
				while (cursor.moveToNext()) {
					J(executor, map, cursor)
				}
			} catch (t: Throwable) {
				// If a row fails, the cursor is closed before rethrowing. A failure during that
				// close is attached to the original error as suppressed, so the original is not
				// masked.
				if (cursor != null) {
					try {
						cursor.close()
					} catch (t2: Throwable) {
						t.addSuppressed(t2)
					}
				}
				throw t
			}
			cursor.close()
		}
	}

	fun L(batchId: Int)
	{
		val args = arrayOfNulls<Any>(2)
		args[0] = e as String?
		args[1] = batchId
		(c_4 as SqlPersistence).execute("DELETE FROM document_overlays WHERE uid = ? AND largest_batch_id = ?", *args)
	}

	fun M(overlays: HashMap<*, *>, batchId: Int)
	{
		for (entry in overlays.entries) {
			val key = entry.key as DocKey
			val mutation = entry.value as ChangeRecord?
			if (mutation == null) {
				val locale = Locale.US
				val message = "null value for key: $key"
				throw NullPointerException(message)
			}
			val args = arrayOfNulls<Any>(6)
			val path: PathBase = key.path
			// The collection group is the second-to-last path segment. For users/alice/posts/p1
			// the group is posts, the collection path is users/alice/posts and the document id is
			// p1.
			val collectionGroup = path.segmentAt(path.segments.size - 2)
			val docPath: PathBase = key.path
			val collectionPath = PathEncoder.encode(docPath.popLast() as CollectionPath)
			val documentId = docPath.lastSegment()
			val overlayBytes = ((d as SerializerHolder).serializer as Serializer).encode(mutation).toByteArray()
			args[0] = e as String?
			args[1] = collectionGroup
			args[2] = collectionPath
			args[3] = documentId
			args[4] = batchId
			args[5] = overlayBytes
			(c_4 as SqlPersistence)
				.execute("INSERT OR REPLACE INTO document_overlays (uid, collection_group, collection_path, document_id, largest_batch_id, overlay_mutation) VALUES (?, ?, ?, ?, ?, ?)",
					*args)
		}
	}

	fun N(backendName: String?)
	{
		// A null name is rejected here, so s only reports backendName as missing when N was never
		// called.
		if (backendName == null) {
			throw NullPointerException("Null backendName")
		}
		c_4 = backendName
	}

	fun O(canvas: DrawCanvas?) { (e as DrawScopeImpl).params.canvas = canvas }

	fun P(density: ScreenDensity?) { (e as DrawScopeImpl).params.density = density }

	fun Q(layer: DrawLayer?) { d = layer }

	@Throws(InvalidAlgorithmParameterException::class)
	fun R(keySize: Int)
	{
		// Only 16-byte and 32-byte keys pass. The message reports bits, so a size of 24 produces
		// "Invalid key size 192".
		if (keySize != 16 && keySize != 32) {
			throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported",
				Integer.valueOf(keySize * 8)))
		}
		c_4 = keySize
	}

	fun S(direction: Direction?) { (e as DrawScopeImpl).params.layoutDirection = direction }

	fun T(state: PlaybackStateCompat)
	{
		val impl = c_4 as s_2
		// The new state is stored before broadcasting, so readers of the impl see it by the time
		// any callback runs.
		impl.e = state
		synchronized(impl.c) {
			// Each broadcast item is visited from the highest index down to zero under the impl
			// lock. A RemoteException from one item is ignored so that the remaining items are
			// still notified, and finishBroadcast closes the broadcast inside the same lock.
			for (i in impl.d.beginBroadcast() - 1 downTo 0) {
				val callback = impl.d.getBroadcastItem(i) as b_2
				try {
					callback.Q0(state)
				} catch (ignored: RemoteException) {
				}
			}
			impl.d.finishBroadcast()
		}
		// After the broadcast, the state is also pushed to the framework MediaSession.
		impl.a.setPlaybackState(state.c())
	}

	fun U(queue: List<`MediaSessionCompat$QueueItem`?>?)
	{
		if (queue != null) {
			val seenIds = HashSet<Any?>()
			for (item in queue) {
				// A null item throws, but a duplicate id is only logged. For example, ids 1, 2, 1
				// log a duplicate for 1, and all three items are still set.
				if (item == null) {
					throw IllegalArgumentException("queue shouldn't have null items")
				}
				val queueId = item.c_4
				if (seenIds.contains(queueId)) {
					Log.e("MediaSessionCompat", Concat.withLong(queueId, "Found duplicate queue id: "),
						IllegalArgumentException("id of each queue item should be unique"))
				}
				seenIds.add(queueId)
			}
		}
		val impl = c_4 as s_2
		impl.f = queue
		val session: MediaSession = impl.a
		// A null queue clears the framework session's queue; an empty list sets an empty one.
		if (queue == null) {
			session.setQueue(null)
		} else {
			val items = ArrayList<MediaSession.QueueItem>(queue.size)
			for (item in queue) {
				// The converted framework item is cached on the queue item, so repeated calls with
				// the same queue reuse it instead of converting again.
				var frameworkItem = item!!.d
				if (frameworkItem == null) {
					frameworkItem = u_2.a(item.b.c(), item.c_4)
					item.d = frameworkItem
				}
				items.add(frameworkItem)
			}
			session.setQueue(items)
		}
	}

	fun V(repeatMode: Int)
	{
		val impl = c_4 as s_2
		// Setting the current repeat mode again does nothing. Callbacks hear about actual changes
		// only.
		if (impl.h != repeatMode) {
			impl.h = repeatMode
			val lock: Any = impl.c
			synchronized(lock) {
				for (i in impl.d.beginBroadcast() - 1 downTo 0) {
					val callback = impl.d.getBroadcastItem(i) as b_2
					try {
						callback.onRepeatModeChanged(repeatMode)
					} catch (ignored: RemoteException) {
					}
				}
				impl.d.finishBroadcast()
			}
		}
	}

	fun W(shuffleMode: Int)
	{
		val impl = c_4 as s_2
		// Like V, a repeated shuffle mode is a no-op, and only a change is broadcast through the
		// same reverse-order, exception-tolerant loop.
		if (impl.i != shuffleMode) {
			impl.i = shuffleMode
			val lock: Any = impl.c
			synchronized(lock) {
				for (i in impl.d.beginBroadcast() - 1 downTo 0) {
					val callback = impl.d.getBroadcastItem(i) as b_2
					try {
						callback.J(shuffleMode)
					} catch (ignored: RemoteException) {
					}
				}
				impl.d.finishBroadcast()
			}
		}
	}

	fun X(size: Long) { (e as DrawScopeImpl).params.size = size }

	@Throws(GeneralSecurityException::class)
	fun Y(tagSize: Int)
	{
		// The tag size must be between 10 and 16 inclusive, so 9 and 17 are rejected while 10 and
		// 16 are accepted. q later requires this value to be set.
		if (tagSize < 10 || 16 < tagSize) {
			throw GeneralSecurityException(Concat.withInt(tagSize, "Invalid tag size for AesCmacParameters: "))
		}
		d = tagSize
	}

	fun a0()
	{
		val stack = e as ArrayList<Any?>
		// Popping an empty stack is an error rather than a no-op. Otherwise d becomes the node
		// most recently pushed by x.
		if (stack.isEmpty()) {
			Failures.throwState("empty stack")
			throw NullPointerException()
		}
		d = stack.removeAt(stack.size - 1)
	}

	@Throws(IOException::class)
	override fun process(file: ZipFile, entries: HashSet<*>)
	{
		// Matches are gathered into a fresh set and merged into c_4 only after scan returns. An
		// exception during the scan therefore leaves c_4 unchanged.
		val found = HashSet<Any?>()
		val target = d as ExtractionTarget
		val collector = EntryCollector(found, target, 18, file)
		(e as ZipScanner).scan(target, entries, collector)
		(c_4 as HashSet<Any?>).addAll(found)
	}

	fun b0(): Any?
	{
		val target = c_4
		val field = d as Field
		val type = e as Class<*>
		try {
			// Reads the field reflectively from the target in c_4 and casts the result to the
			// class in e. Any failure, including a failed cast, is wrapped in a TaggedException
			// that names the field and the types.
			return type.cast(field.get(target))
		} catch (ex: Exception) {
			val fieldName = field.name
			val targetType = target!!.javaClass.name
			val typeName = type.name
			val message = Concat.startBuilder("Failed to get value of field ", fieldName, " of type ", targetType, " on object of type ")
				.append(typeName).toString()
			throw TaggedException(16, message, ex)
		}
	}

	override fun release(instance: Any): Boolean
	{
		if (instance is Poolable) {
			// The release flag is set before reset and before the instance is returned to the
			// pool, which acquire later reverses.
			instance.getVerifier().released = true
		}
		(d as Resetter).reset(instance)
		return (e as SimpleObjectPool<Any>).release(instance)
	}

	fun c0(value: Any?)
	{
		val target = c_4
		val field = d as Field
		try {
			field.set(target, value)
			return
		} catch (ex: Exception) {
			val fieldName = field.name
			val targetType = target!!.javaClass.name
			val typeName = (e as Class<*>).name
			val message = Concat.startBuilder("Failed to set value of field ", fieldName, " of type ", targetType, " on object of type ")
				.append(typeName).toString()
			throw TaggedException(16, message, ex)
		}
	}

	override fun acquire(): Any?
	{
		var instance: Any? = (e as SimpleObjectPool<Any>).acquire()
		if (instance == null) {
			// When the pool is empty a new instance is built by the factory. Its class is logged
			// only when verbose logging is enabled for the tag.
			val created = (c_4 as ObjectFactory<Any>).create()
			instance = created
			if (Log.isLoggable("FactoryPools", 2)) {
				Log.v("FactoryPools", "Created new " + created.javaClass.toString())
			}
		}
		if (instance is Poolable) {
			instance.getVerifier().released = false
		}
		return instance
	}

	override fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? =
		BitmapFactory.decodeFileDescriptor((d as DescriptorRewinder).rewind().fileDescriptor, null, options)

	@Throws(IOException::class)
	override fun getOrientation(): Int
	{
		val rewinder = d as DescriptorRewinder
		val arrayPool = c_4 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.j_2
		val parsers = e as ArrayList<*>
		val size = parsers.size
		var i = 0
		while (true) {
			// Parsers are tried in list order, and the first result other than -1 wins. No
			// parsers, or all parsers returning -1, give -1.
			if (i >= size) {
				return -1
			}
			val parser = parsers[i] as HeaderParser
			var stream: PooledInputStream? = null
			val orientation = try {
				// Every parser gets a fresh stream over the rewound descriptor, backed by the
				// shared array pool.
				val opened = PooledInputStream(FileInputStream(rewinder.rewind().fileDescriptor), arrayPool)
				stream = opened
				parser.getOrientation(opened, arrayPool)
			} catch (t: Throwable) {
				// On a failure the stream is closed, ignoring close errors, and the descriptor is
				// rewound before rethrowing, so later reads still start from a rewound position.
				if (stream != null) {
					try {
						stream.close()
					} catch (ignored: IOException) {
					}
				}
				rewinder.rewind()
				throw t
			}
			try {
				stream?.close()
			} catch (ignored: IOException) {
			}
			// Rewinding after each attempt means the next parser, or a later call, does not
			// inherit this parser's read position.
			rewinder.rewind()
			if (orientation != -1) {
				return orientation
			}
			i++
		}
	}

	@Throws(IOException::class)
	override fun getImageType(): `ImageHeaderParser$ImageType`
	{
		val rewinder = d as DescriptorRewinder
		val arrayPool = c_4 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.j_2
		val parsers = e as ArrayList<*>
		val size = parsers.size
		var i = 0
		while (true) {
			// Mirrors getOrientation, with UNKNOWN in place of -1: the first parser to report a
			// known type wins, and exhausting the list yields UNKNOWN.
			if (i >= size) {
				return `ImageHeaderParser$ImageType`.UNKNOWN
			}
			val parser = parsers[i] as HeaderParser
			var stream: PooledInputStream? = null
			val type = try {
				val opened = PooledInputStream(FileInputStream(rewinder.rewind().fileDescriptor), arrayPool)
				stream = opened
				parser.getType(opened)
			} catch (t: Throwable) {
				if (stream != null) {
					try {
						stream.close()
					} catch (ignored: IOException) {
					}
				}
				rewinder.rewind()
				throw t
			}
			try {
				stream?.close()
			} catch (ignored: IOException) {
			}
			rewinder.rewind()
			if (type != `ImageHeaderParser$ImageType`.UNKNOWN) {
				return type
			}
			i++
		}
	}

	@Throws(GeneralSecurityException::class)
	fun q(): CmacParams
	{
		// The key size, tag size and variant are checked in that order, so the error names the
		// first one that is missing.
		val keySize = c_4 as Int?
		if (keySize == null) {
			throw GeneralSecurityException("key size not set")
		}
		if (d as Int? == null) {
			throw GeneralSecurityException("tag size not set")
		}
		if (e as CmacVariant? == null) {
			throw GeneralSecurityException("variant not set")
		}
		return CmacParams(keySize, d as Int?, e as CmacVariant?)
	}

	@Throws(GeneralSecurityException::class)
	fun r(): RsaPublicKey
	{
		if (c_4 as RsaParams? == null) {
			throw GeneralSecurityException("Cannot build without parameters")
		}
		val modulus = d as BigInteger?
		if (modulus == null) {
			throw GeneralSecurityException("Cannot build without modulus")
		}
		// The modulus bit length must equal the size the parameters require. For example, a
		// 2047-bit modulus against parameters requiring 2048 fails with both numbers in the
		// message.
		val bitLength = modulus.bitLength()
		val params = c_4 as RsaParams
		val requiredSize = params.modulusSize
		if (bitLength != requiredSize) {
			throw GeneralSecurityException(Concat.withTwoInts(bitLength, requiredSize, "Got modulus size ",
				", but parameters requires modulus size "))
		}
		// Parameters that require an ID need an ID in e, and parameters that do not require one
		// must have none. Either mismatch fails before the prefix is built.
		if (params.hasIdRequirement() && e as Int? == null) {
			throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
		}
		if (!(c_4 as RsaParams).hasIdRequirement() && e as Int? != null) {
			throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
		}
		// The output prefix follows the key's variant
		val variant = (c_4 as RsaParams).variant
		val prefix: ByteSequence
		if (variant == RsaVariant.NO_PREFIX) {
			prefix = B_2.a
		} else if (variant != RsaVariant.CRUNCHY && variant != RsaVariant.LEGACY) {
			if (variant != RsaVariant.TINK) {
				throw IllegalStateException("Unknown RsaSsaPkcs1Parameters.Variant: " + (c_4 as RsaParams).variant)
			}
			prefix = B_2.b(e as Int?)
		} else {
			prefix = B_2.a(e as Int?)
		}
		return RsaPublicKey(c_4 as RsaParams, d as BigInteger, prefix, e as Int?)
	}

	fun s(): SendContext
	{
		// Collects the names of every missing required field before throwing, so one message lists
		// them all. The bytes in d are optional.
		var missing: String
		if (c_4 as String? == null) {
			missing = " backendName"
		} else {
			missing = ""
		}
		if (e as SendPriority? == null) {
			missing = missing + " priority"
		}
		// For example, with neither backendName nor priority set, the message reads "Missing
		// required properties: backendName priority".
		if (!missing.isEmpty()) {
			throw IllegalStateException("Missing required properties:" + missing)
		}
		return SendContext(c_4 as String?, d as ByteArray?, e as SendPriority?)
	}

	override fun shutdown()
	{
		(c_4 as ConnectivityManager).unregisterNetworkCallback(e as NetworkCallback)
	}

	@Throws(GeneralSecurityException::class)
	fun t(): GcmSivKey
	{
		// The parameters and the key material must both be present; if either is missing,
		// execution falls through to the final exception.
		val params = c_4 as GcmSivParams?
		if (params != null) {
			val keyMaterial = d as DualHolder?
			if (keyMaterial != null) {
				val length = (keyMaterial.bytes as ByteSequence).data.size
				// The key material length must equal the parameters' key size. For example, 16
				// bytes of material against a 32-byte parameter size fails.
				if (params.keySize != length) {
					throw GeneralSecurityException("Key size mismatch")
				}
				if (params.hasIdRequirement() && e as Int? == null) {
					throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
				}
				if (!(c_4 as GcmSivParams).hasIdRequirement() && e as Int? != null) {
					throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
				}
				val variant = (c_4 as GcmSivParams).variant
				val prefix: ByteSequence
				if (variant == GcmSivVariant.NO_PREFIX) {
					prefix = B_2.a
				} else if (variant == GcmSivVariant.CRUNCHY) {
					prefix = B_2.a(e as Int?)
				} else {
					if (variant != GcmSivVariant.TINK) {
						throw IllegalStateException("Unknown AesGcmSivParameters.Variant: " + (c_4 as GcmSivParams).variant)
					}
					prefix = B_2.b(e as Int?)
				}
				return GcmSivKey(c_4 as GcmSivParams, d as DualHolder, prefix, e as Int?)
			}
		}
		throw GeneralSecurityException("Cannot build without parameters and/or key material")
	}

	override fun then(task: Task<Any>): Any
	{
		val instanceId = c_4 as FirebaseInstanceId
		val senderId = d as String?
		val scope = e as String?
		val id: String? = try {
			FirebaseInstanceId.j.D(instanceId.b.f())
			FirebaseInstanceId.a((instanceId.f as IdProvider).getId()) as String?
		} catch (ex: InterruptedException) {
			// An interruption while the ID is obtained is rethrown wrapped in
			// IllegalStateException, which fails this continuation's task.
			throw IllegalStateException(ex)
		}
		val cached = instanceId.g(senderId, scope)
		val result: Task<*>
		// When instanceId.j rejects cached, the cached token is returned as an already completed
		// task, and the deduplicator is not touched.
		if (!instanceId.j(cached)) {
			result = Tasks.forResult(TokenResult(cached.token))
		} else {
			val deduplicator = instanceId.e
			val request = RequestCall(instanceId, id, senderId, scope, cached, 5)
			result = synchronized(deduplicator) {
				// Concurrent requests for the same sender and scope share one task
				val key = Pair(senderId, scope)
				val pendingRequests = deduplicator.pending as androidx.collection.f_2<Any?, Any?>
				var pending = pendingRequests.get(key) as Task<*>?
				if (pending != null) {
					if (Log.isLoggable("FirebaseInstanceId", 3)) {
						val keyText = key.toString()
						val length = keyText.length
						// The builder capacity 29 is the length of "Joining ongoing request for:
						// ", so the key text fits without the builder regrowing.
						Log.d("FirebaseInstanceId",
							StringBuilder(length + 29).append("Joining ongoing request for: ").append(keyText)
								.toString())
					}
				} else {
					if (Log.isLoggable("FirebaseInstanceId", 3)) {
						val keyText = key.toString()
						val length = keyText.length
						// Likewise, 24 is the length of "Making new request for: ".
						Log.d("FirebaseInstanceId",
							StringBuilder(length + 24).append("Making new request for: ").append(keyText).toString())
					}
					// The new task is chained on the deduplicator's executor through a
					// continuation that receives the deduplicator and this key. It is stored under
					// the key before the lock is released, so later callers in this block join it.
					pending = (request.call() as Task<Any>).continueWithTask(deduplicator.executor as ThreadPoolExecutor,
						RequestContinuation(7, deduplicator, key) as Continuation<Any, Task<Any>>)
					pendingRequests.put(key, pending)
				}
				pending
			}
		}
		return result
	}

	fun u()
	{
		(e as ArrayList<*>).clear()
		d = c_4 as TreeNode
		(c_4 as TreeNode).removeAllChildren()
	}

	fun w(batchId: Int, bytes: ByteArray?): OverlayEntry
	{
		try {
			// Bytes in column 0 from K's query are parsed here. A malformed payload fails through
			// ProtoAssert instead of returning a partial entry.
			val proto = WriteProto.parseFrom(bytes)
			val mutation = ((d as SerializerHolder).serializer as Serializer).decode(proto)
			return OverlayEntry(batchId, mutation)
		} catch (ex: InvalidProtocolBufferException) {
			ProtoAssert.fail("Overlay failed to parse: %s", ex)
			throw NullPointerException()
		}
	}

	fun x(node: Any?)
	{
		(e as ArrayList<Any?>).add(d)
		d = node
	}

	fun z(): DrawCanvas = (e as DrawScopeImpl).params.canvas
}
