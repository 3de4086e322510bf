/*
 * A Callable that runs one of many unrelated tasks on a single target object, chosen by the
 * integer source and performed on index. call casts index to the type its branch needs, so a
 * mismatched pair fails with ClassCastException. Most branches forward to one method or
 * constructor and return its result. The longer ones rebuild an RPC channel and store new call
 * settings on the target, check and delete a crash marker file, fetch a settings JSON over HTTP,
 * read a JSON config file under the store's lock, and issue sequential ids from a work database.
 * Any source value above 23 takes the WindowManager branch.
 */
package app.cache

import ads_mobile_sdk.dk0
import ads_mobile_sdk.od3
import ads_mobile_sdk.pq0
import ads_mobile_sdk.qi
import ads_mobile_sdk.r13
import ads_mobile_sdk.sj0
import ads_mobile_sdk.ze_2

import android.content.Context
import android.util.Log
import android.view.WindowManager

import androidx.work.impl.WorkDatabase

import animation.AnimationComposition
import animation.AnimationLoader
import animation.AnimationResult

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.android.gms.tasks.TaskCompletionSource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.G_2

import app.ads4.MultiStore
import config.PreferenceEntry

import crash.CrashReportController

import crashreporting.CallExecutor

import io.appmetrica.analytics.impl.y0_2

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

import logging.ColorUtils

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface
import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

import provision.LazyValue

import remote.ConfigLoader

import requestdata.SettingsRequestData

import rpc.CallSettings
import rpc.LinkBuilder

import rpcandroid.AndroidLink
import rpcandroid.AndroidLinkBuilder

import app.dispatch6.DispatchHandler

import settingsclient.SettingsClient

import settingsfetch.SettingsFetchTask

import storage.FileStore

import storedconfig.ConfigFileStore
import storedconfig.ConfigResult

import stubs.StubCalls
import stubs.StubKind

import tasks.ValueHolder

import threading.ThreadAssert
import threading.ThreadChecks
import threading.ThreadRoles

import usecases.PostOfferRewardUseCase

import webbridge.NavigationAdapter
import webbridge.PageAdapter
import webbridge.RendererAdapter
import webbridge.ReplyProxyAdapter

import yads.fr2

/**
 * index is the target object and source is the branch selector; both are fixed for the instance's
 * lifetime.
 */
class SwitchCallable(@JvmField val index: Any?, @JvmField val source: Int) : Callable<Any?> {

    @Throws(IOException::class)
    override fun call(): Any? {
        return when (source) {
            0 -> {
                val billingManager = index as BillingManager
                val context = billingManager.context as Context
                try {
                    // A failed provider install is only logged; the channel is built afterwards
                    // either way.
                    ProviderInstaller.installIfNeeded(context)
                } catch (exception: GooglePlayServicesNotAvailableException) {
                    ColorUtils.log(2, "GrpcCallProvider", "Failed to update ssl context: %s", exception)
                } catch (exception2: GooglePlayServicesRepairableException) {
                    ColorUtils.log(2, "GrpcCallProvider", "Failed to update ssl context: %s", exception2)
                } catch (exception3: IllegalStateException) {
                    ColorUtils.log(2, "GrpcCallProvider", "Failed to update ssl context: %s", exception3)
                }
                // The builder is configured with TimeUnit.SECONDS and then wrapped with the
                // Android context before build.
                val channelBuilder = LinkBuilder.forTarget("firestore.googleapis.com")
                channelBuilder.withTimeUnit(TimeUnit.SECONDS)
                val androidBuilder = AndroidLinkBuilder(channelBuilder)
                androidBuilder.context = context
                val link = androidBuilder.build()
                val restClientWrapper = GoToCategoryTabEvent(billingManager, link as AndroidLink, 0)
                val callExecutor = billingManager.executor as CallExecutor
                // The wrapper holding the manager and the new link runs on the manager's executor,
                // while call continues without waiting for it.
                callExecutor.execute(restClientWrapper)
                // Each step copies a builder into a fresh CallSettings: the defaults with the
                // async stub kind, then the manager's credentials, then the executor's inner
                // executor. The result is stored on the manager before the link is returned.
                val credentialsProvider = CallSettings.toBuilder(
                    CallSettings.DEFAULT.withOption(StubCalls.STUB_KIND_OPTION, StubKind.ASYNC)
                )
                credentialsProvider.credentials = billingManager.credentials as ActivityHost
                val executorSettings = CallSettings.toBuilder(CallSettings(credentialsProvider))
                executorSettings.executor = callExecutor.executor
                billingManager.callOptions = CallSettings(executorSettings)
                ColorUtils.log(1, "GrpcCallProvider", "Channel successfully reset.")
                link
            }
            1 -> {
                (index as Runnable).run()
                null
            }
            2 -> {
                com.vungle.ads.internal.session.b_2.a(index as com.vungle.ads.internal.session.b_2)
            }
            3 -> {
                (index as ValueHolder).value
            }
            4 -> {
                (index as TaskCompletionSource<Any?>).setResult(null)
                null
            }
            5 -> {
                val crashlytics = (index as CrashReportController).core
                // The background-thread check runs before any file access.
                ThreadChecks.checkBackgroundThread()
                val markerFile = crashlytics.markerFile
                val markerName = markerFile.c as String
                val fileStore = markerFile.d as FileStore
                // If the marker file exists, it is deleted and true is returned. Otherwise the
                // result is true only when a session id exists and the native component has crash
                // data for it.
                val exists = File(fileStore.rootDir as File, markerName).exists()
                var found = true
                if (!exists) {
                    val sessionId = crashlytics.sessionId()
                    if (sessionId == null || !crashlytics.nativeComponent.hasCrashDataForSession(sessionId)) {
                        found = false
                    }
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", null)
                    }
                    File(fileStore.rootDir as File, markerFile.c as String).delete()
                }
                found
            }
            6 -> {
                AnimationLoader.fromStream(index as ByteArrayInputStream, null)
            }
            7 -> {
                AnimationResult(index as AnimationComposition)
            }
            // Sources 8 to 14 and 20 to 22 each make a single call on or with index and return its
            // result.
            8 -> {
                (index as dk0).b()
            }
            9 -> {
                (index as LazyValue).get() as qi
            }
            10 -> {
                (index as od3).b()
            }
            11 -> {
                (index as pq0).c()
            }
            12 -> {
                (index as r13).d()
            }
            13 -> {
                (index as sj0).c()
            }
            14 -> {
                (index as ze_2).b()
            }
            15 -> {
                // Sources 15 to 18 wrap the given web view boundary object in the matching
                // adapter; 16 and 18 set it through the boundary property instead of the
                // constructor.
                ReplyProxyAdapter(index as JsReplyProxyBoundaryInterface)
            }
            16 -> {
                NavigationAdapter().apply { boundary = index as WebViewNavigationBoundaryInterface }
            }
            17 -> {
                PageAdapter(index as WebViewPageBoundaryInterface)
            }
            18 -> {
                RendererAdapter().apply { boundary = index as WebViewRendererBoundaryInterface }
            }
            19 -> {
                val controller = (index as SettingsFetchTask).controller as G_2
                val requestData = controller.c as SettingsRequestData
                val client = controller.g as SettingsClient
                val url = client.url
                // Asserts the blocking thread role before making the network request.
                ThreadAssert.verify(PostOfferRewardUseCase(15), ThreadRoles.BLOCKING)
                var settings: JSONObject? = null
                try {
                    val queryParams = SettingsClient.buildQueryParams(requestData)
                    val settingsRequest = MultiStore(url, queryParams)
                    val headers = settingsRequest.headers as HashMap<String, String>
                    // Both headers are set before applyHeaders adds the request-data headers, so
                    // an entry from applyHeaders with the same name would overwrite them.
                    headers.put("User-Agent", "Crashlytics Android SDK/19.4.4")
                    headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "CRASHLYTICS_DEVELOPER_TOKEN_PLACEHOLDER")
                    SettingsClient.applyHeaders(settingsRequest, requestData)
                    val requestMessage = "Requesting settings from " + url
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", requestMessage, null)
                    }
                    val paramsMessage = "Settings query params were: " + queryParams
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", paramsMessage, null)
                    }
                    // Only IOException is caught, and it leaves settings null; other exceptions
                    // from the request or parsing propagate out of call.
                    settings = client.parseResponse(settingsRequest.execute())
                } catch (e: IOException) {
                    Log.e("FirebaseCrashlytics", "Settings request failed.", e)
                }
                settings
            }
            20 -> {
                io.appmetrica.analytics.impl.U_2.e(index as io.appmetrica.analytics.impl.U_2)
            }
            21 -> {
                (index as y0_2).p()
            }
            22 -> {
                (index as ConfigLoader).load()
            }
            23 -> {
                val configStore = index as ConfigFileStore
                var result: ConfigResult? = null
                // Holds the store's monitor while reading, so this excludes any other code that
                // synchronizes on the same store.
                synchronized(configStore) {
                    var fileInputStream: FileInputStream? = null
                    try {
                        fileInputStream = configStore.context.openFileInput(configStore.fileName)
                        // available() sizes the buffer and one read fills it. A missing file or
                        // malformed JSON yields null, and the stream is closed in every case.
                        val bytes = ByteArray(fileInputStream.available())
                        fileInputStream.read(bytes, 0, bytes.size)
                        val str = String(bytes, Charsets.UTF_8)
                        result = ConfigResult.fromJson(JSONObject(str))
                    } catch (e: JSONException) {
                    } catch (e: FileNotFoundException) {
                    } finally {
                        fileInputStream?.close()
                    }
                    result
                }
            }
            24 -> {
                val strM = "next_alarm_manager_id"
                val dispatchHandler = index as DispatchHandler
                val database = dispatchHandler.database as WorkDatabase
                val storedId = database.b().r(strM)
                // An absent stored value counts as 0. For example, a stored 5 returns 5 and stores
                // 6, while Int.MAX_VALUE is returned and 0 is stored.
                val currentId = storedId?.toInt() ?: 0
                // Store the id to hand out next time, wrapping to 0 after Int.MAX_VALUE.
                val nextId = if (currentId != Int.MAX_VALUE) currentId + 1 else 0
                database.b().v(PreferenceEntry(strM, nextId.toLong()))
                currentId
            }
            else -> {
                // Every source value not listed above, including negatives and values over 23,
                // lands here.
                fr2.a(index as WindowManager)
            }
        }
    }
}
