/*
 * Runs a time-limited purchase offer as a small state machine. startOffer decides when to move to
 * IN_PROGRESS, first storing the start time in shared preferences. The currentState setter then
 * starts a CountDownTimer with one-second ticks whose length comes from getRemainingTime, and the
 * timer's finish moves the state to ENDED through setState. Each state change and each tick's
 * seconds are passed to the exposed LiveData fields. The state lives only in memory, while the
 * start time persists in preferences.
 */
package app.countdown

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import app.billing.BillingManager
import app.common.AppUtils
import app.common.ContentManager
import com.landetor.core.firebase.RemoteConfigHelper
import prefs.SharedPrefsManager

class OfferCountdownManager(
    private val context: Context,
    private val remoteConfigHelper: RemoteConfigHelper,
    private val sharedPrefsManager: SharedPrefsManager,
    private val inAppHelper : BillingManager,
    private val utils: ContentManager
) {

    private var countdownTimer: CountDownTimer? = null

    /**
     * The side effects run before the new value is stored: IN_PROGRESS replaces any running timer,
     * ENDED cancels it, and NOT_STARTED does nothing extra.
     */
    private var currentState = OfferState.NOT_STARTED
        set(value) {
            when (value) {
                OfferState.IN_PROGRESS -> {
                    countdownTimer?.cancel()
                    countdownTimer = null
                    val timeLeft = getRemainingTime()
                    countdownTimer = object : CountDownTimer(timeLeft, 1_000) {

                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division drops the partial second, so 59500 ms left gives
                            // 59.
                            _timeLeft.j(millisUntilFinished / 1_000)
                        }

                        override fun onFinish() {
                            setState(OfferState.ENDED)
                        }
                    }.start()
                }

                OfferState.ENDED -> {
                    countdownTimer?.cancel()
                    countdownTimer = null
                }

                else -> {}
            }
            field = value
            _state.j(value)
        }

    private val _state = MutableLiveData<OfferState>()
    val state get() = _state

    private val _timeLeft = MutableLiveData<Long>()
    val timeLeft get() = _timeLeft

    private var offerDurationSeconds = 0

    /**
     * Returns without change when AppUtils.isPremium is true, when reading the offers config
     * throws or lists no offer ids, or while an offer is running. Each new instance starts as
     * NOT_STARTED, so the first call on an instance records a fresh start time.
     */
    fun startOffer(activationType: ActivationType) {
        if (AppUtils.isPremium(context)) return
        try {
            if (remoteConfigHelper.getPurchaseOffersConfig().offers_ids.isEmpty()) return
        } catch (e: Exception) {
            return
        }
        if (currentState == OfferState.IN_PROGRESS) return
        if (currentState == OfferState.NOT_STARTED) {
            val currentTimeMs = System.currentTimeMillis()
            // The start time has to be stored before the state changes, because the setter reads
            // the timer's length from it.
            sharedPrefsManager.prefs.edit().putLong(OFFER_START_TIME_MS_PREFS_KEY, currentTimeMs).apply()
            currentState = OfferState.IN_PROGRESS
        } else {
            val startTimeMs =
                sharedPrefsManager.prefs.getLong(OFFER_START_TIME_MS_PREFS_KEY, 0L)
            val currentTimeMs = System.currentTimeMillis()
            val msSinceStart = currentTimeMs - startTimeMs
            val secSinceStart = msSinceStart / 1000L
            // With one_time_offer the reset is multiplied by 1,000,000, so a reset of 3600 becomes
            // 3,600,000,000; otherwise the reset is used as it is.
            val offerReset =
                if (remoteConfigHelper.getPurchaseOffersConfig().one_time_offer)
                    remoteConfigHelper.getPurchaseOffersConfig().offer_reset * 1000 * 1000
                else
                    remoteConfigHelper.getPurchaseOffersConfig().offer_reset

            val globalOfferDuration =
                remoteConfigHelper.getPurchaseOffersConfig().offer_duration.toInt()

            //Check if we can start the offer
            if (currentState == OfferState.ENDED && secSinceStart > (globalOfferDuration + offerReset)) {
                val currentTimeMs = System.currentTimeMillis()
                sharedPrefsManager.prefs.edit().putLong(
                    OFFER_START_TIME_MS_PREFS_KEY,
                    currentTimeMs
                ).apply()
                currentState = OfferState.IN_PROGRESS
            }
        }

    }

    fun setState(state : OfferState){
        currentState = state
    }

    fun getRemainingTime(): Long {
        // Get current time in ms
        val currentTimeMs = System.currentTimeMillis()

        // Get time the offer was started in ms
        val startTimeMs =
            sharedPrefsManager.prefs.getLong(OFFER_START_TIME_MS_PREFS_KEY, 0L)

        // Turns the duration into ms and subtracts the time since the stored start. With 600 s and
        // a start 100 s ago, this gives 600000 - 100000 = 500000 ms. A missing start time reads as
        // 0.
        val totalDuration = offerDurationSeconds * 1000

        val timeSinceStartInMs = currentTimeMs - startTimeMs

        //calculate remaining time for the offer and return this
        val remainingTime = totalDuration - timeSinceStartInMs

        return remainingTime
    }

    companion object {
        private const val OFFER_START_TIME_MS_PREFS_KEY = "OFFER_START_TIME_MS_PREFS_KEY"
    }
}
