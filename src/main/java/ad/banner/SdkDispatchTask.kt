/*
 * Runs one of many deferred actions inside a single Runnable, choosing the action by the integer
 * kind and casting target and argument to the types that action expects. The branches cover banner
 * click handling, playback statistics, media view sizing, a root check, the full SDK start-up
 * sequence, HTTP engine callback delivery, small listener forwards, and RTSP message handling,
 * which is the fallback for any kind not listed. State moves between branches only through static
 * holders such as SdkUtils, SdkExecutors, SdkContext and DiagnosticEvent. A kind paired with the
 * wrong target or argument types fails with ClassCastException when run() executes, not when the
 * task is built.
 */
package ad.banner

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import box.ValueBox
import callbacks.IntCallback
import certs.CertLoader
import click.DownloadRequest
import collect.ImmutableSeq
import collect.SeqBuilder
import com.my.target.common.MyTargetActivity
import com.my.tracker.MyTracker
import common.TaggedValue
import conditions.ConditionController
import config.SdkConfig
import core.MalformedDataException
import core.MraidBridge
import extractor.SeekIndex
import extractor.UnseekableIndex
import futures.CancelledState
import futures.ResultFuture
import holder.DataHolder
import http.FinishedListener
import http.RequestInfo
import http.RequestRunnable
import http.ResponseInfo
import http.UrlRequestImpl
import http.bus
import image.ImageData
import loader.UriLoader
import logging.LogHelper
import message.MessageParts
import mraid.MraidExpander
import player.SolidColor
import playback.RtspResponseHandler
import report.DiagnosticEvent
import response.PlayResponse
import rtsp.HeaderTable
import rtsp.PendingRequest
import rtsp.PlayRange
import rtsp.RtpInfoParser
import rtsp.RtspConnection
import rtsp.RtspMessages
import rtsp.SdpParser
import rtsp.TransportException
import session.SessionPayload
import sparse.SparseDispatcher
import sparse.SparseListener
import state.SdkState
import statistics.StatSet
import stats.PlaybackTracker
import storage.DbRequestStorage
import strings.TextJoiner
import stub.DefaultComponent
import stub.StubComponent
import support.CardPresenter
import support.Checks
import support.TextFormat
import text.Strings
import tracing.Tracing
import tracking.TrackerHolder
import trackers.ConditionTracker
import values.ValueSource
import web.WebViewController
import work.ForegroundTask

import io.appmetrica.analytics.impl.Db_2
import io.appmetrica.analytics.impl.cd
import io.appmetrica.analytics.impl.hg_2
import io.appmetrica.analytics.impl.ig_2
import io.appmetrica.analytics.impl.sg_2
import io.appmetrica.analytics.plugins.PluginErrorDetails

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.net.CookieManager
import java.net.CookieStore
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Objects

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import org.chromium.net.UrlResponseInfo

/**
 * kind picks the branch in run(); target and argument are untyped, and each branch casts them
 * itself. Every kind outside 0 to 28 is treated as an RTSP message for a response handler.
 */
class SdkDispatchTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    /**
     * Builds a kind 27 task whose argument is value; the view parameter is not stored anywhere.
     */
    constructor(
        controller: WebViewController,
        view: WebView,
        value: String
    ) : this(27, controller, value)

    /**
     * Each branch does all its work on the calling thread. Only the status-code branch of the RTSP
     * case returns early from run().
     */
    override fun run() {
        when (kind) {
            // Opens a banner click: the link handler gets the first try, and only when it reports
            // false does the code pick between the in-SDK activity and a generic url open.
            0 -> {
                val action = target as WebFormAction
                val request = DownloadRequest()
                request.listener = action
                request.external = false

                val url = action.url
                val uri = Uri.parse(url)
                val section = action.argument as BaseBanner
                val clickArea = section.clickArea
                val handler = action.linkHandler as LinkHandler

                val context = argument as Context
                // handled is the only signal the fallback below looks at. A true result skips the
                // whole fallback, including both reset calls.
                val handled = handler.open(request, uri, clickArea, context)
                if (!handled) {
                    handler.reset()
                }

                if (!handled) {
                    handler.reset()
                    // Calling equals on the literal means a null navigationType counts as "not
                    // store" rather than throwing.
                    val openInStore = "store".equals(section.navigationType)
                    // The emptiness check comes first, so an empty url is never treated as an
                    // https link. For example, a url starting with https and navigationType "web"
                    // opens the activity, while the same url with "store" goes to
                    // SdkUtils.openUrl.
                    val isHttpsLink = !TextUtils.isEmpty(url) && url.startsWith("https")
                    if (!openInStore && isHttpsLink) {
                        // The url goes into a static field with tag 3, and the intent itself
                        // carries no extras. The field is written before startActivity.
                        MyTargetActivity.f = TaggedValue(url, 3)
                        val intent = Intent(context, MyTargetActivity::class.java)
                        // Starting an activity from a non-Activity context needs
                        // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws when startActivity is
                        // called.
                        if (context !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    } else {
                        SdkUtils.openUrl(url, null, null, null, context)
                    }
                }
            }
            1 -> {
                val handler = target as ContextInitializer
                // The context may be null, and it is passed on unchanged.
                val ctx = argument as Context?
                handler.initialize(ctx)
            }
            // Flushes the accumulated playback duration as a statistic and resets the accumulator
            // in the same step.
            2 -> {
                val statistic = argument as StatSet
                val tracker = (target as TrackerHolder).tracker as PlaybackTracker
                // The raw bits of 0.0 are 0L, so the accumulator, which stores a double as long
                // bits, goes back to zero.
                val resetBits = 0.0.toRawBits()
                // getAndSet reads the total and stores zero atomically, so time added after this
                // point goes into the next flush instead of being lost. For example, a stored 12.5
                // is reported here and the field then holds 0.0.
                val duration = Double.fromBits(tracker.accumulatedDuration.getAndSet(resetBits)).toFloat()
                // A stat is sent only when compare(0, duration) returns -1. Otherwise the reset
                // duration is simply dropped.
                if (SdkUtils.compare(0.0f, duration) == -1) {
                    try {
                        val params = HashMap<String, String>()
                        params["duration"] = Formats.durationFormat.format(duration.toDouble())
                        params["localTimestamp"] = SystemClock.elapsedRealtime().toString()
                        SdkUtils.sendStats(statistic.getStats("playbackDuration"), params, 1, null)
                    } catch (e: Throwable) {
                        SdkUtils.debugLog(
                            "PlaybackTracker",
                            "Unexpected exception: " + e.message + "\nexception=" + Throwables.stackTrace(e)
                        )
                    }
                }
            }
            3 -> {
                val method = target as android.support.v4.media.session.p_2
                val config = SdkState.config
                // requireNonNull throws NullPointerException if SdkState.config has not been set
                // by the time this task runs.
                Objects.requireNonNull(config)
                method.c(argument as SessionPayload?, config)
            }
            4 -> {
                val holder = target as ImagePresenter
                val image = argument as ImageData
                // The image's own width and height are fitted by the presenter, and the returned
                // size becomes the layout size.
                val size = holder.fitImageSize(image.width, image.height)
                val layout = FrameLayout.LayoutParams(size.width, size.height)
                // 17 is Gravity.CENTER, that is CENTER_HORIZONTAL (1) combined with
                // CENTER_VERTICAL (16).
                layout.gravity = 17
                val mediaView = holder.imageMediaView
                mediaView.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                mediaView.imageView.layoutParams = layout
            }
            5 -> {
                // Works out a rooted flag in three stages, and each stage runs only if the earlier
                // ones found nothing. Only the final "1" or "0" is written to the map.
                val check = target as DeviceInfoCollector
                val map = argument as HashMap<String, String>
                var root = false
                val tags: String? = Build.TAGS
                // Build.TAGS can be null, so it is checked before the contains call.
                if (tags != null && tags.contains("test-keys")) {
                    root = true
                }
                // Known locations of the su binary
                if (!root) {
                    val files = arrayOf(
                        "/system/app/Superuser.apk",
                        "/sbin/su",
                        "/system/bin/su",
                        "/system/xbin/su",
                        "/data/local/xbin/su",
                        "/data/local/bin/su",
                        "/system/sd/xbin/su",
                        "/system/bin/failsafe/su",
                        "/data/local/su",
                        "/su/bin/su"
                    )
                    // The first path that exists stops the scan.
                    for (path in files) {
                        if (File(path).exists()) {
                            root = true
                            break
                        }
                    }
                }
                // A "which su" that prints anything means su is on the path
                if (!root) {
                    val runtime = Runtime.getRuntime()
                    val commands = arrayOf("/system/xbin/which su", "/system/bin/which su", "which su")
                    for (command in commands) {
                        // If a command cannot be started, the code moves on to the next one.
                        val process = try {
                            runtime.exec(command)
                        } catch (ignore: Throwable) {
                            continue
                        }
                        try {
                            val reader = BufferedReader(InputStreamReader(process.inputStream))
                            // empty is true only when the command printed nothing. All output
                            // lines are joined without separators just to test for length.
                            val empty = try {
                                val output = StringBuilder()
                                while (true) {
                                    val line = reader.readLine() ?: break
                                    output.append(line)
                                }
                                process.destroy()
                                TextUtils.isEmpty(output.toString())
                            } catch (e: Throwable) {
                                try {
                                    reader.close()
                                } catch (closeError: Throwable) {
                                    e.addSuppressed(closeError)
                                }
                                throw e
                            }
                            // Output from any of the commands marks the device as rooted and ends
                            // the command loop.
                            if (!empty) {
                                root = true
                                reader.close()
                                try {
                                    process.destroy()
                                } catch (ignore: Throwable) {
                                }
                                break
                            }
                            reader.close()
                        } catch (ignore: Throwable) {
                        }
                        try {
                            process.destroy()
                        } catch (ignore: Throwable) {
                        }
                    }
                }
                // Magisk leaves its mounts in the process mount table
                if (!root) {
                    // The mounts file path is built from this process id and the two fixed pieces.
                    val path = Strings.surround(android.os.Process.myPid(), "/proc/", "/mounts")
                    try {
                        // use closes the reader on both normal and exceptional exit. Any read or
                        // open failure leaves root unchanged.
                        BufferedReader(InputStreamReader(FileInputStream(path))).use { reader ->
                            val suSources = arrayOf(
                                "/sbin/.magisk/",
                                "/sbin/.core/mirror",
                                "/sbin/.core/img",
                                "/sbin/.core/db-0/magisk.db"
                            )
                            while (true) {
                                val line = reader.readLine() ?: break
                                for (suSource in suSources) {
                                    if (line.contains(suSource)) {
                                        root = true
                                        // This break leaves only the loop over marker strings;
                                        // reading of the mount lines goes on.
                                        break
                                    }
                                }
                            }
                        }
                    } catch (ignore: Throwable) {
                    }
                }
                // The put runs while holding the collector's monitor, which keeps it ordered with
                // any other writer to map that locks on the same object.
                synchronized(check) { map.put("rooted", if (root) "1" else "0") }
            }
            6 -> {
                // Binds a loaded card view: it creates the stat tracker, shows the card in place
                // of the spinner, and replaces the viewability tracker.
                val presenter = target as CardPresenter
                val card: View = presenter.cardView as CardView
                val context = card.context
                val banner: BaseBanner = presenter.banner as CardBanner
                presenter.statTracker = StatTracker.create(banner, 1, null, context)
                // A weak reference is kept, so the presenter does not keep the card view alive on
                // its own.
                presenter.viewRef = WeakReference(card)

                val spinner = argument as ProgressBar
                spinner.visibility = View.GONE
                card.visibility = View.VISIBLE

                // The old tracker is stopped before being replaced, so two trackers never watch
                // the same presenter from this path.
                val previous = presenter.viewabilityTracker as ViewabilityTracker?
                previous?.stop()

                val wrapper = ViewabilityTracker.create(banner.statHolder, banner.viewabilitySettings, null)
                presenter.viewabilityTracker = wrapper
                // When the presenter is not attached, the new tracker is stored but not yet told
                // to track the card.
                if (presenter.attached) {
                    wrapper.track(card)
                }
            }
            7 -> {
                val holder = target as VideoPresenter
                val dimensions = argument as ImageData
                val width = dimensions.width
                val height = dimensions.height
                // When no video media view exists this branch does nothing. The !! calls below
                // depend on this check and on nothing clearing the field in between.
                if (holder.videoMediaView != null) {
                    val video = holder.fitVideoSize(width, height)
                    val layout = FrameLayout.LayoutParams(video.width, video.height)
                    layout.gravity = 17
                    // The fitted size is applied both to the video surface and, through layout
                    // params, to the preview image.
                    holder.videoMediaView!!.videoView.setVideoSize(video.width, video.height)
                    holder.videoMediaView!!.previewView.layoutParams = layout
                    holder.videoMediaView!!.previewView.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
            8 -> {
                val expander = target as MraidExpander
                val action = argument as String?
                val empty = TextUtils.isEmpty(action)
                val bridge = expander.bridge as MraidBridge
                if (!empty) {
                    bridge.handleCommand(action)
                } else {
                    // The error is reported under "expand" and the expand dialog is dismissed,
                    // leaving no expanded view without content.
                    bridge.reportError("expand", "Failed to handling mraid")
                    (expander.dialog as ExpandDialog).dismiss()
                }
            }
            // Kinds 9 to 13 only cast target and argument, allowing null, and pass them to a
            // static call.
            9 -> Db_2.a(target as Db_2?, argument as io.appmetrica.analytics.impl.V_2?)
            10 -> io.appmetrica.analytics.impl.L0_2.a(
                target as io.appmetrica.analytics.impl.L0_2?,
                argument as PluginErrorDetails?
            )
            11 -> cd.a(target as cd?, argument as ArrayList<*>?)
            12 -> hg_2.a(target as ig_2?, argument as sg_2?)
            13 -> ig_2.b(target as sg_2?, argument as Throwable?)
            14 -> {
                // Applies a newly ready seek index to the source and publishes duration,
                // seekability and live state to its listener.
                val channel = target as SolidColor
                val ready = argument as SeekIndex
                val headers = channel.icyHeaders
                // When icyHeaders is present, the ready index is replaced by an unseekable one
                // built with the same constant compared against below.
                channel.seekIndex = if (headers == null) ready else UnseekableIndex(-9223372036854775807L)
                // The duration always comes from the ready index, even when the stored index was
                // replaced.
                channel.durationUs = ready.getDurationUs()
                // For example, lengthKnown false and a duration equal to the constant give live
                // true and dataType 7; any other duration gives false and 1.
                val unknownLength = !channel.lengthKnown && ready.getDurationUs() == -9223372036854775807L
                channel.live = unknownLength
                channel.dataType = if (unknownLength) 7 else 1
                // The listener gets isSeekable from the ready index, not from the stored one.
                channel.listener.onSourceInfoRefreshed(channel.durationUs, ready.isSeekable(), channel.live)
                // finishPrepare runs only on the first ready index. Later refreshes only update
                // the fields and notify the listener.
                if (!channel.prepared) {
                    channel.finishPrepare()
                }
            }
            15 -> {
                // Runs SDK start-up in order: storage, network client, global flags, trust store,
                // tracker, pending tasks, and then the launch event. Most steps swallow their own
                // failures so the later ones still run.
                val config = target as SdkConfig
                val context = argument as Context
                try {
                    DiagnosticEvent.packageName = config.context.packageName
                } catch (e: Exception) {
                    // Any failure leaves the package name null, and then the version lookup is
                    // skipped entirely.
                    DiagnosticEvent.packageName = null
                }
                if (DiagnosticEvent.packageName != null) {
                    try {
                        DiagnosticEvent.versionName =
                            config.context.packageManager.getPackageInfo(DiagnosticEvent.packageName, 0).versionName
                    } catch (e: Exception) {
                        // A lookup failure, such as the package not being found, stores a null
                        // version name.
                        DiagnosticEvent.versionName = null
                    }
                }

                val appContext = config.context
                var databaseProvider: DatabaseProvider
                try {
                    // Mode 0 is Context.MODE_PRIVATE.
                    var database: SQLiteDatabase? = appContext.openOrCreateDatabase("com_my_target_sdk.db", 0, null)
                    if (database == null) {
                        SdkUtils.debugLog(null, "MyTargetDatabase error: can't open database")
                        // A null database falls back to a stub provider, and the steps below then
                        // work without persistence.
                        databaseProvider = StubComponent(14)
                    } else {
                        // Databases of another schema version are recreated
                        if (database.version != 1) {
                            // A newly created SQLite file reports version 0, so a first launch
                            // also takes this close, delete and reopen path through
                            // DataHolder.openDatabase.
                            database.close()
                            appContext.deleteDatabase("com_my_target_sdk.db")
                            database = DataHolder.openDatabase(appContext)
                        }
                        databaseProvider = DataHolder(database, 13)
                    }
                } catch (e: Throwable) {
                    val message = "MyTargetDatabase error: exception occurred while initialization database, $e"
                    SdkUtils.errorLog(null, message)
                    val event = DiagnosticEvent.create("MyTargetDatabaseReal")
                    event.message = message
                    event.send()
                    databaseProvider = StubComponent(14)
                }

                // When the provider gives no database, or the store constructor throws, cookies
                // fall back to MemoryCookieStore.
                val cookieDatabase = databaseProvider.getDatabase()
                var cookieStore: CookieStore? = null
                if (cookieDatabase != null) {
                    try {
                        cookieStore = DbCookieStore(cookieDatabase)
                    } catch (e: Throwable) {
                        SdkUtils.errorLog(null, "CookieStore error: $e")
                        cookieStore = null
                    }
                }
                // Passing a null policy makes java.net.CookieManager use ACCEPT_ORIGINAL_SERVER.
                val cookieManager = CookieManager(cookieStore ?: MemoryCookieStore(), null)
                val cookieHolder = ValueBox(cookieManager, 12)

                val storageDatabase = databaseProvider.getDatabase()
                var dbStorage: DbRequestStorage? = null
                if (storageDatabase != null) {
                    try {
                        // A failing constructor is swallowed, and StubComponent(17) is used as
                        // request storage instead.
                        dbStorage = DbRequestStorage(storageDatabase)
                    } catch (e: Exception) {
                        dbStorage = null
                    }
                }
                val storage: RequestStorage = dbStorage ?: StubComponent(17)
                val defaults = DefaultComponent(16)
                val executor = SdkExecutors.networkExecutor
                val client = RequestClient(executor, storage, defaults, cookieHolder, config)
                val clientSetupRunnable = ClientTask(client, 0)
                // The setup runnable is queued on the client's executor, so it runs asynchronously
                // and may finish after the steps below.
                client.executor.execute(clientSetupRunnable)

                // Locking on the SdkUtils class means only the first start-up installs the log
                // sink. Later clients do not replace it.
                synchronized(SdkUtils::class.java) {
                    if (SdkUtils.logSink == null) {
                        SdkUtils.logSink = RemoteLogSink(client)
                    }
                }
                SdkContext.config = config
                SdkContext.cookieHolder = cookieHolder
                if (BuildFlags.wrapperMode) {
                    // environmentFlags is only ever OR-ed here: bit 2 is for wrapper mode and bit
                    // 1 is described next. Bits set by an earlier run stay set.
                    SdkUtils.environmentFlags = SdkUtils.environmentFlags or 2
                }
                try {
                    // Bit 1 is set if the named class loads, or failing that if the native library
                    // of that name loads. If neither loads, the flag stays clear.
                    Class.forName("com.unity3d.player.UnityPlayerActivity")
                    SdkUtils.environmentFlags = SdkUtils.environmentFlags or 1
                } catch (e: Throwable) {
                    try {
                        Runtime.getRuntime().loadLibrary("unity")
                        SdkUtils.environmentFlags = SdkUtils.environmentFlags or 1
                    } catch (ignore: Throwable) {
                    }
                }

                // Trust store with the bundled root and sub CA plus the system CAs
                if (!SdkUtils.certsLoaded) {
                    val certIds = arrayListOf(2131951630, 2131951631)
                    // Each step in the chain below logs and ends with certData null if its input
                    // is missing, so a null certData means some step failed.
                    val certificateFactory: CertificateFactory? = try {
                        CertificateFactory.getInstance("X.509")
                    } catch (e: CertificateException) {
                        Log.e("CertManager", "", e)
                        null
                    }
                    var certData: com.google.crypto.tink.internal.P_2?
                    if (certificateFactory == null) {
                        Log.e("CertManager", "Error make certData – certificateFactory is null")
                        certData = null
                    } else {
                        val keyStore: KeyStore? = try {
                            val store = KeyStore.getInstance(KeyStore.getDefaultType())
                            // Loading with null arguments gives an empty key store for the bundled
                            // and system certificates to fill.
                            store.load(null, null)
                            store
                        } catch (e: Throwable) {
                            Log.e("CertManager", "", e)
                            null
                        }
                        if (keyStore == null) {
                            Log.e("CertManager", "Error make certData – keyStore is null")
                            certData = null
                        } else {
                            val loader = CertLoader(16, context, certificateFactory)
                            // Each resource is handled on its own: a missing, undecodable or
                            // invalid certificate is logged and skipped, and the others are still
                            // added.
                            for (certResId in certIds) {
                                var certificate: Certificate? = null
                                try {
                                    val inputStream = try {
                                        val encoded = loader.readCertificate(certResId)
                                        // Empty text read for a resource produces no stream, so no
                                        // certificate is generated for it.
                                        if (!TextUtils.isEmpty(encoded)) CertLoader.decode(encoded) else null
                                    } catch (e: Exception) {
                                        Log.e("CertLoader", "unexpected error, certResId=$certResId", e)
                                        null
                                    }
                                    if (inputStream != null) {
                                        certificate = (loader.factory as CertificateFactory).generateCertificate(inputStream)
                                    }
                                } catch (ce: CertificateException) {
                                    Log.e("CertLoader", "", ce)
                                }

                                if (certificate != null) {
                                    try {
                                        // Aliases depend on the resource id; ids other than the
                                        // two listed get a name with the id appended.
                                        keyStore.setCertificateEntry(
                                            "russian_trusted_" + (if (certResId == 2131951630) "root_ca"
                                            else if (certResId == 2131951631) "sub_ca" else "resid_$certResId"),
                                            certificate
                                        )
                                    } catch (ke: KeyStoreException) {
                                        Log.e("CertManager", "", ke)
                                    }
                                }
                            }

                            val systemCertificates = ArrayList<X509Certificate>()
                            try {
                                // Every readable system CA is copied so the custom store still
                                // trusts what the platform trusts. A failure on one alias skips
                                // only that certificate.
                                val androidCAStore: KeyStore? = KeyStore.getInstance("AndroidCAStore")
                                if (androidCAStore != null) {
                                    androidCAStore.load(null, null)
                                    val aliases = androidCAStore.aliases()
                                    while (aliases.hasMoreElements()) {
                                        try {
                                            val x509Certificate =
                                                androidCAStore.getCertificate(aliases.nextElement()) as X509Certificate?
                                            if (x509Certificate != null) {
                                                systemCertificates.add(x509Certificate)
                                            }
                                        } catch (e: Throwable) {
                                            Log.e("CertLoader", "", e)
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                Log.e("CertLoader", "", e)
                            }

                            for (systemCertificate in systemCertificates) {
                                try {
                                    // System certificates are stored under their issuer DN name as
                                    // the alias.
                                    keyStore.setCertificateEntry(systemCertificate.issuerDN.name, systemCertificate)
                                } catch (ke: KeyStoreException) {
                                    Log.e("CertManager", "", ke)
                                }
                            }

                            val defaultAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
                            val trustManagerFactory: TrustManagerFactory? = try {
                                val factory = TrustManagerFactory.getInstance(defaultAlgorithm)
                                factory.init(keyStore)
                                factory
                            } catch (e: Throwable) {
                                Log.e("CertManager", "", e)
                                null
                            }

                            if (trustManagerFactory != null) {
                                var x509TrustManager: X509TrustManager? = null
                                // The first X509 trust manager is only checked for presence. The
                                // SSL context below is initialized with all of the factory's trust
                                // managers.
                                for (trustManager in trustManagerFactory.trustManagers) {
                                    if (trustManager is X509TrustManager) {
                                        x509TrustManager = trustManager
                                        break
                                    }
                                }

                                if (x509TrustManager == null) {
                                    Log.e("CertManager", "Error make certData – x509TrustManager is null")
                                    certData = null
                                } else {
                                    val sslContext: SSLContext? = try {
                                        val sslInstance = SSLContext.getInstance("SSL")
                                        // A null key manager array means the context carries no
                                        // client certificates. SecureRandom provides its
                                        // randomness.
                                        sslInstance.init(null, trustManagerFactory.trustManagers, SecureRandom())
                                        sslInstance
                                    } catch (e: Throwable) {
                                        Log.e("CertManager", "", e)
                                        null
                                    }

                                    if (sslContext == null) {
                                        Log.e("CertManager", "Error make certData – sslContext is null")
                                        certData = null
                                    } else {
                                        certData = com.google.crypto.tink.internal.P_2(
                                            sslContext,
                                            trustManagerFactory,
                                            false,
                                            17
                                        )
                                    }
                                }
                            } else {
                                Log.e("CertManager", "Error make certData – trustManagerFactory is null")
                                certData = null
                            }
                        }
                    }

                    SdkUtils.certData = certData
                    if (certData == null) {
                        SdkUtils.debugLog(null, "DigitalGovCertsUtils: can't init digital gov certs – certData is null")
                    }
                    SdkUtils.certsLoaded = true
                }

                SdkUtils.applyConfig(config)
                val fingerprint = FingerprintDataProvider.instance
                // Fingerprint data is collected only off the main thread. On the main thread
                // nothing is collected and only an error is logged.
                if (SdkExecutors.isMainThread()) {
                    SdkUtils.errorLog(
                        null,
                        "FingerprintDataProvider: You must not call collectData method from main thread"
                    )
                } else {
                    fingerprint.appDataProvider.collect(context)
                    fingerprint.deviceDataProvider.collectAll(context)
                    fingerprint.environmentDataProvider.collect(context)
                    fingerprint.screenDataProvider.collect(context)
                }

                if (!SdkUtils.trackerInitialized) {
                    try {
                        // A missing metaData bundle throws a NullPointerException here, which the
                        // Throwable catch turns into a logged error.
                        val sdkKey = context.packageManager
                            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
                            .get("com.my.target.myTrackerSdkKey") as String?
                        if (sdkKey != null) {
                            MyTracker.initTracker(sdkKey, context.applicationContext as Application)
                        } else {
                            SdkUtils.errorLog(null, "MyTrackerUtils: myTracker SDK key is not provided")
                        }
                    } catch (t: Throwable) {
                        LogHelper.logError(null, StringBuilder("MyTrackerUtils: Unable to initialize myTracker - "), t)
                    }
                    // The flag is set even when the key is missing or initialization failed, so
                    // this is attempted once per process.
                    SdkUtils.trackerInitialized = true
                }

                var kotlinVersion: String
                // The queued tasks are handed to the common executor and the started flag is set,
                // both while holding the pendingTasks lock.
                synchronized(SdkExecutors.pendingTasks) {
                    for (task in SdkExecutors.pendingTasks) {
                        SdkExecutors.commonExecutor.execute(task as Runnable)
                    }
                    SdkExecutors.pendingTasks.clear()
                    SdkExecutors.started.set(true)
                    kotlinVersion = "0"
                }
                try {
                    // Any reflection failure or null value leaves kotlinVersion as "0".
                    val currentValue: Any? = KotlinVersion::class.java.getDeclaredField("CURRENT").get(Any())
                    if (currentValue != null) {
                        kotlinVersion = currentValue.toString()
                    }
                } catch (ignore: Throwable) {
                }

                // The query is built as key=value pairs joined by "&". With the single entry it is
                // "kotlin_version=0" when the lookup failed.
                val params = HashMap<String, String>(1)
                params["kotlin_version"] = kotlinVersion
                val event = DiagnosticEvent("SDK Launch", "info")
                val query = StringBuilder()
                for (entry in params.entries) {
                    if (query.length > 0) {
                        query.append("&")
                    }
                    query.append(entry.key)
                    query.append("=")
                    query.append(entry.value)
                }
                event.data = query.toString()
                event.send()

                val hostInfo = FingerprintDataProvider.instance.deviceDataProvider.hostInfo
                // Without host info, all four fields are sent as "undefined".
                if (hostInfo == null) {
                    SdkUtils.setHostInfo("undefined", "undefined", "undefined", "undefined")
                } else {
                    SdkUtils.setHostInfo(hostInfo.name, hostInfo.version, hostInfo.platform, hostInfo.platformVersion)
                }
            }
            16 -> {
                val info = argument as RequestInfo?
                val observer = target as FinishedListener
                // Only Exception is caught and logged; an Error thrown by the observer still
                // leaves run().
                try {
                    observer.onRequestFinished(info)
                } catch (e: Exception) {
                    Log.e("HttpEngineWrapper", "Exception thrown from observation task", e)
                }
            }
            17 -> {
                val callback = argument as RequestRunnable
                // The trace section is opened before the callback and closed on both the normal
                // and the throwing path, so sections stay balanced.
                Tracing.beginSection("JavaUploadDataSinkBase#executeOnExecutor " + (target as String?) + " running callback")
                try {
                    callback.run()
                } catch (th: Throwable) {
                    // If closing the section also fails, that failure is attached to the
                    // callback's error, which is then rethrown.
                    try {
                        Trace.endSection()
                    } catch (endError: Throwable) {
                        th.addSuppressed(endError)
                    }
                    throw th
                }
                Trace.endSection()
            }
            18 -> {
                val request = target as UrlRequestImpl
                val url = request.currentUrl
                val wrapper = request.callbackBus
                // The redirect callback captures the request's current url at dispatch time and
                // runs through the callback bus under the "onRedirectReceived" label.
                wrapper.execute(CallbackTaskFor(wrapper, argument as ResponseInfo?, url), "onRedirectReceived")
            }
            19 -> {
                val request = target as UrlRequestImpl
                // The read is queued with the caller's buffer as a kind 2 request runnable and
                // does not run inline.
                request.executeOnExecutor(RequestRunnable(request, argument as ReadBuffer?, 2), "read")
            }
            20 -> {
                val info = argument as UrlResponseInfo?
                val wrapper = target as bus
                val request = wrapper.request
                // Callback exceptions are passed to onCallbackException, so the metrics report and
                // the count decrement below still run.
                try {
                    wrapper.callback.onCanceled(request, info)
                } catch (e: Exception) {
                    UrlRequestImpl.onCallbackException(request, "onCanceled", e)
                }
                val metricsTask = MetricsTask(wrapper, 17)
                wrapper.request.executeOnExecutor(metricsTask, "maybeReportMetrics")
                // The active request count is lowered only after the metrics task has been queued.
                request.engine.activeRequestCount.decrementAndGet()
            }
            21 -> {
                val info = argument as ResponseInfo?
                val wrapper = target as bus
                val request = wrapper.request
                // The success path ends the request the same way as cancellation: user callback,
                // metrics task, then decrement.
                try {
                    wrapper.callback.onSucceeded(request, info)
                } catch (e: Exception) {
                    UrlRequestImpl.onCallbackException(request, "onSucceded", e)
                }
                val metricsTask = MetricsTask(wrapper, 17)
                wrapper.request.executeOnExecutor(metricsTask, "maybeReportMetrics")
                request.engine.activeRequestCount.decrementAndGet()
            }
            22 -> {
                val task = argument as Runnable
                val tracker = target as androidx.room.g0_2
                // tracker.a() runs in finally, so it happens whether or not task.run() throws, and
                // the task's exception still propagates.
                try {
                    task.run()
                } finally {
                    tracker.a()
                }
            }
            23 -> SparseDispatcher.dispatch(target as SparseListener?, argument as LongSparseArray<*>?)
            24 -> {
                val observers = target as List<*>
                val tracker = argument as ConditionTracker
                // currentState is read again for each observer, and each controller's stored value
                // is set before its callback is invoked.
                for (observer in observers) {
                    val controller = observer as ConditionController
                    val state = tracker.currentState
                    controller.currentValue = state
                    controller.updateCallback(controller.callback, state)
                }
            }
            25 -> {
                // The value is read from the source on this thread and pushed straight to the
                // callback.
                val value = (target as ValueSource).getValue()
                (argument as IntCallback).onValue(value)
            }
            26 -> {
                val uriLoader = target as UriLoader
                // The loading flag is cleared before load is called with the possibly null uri.
                uriLoader.loading = false
                uriLoader.load(argument as Uri?)
            }
            27 -> {
                (target as WebViewController).javaClass
            }
            28 -> {
                val task = target as ForegroundTask
                val future = argument as ResultFuture<Any?>
                // If the task's own future was cancelled, the caller's future is cancelled too.
                // Otherwise it gets the source info, computed on this thread.
                if (task.future.value !is CancelledState) {
                    future.set(task.source.getInfo())
                } else {
                    future.cancel(true)
                }
            }
            else -> {
                // Handles one complete RTSP message given as lines. A status line first means a
                // reply to one of our requests; anything else is treated as a server request and
                // answered with 405.
                val handler = target as RtspResponseHandler
                val lines = argument as ImmutableSeq<String>
                val connection = handler.connection as RtspConnection
                if (RtspMessages.statusLinePattern.matcher(lines[0]).matches()) {
                    // Response to a request sent earlier
                    val matcher = RtspMessages.statusLinePattern.matcher(lines[0])
                    // The same line is matched again to read its groups. Group 1 is the numeric
                    // status code.
                    Checks.check(matcher.matches())
                    val statusCode = Integer.parseInt(matcher.group(1)!!)
                    // Header lines run from the second line up to the first blank line, and the
                    // body is everything after it. A message with no blank line, or a blank first
                    // line, fails the check.
                    val splitAt = lines.indexOf("")
                    Checks.check(splitAt > 0)
                    val headerLines = lines.subList(1, splitAt)
                    val builder = DataHolder(0.toByte(), 25)
                    builder.addAll(headerLines)
                    val headers = HeaderTable(builder)
                    val body = TextJoiner(RtspMessages.LINE_SEPARATOR).join(lines.subList(splitAt + 1, lines.size))
                    val response = MessageParts(statusCode, headers, body)
                    val responseHeaders = response.payload as HeaderTable
                    val cseqValue = responseHeaders.get("CSeq")
                    // A reply without CSeq fails here, because CSeq is what pairs it with the
                    // pending request.
                    Checks.requireValue(cseqValue)
                    val cseq = Integer.parseInt(cseqValue)
                    val pending = RtspConnection.pendingRequests(connection).get(cseq) as PendingRequest?
                    if (pending != null) {
                        RtspConnection.pendingRequests(connection).remove(cseq)
                        val code = response.number
                        val method = pending.method
                        // Every normal path inside this try returns, so dispatchError after the
                        // catch is reached only for MalformedDataException or
                        // IllegalArgumentException.
                        val exception: Exception = try {
                            if (code != 200) {
                                if (code != 401) {
                                    if (code != 461) {
                                        if (code != 301 && code != 302) {
                                            // Codes other than 200, 301, 302, 401 and 461 become
                                            // an error naming the method and the code, for example
                                            // "<method> 404".
                                            RtspConnection.dispatchError(
                                                connection,
                                                io.ktor.utils.io.W_2(RtspMessages.methodName(method) + " " + code)
                                            )
                                            return
                                        }
                                        // A retryState of -1 is left as it is. Any other value is
                                        // reset to 0 on redirect.
                                        if (connection.retryState != -1) {
                                            connection.retryState = 0
                                        }
                                        val location = responseHeaders.get("Location")
                                        if (location == null) {
                                            connection.listener.onSessionError("Redirection without new location.", null)
                                            return
                                        }
                                        val redirectUri = Uri.parse(location)
                                        // User info is removed from the new uri and kept as
                                        // credentials, and then OPTIONS is sent to the new address
                                        // with the current session id.
                                        connection.uri = RtspMessages.removeUserInfo(redirectUri)
                                        connection.credentials = RtspMessages.parseUserInfo(redirectUri)
                                        RtspConnection.requestSender(connection)
                                            .sendOptions(RtspConnection.requestUri(connection), connection.sessionId)
                                        return
                                    }
                                    val message = RtspMessages.methodName(method) + " " + code
                                    val transport = pending.headers.get("Transport")
                                    Checks.requireValue(transport)
                                    RtspConnection.dispatchError(
                                        connection,
                                        if (method == 10 && !transport.contains("TCP")) TransportException(message)
                                        else io.ktor.utils.io.W_2(message)
                                    )
                                    return
                                }
                                // A 401 is retried only once: with credentials present and no
                                // earlier attempt. A second 401 falls through to the generic
                                // error.
                                if (connection.credentials != null && !connection.authenticated) {
                                    val headerName = HeaderTable.normalizeName("WWW-Authenticate")
                                    val challenges = responseHeaders.table.get(headerName)
                                    // An empty challenge list throws MalformedDataException, which
                                    // the catch below turns into a dispatched error.
                                    if (challenges.isEmpty()) {
                                        throw MalformedDataException.create(
                                            "Missing WWW-Authenticate header in a 401 response.",
                                            null
                                        )
                                    }
                                    var index = 0
                                    // The first challenge with scheme 2 wins. If none has it, the
                                    // last one parsed stays in authInfo. For example, [1, 2] picks
                                    // the second and [1] keeps the first.
                                    while (index < challenges.size) {
                                        connection.authInfo = RtspMessages.parseAuthHeader(challenges.get(index) as String)
                                        if (connection.authInfo.scheme == 2) {
                                            break
                                        }
                                        index++
                                    }
                                    // The last request is re-sent before authenticated is set, and
                                    // that flag is what blocks a second retry.
                                    RtspConnection.requestSender(connection).retryLast()
                                    connection.authenticated = true
                                    return
                                }
                                RtspConnection.dispatchError(
                                    connection,
                                    io.ktor.utils.io.W_2(RtspMessages.methodName(method) + " " + code)
                                )
                                return
                            }
                            when (method) {
                                // For these methods a 200 needs no further handling.
                                1, 3, 7, 8, 9, 11, 12 -> return
                                2 -> {
                                    handler.onSessionDescription(
                                        TaggedValue(responseHeaders, SdpParser.parse(response.extra as String), false, 9)
                                    )
                                    return
                                }
                                4 -> {
                                    handler.onSupportedMethods(
                                        ValueBox(RtspMessages.parsePublicHeader(responseHeaders.get("Public")))
                                    )
                                    return
                                }
                                5 -> {
                                    handler.onPaused()
                                    return
                                }
                                6 -> {
                                    val rangeValue = responseHeaders.get("Range")
                                    // A missing Range uses PlayRange.DEFAULT. A missing or
                                    // malformed RTP-Info gives an empty list instead of an error.
                                    val range = if (rangeValue == null) PlayRange.DEFAULT else PlayRange.parse(rangeValue)
                                    val rtpInfos = try {
                                        val rtpInfoValue = responseHeaders.get("RTP-Info")
                                        if (rtpInfoValue == null) ImmutableSeq.empty()
                                        else RtpInfoParser.parse(RtspConnection.requestUri(connection), rtpInfoValue)
                                    } catch (e: MalformedDataException) {
                                        ImmutableSeq.empty()
                                    }
                                    handler.onPlaybackRange(PlayResponse(range, rtpInfos))
                                    return
                                }
                                10 -> {
                                    val sessionValue = responseHeaders.get("Session")
                                    val transportValue = responseHeaders.get("Transport")
                                    // Both Session and Transport are required, but only the
                                    // Session header is parsed and passed on.
                                    if (sessionValue == null || transportValue == null) {
                                        throw MalformedDataException.create(
                                            "Missing mandatory session or transport header",
                                            null
                                        )
                                    }
                                    val sessionHeader = RtspMessages.parseSessionHeader(sessionValue)
                                    handler.onSessionStarted(DataHolder(sessionHeader, 26))
                                    return
                                }
                                else -> throw IllegalStateException()
                            }
                        } catch (e: MalformedDataException) {
                            e
                        } catch (e: IllegalArgumentException) {
                            e
                        }
                        // The caught exception is wrapped and dispatched as a session error, so
                        // malformed replies end up on the same path as failure codes.
                        RtspConnection.dispatchError(connection, io.ktor.utils.io.W_2(exception, 0))
                    }
                } else {
                    // Request from the server, answered with 405
                    val matcher = RtspMessages.requestLinePattern.matcher(lines[0])
                    // A line that is neither a status line nor a request line fails this check.
                    Checks.check(matcher.matches())
                    RtspMessages.parseMethod(matcher.group(1)!!)
                    Uri.parse(matcher.group(2)!!)
                    val splitAt = lines.indexOf("")
                    Checks.check(splitAt > 0)
                    val headerLines = lines.subList(1, splitAt)
                    val builder = DataHolder(0.toByte(), 25)
                    builder.addAll(headerLines)
                    val requestHeaders = builder.build()
                    TextJoiner(RtspMessages.LINE_SEPARATOR).join(lines.subList(splitAt + 1, lines.size))
                    // The request must carry CSeq; without it !! throws. The reply reuses that
                    // number.
                    val cseq = Integer.parseInt(requestHeaders.get("CSeq")!!)
                    val sender = connection.sender
                    val owner = sender.extra as RtspConnection
                    // The reply is always 405 with an empty body, and its headers carry the
                    // owner's user agent, session id and the request's CSeq.
                    val response = MessageParts(405, DataHolder(owner.userAgent, owner.sessionId, cseq).build(), "")
                    val responseHeaders = response.payload as HeaderTable
                    Checks.check(responseHeaders.get("CSeq") != null)
                    val output = SeqBuilder<String>()
                    val code = response.number
                    // Codes missing from this table throw IllegalArgumentException; with the fixed
                    // 405 the phrase is "Method Not Allowed".
                    val reason = when (code) {
                        200 -> "OK"
                        301 -> "Move Permanently"
                        302 -> "Move Temporarily"
                        400 -> "Bad Request"
                        401 -> "Unauthorized"
                        404 -> "Not Found"
                        405 -> "Method Not Allowed"
                        454 -> "Session Not Found"
                        455 -> "Method Not Valid In This State"
                        456 -> "Header Field Not Valid"
                        457 -> "Invalid Range"
                        461 -> "Unsupported Transport"
                        500 -> "Internal Server Error"
                        505 -> "RTSP Version Not Supported"
                        else -> throw IllegalArgumentException()
                    }
                    // The output is the status line, one "name: value" line per header value, a
                    // blank line and then the body, for example "RTSP/1.0 405 Method Not Allowed".
                    output.add(TextFormat.format("%s %s %s", "RTSP/1.0", code, reason))
                    val table = responseHeaders.asMap()
                    val names = table.keySet().iterate()
                    while (names.hasNext()) {
                        val name = names.next() as String
                        val values = table.get(name)
                        for (index in 0 until values.size) {
                            output.add(TextFormat.format("%s: %s", name, values.get(index)))
                        }
                    }
                    output.add("")
                    output.add(response.extra as String)
                    val message = output.build()
                    owner.channel.send(message)
                    // The sender's next sequence number is raised past the server's, so later
                    // requests use larger numbers. For example, 3 with a server CSeq of 7 becomes
                    // 8.
                    sender.number = Math.max(sender.number, cseq + 1)
                }
            }
        }
    }

    /**
     * Builds the redirect callback task with kind 27, carrying the wrapper, the response info and
     * the url.
     */
    private fun CallbackTaskFor(wrapper: bus, info: ResponseInfo?, url: String?): tasks.CallbackTask =
        tasks.CallbackTask(wrapper, info, 27, url)
}
