/*
 * Picks the name of the tier held in showDialog and passes it, with a T0.K_2 style, to V.D2_2.b
 * after the same node setup steps as the plan cards. BRONZE, SILVER and GOLD each map to their own
 * string resource. Any other value, including null, yields an empty title, so V.D2_2.b still runs,
 * with an empty string.
 */
package app.tordevan.ui

import app.ui.buttons.appFontFamily
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants

/**
 * Plan tier title (BRONZE / SILVER / GOLD) display with theming.
 */
class PlanTitleItem(
    val showDialog: Y.Y_2<*>,
) : (H.d_2, Y.m_2, Int) -> Unit {

    override fun invoke(itemScope: H.d_2, composer: Y.m_2, changed: Int) {
        // skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
            // With changed = 0x10 the masked value is 16 and skipping is possible; 0x11 gives 17,
            // and the title is always rebuilt.
            composer.Q()
        } else {
            val modifier = androidx.compose.foundation.layout.c_2.f(l0.o.b, 1.0f)
            val measurePolicy = G.o.e(l0.b_2.f, false)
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
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                composerImpl.g0(compositeKeyHash)
                composerImpl.b(compositeKeyHash, setCompositeHash)
            }
            Y.d_2.Q(composer, materializedModifier, K0.k_2.d)
            // The state is read again in each condition, and a value that is not a premiumState
            // makes the first cast throw.
            val planState: Y.S0_2<*> = showDialog
            val title: String
            if ((planState.value as RuntimeConstants.premiumState?) == RuntimeConstants.premiumState.BRONZE) {
                composerImpl.W(-1426425179)
                title = vg.u_2.R(composer, 2132018190)
                composerImpl.q(false)
            } else if ((planState.value as RuntimeConstants.premiumState?) == RuntimeConstants.premiumState.SILVER) {
                composerImpl.W(-1426420154)
                title = vg.u_2.R(composer, 2132018188)
                composerImpl.q(false)
            } else if ((planState.value as RuntimeConstants.premiumState?) == RuntimeConstants.premiumState.GOLD) {
                composerImpl.W(-1426415163)
                title = vg.u_2.R(composer, 2132018191)
                composerImpl.q(false)
            } else {
                // This fallback uses a key distinct from the three tier branches, and every branch
                // calls q(false) before the style is built.
                composerImpl.W(-1269138224)
                composerImpl.q(false)
                title = ""
            }

            val fontSize = Bg.l_2.w(12)
            val lineHeight = Bg.l_2.w(15)
            val fontFamily = appFontFamily()
            val fontWeight = Y0.C_2(500)
            val colorSchemeLocal = V.J_2.a
            // The colour is field A_3 of the object k returns for V.J_2.a; that object must be a
            // V.H_2, or the cast throws.
            val textColor = ((composer as Y.q_2).k(colorSchemeLocal) as V.H_2).A_3
            val letterSpacing = Bg.l_2.v(0.1)
            // Only title and the T0.K_2 style carry values here; the other positional arguments
            // are nulls, zeros and false.
            V.D2_2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                T0.K_2(textColor, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 3, lineHeight, 16613208),
                composer, 0, 0, 65534
            )
            composerImpl.q(true)
        }
    }
}
