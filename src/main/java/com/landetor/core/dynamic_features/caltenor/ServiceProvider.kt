/*
 * Builds objects on demand from a numeric selector: each ServiceProvider instance keeps only its
 * caseIndex, and invoke picks one branch to construct or look up a value. The branches cover
 * serializers for constant holders, HTTP clients and the assembly of two bid-token services from
 * service-locator dependencies. Some branches pass further ServiceProvider instances as uninvoked
 * factories, so those nested values are produced only when the receiving object calls them.
 * Because the result is typed Any, callers must know which index yields which type and cast
 * accordingly.
 */
package com.landetor.core.dynamic_features.caltenor

import android.os.Build
import android.util.Base64
import androidx.lifecycle.n0_2
import bidding.BidTokenConfig
import com.landetor.core.dynamic_features.stickers.database.DispatchFunction
import com.moloco.sdk.acm.http.f_2
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.j_2
import com.moloco.sdk.internal.ortb.e_2
import com.moloco.sdk.internal.ortb.model.X_2
import com.moloco.sdk.internal.ortb.model.f0_2
import com.moloco.sdk.internal.ortb.model.h0
import com.moloco.sdk.internal.ortb.model.h_2
import com.moloco.sdk.internal.ortb.model.k_2
import com.moloco.sdk.internal.ortb.model.q_2
import com.moloco.sdk.internal.r_2
import com.moloco.sdk.internal.services.bidtoken.A_2
import com.moloco.sdk.internal.services.bidtoken.l_2
import com.moloco.sdk.internal.services.bidtoken.providers.n
import com.moloco.sdk.internal.services.bidtoken.providers.p_2
import com.moloco.sdk.internal.services.bidtoken.providers.u_2
import com.moloco.sdk.internal.services.bidtoken.providers.x_2
import com.moloco.sdk.internal.services.bidtoken.t_2
import com.moloco.sdk.publisher.Moloco
import com.moloco.sdk.publisher.privacy.InternalMolocoPrivacySettingsImpl
import com.moloco.sdk.service_locator.i_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s_2
import config.BidTokenApi
import app.ads4.MultiStore
import app.bridge.CoroutineLauncher
import app.coroutines.HttpClientFactory
import scheduling.DispatcherSet
import serialization.EnumSerializerFactory
import support.AppEnvironment
import sync.LockFactory
import tasks.OperationTask
import java.util.Locale

/** Produces the value selected by [caseIndex]. */
class ServiceProvider(val caseIndex: Int) : () -> Any {
    /**
     * Each call re-runs the chosen branch, so constructor branches produce a new object every
     * time. Branches reading a `.value` field return whatever that holder supplies. Indices
     * outside 0..28 reach else instead of throwing, so a wrong index still returns a String rather
     * than failing.
     */
    override fun invoke(): Any = when (caseIndex) {
        // Cases 0 through 8 delegate to createSerializer on each holder, so the concrete
        // serializer type comes from that holder, not from this class.
        0 -> APIConstants.ENERGY_LEVELS.createSerializer()
        1 -> APIConstants.FILE_FORMAT.createSerializer()
        2 -> APIConstants.GENRES.createSerializer()
        3 -> APIConstants.LEGTH_FORMAT.createSerializer()
        4 -> APIConstants.MOODS.createSerializer()
        5 -> APIConstants.MUTE_TYPE.createSerializer()
        6 -> APIConstants.TEMPO.createSerializer()
        7 -> APIConstants.THEMES.createSerializer()
        8 -> RuntimeConstants.SubscriptionBasePlanType.createSerializer()
        9 -> f_2(com.moloco.sdk.acm.http.b_2.a, com.moloco.sdk.acm.http.b_2.b)
        // The nested DispatchFunction selector is handed over unevaluated; HttpClientFactory
        // decides when to use it.
        10 -> HttpClientFactory.create(DispatchFunction(13))
        11 -> {
            // j_2.c is read once and shared by every argument below. The single h_2 instance fills
            // both the first and second slots of h0, so those two slots refer to the same object.
            val base = j_2.c
            val repeated = h_2(base)
            h0(
                repeated,
                repeated,
                com.moloco.sdk.internal.ortb.model.b_2(base),
                f0_2(base),
                q_2()
            )
        }
        12 -> com.moloco.sdk.internal.k_2(com.moloco.sdk.service_locator.j_2.b())
        13 -> e_2(r_2.a.value)
        // The serial-name and annotation arrays each hold one entry per name, lined up by position
        // with k_2.values(). Adding a constant therefore needs an entry in both arrays.
        14 -> EnumSerializerFactory.create(
            "com.moloco.sdk.internal.ortb.model.VerticalAlignment",
            k_2.values(),
            arrayOf("top", "center", "bottom"),
            arrayOf<Array<Annotation>?>(null, null, null)
        )
        // Five names here are matched by five null annotation entries, following the same
        // positional rule as case 14.
        15 -> EnumSerializerFactory.create(
            "com.moloco.sdk.internal.ortb.model.HorizontalAlignment",
            X_2.values(),
            arrayOf("start", "center", "end", "left", "right"),
            arrayOf<Array<Annotation>?>(null, null, null, null, null)
        )
        // Both cases pass providers rather than values, so the callbacks run only when s_2 invokes
        // them. Case 16 fills only the first slot, with provider 21, while case 17 fills all three
        // slots with providers 18 to 20.
        16 -> s_2(ServiceProvider(21), null, null)
        17 -> s_2(ServiceProvider(18), ServiceProvider(19), ServiceProvider(20))
        // Cases 18 through 21 return Unit and serve as no-op callbacks for cases 16 and 17.
        18 -> Unit
        19 -> Unit
        20 -> Unit
        21 -> Unit
        22 -> AppEnvironment.create(DispatchFunction(18))
        23 -> {
            MolocoLogger.info("ServerBidTokenService", "Creating BidTokenService instance")
            // The service is built from an API client, a scope with its own job on
            // DispatcherSet.dispatcher, and a MultiStore. The Build fields are platform types, so
            // the elvis operators substitute a blank value when the device reports null.
            A_2(
                BidTokenApi(
                    HttpClientFactory.create(
                        com.moloco.sdk.internal.http.a_2(
                            com.moloco.sdk.service_locator.e_2.a().a(),
                            com.moloco.sdk.service_locator.e_2.b().a(),
                            0
                        )
                    ),
                    l_2(),
                    com.moloco.sdk.internal.services.bidtoken.h_2(
                        Locale.getDefault().language,
                        Build.VERSION.RELEASE,
                        Build.MANUFACTURER ?: "",
                        Build.MODEL ?: "",
                        Build.HARDWARE ?: ""
                    )
                ),
                CoroutineLauncher.createScope(CoroutineLauncher.createJob() + DispatcherSet.dispatcher),
                MultiStore(
                    n0_2(6),
                    com.moloco.sdk.internal.services.k_2()
                )
            )
        }

        24 -> {
            MolocoLogger.info("BidTokenService", "Creating BidTokenService instance")
            // The server-side token service is obtained first and is combined with the config only
            // at the final call.
            val serverBidTokenService = com.moloco.sdk.internal.services.bidtoken.a_2.a.value
            val timeProviderService = i_2.b()
            val deviceInfoService = com.moloco.sdk.service_locator.e_2.b()
            val infoServiceLazy = com.moloco.sdk.service_locator.e_2.d
            val clientBidTokenBuilder = com.moloco.sdk.internal.services.bidtoken.r_2(
                deviceInfoService,
                infoServiceLazy.value
            )
            val encryptionService = OperationTask(15)
            // Twelve signal providers are passed in this order. The first one has its flag set
            // once, here, from the initialization check made at construction time. p_2 receives
            // ServiceProvider(25) so that lookup is deferred until p_2 invokes it.
            val signalProvider = com.moloco.sdk.internal.services.bidtoken.providers.l_2(
                listOf<com.moloco.sdk.internal.services.bidtoken.providers.j_2>(
                    com.moloco.sdk.internal.services.bidtoken.providers.v_2().apply { a = Moloco.isInitialized() },
                    u_2(t_2(InternalMolocoPrivacySettingsImpl(AppEnvironment.getContext(null)))),
                    com.moloco.sdk.internal.services.bidtoken.providers.r_2(i_2.e.value),
                    com.moloco.sdk.internal.services.bidtoken.providers.e_2(AppEnvironment.getContext(null)),
                    com.moloco.sdk.internal.services.bidtoken.providers.t_2(com.moloco.sdk.service_locator.j_2.b.value),
                    com.moloco.sdk.internal.services.bidtoken.providers.i_2(com.moloco.sdk.service_locator.e_2.f.value),
                    com.moloco.sdk.internal.services.bidtoken.providers.c_2(i_2.c.value),
                    n(com.moloco.sdk.service_locator.e_2.b(), infoServiceLazy.value),
                    com.moloco.sdk.internal.services.bidtoken.providers.g_2(com.moloco.sdk.service_locator.e_2.c.value),
                    com.moloco.sdk.internal.services.bidtoken.providers.b_2(com.moloco.sdk.service_locator.e_2.g.value),
                    p_2(ServiceProvider(25)),
                    x_2(AppEnvironment.getContext(null))
                )
            )

            // Each dependency is assigned to the config before it is handed to o on the last line
            // of this branch.
            val bidTokenConfig = BidTokenConfig(0)
            bidTokenConfig.timeProviderService = timeProviderService
            bidTokenConfig.clientBidTokenBuilder = clientBidTokenBuilder
            bidTokenConfig.encryptionService = encryptionService
            bidTokenConfig.signalProvider = signalProvider
            bidTokenConfig.applicationId = ""
            bidTokenConfig.publisherExt = ""
            bidTokenConfig.bidTokenWrapper = com.moloco.sdk.internal.services.bidtoken.f_2.a
            bidTokenConfig.bidTokenClient = LockFactory.create()
            com.moloco.sdk.internal.services.bidtoken.o(serverBidTokenService, bidTokenConfig)
        }
        // Case 25 reads field b of a lazily held locator value, and it is used as the deferred
        // source for p_2 in case 24.
        25 -> com.moloco.sdk.service_locator.b_2.e.value.b
        // Base64.decode with flag 0 uses DEFAULT decoding, and decodeToString then reads the
        // resulting bytes as UTF-8.
        26 -> Base64.decode(byteArrayOf(), 0).decodeToString()
        27 -> byteArrayOf().decodeToString()
        28 -> byteArrayOf().decodeToString()
        else -> Base64.decode(byteArrayOf(), 0).decodeToString()
    }
}
