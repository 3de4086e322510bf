package com.landetor.core.utils

import android.content.Context
import com.landetor.core.sharedprefs.SharedPrefsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

// Where the rate request comes from.
enum class RateSource { SET_AS }

/**
 * Decides when to ask for a rating: after at least 45 seconds spent in the app over at least 3
 * sessions, and only until the user has been asked (Utils.markRateFired).
 */
@Singleton
class RateHelper @Inject constructor(
    val sharedPrefsManager: SharedPrefsManager,
    @ApplicationContext val context: Context
) {
    fun shouldShowRateDialog(context: Context, rateSource: RateSource): Boolean {
        if (Utils.getTotalTimeSpentInAppInSeconds() < MIN_TIME_IN_APP_SECONDS) return false
        if (sharedPrefsManager.sharedPreferences.getInt("NUM_OF_SESSIONS_PREFS_KEY", 0) < MIN_SESSIONS) return false
        return Utils.isRateAllowed(context)
    }

    companion object {
        private const val MIN_TIME_IN_APP_SECONDS = 45
        private const val MIN_SESSIONS = 3
    }
}
