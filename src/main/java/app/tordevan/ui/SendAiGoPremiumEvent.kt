/*
 * Run as a suspend action, it sets the shared IapPlacement.placement to CALTENOR and logs an
 * "ai_go_premium" event. The event goes to both Firebase and AppsFlyer, tagged with the purchase
 * kind and the placement given at construction. The scope is not used.
 */
package app.tordevan.ui

import ai.generator.AiSubscriptionViewModel
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import androidx.compose.runtime.MutableState
import com.landetor.core.inapp.IapPlacement
import kotlinx.coroutines.CoroutineScope

class SendAiGoPremiumEvent(
	private val viewModel: AiSubscriptionViewModel,
	private val currentPlacement: String,
	private val isDurablePurchase: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// The global placement is set before logging and remains CALTENOR after this returns.
		IapPlacement.placement = IapPlacement.CALTENOR
		// A true flag reports "durable"; false, including the default, reports "subscription".
		val s = if (isDurablePurchase.value) "durable" else "subscription"
		val arr = arrayOf(
			KeyValuePair("iap_type", s),
			KeyValuePair("placement", currentPlacement)
		)
		val appEventsHelper = viewModel.appEventsHelper
		// The two pairs are spread as varargs.
		appEventsHelper.sendAnalytics(
			listOf(AnalyticsProvider.Firebase, AnalyticsProvider.AppsFlyer),
			false, "ai_go_premium", *arr)
	}
}
