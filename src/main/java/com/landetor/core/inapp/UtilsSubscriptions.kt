/*
 * Keeps subscription bookkeeping in shared preferences: a timestamp saved when the user leaves the
 * app, one-time flags recording which subscription dialogs were shown, and a renewal date computed
 * from a stored purchase time. Each flag setter writes true to the same key its getter reads,
 * which defaults to false, so a flag stays set once written. The companion holds key names, a
 * static SKU writer and a shared LiveData, and the nested enum maps integer state codes to states.
 */
package com.landetor.core.inapp

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.landetor.core.sharedprefs.SharedPrefsManager
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UtilsSubscriptions @Inject constructor( val sharedPrefsManager: SharedPrefsManager) {

    fun setTimeWhenUserLeaveTheApp(){
        sharedPrefsManager.getSharedPreferences().edit()
            .putLong(TIME_WHEN_USER_LEAVE_THE_APP, System.currentTimeMillis())
            .apply()
    }

    /**
     * Returns true only when the saved leave time is under 24 hours old; with no saved time the
     * default 0 makes the gap the whole span since the epoch, so it returns false.
     */
    fun isTimeForShowingSubscriptionRecoveredDialog(): Boolean{
        val timeWhenUserLeaveTheApp = sharedPrefsManager.getSharedPreferences().getLong(TIME_WHEN_USER_LEAVE_THE_APP, 0)

        return System.currentTimeMillis() - timeWhenUserLeaveTheApp < min_time_for_show_subscription_recovered_dialog

    }
    fun setSubscriptionRecoveredDialogShown(){
        sharedPrefsManager.getSharedPreferences().edit()
            .putBoolean(SUBSCRIPTION_RECOVERED_SHOWN, true)
            .apply()
    }

    fun isSubscriptionRecoveresShown(): Boolean{
        return sharedPrefsManager.getSharedPreferences().getBoolean(SUBSCRIPTION_RECOVERED_SHOWN, false)
    }


    fun setSubscriptionCancelDialogShown(){
        sharedPrefsManager.getSharedPreferences().edit()
            .putBoolean(SUBSCRIPTION_CANCEL_SHOWN, true)
            .apply()
    }

    fun isSubscriptionCancelShown(): Boolean{
        return sharedPrefsManager.getSharedPreferences().getBoolean(SUBSCRIPTION_CANCEL_SHOWN, false)
    }

    fun setSubscriptionGracePeriodDialogShown(){
        sharedPrefsManager.getSharedPreferences().edit()
            .putBoolean(SUBSCRIPTION_GRACE_PERIOD_DIALOG_SHOWN, true)
            .apply()
    }

    fun isSubscriptionGracePeriodShown(): Boolean{
        return sharedPrefsManager.getSharedPreferences().getBoolean(SUBSCRIPTION_GRACE_PERIOD_DIALOG_SHOWN, false)
    }

    fun setSubscriptionOnHoldDialogShown(){
        sharedPrefsManager.getSharedPreferences().edit()
            .putBoolean(SUBSCRIPTION_ON_HOLD_DIALOG_SHOWN, true)
            .apply()
    }

    fun isSubscriptionOnHoldShown(): Boolean{
        return sharedPrefsManager.getSharedPreferences().getBoolean(SUBSCRIPTION_ON_HOLD_DIALOG_SHOWN, false)
    }

    /**
     * Adds a fixed period to the stored purchase time, which is kept as a string and parsed to
     * Long; an absent value falls back to "0", so the date is measured from the epoch, and unknown
     * IDs return null.
     */
    fun getSubscriptionRenewingDate(subId: String): String?{
        val currentTime = sharedPrefsManager.getSharedPreferences().getString(CURRENT_PURCHASE_TIME_PREFS_KEY, "0").toString().toLong()
        return when(subId){
            "monthly_subscription" -> {
                // 2,592,000 seconds (30 days) times 1000 converts the period to milliseconds
                // before adding.
                getDate(currentTime + (2592000L * 1000))
            }

            "yearly_subscription", "yearly_subscription_low" ->{
                // 31,449,600 seconds is 364 days, scaled to milliseconds the same way.
                getDate(currentTime + (31449600L * 1000))
            }
            else -> null

        }
    }

    private fun getDate(milliSeconds: Long): String {
        // Uses the default locale and time zone; hh with a gives a 12-hour clock, so 14:15 renders
        // as 02:15:00 PM.
        val formatter = SimpleDateFormat("dd/MM/yyyy 'at' hh:mm:ss a")
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(milliSeconds)
        return formatter.format(calendar.time)
    }




    companion object{

        const val CURRENT_SUBS_ID_PREFS_KEY = "CURRENT_SUBS_ID_PREFS_KEY"
        const val CURRENT_SUBS_STATE_PREFS_KEY = "CURRENT_SUBS_STATE_PREFS_KEY"
        const val CURRENT_PURCHASE_TIME_PREFS_KEY = "PURCHASE_TIME_PREFS_KEY"
        const val CURRENT_EVENT_TIME_MILLIS_PREFS_KEY = "CURRENT_EVENT_TIME_MILLIS_PREFS_KEY"
        private const val TIME_WHEN_USER_LEAVE_THE_APP = "TIME_WHEN_USER_LEAVE_THE_APP"
        private const val SUBSCRIPTION_RECOVERED_OR_RENEWED = "SUBSCRIPTION_RECOVERED_OR_RENEWED"

        private const val min_time_for_show_subscription_recovered_dialog =  86400000 // 24h in millis
        private const val SUBSCRIPTION_RECOVERED_SHOWN = "SUBSCRIPTION_RECOVERED_SHOWN"
        private const val SUBSCRIPTION_CANCEL_SHOWN = "SUBSCRIPTION_CANCEL_SHOWN"
        private const val SUBSCRIPTION_GRACE_PERIOD_DIALOG_SHOWN = "SUBSCRIPTION_GRACE_PERIOD_DIALOG_SHOWN"
        private const val SUBSCRIPTION_ON_HOLD_DIALOG_SHOWN = "SUBSCRIPTION_ON_HOLD_DIALOG_SHOWN"


        /**
         * Writes through Context to the preferences file named after the package, not through
         * sharedPrefsManager; a null sku_id removes the key.
         */
        fun setSubscriptionRecoveredOrRenewedSKU(
            sku_id: String?,
            context: Context
        ) {
            context.getSharedPreferences(
                context.packageName, Context.MODE_PRIVATE
            ).edit().putString(SUBSCRIPTION_RECOVERED_OR_RENEWED, sku_id).apply()
        }

        /**
         * Lives in the companion, so one LiveData is shared across the whole process.
         */
        val scheduleGracePeriodNotification = MutableLiveData<Boolean>()

    }



    /**
     * Declaration order does not follow the codes, so lookups match on value rather than ordinal.
     */
    enum class SubscriptionState(private val value: Int) {
        SUBSCRIPTION_CANCELED(3),
        SUBSCRIPTION_RECOVERED(1),
        SUBSCRIPTION_ON_HOLD(5),
        SUBSCRIPTION_IN_GRACE_PERIOD(6),
        SUBSCRIPTION_REFUND(12),
        SUBSCRIPTION_EXPIRED(13),
        SUBSCRIPTION_RENEWED(2);

        fun getValue(): Int {
            return value
        }

        companion object {
            /**
             * Adds an Int lookup beside the built-in name-based valueOf; first throws
             * NoSuchElementException when no constant has the code.
             */
            fun valueOf(value: Int): SubscriptionState {
                return values().first { it.getValue() == value }
            }
        }
    }

}
