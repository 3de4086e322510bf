package com.landetor.core.inapp.specialoffer

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Runs the timed special purchase offer. An activation event starts it when the purchase-offer
 * config lists offers and the user is not premium; it then counts down offer_duration seconds.
 * After it ends, a new one may start once offer_reset more seconds have passed (never again for a
 * one-time offer). The start time is kept in preferences, so a running offer survives a restart.
 */
@Singleton
class SpecialOfferController @Inject constructor(
    @ApplicationContext val context: Context,
    val remoteConfigHelper: RemoteConfigHelper,
    val sharedPrefsManager: SharedPrefsManager,
    val inAppHelper: InAppHelper,
    val utils: Utils
) {
    enum class SpecialOfferState { NOT_STARTED, IN_PROGRESS, ENDED }

    enum class ActivationEventType { SECOND_OR_GREATER_SESSION, SET_AS, REWARDED_VIDEO_CONFORMATION_DISMISSED }

    val specialOfferStateChange = MutableLiveData<SpecialOfferState>()
    val offerState: LiveData<SpecialOfferState> get() = specialOfferStateChange

    // true while an offer runs.
    val state2 = MutableLiveData<Boolean>()

    // Seconds left of the running offer; 0 when none runs.
    val timeLeft = MutableLiveData<Long>()

    private var state = SpecialOfferState.NOT_STARTED
    private var countDownTimer: CountDownTimer? = null

    fun returnSpecialOfferState() = state

    /**
     * Restores the state of an offer started in an earlier session.
     */
    fun initializeStates() {
        val startTime = sharedPrefsManager.sharedPreferences.getLong(OFFER_START_TIME_MS_PREFS_KEY, 0L)
        setState(
            when {
                startTime == 0L -> SpecialOfferState.NOT_STARTED
                remainingMs() > 0 -> SpecialOfferState.IN_PROGRESS
                else -> SpecialOfferState.ENDED
            }
        )
    }

    fun fireActivationEvent(activationEventType: ActivationEventType) {
        if (Utils.isUserPremium(context)) return
        val config = try {
            remoteConfigHelper.purchaseOfferConfiguration
        } catch (e: Exception) {
            return
        }
        // offers_ids is null when the key is missing from the config.
        @Suppress("SENSELESS_COMPARISON")
        if (config.offers_ids == null || config.offers_ids.isEmpty()) return
        when (state) {
            SpecialOfferState.IN_PROGRESS -> return
            SpecialOfferState.NOT_STARTED -> startOffer()
            SpecialOfferState.ENDED -> {
                if (config.one_time_offer) return
                val startTime = sharedPrefsManager.sharedPreferences.getLong(OFFER_START_TIME_MS_PREFS_KEY, 0L)
                val secondsSinceStart = (System.currentTimeMillis() - startTime) / 1000
                if (secondsSinceStart > config.offer_duration + config.offer_reset) startOffer()
            }
        }
    }

    private fun startOffer() {
        sharedPrefsManager.sharedPreferences.edit()
            .putLong(OFFER_START_TIME_MS_PREFS_KEY, System.currentTimeMillis()).apply()
        setState(SpecialOfferState.IN_PROGRESS)
    }

    private fun remainingMs(): Long {
        val startTime = sharedPrefsManager.sharedPreferences.getLong(OFFER_START_TIME_MS_PREFS_KEY, 0L)
        val duration = try {
            remoteConfigHelper.purchaseOfferConfiguration.offer_duration
        } catch (e: Exception) {
            0
        }
        return startTime + duration * 1000L - System.currentTimeMillis()
    }

    private fun setState(newState: SpecialOfferState) {
        countDownTimer?.cancel()
        countDownTimer = null
        if (newState == SpecialOfferState.IN_PROGRESS) {
            countDownTimer = object : CountDownTimer(remainingMs(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    timeLeft.postValue(millisUntilFinished / 1000)
                }

                override fun onFinish() {
                    setState(SpecialOfferState.ENDED)
                }
            }.start()
        } else {
            timeLeft.postValue(0L)
        }
        state = newState
        state2.postValue(newState == SpecialOfferState.IN_PROGRESS)
        specialOfferStateChange.postValue(newState)
    }

    companion object {
        private const val OFFER_START_TIME_MS_PREFS_KEY = "SPECIAL_OFFER_START_TIME_MS_PREFS_KEY"
    }
}

/**
 * Observes this value only while [view] is in a window: the observer is added when the view is
 * attached and removed when it is detached, so the shared controller keeps no view that is gone.
 */
fun <T> LiveData<T>.observeWhileAttached(view: View, observer: Observer<T>) {
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = observeForever(observer)
        override fun onViewDetachedFromWindow(v: View) = removeObserver(observer)
    })
}
