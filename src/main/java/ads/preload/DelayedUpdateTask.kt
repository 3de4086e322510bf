/*
 * Moves the owner's reward state to Closed 500 ms after run starts. After another 200 ms it sets
 * Ready, but only if g_2.a.m0 returns true for url.
 */
package ads.preload

import ads.reward.RewardState
import kotlinx.coroutines.delay
import vd.g_2

class DelayedUpdateTask(
private val owner: AdPreloadManager,
private val url: String
) {
    suspend fun run() {
        delay(INITIAL_DELAY_MS)
        owner.stateLiveData.value = RewardState.Closed

        delay(FINAL_DELAY_MS)
        if (g_2.a.m0(url)) {
            owner.stateLiveData.value = RewardState.Ready
        }
    }
    // Короткая задержка
    private val INITIAL_DELAY_MS = 500L
    private val FINAL_DELAY_MS = 200L}
