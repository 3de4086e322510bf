/*
 * Suspends until the AI navigation state reaches COMPOSABLE_CALTENOR_PRESENTED, then logs one
 * Firebase onboarding step and clears the loading flag. It waits one second first and then polls
 * every 500 ms, so it runs until a match or until the coroutine is cancelled.
 */
package app.tordevan.ui

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import ai.generator.AiHomeViewModel
import androidx.compose.runtime.MutableState
import app.state.AiNavState
import kotlinx.coroutines.delay

suspend fun AiOnboardingEffect(
    viewModel: AiHomeViewModel,
    isLoading: MutableState<Boolean>
){
    delay(1000L)
    // Ожидаем, пока контент не станет доступен
    while (true) {
        if (viewModel.aiEntryNavHelper.navState.value == AiNavState.COMPOSABLE_CALTENOR_PRESENTED) {
            viewModel.appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ai_onboarding",
                KeyValuePair("steps", "003_ai_landing_scr")
            )
            isLoading.value = false
            // Leaving the loop here means the event is logged once per call.
            break
        }
        delay(500L)
    }
}
