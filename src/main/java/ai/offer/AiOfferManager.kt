/*
 * Runs a time-limited subscription discount. startOfferTimer reads the duration and offer IDs from
 * remote config, works out the state from a start time kept in shared preferences, and pairs each
 * enabled base plan with its matching special offer to compute a discount. Assigning state drives
 * a CountDownTimer: its ticks publish the remaining time and its finish sets ENDED. Observers read
 * every result through LiveData.
 */
package ai.offer

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.math.roundToInt

@Suppress("PropertyName")
class AiOfferManager(
    val context: Context,
    val remoteConfigHelper: RemoteConfigHelper,
    val sharedPrefsManager: SharedPrefsManager,
    private val inAppHelper: InAppHelper,
    private val utils: Utils
) {
    /**
     * Holds the offer start time in epoch milliseconds; a stored 0, which is also the default when
     * the key is absent, counts as first time.
     */
    private val AI_OFFER_START_TIME_MS_PREFS_KEY: String = "AI_OFFER_START_TIME_MS_PREFS_KEY"

    /**
     * Set at the end of startOfferTimer, so later calls return at once.
     */
    private var started = false

    var offerTimer: CountDownTimer? = null
    /**
     * Read from remote config in startOfferTimer before any state is set, because
     * getRemainingTimeMs depends on it.
     */
    private var offerDurationSeconds: Int = 0

    var state = OfferState.NOT_STARTED
        set(value) {
            when (value) {
                OfferState.NOT_STARTED -> {}
                OfferState.IN_PROGRESS -> {
                    offerTimer?.cancel()
                    offerTimer = null
                    val remainingTime = getRemainingTimeMs()
                    offerTimer = object : CountDownTimer(remainingTime, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Recomputes from the wall clock and the stored start rather than from
                            // millisUntilFinished, so the label follows real elapsed time.
                            mutableTimeLeft.postValue(utils.formatTimeWithHours(getRemainingTimeMs()))
                        }

                        override fun onFinish() {
                            // Re-enters this setter, which cancels and clears the timer.
                            state = OfferState.ENDED
                        }
                    }.start()
                }
                OfferState.ENDED -> {
                    offerTimer?.cancel()
                    offerTimer = null
                }
            }
            field = value
            mutableState.postValue(value)
        }

    private val mutableState = MutableLiveData<OfferState>()
    val stateLiveData: MutableLiveData<OfferState> = mutableState
    private val stateMediator = MediatorLiveData<OfferState>().apply {
        addSource(stateLiveData) { postValue(it) }
    }

    private val specialOffers = ArrayList<SpecialOfferWithPercentage>()
    private val mutableSpecialOffers = MutableLiveData<List<SpecialOfferWithPercentage>>()
    val specialOffersLiveData: MutableLiveData<List<SpecialOfferWithPercentage>> = mutableSpecialOffers

    private val mutableIsVisible = MutableLiveData<Boolean>()
    val isVisible: MutableLiveData<Boolean> = mutableIsVisible

    private val mutableTimeLeft = MutableLiveData<String>()
    val timeLeft: MutableLiveData<String> = mutableTimeLeft

    private val mutableIsEnded = MutableLiveData<Boolean>()
    val isEnded: MutableLiveData<Boolean> = mutableIsEnded

    /**
     * calculate and set special offers
     * set timer to track time left for offer
     */
    fun startOfferTimer() {
        if (started) {
            return
        }
        offerDurationSeconds = remoteConfigHelper.aiPurchaseOffersConfig.offer_duration

        // resume timer
        val storedOfferTimeMs = sharedPrefsManager.sharedPreferences
            .getLong(AI_OFFER_START_TIME_MS_PREFS_KEY, 0)
        val isFirstTime = storedOfferTimeMs == 0L
        val isOffersAvailable = remoteConfigHelper.aiPurchaseOffersConfig.offers_ids.isNotEmpty()
        // With no stored start time or no configured offer IDs, the offer stays NOT_STARTED and
        // the stored start is reset to 0.
        if (isFirstTime || !isOffersAvailable) {
            state = OfferState.NOT_STARTED
            sharedPrefsManager.sharedPreferences.edit().putLong(AI_OFFER_START_TIME_MS_PREFS_KEY, 0).apply()
        } else {
            // For example, a 3600 s duration with the start 1000 s ago leaves 2,600,000 ms, giving
            // IN_PROGRESS; at or past expiry the state is ENDED.
            if (getRemainingTimeMs() > 0) state = OfferState.IN_PROGRESS
            else state = OfferState.ENDED
        }

        // hide it if user has subscription
        inAppHelper.isUserPremium.observeForever { isPremium ->
            isVisible.setValue(!isPremium)
        }
        mutableIsVisible.setValue(false)

        specialOffers.clear()
        mutableSpecialOffers.setValue(specialOffers)
        CoroutineScope(Dispatchers.IO).launch {

            try {
                val basePlanOffers = remoteConfigHelper.aiBasePlanOffers
                val specialOffersIds = remoteConfigHelper.aiPurchaseOffersConfig.offers_ids
                // A base plan is skipped if it is disabled, lacks product details, has no special
                // offer with the same identifier name, or that offer lacks product details.
                for (basePlanOffer in basePlanOffers) {
                    if (!basePlanOffer.enabled) {
                        continue
                    }
                    val basePlanProductDetails = withContext(Dispatchers.IO) {
                        inAppHelper.subscriptionProductDetailMap[basePlanOffer.product_id]?.get(basePlanOffer.plan_id)
                    } ?: continue
                    val specialOffer = specialOffersIds.find { it.identifier.name == basePlanOffer.identifier.name }
                        ?: continue
                    val offerProductDetails = withContext(Dispatchers.IO) {
                        inAppHelper.subscriptionProductDetailMap[specialOffer.product_id]?.get(specialOffer.plan_id)
                    } ?: continue

                    // Each price comes from the first pricing phase in micros divided by a
                    // million, e.g. 9,990,000 becomes 9.99; a missing phase gives 0.
                    val planPrice = basePlanProductDetails.pricingPhases.pricingPhaseList.firstOrNull()?.priceAmountMicros?.toDouble()?.div(1_000_000.toDouble()) ?: 0.0
                    val offerPrice = offerProductDetails.pricingPhases.pricingPhaseList.firstOrNull()?.priceAmountMicros?.toDouble()?.div(1_000_000.toDouble()) ?: 0.0
                    // E.g. a plan at 9.99 and an offer at 4.99 give about 50.05, rounded to 50; a
                    // zero plan price yields 0 instead of dividing by zero.
                    val percentage = if (planPrice <= 0) 0.0 else (planPrice - offerPrice) / planPrice * 100
                    val priceText = offerProductDetails.pricingPhases.pricingPhaseList.firstOrNull()?.formattedPrice ?: ""
                    val specialOffersWithPreferences = run {
                        AiSpecialOfferData(
                            RuntimeConstants.SubscriptionBasePlanType.valueOf(basePlanOffer.identifier.name.uppercase(Locale.getDefault())),
                            priceText,
                            specialOffer.product_id,
                            specialOffer.plan_id
                        )
                    }
                    specialOffers.add(SpecialOfferWithPercentage(specialOffersWithPreferences, percentage.roundToInt()))
                }
                // setValue must run on the main thread.
                withContext(Dispatchers.Main) {
                    mutableSpecialOffers.setValue(specialOffers)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    isVisible.setValue(false)
                }
            }
            withContext(Dispatchers.Main) {
            }
        }
        started = true
    }

    /**
     * Duration in ms minus the time elapsed since the stored start; the result goes negative once
     * the offer has expired.
     */
    private fun getRemainingTimeMs(): Long {
        val currentTimeMs = System.currentTimeMillis()
        return (offerDurationSeconds * 1000) -
            (currentTimeMs - sharedPrefsManager.sharedPreferences.getLong(AI_OFFER_START_TIME_MS_PREFS_KEY, 0))
    }
}
