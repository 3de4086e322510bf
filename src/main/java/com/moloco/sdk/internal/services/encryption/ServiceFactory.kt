/*
 * Builds one object when invoked, chosen by the index given at construction: an IV spec,
 * analytics, error and crash reporting, init, context-bound device services, media playback, a
 * stored media config, a session manager or a serializer. Dependencies come from the service
 * locators' getters and lazies at invoke time, so those locators must resolve before the matching
 * case runs. A locator value of another type fails the cast with ClassCastException. Cases that
 * call a constructor build a new object on every invoke, since nothing is cached here. Any index
 * outside 0 to 28, negatives included, yields a ProtoSerializer.
 */
package com.moloco.sdk.internal.services.encryption

import android.content.Context
import android.support.v4.media.session.w_2
import androidx.lifecycle.a0_2
import appcontext.ContextProvider
import com.moloco.sdk.acm.recorder.AcmRecorderConfig
import com.moloco.sdk.internal.unity_bridge.MolocoUnityPlugin
import com.moloco.sdk.service_locator.CoreServiceLocator
import com.moloco.sdk.service_locator.EventServiceLocator
import com.moloco.sdk.service_locator.EventTrackerFactory
import com.moloco.sdk.service_locator.MediaServiceLocator
import com.moloco.sdk.service_locator.PersistentServiceLocator
import com.moloco.sdk.service_locator.SdkInstanceHolder
import com.moloco.sdk.service_locator.StorageServiceLocator
import com.moloco.sdk.service_locator.ViewServiceLocator
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportLocator
import app.bridge.CoroutineLauncher
import app.dispatch5.TaskRouter
import imaging.ImageCropper
import schedulers.BackgroundDispatcher
import app.ads4.ChunkedDownloader
import app.ads4.TaggedCallbackHolder

// Creates the instance selected by caseIndex.
internal class ServiceFactory(val caseIndex: Int) : Function0<Any> {
    /**
     * The result is typed Any, so callers must cast it to the type their index selects.
     */
    override fun invoke(): Any {
        return when (caseIndex) {
            // Decodes a fixed Base64 string with the DEFAULT flag and wraps the bytes as an IV
            // spec; malformed Base64 would make decode throw IllegalArgumentException.
            0 -> javax.crypto.spec.IvParameterSpec(android.util.Base64.decode("UHJqdF9DaHJvbm9z", android.util.Base64.DEFAULT))
            1 -> MolocoUnityPlugin.createLazyComponent()
            2 -> MolocoUnityPlugin.createLazyService()
            3 -> com.moloco.sdk.internal.SdkBridge(PersistentServiceLocator.getPersistentStore())
            4 -> com.moloco.sdk.publisher.Moloco.createLazyService()
            5 -> com.moloco.sdk.publisher.Moloco.createLazyComponent()
            6 -> com.moloco.sdk.publisher.Moloco.createLazyHandler()
            7 -> com.moloco.sdk.publisher.Moloco.createLazyRepository()
            8 -> com.moloco.sdk.internal.services.AcmRecorderService(ContextProvider.applicationContext(null), AcmRecorderConfig(null))
            // Reading eventRecorderLazy.value starts that lazy on first access; the cast requires
            // it to hold an EventRecorder.
            9 -> com.moloco.sdk.internal.services.analytics.AnalyticsCollector(
                PersistentServiceLocator.getPersistentStore(), 
                EventTrackerFactory.createEventTracker(), 
                EventTrackerFactory.eventRecorderLazy.value as com.moloco.sdk.internal.services.events.EventRecorder
            )
            // CoreServiceLocator.storageLazy must resolve to an AnalyticsCollector, the type case
            // 9 builds, or this case throws.
            10 -> com.moloco.sdk.internal.services.AnalyticsSession(CoreServiceLocator.storageLazy.value as com.moloco.sdk.internal.services.analytics.AnalyticsCollector, ViewServiceLocator.getSessionManager())
            // networkLazy is cast to AnalyticsSession, the type case 10 builds, so that lazy must
            // be able to resolve before this case runs.
            11 -> com.moloco.sdk.internal.services.AppLifecycleTracker(a0_2.j.g, CoreServiceLocator.networkLazy.value as com.moloco.sdk.internal.services.AnalyticsSession)
            // StorageServiceLocator.storageLazy is a separate locator from the CoreServiceLocator
            // one used by case 10, and here it must hold a RemoteConfigService; a new
            // TaggedCallbackHolder is built on every call.
            12 -> com.moloco.sdk.internal.error.ErrorReporter(
                StorageServiceLocator.storageLazy.value as com.moloco.sdk.internal.services.config.RemoteConfigService,
                TaggedCallbackHolder(ViewServiceLocator.getSessionManager(), TransportLocator.instanceLazy.value as com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.Transport)
            )
            13 -> com.moloco.sdk.internal.ilrd.IlrdReporter(ContextProvider.applicationContext(null))
            14 -> com.moloco.sdk.internal.services.config.RemoteConfigService()
            // Crash handling builds its own TaggedCallbackHolder from the same session manager and
            // transport sources as case 12, and routes through a single CrashFilter.
            15 -> com.moloco.sdk.internal.error.crash.CrashHandler(
                TaskRouter(
                    listOf(com.moloco.sdk.internal.error.crash.filters.CrashFilter()),
                    TaggedCallbackHolder(ViewServiceLocator.getSessionManager(), TransportLocator.instanceLazy.value as com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.Transport),
                    AcmRecorderConfig(null)
                )
            )
            // Cases 16 through 22 need only the application context and build a new instance on
            // every call.
            16 -> com.moloco.sdk.internal.services.EventTracker(ContextProvider.applicationContext(null))
            17 -> com.moloco.sdk.internal.services.EventSender(ContextProvider.applicationContext(null))
            18 -> com.moloco.sdk.internal.services.DeviceInfoProvider(ContextProvider.applicationContext(null))
            19 -> com.moloco.sdk.internal.services.BatteryMonitor(ContextProvider.applicationContext(null))
            20 -> com.moloco.sdk.internal.services.ConnectivityService(ContextProvider.applicationContext(null))
            21 -> com.moloco.sdk.internal.services.ConnectionMonitor(ContextProvider.applicationContext(null))
            22 -> com.moloco.sdk.internal.services.NetworkMonitor(ContextProvider.applicationContext(null))
            // Requires TransportLocator's lazy to hold a Transport.
            23 -> com.moloco.sdk.internal.services.init.InitValidator(TransportLocator.instanceLazy.value as com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.Transport)
            // EventTrackerFactory.senderLazy is cast to UserTracker; the other three arguments
            // come from plain getters.
            24 -> com.moloco.sdk.internal.services.init.InitCoordinator(
                EventServiceLocator.getEventSender(),
                EventServiceLocator.getEventTracker(),
                EventTrackerFactory.senderLazy.value as com.moloco.sdk.internal.services.usertracker.UserTracker,
                PersistentServiceLocator.getTransport()
            )
            // contextLazy must resolve to an InitCoordinator, the type case 24 builds. The cache
            // reads the private SharedPreferences file moloco_sdk_init_cache, and the scope joins
            // the background dispatcher with a new job, so each InitService gets its own scope.
            25 -> com.moloco.sdk.internal.services.init.InitService(
                SdkInstanceHolder.contextLazy.value as com.moloco.sdk.internal.services.init.InitCoordinator,
                com.moloco.sdk.internal.services.init.InitCache(
                    ContextProvider.applicationContext(null).getSharedPreferences("moloco_sdk_init_cache", Context.MODE_PRIVATE), 
                    BackgroundDispatcher.instance
                ),
                CoroutineLauncher.createScope(BackgroundDispatcher.instance.plus(CoroutineLauncher.createJob()))
            )
            // Returns the MediaConfig stored under its class name, or
            // MediaDefaults.defaultMediaConfig when none is loaded, instead of building a service.
            26 -> (StorageServiceLocator.storageLazy.value as com.moloco.sdk.internal.services.config.RemoteConfigService).getConfig(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig::class.java, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaDefaults.defaultMediaConfig)
            27 -> {
                // Fields are set inside apply before the downloader reaches MediaPlayerImpl, so it
                // is fully set up when passed in.
                val downloader = ChunkedDownloader().apply {
                    this.mediaConfig = MediaServiceLocator.getMediaPlayer()
                    this.connectivityService = EventServiceLocator.connectivityServiceLazy.value as com.moloco.sdk.internal.services.ConnectivityService
                    this.errorReportingService = CoreServiceLocator.getErrorReporter()
                    this.httpClient = PersistentServiceLocator.getTransport()
                }
                // The media player, connectivity service, error reporter and transport are each
                // fetched a second time here; if a getter returns a new object per call, the
                // downloader and the player hold different instances.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaPlayerImpl(
                    MediaServiceLocator.getMediaPlayer(),
                    w_2(EventServiceLocator.connectivityServiceLazy.value as com.moloco.sdk.internal.services.ConnectivityService, CoreServiceLocator.getErrorReporter(), PersistentServiceLocator.getTransport()),
                    downloader,
                    ImageCropper(ContextProvider.applicationContext(null), 1)
                )
            }
            // Builds a new SessionManager; cases 10, 12 and 15 take theirs from ViewServiceLocator
            // instead.
            28 -> com.moloco.sdk.internal.services.SessionManager()
            else -> com.moloco.sdk.internal.services.proto.ProtoSerializer()
        }
    }
}
