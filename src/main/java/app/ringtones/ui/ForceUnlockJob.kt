/*
 * Unlocks the reward category held by the home fragment's unlocker through the module repository.
 */
package app.ringtones.ui

import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment

class ForceUnlockJob(private val fragment: HomeRingtonesFragment) {
    suspend fun run() {
        val prefs = fragment.notifPredialogUnlocker.rewardCategoryID
        // With no reward category id, the repository is never called.
        if (prefs != null) {
            fragment.moduleRepository.forceUnlockCats(listOf(prefs))
        }
    }
}
