package ai.generator

import ai.offer.AiOfferManager
import android.content.Context
import app.auth.SessionManager
import app.facebook.FacebookSession
import app.remoteconfig.FirebaseCloudFunctionsManager
import backup.identity.BackupIdManager
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.ads.airingtoneModule.AdsManagerAIModule
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import com.landetor.core.dynamic_features.caltenor.database.AIMyWorksRepository
import com.landetor.core.dynamic_features.caltenor.di.TordeVanDatabaseModule
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.MainActivityHolder
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The AI module's helpers, one set per process: the module reaches the app's singletons through
 * the DynamicModuleDependencies entry point and builds its own helpers here, the way the module's
 * providers (TordeVanDatabaseModule) describe them.
 */
class AiModuleServices private constructor(val context: Context) {

    val dependencies: DynamicModuleDependencies =
        EntryPoints.get(context, DynamicModuleDependencies::class.java)

    val inAppHelper: InAppHelper
        get() = dependencies.inAppHelper()

    val sessionManager: SessionManager by lazy {
        SessionManager(context, BackupIdManager(context), FacebookSession(context, MainActivityHolder()))
    }

    val cloudFunctionsManager by lazy { FirebaseCloudFunctionsManager(context) }

    val adsManager by lazy {
        AdsManagerAIModule(context, dependencies.adsManager(), dependencies.appEventsHelper())
    }

    val myWorksRepository: AIMyWorksRepository by lazy {
        val module = TordeVanDatabaseModule()
        module.provideMyWorksRepository(context, module.provideMyWorksDao(module.provideMyWorksDatabase(context)))
    }

    val aiOfferManager by lazy {
        AiOfferManager(context, dependencies.remoteConfigHelper(), dependencies.sharedPrefsManager(), inAppHelper, dependencies.utils())
    }

    /** The signed-in user's coins as the user's document holds them: subscription, rewarded video, one-time (packs). */
    val subscriptionCoins = MutableStateFlow(0)
    val rewardedCoins = MutableStateFlow(0)
    val oneTimeCoins = MutableStateFlow(0)

    /** The user's subscription tier as the user's document gives it. */
    val premiumState = MutableStateFlow(RuntimeConstants.premiumState.NOT_PREMIUM)

    /** A user with a purchase on record counts as premium. */
    fun isPremium(): Boolean = inAppHelper.isUserPremium.value == true

    companion object {
        @Volatile
        private var instance: AiModuleServices? = null

        fun get(context: Context): AiModuleServices =
            instance ?: synchronized(this) {
                instance ?: AiModuleServices(context.applicationContext).also { instance = it }
            }
    }
}
