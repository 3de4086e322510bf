/*
 * Passes the yearly plan to SubscriptionPlanCard, with the price from getOfferPrice(YEARLY), and
 * selects it when showDialog holds GOLD. Clicks go to a PlanSelectAction with argument 2, rebuilt
 * only under the same input checks as the weekly and monthly cards. PlanSpacerItem queries
 * isOfferEnabled for this same YEARLY plan type.
 */
package app.tordevan.ui

import ai.generator.AiSubscriptionViewModel
import app.ui.buttons.SubscriptionPlanCard
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants

/**
 * Yearly subscription plan card with price and selection.
 */
class YearlyPlanItem(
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
            // A masked value of 16 needs bit 0x10 set and bit 0x01 clear; changed = 0x11 masks to
            // 17 and always renders the card.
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
            // When O is true, l() is called with K0.k_2.b, otherwise j0(); O also forces the hash
            // write below.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.j0()
            }
            Y.d_2.Q(composer, measurePolicy, K0.k_2.g)
            Y.d_2.Q(composer, localMap, K0.k_2.f)
            val setCompositeHash = K0.k_2.j
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                composerImpl.g0(compositeKeyHash)
                composerImpl.b(compositeKeyHash, setCompositeHash)
            }
            Y.d_2.Q(composer, materializedModifier, K0.k_2.d)
            val primaryColor = s0.M_2.d(4293444162L)
            val secondaryColor = s0.M_2.c(535347778)
            val planType = RuntimeConstants.SubscriptionBasePlanType.YEARLY
            val title = vg.u_2.R(composer, 2132017709)
            val subtitle = vg.u_2.R(composer, 2132017754)
            val viewModel = coroutinesManagers
            val price = viewModel.getOfferPrice(planType)
            val tier = RuntimeConstants.premiumState.GOLD
            // Only GOLD selects this card; a null value leaves it unselected, and a value that is
            // not a premiumState makes the cast throw.
            val selected = (showDialog.value as RuntimeConstants.premiumState?) == tier
            // click action is cached and recreated only when its inputs change
            composerImpl.W(-1224400529)
            // Each of the four checks is evaluated even after one returns true, because or on
            // Boolean does not short-circuit.
            val inputsChanged = composerImpl.h(viewModel) or composerImpl.f(success) or
                composerImpl.h(coroutineScope) or composerImpl.f(forceState)
            var clickAction = composerImpl.L()
            if (inputsChanged || clickAction === Y.l_2.a) {
                clickAction = PlanSelectAction(viewModel, forceState, showDialog, success, coroutineScope, currentPlanName, 2)
                composerImpl.g0(clickAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickAction as () -> Unit
            composerImpl.q(false)
            // The flag after onClick holds only when onNeedLogin equals GOLD and forceText is not
            // true, so GOLD with a null forceText still passes.
            SubscriptionPlanCard(
                primaryColor, secondaryColor, 180, planType, title, subtitle, price, selected, onClick,
                (onNeedLogin.value as RuntimeConstants.premiumState?) == tier &&
                    (forceText.value as Boolean?) != true,
                viewModel, composer, 3510, 0
            )
            composerImpl.q(true)
        }
    }
}
