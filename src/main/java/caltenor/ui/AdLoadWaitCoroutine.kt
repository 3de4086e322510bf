/*
 * Serves as a suspend block that a coroutine can run to hold its work until the AI ad loader
 * reports Loaded.
 */
package caltenor.ui

import ai.generator.AiHomeViewModel
import com.landetor.core.ads.airingtoneModule.AdsManagerAIModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Suspends until the AI ad has loaded, checking every 500 ms
class AdLoadWaitCoroutine(
    private val viewModelState: Lazy<AiHomeViewModel>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // There is no timeout, so the loop ends only once the state becomes Loaded.
        while (viewModelState.value.adsManager.aiModule.adLoader.aiAdState != AdsManagerAIModule.AIAdState.Loaded) {
            delay(500L)
        }
    }
}
