/*
 * Delays a remote-config fetch until a remotely configured number of seconds has passed since the
 * user's entry sequence finished, measured against the in-app time total. The remote value is read
 * from Firebase Remote Config once and cached in the helper's cachedTimestamp, so later runs reuse
 * it. After the wait, it fetches the config and clears the schedule-allowed flag; cancelling
 * during the wait skips both steps.
 */
package app.common

import kotlinx.coroutines.delay
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class ForceFetchScheduleAction(private val owner: ContentManager) {

    suspend operator fun invoke() {
        val delayFromConstantC = AppUtils.getDelayFromConstantC()
        val finishAppEntrySequenceTimeAsFirebaseTimestamp = owner.sharedPrefsManager.sharedPreferences.getLong("USER_ENTRY_SEQUENCE_FINISH_TIME_IN_SECONDS", 0L)
        // Seconds already elapsed since the finish time: a total of 1,000 and a finish of 900 give
        // 100, so a remote value of 300 means a wait of 200 s.
        val diff = delayFromConstantC - finishAppEntrySequenceTimeAsFirebaseTimestamp

        //1. get remote timestamp (f)
        //if not already retrieved for a previous fetch
        val firebaseTimestampSeconds = with(owner.remoteConfigHelper) {
            cachedTimestamp ?: run {
                val newFirebaseTimestamp = FirebaseRemoteConfig.getInstance().getLong(remoteParams.forceFetchTimestamp.key).also {
                    cachedTimestamp = it
                }
                newFirebaseTimestamp
            }
        }

        //2. Calculate (f) - diff, not below zero
        var endDelay = firebaseTimestampSeconds - diff
        if (endDelay < 0) {
            endDelay = 0
        }

        //3. delay
        val endDelayMillis = endDelay * 1000
        delay(endDelayMillis)

        //4. force fetch
        owner.remoteConfigHelper.fetchRemoteConfig()

        //5. set to false
        owner.sharedPrefsManager.sharedPreferences.edit()
            .putBoolean("FORCE_FETCH_JOB_SCHEDULE_ALLOWED", false).apply()
    }
}
