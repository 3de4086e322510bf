package app.tordevan.ui

import ai.generator.AiSubscriptionViewModel
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants

/**
 * Spacer shown when the yearly offer is not enabled.
 */
class PlanSpacerItem(
    val coroutinesManagers: AiSubscriptionViewModel,
) : (H.d_2, Y.m_2, Int) -> Unit {

    override fun invoke(itemScope: H.d_2, composer: Y.m_2, changed: Int) {
        // skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
            composer.Q()
        } else if (!coroutinesManagers.isOfferEnabled(
                RuntimeConstants.SubscriptionBasePlanType.YEARLY
            )
        ) {
            // Adds 40 of height only when the yearly offer is disabled. With the offer enabled,
            // this item composes nothing.
            G.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(l0.o.b, 40))
        }
    }
}
