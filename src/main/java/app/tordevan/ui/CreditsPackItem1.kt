package app.tordevan.ui

import ai.generator.AiSubscriptionViewModel
import app.ui.buttons.CreditsPackCard
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants

class CreditsPackItem1(
	val billing: AiSubscriptionViewModel,
	val coroutineScope: Dk.I_2,
	val selectedState: Y.Y_2<*>,
) : Function3<H.d_2, Y.m_2, Int, Unit> {
	override fun invoke(
		item: H.d_2, composer: Y.m_2, i: Int,
	) {
		if ((i and 0x11) == 16 && (composer as Y.q_2).C()) composer.Q() else {
			val type = RuntimeConstants.OneTimeProductType.CREDITS_1
			val price = billing.getOneTimeProductPrice(type)
			val comp = composer as Y.q_2
			// The purchase action is stored in the composition. It is rebuilt only when
			// coroutineScope or billing changed or nothing was stored yet, so recomposition reuses
			// the same click handler.
			comp.W(-1746271574)
			val changed = comp.h(coroutineScope) or comp.h(billing)
			var action = comp.L()
			if (changed || action === Y.l_2.a) {
				action = PurchaseAction(billing, coroutineScope, selectedState, 1)
				comp.g0(action)
			}
			val onClick = action as () -> Unit
			comp.q(false)
			CreditsPackCard.render(
				20,
				price,
				onClick,
				comp,
				6,
			)
		}
	}
}
