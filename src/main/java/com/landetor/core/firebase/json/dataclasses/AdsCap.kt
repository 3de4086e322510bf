package com.landetor.core.firebase.json.dataclasses

import com.landetor.core.sharedprefs.SharedPrefsManager
import androidx.annotation.Keep
import java.util.Date

@Keep
class AdsCap(
    private val adCapType: AdCapType,
    private val getMaxNumOfImpressions: (AdCapType) -> Int,
    private val sharedPrefsManager: SharedPrefsManager
) {
    @Keep
    enum class AdCapType(val type: Int, val span: Int) {
        SET_AS(0, 1),
        ON_RESUME(1, 2),
        CATEGORY_UNLOCK(2, 2),
        SCREEN_CHANGE(3, 4),
        EXIT_APP_DIALOG(4, 5),
        REWARDED_INTERSTITIAL(5, 6),
        INAPP_OFFER(6, 7);

        companion object {
            fun valueOf(type: Int): AdCapType? {
                // firstOrNull returns null when no constant has this type.
                return values().firstOrNull { it.type == type }
            }
        }
    }


    /**
     * Keys start with the enum name, so each cap type keeps its own count and time; renaming a
     * constant loses the stored values.
     */
    private val prefsKeyForNumOfImpressions: String =
        adCapType.name + "cap_num_of_impressions"
    private val prefsKeyForReferentTime: String =
        adCapType.name + "cap_referent_time"


    //The method checks if the span has passed, if so it returns true and resets
    //the values of referent time, so a new span can be started

    //The method checks if the number of impression in occurred in a span, starting from
    //referent time
    fun checkIfImpressionIsAllowed(): Boolean {
        // 1 hour
        val hourInMilliSec = 1000 * 60 * 60
        // A stored time of 0 means no window has started, so the first check always opens a new
        // hour and allows the ad.
        return if (System.currentTimeMillis() - returnReferentTime() > hourInMilliSec) {
            resetReferentTime()
            resetNumOfImpressions()
            true
        } else {
            // Inside the hour, with a max of 3, counts 0 to 2 allow and 3 blocks.
            returnNumOfImpressions() < getMaxNumOfImpressions(adCapType)
        }
    }


    fun incrementNumberOfImpressions() {
        // The check never raises the count; only this method does, by reading then writing it.
        sharedPrefsManager.prefs.edit()
            .putInt(prefsKeyForNumOfImpressions, returnNumOfImpressions() + 1).apply()
    }

    //Reset the value of number of impressions
    private fun resetNumOfImpressions() {
        sharedPrefsManager.prefs.edit().putInt(prefsKeyForNumOfImpressions, 0).apply()
    }

    //Reset the value of referent time
    private fun resetReferentTime() {
        sharedPrefsManager.prefs.edit()
            .putLong(prefsKeyForReferentTime, Date().time).apply()
    }

    //Returns the number of impressions counted in the current span of frequency cap
    private fun returnNumOfImpressions(): Int {
        return sharedPrefsManager.prefs.getInt(prefsKeyForNumOfImpressions, 0)
    }

    //Returns referent time, that will be the referent point for a span of frequency cap
    private fun returnReferentTime(): Long {
        return sharedPrefsManager.prefs.getLong(prefsKeyForReferentTime, 0)
    }
}
