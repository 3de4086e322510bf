package ai.generator

import ai.offer.OfferState
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.auth.SessionManager
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.landetor.core.ads.airingtoneModule.AdsManagerAIModule
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.authentication.SIGN_IN_STATE
import com.landetor.core.inapp.billing.InAppHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The AI module's main view model: sign-in state, remote readiness, credits and premium state,
 * the offer shown in the coins row, the messages of the home screen and the module's ads.
 */
class AiHomeViewModel(application: Application) : AndroidViewModel(application) {

    private val services = AiModuleServices.get(application)

    val firebaseAuthHelper: SessionManager = services.sessionManager
    val adsManager: AdsManagerAIModule = services.adsManager
    val inAppHelper: InAppHelper = services.inAppHelper
    val appEventsHelper: AppEventsHelper = services.dependencies.appEventsHelper()

    /** Where the last sign-in was started from ("footer", "profile", "generating" ...). */
    var signInSource: String = ""

    /** True once the module's remote settings are fetched and active. */
    val isRemoteReadyFlow = MutableStateFlow(false)

    /** True while nobody is signed in. */
    val userDataFlow: StateFlow<Boolean> = firebaseAuthHelper.signInStateFlow
        .map { it == SIGN_IN_STATE.SignedOut }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val content = MutableStateFlow(false)
    /** The module's no-internet message, shown while a cloud call has failed offline. */
    val primaryMessage = MutableStateFlow(false)
    val resultMessage = MutableStateFlow(false)
    val secondaryMessage = MutableStateFlow(false)
    val dialog = MutableStateFlow(false)
    val premiumSheet = MutableStateFlow(false)

    val premiumState = services.premiumState
    val premiumStateFlow: StateFlow<RuntimeConstants.premiumState> = premiumState
    val creditCount = MutableStateFlow(0)
    val countFlow: StateFlow<Int> = creditCount
    /** Whether the user has a credit to create with ("Create similar" spends one). */
    val items: StateFlow<Boolean> = creditCount.map { it > 0 }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val deletingState = MutableStateFlow(false)

    val offerState: StateFlow<OfferState?> = services.aiOfferManager.stateLiveData.asFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val offerTitle: StateFlow<String?> = services.aiOfferManager.timeLeft.asFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val offerSubtitle = MutableStateFlow<String?>(null)

    init {
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener {
            isRemoteReadyFlow.value = true
        }
        firebaseAuthHelper.ensureSignedOut { updateSongCredits() }
    }

    fun isFeatureEnabled(): Boolean = isRemoteReadyFlow.value

    /** The app's preferences, which hold the rewarded video counter and its cooling time. */
    val prefs: SharedPreferences = application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)
    val counterKey = "lastRewardedVideoValuePrefsKey"
    private val remainingCoolingKey = "remainingCoolingRewardedVideoTimePrefsKey"
    private val coolingStartedKey = "coolingStartedRewardedVideoTimePrefsKey"

    /** Milliseconds until the next rewarded video may be watched; 0 when it may. */
    val rewardedVideoCooldown = MutableStateFlow(prefs.getLong(remainingCoolingKey, 0L))
    private var coolingTimer: CountDownTimer? = null

    fun rewardThreshold(): Double = FirebaseRemoteConfig.getInstance().getDouble("ai_rewarded_video_trash_hold")

    /**
     * Marks a rewarded credit as pending on the user's document; the upload adds it later.
     * [updateFinished] hears whether the write went through; with nobody signed in it hears nothing.
     */
    fun markRewardedCoinPending(updateFinished: (Boolean) -> Unit) {
        val uid = firebaseAuthHelper.getUid() ?: return
        FirebaseFirestore.getInstance().collection("sound_raw_users").document(uid)
            .update("pending_coin_state_rewarded_video", FieldValue.increment(1))
            .addOnSuccessListener { updateFinished(true) }
            .addOnFailureListener { updateFinished(false) }
    }

    fun setCoolingStartedTime(timeStamp: Long) {
        prefs.edit().putLong(coolingStartedKey, timeStamp).apply()
    }

    fun setRemainingCoolingTime(timeStamp: Long) {
        rewardedVideoCooldown.value = timeStamp
        prefs.edit().putLong(remainingCoolingKey, timeStamp).apply()
    }

    /** Counts the cooling time down; each tick is stored, so a restart resumes from it. */
    fun startCoolingTimer(coolingTime: Long) {
        prefs.edit().putLong(remainingCoolingKey, coolingTime).apply()
        rewardedVideoCooldown.value = coolingTime
        coolingTimer?.cancel()
        coolingTimer = object : CountDownTimer(coolingTime, 1000) {
            override fun onTick(remainingTime: Long) {
                rewardedVideoCooldown.value = remainingTime
                prefs.edit().putLong(remainingCoolingKey, remainingTime).apply()
            }

            override fun onFinish() {
                rewardedVideoCooldown.value = 0L
                prefs.edit().putLong(remainingCoolingKey, 0L).apply()
            }
        }.start()
    }

    /** Reads the signed-in user's credits and subscription tier from the user's document. */
    fun updateSongCredits() {
        val uid = firebaseAuthHelper.getUid() ?: return
        FirebaseFirestore.getInstance().collection("sound_raw_users").document(uid).get()
            .addOnSuccessListener { document ->
                fun coins(field: String) = (document.get(field) as? Number)?.toInt() ?: 0
                services.subscriptionCoins.value = coins("coin_state_subscription")
                services.rewardedCoins.value = coins("coin_state_rewarded_video")
                services.oneTimeCoins.value = coins("coin_state_one_time")
                creditCount.value = services.subscriptionCoins.value + services.rewardedCoins.value + services.oneTimeCoins.value
                // an unknown or missing tier is no subscription
                premiumState.value = RuntimeConstants.premiumState.values()
                    .firstOrNull { it.name == document.get("subsPurchaseState") } ?: RuntimeConstants.premiumState.NOT_PREMIUM
            }
    }

    /** Shows the no-internet message for a short snackbar's time (4 s). */
    fun showNoInternetMessage() {
        primaryMessage.value = true
        viewModelScope.launch {
            delay(4000L)
            primaryMessage.value = false
        }
    }

    /** The profile the generator shows: the user's credits. */
    fun loadProfile() {
        updateSongCredits()
    }

    /** Asks the store for the user's purchases again. */
    fun forceUpdateSubscriptionStatus() {
        inAppHelper.onResume()
    }

    fun logEvent(eventName: String, vararg parameters: AppEventsHelper.ParameterObject) {
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, eventName, *parameters)
    }

    /** Back on the processing screen stops waiting for the result. */
    fun cancelProcessing() {
        dialog.value = false
    }

    /** The processing screen counts as a step of the user's path: entry or processing. */
    fun onProcessingStarted(isEntry: Boolean) {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase), true, if (isEntry) "path_ai_entry" else "path_ai_processing"
        )
    }

    fun onSettingsOpened() {
        logEvent("ai_profile")
    }

    override fun onCleared() {
        coolingTimer?.cancel()
        coolingTimer = null
        super.onCleared()
    }

    companion object {
        /** Set once a credit was spent in this session. */
        var creditSpent = false

        /** Cloud function errors, shown by the module's host. */
        val functionsErrorEvent = MutableLiveData<FirebaseFunctionsException.Code>()
    }
}
