/*
 * Passes the weekly plan to SubscriptionPlanCard, priced by getOfferPrice(WEEKLY) and marked
 * selected when showDialog equals BRONZE. The click handler is a cached PlanSelectAction that
 * receives the same success, showDialog, currentPlanName, coroutineScope and forceState as the
 * monthly and yearly items. Those items differ only in tier, colours, plan type, texts and the
 * integers passed.
 */
package app.tordevan.ui

import ai.generator.AiSubscriptionViewModel
import app.ui.buttons.SubscriptionPlanCard
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants

/**
 * Weekly subscription plan card with price and selection.
 */
class WeeklyPlanItem(
    val coroutineScope: Dk.I_2,
    val success: Y.Y_2<*>,
    val showDialog: Y.Y_2<*>,
    val currentPlanName: Y.Y_2<*>,
    val onNeedLogin: Y.Y_2<*>,
    val forceText: Y.Y_2<*>,
    val forceState: () -> Unit,
    val coroutinesManagers: AiSubscriptionViewModel,
) : (H.d_2, Y.m_2, Int) -> Unit {

    override fun invoke(itemScope: H.d_2, composer: Y.m_2, changed: Int) {
        // skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
            // Reached only when bit 0x10 is set and bit 0x01 is clear in changed, for example 0x10
            // or 0x30, and C() also returns true.
            composer.Q()
        } else {
            val modifier = l0.o.b
            val measurePolicy = G.o.e(l0.b_2.b, false)
            val composerImpl = composer as Y.q_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = l0.a_2.d(composer, modifier)
            val nodeFactory = K0.k_2.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.j0()
            }
            Y.d_2.Q(composer, measurePolicy, K0.k_2.g)
            Y.d_2.Q(composer, localMap, K0.k_2.f)
            val setCompositeHash = K0.k_2.j
            // The hash goes to g0 and b when O is true, or when L() yields a value other than
            // compositeKeyHash; a matching value skips both.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                composerImpl.g0(compositeKeyHash)
                composerImpl.b(compositeKeyHash, setCompositeHash)
            }
            Y.d_2.Q(composer, materializedModifier, K0.k_2.d)
            val primaryColor = s0.M_2.d(4291393578L)
            val secondaryColor = s0.M_2.c(533297194)
            val planType = RuntimeConstants.SubscriptionBasePlanType.WEEKLY
            val title = vg.u_2.R(composer, 2132017241)
            val subtitle = vg.u_2.R(composer, 2132017753)
            val viewModel = coroutinesManagers
            val price = viewModel.getOfferPrice(planType)
            val tier = RuntimeConstants.premiumState.BRONZE
            // BRONZE is the tier that marks this card; null, SILVER or GOLD in showDialog leave it
            // unselected.
            val selected = (showDialog.value as RuntimeConstants.premiumState?) == tier
            // click action is cached and recreated only when its inputs change
            composerImpl.W(-1224400529)
            val inputsChanged = composerImpl.h(viewModel) or composerImpl.f(success) or
                composerImpl.h(coroutineScope) or composerImpl.f(forceState)
            var clickAction = composerImpl.L()
            // A new action is made when any input check returned true, or when L() returns exactly
            // Y.l_2.a, compared by identity; otherwise the stored object is reused as the handler.
            if (inputsChanged || clickAction === Y.l_2.a) {
                clickAction = PlanSelectAction(viewModel, forceState, showDialog, success, coroutineScope, currentPlanName, 0)
                composerImpl.g0(clickAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickAction as () -> Unit
            composerImpl.q(false)
            // The flag after onClick is true only for BRONZE in onNeedLogin with forceText false
            // or null; forceText true turns it off.
            SubscriptionPlanCard(
                primaryColor, secondaryColor, 3, planType, title, subtitle, price, selected, onClick,
                (onNeedLogin.value as RuntimeConstants.premiumState?) == tier &&
                    (forceText.value as Boolean?) != true,
                viewModel, composer, 3510, 0
            )
            composerImpl.q(true)
        }
    }
}
