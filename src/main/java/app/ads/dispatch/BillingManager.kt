/*
 * One class plays many unrelated callback and helper roles, and the constructor that was called
 * selects which one. Each constructor sets kind and stores that role's state in primary and
 * secondary. The interface methods cast those two fields to the types their role expects, so a
 * method called on an instance built for a different role throws at the cast. Roles include
 * scheduling a background work request, forwarding ad and Rx callbacks, caching serializers,
 * tracking nodes in two depth-sorted sets, building view-to-window matrices, merging ViewPager
 * child insets and handling cached Crashlytics reports. Only a, onSubscribe, onError and onSuccess
 * branch on kind to pick among roles that share one interface method.
 */
package app.ads.dispatch

import android.content.Context
import android.graphics.Rect
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import authui.ResourceResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.internal.zzz
import com.moloco.sdk.acm.eventprocessing.DBRequestWorker
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.J_2
import com.moloco.sdk.internal.publisher.u0_2
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.k0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r0_2
import continuations.TaskContinuation
import crash.CrashController
import decoder.DecoderStats
import disposable.Subscription
import emoji.EditTextWatcher
import emoji.SpanEditableFactory
import events.EventRunnable
import extension.ExtensionLoader
import extractor.ContainerExtractor
import flow.FlowContext
import functional.ThrowableConsumer
import graphics.MatrixConversions
import graphics.MatrixOps
import hls.MediaPlaylist
import hls.MultivariantPlaylist
import hls.PlaylistParser
import hls.PlaylistParserFactory
import idp.IdpResponseData
import java.io.File
import java.lang.reflect.Constructor
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import layout.MatrixMath
import layout.WindowMatrixCalculator
import lifecycle.Destroyable
import linking.CredentialLinkHandler
import loader.ResultParser
import model.FilteringResultParser
import model.ValueSnapshot
import model.WorkSpecModel
import nodes.NodeTreeSet
import nodes.TreeNode
import observers.LifecycleCallbacks
import parsing.BaseParserFactory
import reports.ReportFileStore
import reports.ReportPersistence
import rx.CompletionObserver
import rx.ResultObserver
import rxerrors.CombinedException
import rxfunctions.CompletionPredicate
import rxops.ErrorPeekingSingle
import serialcache.KSerializerCache
import serialcache.KSerializerEntry
import signin.SignInHandler
import sorting.DepthSortedNodes
import app.sqlite.SqlQuery
import app.sqlite.StatementBinder
import support.ContextTasks
import util.Helpers
import viewcompat.ImeControllerApi30
import viewcompat.InsetsCompat
import viewcompat.InsetsListener
import viewcompat.ViewInsetsHelper
import viewmodel.ResultViewModel
import work.BackoffMode
import work.NetworkRequirement
import work.WorkConstraints
import work.WorkDataBuilder
import workbuild.OneTimeRequestBuilder
import workimpl.WorkManagerAccess

class BillingManager :
    PlaylistParserFactory,
    OnSuccessListener<Any?>,
    WindowMatrixCalculator,
    Destroyable,
    CompletionObserver,
    OnCompleteListener<Any?>,
    SqlQuery,
    OnFailureListener,
    ResultObserver,
    KSerializerCache,
    SuccessContinuation<Any?, Any?>,
    InsetsListener,
    u0_2,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.o {
    // Selects which role this instance plays; primary and secondary hold that role's state.
    @JvmField
    var kind: Int = 0

    /**
     * Holds the first part of the role's state, for example the ThreadPoolExecutor for kind 7, the
     * SQL string for kind 15 or the scratch FloatArray for kind 9.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Holds the second part of the role's state, for example the bind arguments for kind 15, the
     * serializer cache for kind 19 or the IntArray location buffer for kind 9.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores the three values as given and does not check that they match the types the methods
     * for that kind cast to.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Picks its action by kind: 26 enqueues a one-time work request, 27 forwards to the wrapped
     * banner listener, and any other kind forwards to primary only when it is non-null.
     */
    override fun a() {
        when (kind) {
            26 -> {
                // Schedules the DB request worker with the app and SDK details as input.
                val requiredTriggers = LinkedHashSet<Any>()
                // Connected network is the only requirement set here, and the trigger set stays
                // empty.
                val networkType = NetworkRequirement.CONNECTED
                val constraints = WorkConstraints(
                    networkType, false, false, false, false, -1L, -1L, requiredTriggers.toSet()
                )
                // Here primary is the config from the (config, context) constructor; its b gives
                // the url and its d map gives the app and SDK parameters.
                val config = primary as com.moloco.sdk.acm.n
                val params = config.d
                // A key missing from params maps to null rather than being dropped, so the input
                // always carries these eight keys.
                val map = mapOf(
                    "url" to config.b,
                    "AppKey" to params["AppKey"],
                    "AppBundle" to params["AppBundle"],
                    "AppVersion" to params["AppVersion"],
                    "OS" to params["OS"],
                    "osv" to params["osv"],
                    "SdkVersion" to params["SdkVersion"],
                    "Mediator" to params["Mediator"]
                )
                var data: Any?
                try {
                    // Turns the map into pairs for the builder; any exception in this block is
                    // logged together with the map and leaves data null.
                    val list = ArrayList<Pair<String, Any?>>(map.size)
                    for ((key, value) in map) {
                        list.add(key to value)
                    }
                    val pairs = list.toTypedArray()
                    val copied = pairs.copyOf()
                    val dataBuilder = WorkDataBuilder()
                    for (pair in copied) {
                        val first = pair.first
                        dataBuilder.putValue(pair.second, first)
                    }
                    data = dataBuilder.build()
                } catch (e: Exception) {
                    Log.e("DBPeriodicRequest", "${e.message}. Data: $map")
                    data = null
                }
                // If building the input failed, nothing is scheduled and the log line is the only
                // trace.
                if (data != null) {
                    val requestBuilder = OneTimeRequestBuilder(DBRequestWorker::class.java)
                    (requestBuilder.workSpec as WorkSpecModel).constraints = constraints
                    (requestBuilder.workSpec as WorkSpecModel).input = data
                    // Retries back off exponentially, with the delay given in milliseconds.
                    requestBuilder.setBackoff(BackoffMode.EXPONENTIAL, TimeUnit.MILLISECONDS)
                    val request = requestBuilder.build()
                    // Here secondary must be the Context stored by the kind 26 constructor.
                    WorkManagerAccess.getInstance(secondary as Context).enqueue(request)
                }
            }
            // Here primary is the listener built by Helpers.createBannerShowListener, not the raw
            // listener kept in secondary.
            27 -> (primary as com.moloco.sdk.internal.publisher.b_2).a()
            else -> {
                val listener = primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2?
                listener?.a()
            }
        }
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(secondary: Any?, primary: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    constructor(
        lifecycle: Lifecycle,
        onExoResume: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.l_2,
        onExoPause: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.l_2
    ) {
        // The observer is added to the lifecycle at once; destroy() removes it again, which is why
        // it is kept in secondary.
        kind = 29
        primary = lifecycle
        val observer = LifecycleCallbacks(2, onExoResume, onExoPause)
        secondary = observer
        lifecycle.addObserver(observer)
    }

    constructor(config: com.moloco.sdk.acm.n, context: Context) {
        // Holds what a() needs for kind 26: the config supplies the worker input and the context
        // reaches WorkManagerAccess.
        kind = 26
        primary = config
        secondary = context
    }

    constructor(
        listener: BannerAdShowListener?,
        appLifecycleTrackerService: com.moloco.sdk.internal.services.u_2,
        customUserEventBuilderService: com.moloco.sdk.internal.services.events.c_2,
        provideSdkEvents: J_2,
        provideBUrlData: J_2,
        adType: AdFormatType,
        metricsRecorder: com.moloco.sdk.acm.recorder.c_2,
        extra: J_2?
    ) {
        kind = 27
        // The wrapping listener becomes primary, so every ad callback in this class goes through
        // it.
        primary = Helpers.createBannerShowListener(
            listener,
            appLifecycleTrackerService,
            customUserEventBuilderService,
            provideSdkEvents,
            provideBUrlData,
            adType,
            metricsRecorder,
            extra,
            608
        )
        secondary = listener
    }

    constructor(executor: ThreadPoolExecutor) {
        kind = 7
        secondary = androidx.collection.f_2(0)
        primary = executor
    }

    constructor(query: String, bindArgs: Array<Any?>?) {
        // getSql returns primary and bindTo passes secondary, which stays null when the
        // one-argument constructor is used.
        kind = 15
        primary = query
        secondary = bindArgs
    }

    constructor(context: Context) {
        kind = 21
        primary = context
        secondary = null
    }

    constructor(query: String) : this(query, null)

    constructor(view: View) {
        kind = 0
        primary = view
        // The InputMethodManager is looked up on the first getInputMethodManager call, and the
        // lazy has no thread synchronization, so it is meant to be read from one thread.
        secondary = lazy(LazyThreadSafetyMode.NONE) {
            (primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        // On API 30 and above an ImeControllerApi30 is created and given the view, but the object
        // is not kept.
        if (Build.VERSION.SDK_INT >= 30) {
            ImeControllerApi30(view).view = view
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            25 -> {
                // Copies the snapshot and the first 10 entries of the source LongArray; copyOf(10)
                // pads with zeros when the source is shorter and drops the rest when it is longer.
                val source = com.google.crypto.tink.internal.a_2.c
                primary = ValueSnapshot(source.primary as ValueSnapshot)
                secondary = (source.secondary as LongArray).copyOf(10)
            }
            else -> {
                // primary is the lookahead set and secondary the regular set that addNode,
                // containsNode and hasNodes use.
                primary = DepthSortedNodes(15)
                secondary = DepthSortedNodes(15)
            }
        }
    }

    constructor(compute: (KClass<*>) -> KSerializer<*>?) {
        kind = 19
        primary = compute
        // Maps each Java class to a KSerializerEntry, so get computes a serializer once per class
        // in the usual case.
        secondary = ConcurrentHashMap<Class<*>, Any>()
    }

    constructor(bundle: Bundle, typeMap: LinkedHashMap<*, *>) {
        kind = 2
        primary = bundle
        secondary = typeMap
    }

    constructor(scope: FlowContext?, block: ((Any?, Any?, Any?) -> Any?)?) {
        kind = 10
        primary = block
        secondary = null
    }

    override fun bindTo(statement: StatementBinder) {
        // Passes the bind arguments, which may be null, together with the statement.
        androidx.datastore.preferences.protobuf.o0_2.o(statement, secondary as Array<Any?>?)
    }

    constructor(editText: EditText) {
        kind = 20
        primary = editText
        // The watcher stays attached for the life of the EditText and is also kept in secondary.
        val watcher = EditTextWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking, so only one shared factory is ever created even when EditTexts
        // are built on several threads.
        if (SpanEditableFactory.instance == null) {
            synchronized(SpanEditableFactory.lock) {
                if (SpanEditableFactory.instance == null) {
                    val factory = SpanEditableFactory()
                    try {
                        // Passing false loads the class without running its static initializers.
                        SpanEditableFactory.changeWatcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            SpanEditableFactory::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                        // The watcher class is optional; the factory works without it.
                    }
                    SpanEditableFactory.instance = factory
                }
            }
        }
        // Every EditText built through this constructor shares the same factory instance.
        editText.setEditableFactory(SpanEditableFactory.instance)
    }

    constructor(pager: ViewPager) {
        kind = 24
        secondary = pager
        // This Rect is reused as scratch by each onApplyInsets pass, so no Rect is allocated per
        // pass.
        primary = Rect()
    }

    constructor(loader: ExtensionLoader) {
        kind = 11
        primary = loader
        // Once set, this flag makes createExtractor return null without trying to load the class
        // again.
        secondary = AtomicBoolean(false)
    }

    constructor(matrix: FloatArray) {
        kind = 9
        primary = matrix
        // The matrix is the scratch that transformToWindow overwrites at each level, and the
        // IntArray receives getLocationInWindow for the root view.
        secondary = IntArray(2)
    }

    override fun b(internalError: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2) {
        (primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2).b(internalError)
    }

    override fun calculateMatrixToWindow(view: View, matrix: FloatArray) {
        // Clears the caller's matrix first, so its old contents are not multiplied into the
        // result.
        MatrixOps.reset(matrix)
        transformToWindow(view, matrix)
    }

    override fun onCompleted() {
        (primary as CompletionObserver).onCompleted()
    }

    override fun destroy() {
        // Undoes the registration done by the kind 29 constructor; on any other kind the casts
        // throw.
        val observer = secondary as LifecycleCallbacks
        (primary as Lifecycle).removeObserver(observer)
    }

    override fun onSubscribe(subscription: Subscription) {
        // Kind 12 forwards to a CompletionObserver, and every other kind forwards to a
        // ResultObserver.
        when (kind) {
            12 -> (primary as CompletionObserver).onSubscribe(subscription)
            else -> (primary as ResultObserver).onSubscribe(subscription)
        }
    }

    override fun get(key: KClass<*>): KSerializer<*>? {
        val cache = secondary as ConcurrentHashMap<Class<*>, Any>
        val javaClass = key.java
        // Entries wrap the computed value, so a null serializer is cached as well and is not
        // recomputed on each call.
        var entry = cache[javaClass]
        if (entry == null) {
            entry = KSerializerEntry((primary as (KClass<*>) -> KSerializer<*>?).invoke(key))
            // Two threads that miss at once may both compute, but putIfAbsent keeps the first
            // entry; if thread A inserts first, thread B's putIfAbsent returns A's entry and B
            // returns A's serializer too.
            val previous = cache.putIfAbsent(javaClass, entry)
            if (previous != null) {
                entry = previous
            }
        }
        return (entry as KSerializerEntry).serializer
    }

    override fun createPlaylistParser(): ResultParser {
        // Wraps the default parser from the stored factory in a filter that uses the stream-key
        // list in secondary.
        return FilteringResultParser(3, (primary as BaseParserFactory).createPlaylistParser(), secondary as List<*>)
    }

    /**
     * A lookahead node goes into both sets, and any other node goes only into the regular set and
     * only if the lookahead set does not already hold it. For example, a node already in the
     * lookahead set and added again with false is left out of the regular set.
     */
    fun addNode(node: TreeNode, affectsLookahead: Boolean) {
        val regular = secondary as DepthSortedNodes
        val lookahead = primary as DepthSortedNodes
        if (affectsLookahead) {
            lookahead.add(node)
            regular.add(node)
        } else if (!(lookahead.set as NodeTreeSet).contains(node)) {
            regular.add(node)
        }
    }

    override fun i(timeoutError: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2) {
        // A null creative type gives -1; otherwise the switch map turns the enum ordinal into the
        // case index used below.
        val creativeType = (secondary as r0_2).h
        val index = if (creativeType == null) {
            -1
        } else {
            k0_2.`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$m_2`[creativeType.ordinal]
        }
        val listener = primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2
        // Only indexes 1 to 3 reach the listener with a type-specific timeout error; -1 and 4 to 7
        // just log, and any other index throws NoWhenBranchMatchedException.
        when (index) {
            -1 -> MolocoLogger.error("AggregatedFullscreenAd", "creativeType is null")
            1 -> listener.i(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.VAST_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
            2 -> listener.i(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.MRAID_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
            3 -> listener.i(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.STATIC_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
            4, 5, 6 -> MolocoLogger.error(
                "AggregatedFullscreenAd",
                "Template creative types should not be used with AggregatedFullscreenAd. Use TemplateFullscreenAd instead."
            )
            7 -> MolocoLogger.error(
                "AggregatedFullscreenAd",
                "Failed to resolve creative type for the ad. Please check the ad markup and ensure it follows the expected format."
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun clear() {
        // Drops both references, after which any method that casts them throws.
        primary = null
        secondary = null
    }

    /**
     * With affectsLookahead it checks only the lookahead set; without it, either set counts. For
     * example, a node held only in the regular set gives false with true and true with false.
     */
    fun containsNode(node: TreeNode, affectsLookahead: Boolean): Boolean {
        var contains = ((primary as DepthSortedNodes).set as NodeTreeSet).contains(node)
        if (!affectsLookahead) {
            if (!contains && !((secondary as DepthSortedNodes).set as NodeTreeSet).contains(node)) {
                contains = false
            } else {
                contains = true
            }
        }
        return contains
    }

    fun dispatchDisabled(counters: DecoderStats) {
        // Taking the counters' lock publishes their latest values before posting.
        synchronized(counters) {}
        // When primary is null the event is dropped without notice.
        val handler = primary as Handler?
        handler?.post(EventRunnable(17, this, counters))
    }

    override fun getSql(): String {
        return primary as String
    }

    override fun n(internalError: com.moloco.sdk.internal.s_2) {
        (primary as com.moloco.sdk.internal.publisher.b_2).n(internalError)
    }

    /**
     * Returns null for anything other than a back-key release, so the caller can handle the event
     * itself; returns true when a listener took the click and false when none is set. A back key
     * press (ACTION_DOWN) also returns null.
     */
    fun handleBackKey(event: KeyEvent?): Boolean? {
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            val listener = secondary as View.OnClickListener?
            if (listener != null) {
                // The listener receives the stored ViewGroup as the clicked view, not the view
                // that got the key event.
                listener.onClick(primary as ViewGroup?)
                return true
            }
            return false
        }
        return null
    }

    override fun onAdClicked(molocoAd: MolocoAd) {
        (primary as com.moloco.sdk.internal.publisher.b_2).onAdClicked(molocoAd)
    }

    override fun onAdHidden(molocoAd: MolocoAd) {
        (primary as com.moloco.sdk.internal.publisher.b_2).onAdHidden(molocoAd)
    }

    override fun onComplete(task: Task<Any?>) {
        // On success it reports the string kept in primary, not the task's own result; on failure
        // it reports the task's exception.
        val result = if (task.isSuccessful) {
            ResourceResult.forSuccess(primary as String?)
        } else {
            ResourceResult.forFailure(task.exception)
        }
        (secondary as ResultViewModel).setResult(result)
    }

    override fun onError(e: Throwable) {
        when (kind) {
            12 -> {
                val observer = primary as CompletionObserver
                try {
                    (secondary as CompletionPredicate).javaClass
                } catch (e2: Throwable) {
                    Helpers.throwIfFatal(e2)
                    observer.onError(CombinedException(e, e2))
                    return
                }
                observer.onCompleted()
            }
            else -> {
                // The error callback runs before downstream is told; if the callback throws,
                // downstream gets a CombinedException holding the original error and the
                // callback's error, after Helpers.throwIfFatal has seen the second.
                var error: Throwable = e
                try {
                    ((secondary as ErrorPeekingSingle).onErrorCallback as ThrowableConsumer).accept(error)
                } catch (e2: Throwable) {
                    Helpers.throwIfFatal(e2)
                    error = CombinedException(error, e2)
                }
                (primary as ResultObserver).onError(error)
            }
        }
    }

    override fun onFailure(e: Exception) {
        (primary as TaskCompletionSource<Any?>).setException(e)
        ContextTasks.onFailure(secondary as Context?)
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            5 -> {
                // Kind 5 unpacks the user, the new-user flag and the credential from the auth
                // result and passes them with the stored provider type to the sign-in handler.
                val authResult = result as AuthResult
                val providerType = (primary as IdpResponseData).getProviderType()
                val resultImpl = authResult as zzz
                val user = resultImpl.b
                val isNewUser = resultImpl.c.d
                val credential = resultImpl.d
                (secondary as SignInHandler).handleSuccess(providerType, user, credential, isNewUser)
            }
            // Kind 14 ignores the result and reports the credential stored at construction as
            // linked.
            14 -> (secondary as CredentialLinkHandler).onLinked(primary as AuthCredential)
            else -> (primary as ResultObserver).onSuccess(result)
        }
    }

    override fun p(molocoAd: MolocoAd, s1: String?) {
        (primary as com.moloco.sdk.internal.publisher.b_2).p(molocoAd, s1)
    }

    fun createExtractor(vararg args: Any?): ContainerExtractor? {
        val failed = secondary as AtomicBoolean
        // The constructor lookup runs under the flag's lock, so only one thread tries to load the
        // class at a time.
        val constructor: Constructor<*>? = synchronized(failed) {
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    (primary as ExtensionLoader).getConstructor()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            // The args must match the loaded constructor's parameters; any failure here is
            // rethrown as IllegalStateException.
            return constructor.newInstance(*args) as ContainerExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    override fun createPlaylistParser(
        multivariantPlaylist: MultivariantPlaylist,
        previousMediaPlaylist: MediaPlaylist?
    ): ResultParser {
        (primary as BaseParserFactory).javaClass
        // Builds a parser for the given multivariant playlist and the optional previous media
        // playlist, then applies the same stream-key filter as the no-argument overload.
        val parser = PlaylistParser(multivariantPlaylist, previousMediaPlaylist)
        val streamKeys = secondary as List<*>
        return FilteringResultParser(3, parser, streamKeys)
    }

    fun getInputMethodManager(): InputMethodManager {
        return (secondary as Lazy<*>).value as InputMethodManager
    }

    override fun onApplyInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val applied = ViewInsetsHelper.applyInsets(view, insets)
        // Consumed insets are returned as they are, and the children are not visited.
        if (applied.impl.isConsumed()) {
            return applied
        }
        val left = applied.leftInset()
        val bounds = primary as Rect
        bounds.left = left
        bounds.top = applied.topInset()
        bounds.right = applied.rightInset()
        bounds.bottom = applied.bottomInset()
        val pager = secondary as ViewPager
        val childCount = pager.childCount
        // Each side ends as the smallest value that the pager or any child reports after dispatch.
        // For example, a pager top of 48 with children reporting 0 and 48 gives a top of 0.
        for (i in 0 until childCount) {
            val childInsets = ViewInsetsHelper.dispatchInsets(pager.getChildAt(i), applied)
            bounds.left = Math.min(childInsets.leftInset(), bounds.left)
            bounds.top = Math.min(childInsets.topInset(), bounds.top)
            bounds.right = Math.min(childInsets.rightInset(), bounds.right)
            bounds.bottom = Math.min(childInsets.bottomInset(), bounds.bottom)
        }
        return applied.replaceInsets(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    override fun then(value: Any?): Task<Any?> {
        val enabled = value as Boolean
        val controller = secondary as CrashController
        val task: Task<Any?>
        // False deletes the cached crash reports from the crash, sessions, reports and
        // priority-reports folders, marks unsent reports as handled and returns an already
        // finished task.
        if (!enabled) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val filter = CrashController.reportFileFilter
            for (file in ReportFileStore.safeList((controller.fileStore.crashDirectory as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val store = (controller.reportingCoordinator.persistence as ReportPersistence).fileStore
            ReportPersistence.deleteFiles(ReportFileStore.safeList((store.sessionsDir as File).listFiles()))
            ReportPersistence.deleteFiles(ReportFileStore.safeList((store.reportsDir as File).listFiles()))
            ReportPersistence.deleteFiles(ReportFileStore.safeList((store.priorityReportsDir as File).listFiles()))
            controller.unsentReportsHandled.trySetResult(null)
            task = Tasks.forResult<Any?>(null)
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
            }
            val stillEnabled: Boolean = enabled
            val arbiter = controller.dataCollectionArbiter
            if (!stillEnabled) {
                throw IllegalStateException("An invalid data collection token was used.")
            }
            (arbiter.dataCollectionTask as TaskCompletionSource<Any?>).trySetResult(null)
            val executor = controller.backgroundWorker.executor
            val continuation = TaskContinuation(this, 4)
            // The continuation runs on the background worker's executor, and only after the stored
            // task succeeds.
            task = (primary as Task<Any?>).onSuccessTask(executor, continuation)
        }
        return task
    }

    fun hasNodes(): Boolean {
        // True when either of the two sets holds a node.
        return !(((secondary as DepthSortedNodes).set as NodeTreeSet).isEmpty() &&
            ((primary as DepthSortedNodes).set as NodeTreeSet).isEmpty())
    }

    @Throws(RemoteException::class)
    fun connect(binder: Binder?, messenger: Messenger?) {
        // Sends request 4 for the root item; the binder goes along as the callback token, and
        // replies go to the given messenger.
        val bundle = Bundle()
        bundle.putString("data_media_item_id", "root_id")
        bundle.putBinder("data_callback_token", binder)
        sendRequest(4, bundle, messenger)
    }

    @Throws(RemoteException::class)
    fun sendRequest(what: Int, bundle: Bundle?, replyTo: Messenger?) {
        val message = Message.obtain()
        message.what = what
        // arg1 is always 1 for every request sent here; primary must be a Messenger, and a
        // RemoteException from send reaches the caller.
        message.arg1 = 1
        message.data = bundle
        message.replyTo = replyTo
        (primary as Messenger).send(message)
    }

    // Accumulates the view's transform up the hierarchy into window coordinates.
    fun transformToWindow(view: View, matrix: FloatArray) {
        // Recurses to the root first, so ancestors' transforms are multiplied in before this
        // view's own. A view whose parent is not a View uses getLocationInWindow instead of left
        // and top. The shared scratch is overwritten at each level, which works because the
        // recursive call returns before this level uses it.
        val parent = view.parent
        val hasViewParent = parent is View
        val scratch = primary as FloatArray
        if (hasViewParent) {
            transformToWindow(parent as View, matrix)
            // Scroll offsets are negated because scrolled content is drawn shifted the other way;
            // scrollX 5 gives a translation of -5.
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            MatrixOps.reset(scratch)
            MatrixOps.translate(scrollX, scrollY, scratch)
            MatrixMath.multiplyInPlace(matrix, scratch)
            // For a child at left 10 and top 20, this appends a translation of (10, 20) after the
            // parent's transform.
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            MatrixOps.reset(scratch)
            MatrixOps.translate(left, top, scratch)
            MatrixMath.multiplyInPlace(matrix, scratch)
        } else {
            val location = secondary as IntArray
            view.getLocationInWindow(location)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            MatrixOps.reset(scratch)
            MatrixOps.translate(scrollX, scrollY, scratch)
            MatrixMath.multiplyInPlace(matrix, scratch)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            MatrixOps.reset(scratch)
            MatrixOps.translate(left, top, scratch)
            MatrixMath.multiplyInPlace(matrix, scratch)
        }
        val viewMatrix = view.matrix
        // A non-identity view matrix, such as a rotation or scale, is applied last, after the
        // position and scroll translations.
        if (!viewMatrix.isIdentity) {
            MatrixConversions.setFrom(viewMatrix, scratch)
            MatrixMath.multiplyInPlace(matrix, scratch)
        }
    }
}
