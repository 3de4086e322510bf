/*
 * Renders one lazy-list entry as a card for CREDITS_0. It reads that product's price from billing,
 * keeps a remembered click action built with index 0, and passes both to CreditsPackCard.render
 * with the literal 5.
 */
package app.tordevan.ui

import ai.generator.AiSubscriptionViewModel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.buttons.CreditsPackCard
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import kotlinx.coroutines.CoroutineScope

class CreditsPackItem0(
	val billing: AiSubscriptionViewModel,
	val coroutineScope: CoroutineScope,
	val selectedState: MutableState<*>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
	override fun invoke(
		item: LazyItemScope, composer: Composer, i: Int,
	) {
		// The composer can reuse its earlier output only when bit 0x10 is set, bit 0x01 is clear
		// and it is skipping.
		if ((i and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd() else {
			val type = RuntimeConstants.OneTimeProductType.CREDITS_0
			val price = billing.getOneTimeProductPrice(type)
			val comp = composer
			comp.startReplaceGroup(-1746271574)
			// The eager or runs both changed() calls on every pass. The action is rebuilt only
			// when coroutineScope or billing differ, so a new selectedState alone keeps the old
			// action.
			val changed = comp.changed(coroutineScope) or comp.changed(billing)
			var action = comp.rememberedValue()
			if (changed || action === Composer.Empty) {
				action = PurchaseAction(billing, coroutineScope, selectedState, 0)
				comp.updateRememberedValue(action)
			}
			val onClick = action as () -> Unit
			comp.endReplaceGroup()
			CreditsPackCard.render(
				5,
				price,
				onClick,
				comp,
				6,
			)
		}
	}
}
