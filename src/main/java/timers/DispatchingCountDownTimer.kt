/*
 * Runs a countdown with one-second ticks and routes its ticks and its finish to one owner object
 * chosen by the integer type. Type 0 expects a ColorUtils, 1 an OfferCountdownManager, 2 an
 * AiOfferManager, 3 a ContentManager and any other value a RewardedInterstitialDialog. A target of
 * the wrong class makes the cast throw ClassCastException.
 */
package timers

import android.os.CountDownTimer
import app.common.ContentManager
import app.countdown.OfferCountdownManager
import app.countdown.OfferState
import app.ratedialog.RewardedInterstitialDialog
import ai.offer.AiOfferManager
import ai.offer.OfferState as AiOfferState

// Forwards tick and finish events to the owner selected by [type].
class DispatchingCountDownTimer(
    val target: Any,
    millisInFuture: Long,
    val type: Int,
) : CountDownTimer(millisInFuture, 1000) {

    /**
     * Builds a type-0 timer, whose ticks are ignored and whose finish calls the listener's
     * onFinish.
     */
    constructor(millisInFuture: Long, listener: ColorUtils) : this(listener, millisInFuture, 0)

    private fun onIdleTick(millisUntilFinished: Long) {}

    override fun onTick(millisUntilFinished: Long) {
        when (type) {
            0 -> null
            1 -> {
                (target as OfferCountdownManager).run {
                    // Formats the manager's own remainingTime, not the millisUntilFinished
                    // argument.
                    mutableTimeLeft.j(utils.formatHoursMinutesSeconds(this.remainingTime))
                }
            }
            2 -> {
                (target as AiOfferManager).run {
                    mutableTimeLeft.j(utils.formatHoursMinutesSeconds(this.remainingTimeMs))
                }
            }
            3 -> {
                (target as ContentManager).remainingCoolingTime = millisUntilFinished
            }
            else -> {
                (target as RewardedInterstitialDialog).run {
                    remainingTime = millisUntilFinished
                    // Integer division floors and one is added, so 2 500 ms left shows 3 and 999
                    // ms shows 1.
                    val remainingSeconds = 1 + millisUntilFinished / 1000
                    viewBinding.remainingTime.text =
                        if (remainingSeconds > 0) remainingSeconds.toString() else ""
                }
            }
        }
    }

    override fun onFinish() {
        when (type) {
            0 -> {
                (target as ColorUtils).onFinish()
            }
            1 -> {
                (target as OfferCountdownManager).setState(OfferState.ENDED)
            }
            2 -> {
                (target as AiOfferManager).setState(AiOfferState.ENDED)
            }
            3 -> {
                (target as ContentManager).run {
                    // Posted to mainDispatcher, so the preference update runs later on that
                    // handler instead of inside onFinish.
                    mainDispatcher.post { updatePreferenceState(false) }
                }
            }
            else -> {
                (target as RewardedInterstitialDialog).run {
                    // The helper is told the countdown ended before the dialog is dismissed.
                    rewordedInterstitialHelper.onCountdownFinished()
                    dismiss()
                }
            }
        }
    }
}
