/*
 * Decides whether to offer the rate dialog: a delay value must be at least 45 and at least three
 * sessions must be recorded, and then a stored permission flag decides.
 */
package app.common

import android.content.Context
import com.landetor.core.sharedprefs.SharedPrefsManager

class RateChecker(
    val sharedPrefsManager: SharedPrefsManager,
    val context: Context
) {

    fun shouldShowRateDialog(context: Context): Boolean {
        if (AppUtils.getDelayFromConstantC() < 45) {
            return false
        }

        val numOfSessions = sharedPrefsManager.prefs.getInt("NUM_OF_SESSIONS_PREFS_KEY", 0)
        if (numOfSessions < 3) {
            return false
        }

        val prefsName = context.packageName
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // A missing flag counts as allowed, so only an explicit false blocks the dialog.
        return prefs.getBoolean("RATE_ALLOWED_PREFS_KEY", true)
    }

}
