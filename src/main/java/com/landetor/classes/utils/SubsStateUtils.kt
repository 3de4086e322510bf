package com.landetor.classes.utils

import android.app.Activity
import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.landetor.classes.R
import com.landetor.core.inapp.UtilsSubscriptions
import com.landetor.core.inapp.UtilsSubscriptions.SubscriptionState
import com.landetor.core.sharedprefs.SharedPrefsManager
import javax.inject.Inject

/**
 * Tells the user once about the stored state of the subscription (recovered or renewed, canceled,
 * in grace period, on hold). The state is the code stored under
 * UtilsSubscriptions.CURRENT_SUBS_STATE_PREFS_KEY; without one nothing is shown.
 */
class SubsStateUtils @Inject constructor(val context: Context) {

    @Inject
    lateinit var utilsSubscriptions: UtilsSubscriptions

    @Inject
    lateinit var sharedPrefsManager: SharedPrefsManager

    fun checkSubscriptionsStates(activity: Activity) {
        val code = sharedPrefsManager.getSharedPreferences().all[UtilsSubscriptions.CURRENT_SUBS_STATE_PREFS_KEY]
            ?.toString()?.toIntOrNull() ?: return
        val state = SubscriptionState.values().firstOrNull { it.getValue() == code } ?: return
        when (state) {
            SubscriptionState.SUBSCRIPTION_RECOVERED, SubscriptionState.SUBSCRIPTION_RENEWED -> {
                if (utilsSubscriptions.isTimeForShowingSubscriptionRecoveredDialog() &&
                    !utilsSubscriptions.isSubscriptionRecoveresShown()
                ) {
                    showStateDialog(activity, R.string.subs_state_recovered)
                    utilsSubscriptions.setSubscriptionRecoveredDialogShown()
                }
            }
            SubscriptionState.SUBSCRIPTION_CANCELED -> {
                if (!utilsSubscriptions.isSubscriptionCancelShown()) {
                    showStateDialog(activity, R.string.subs_state_canceled)
                    utilsSubscriptions.setSubscriptionCancelDialogShown()
                }
            }
            SubscriptionState.SUBSCRIPTION_IN_GRACE_PERIOD -> {
                if (!utilsSubscriptions.isSubscriptionGracePeriodShown()) {
                    showStateDialog(activity, R.string.subs_state_grace_period)
                    utilsSubscriptions.setSubscriptionGracePeriodDialogShown()
                    // NotificationsManager observes this and schedules the grace-period reminder.
                    UtilsSubscriptions.scheduleGracePeriodNotification.postValue(true)
                }
            }
            SubscriptionState.SUBSCRIPTION_ON_HOLD -> {
                if (!utilsSubscriptions.isSubscriptionOnHoldShown()) {
                    showStateDialog(activity, R.string.subs_state_on_hold)
                    utilsSubscriptions.setSubscriptionOnHoldDialogShown()
                }
            }
            else -> {}
        }
    }

    private fun showStateDialog(activity: Activity, messageRes: Int) {
        MaterialAlertDialogBuilder(activity)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
