/*
 * Run as a suspend action, it logs "path_go_premium" to Firebase only and then hides the dialog by
 * clearing dialogVisible.
 */
package app.tordevan.ui

import ai.generator.AiSubscriptionViewModel
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SendGoPremiumEvent(
	private val viewModel: AiSubscriptionViewModel,
	private val dialogVisible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val appEventsHelper = viewModel.appEventsHelper
		appEventsHelper.sendAnalytics(
			listOf(AnalyticsProvider.Firebase),
			false,
			"path_go_premium"
		)
		// The dialog is hidden only after sendAnalytics returns.
		dialogVisible.value = false
	}
}
