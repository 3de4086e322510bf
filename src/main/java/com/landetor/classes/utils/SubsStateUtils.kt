package com.landetor.classes.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.landetor.classes.R
import com.landetor.core.inapp.UtilsSubscriptions
import com.landetor.core.inapp.UtilsSubscriptions.SubscriptionState
import com.landetor.core.sharedprefs.SharedPrefsManager
import javax.inject.Inject

/**
 * Tells the user about the state of the subscription stored under
 * UtilsSubscriptions.CURRENT_SUBS_STATE_PREFS_KEY: a payment problem (grace period or on hold), a
 * cancellation, or a recovered subscription. Each message is shown once; the grace period also
 * schedules its reminder notification.
 */
class SubsStateUtils @Inject constructor(val context: Context) {

    @Inject
    lateinit var utilsSubscriptions: UtilsSubscriptions

    @Inject
    lateinit var sharedPrefsManager: SharedPrefsManager

    fun checkSubscriptionsStates(activity: Activity) {
        val stateValue = sharedPrefsManager.sharedPreferences.getInt(UtilsSubscriptions.CURRENT_SUBS_STATE_PREFS_KEY, -1)
        // No stored state, or one this screen does not report, shows nothing.
        val state = try {
            SubscriptionState.valueOf(stateValue)
        } catch (e: Exception) {
            return
        }

        when (state) {
            SubscriptionState.SUBSCRIPTION_IN_GRACE_PERIOD -> if (!utilsSubscriptions.isSubscriptionGracePeriodShown()) {
                utilsSubscriptions.setSubscriptionGracePeriodDialogShown()
                UtilsSubscriptions.scheduleGracePeriodNotification.postValue(true)
                showDialog(activity, R.string.subs_grace_period_title, R.string.subs_grace_period_message, true)
            }

            SubscriptionState.SUBSCRIPTION_ON_HOLD -> if (!utilsSubscriptions.isSubscriptionOnHoldShown()) {
                utilsSubscriptions.setSubscriptionOnHoldDialogShown()
                showDialog(activity, R.string.subs_on_hold_title, R.string.subs_on_hold_message, true)
            }

            SubscriptionState.SUBSCRIPTION_CANCELED -> if (!utilsSubscriptions.isSubscriptionCancelShown()) {
                utilsSubscriptions.setSubscriptionCancelDialogShown()
                showDialog(activity, R.string.subs_canceled_title, R.string.subs_canceled_message, false)
            }

            SubscriptionState.SUBSCRIPTION_RECOVERED, SubscriptionState.SUBSCRIPTION_RENEWED ->
                if (!utilsSubscriptions.isSubscriptionRecoveresShown() && utilsSubscriptions.isTimeForShowingSubscriptionRecoveredDialog()) {
                    utilsSubscriptions.setSubscriptionRecoveredDialogShown()
                    showDialog(activity, R.string.subs_recovered_title, R.string.subs_recovered_message, false)
                }

            else -> {}
        }
    }

    /**
     * With [manage], the positive button opens the Play Store's subscription page, where the
     * payment method can be fixed.
     */
    private fun showDialog(activity: Activity, title: Int, message: Int, manage: Boolean) {
        val builder = MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string.dialog_ok) { _, _ -> }
        if (manage) {
            builder.setPositiveButton(R.string.subs_manage) { _, _ ->
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
                } catch (e: Exception) {
                }
            }
        }
        builder.show()
    }
}
