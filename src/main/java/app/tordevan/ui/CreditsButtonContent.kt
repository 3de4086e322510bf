/*
 * Draws one of two layouts for an Int count, chosen by variant: variant 0 builds an 18f icon
 * followed by the count as text, and any other value builds a text of the count plus a looked-up
 * string, followed by a nested block holding a second string in upper case. Each block follows the
 * same sequence on c: a0, then l(factory) if O is true or j0 if not, then the Q setters, a key
 * step, and finally q(true).
 */
package app.tordevan.ui

import V.D2_2
import app.ui.buttons.AppFonts
import java.util.Locale

/**
 * variant 0 selects the icon layout; every other value, negative ones included, selects the label
 * layout.
 */
class CreditsButtonContent(
	val count: Int,
	val variant: Int,
) : Function3<G.a0_2, Y.m_2, Int, Unit> {
	override fun invoke(
		sc: G.a0_2, c: Y.m_2, p: Int,
	) {
		when (variant) {
			0 -> {
				// Building is skipped only when bit 0x10 of p is set, bit 0x01 is clear and C()
				// returns true. For example, p = 16 can skip, while p = 17 or p = 0 always builds.
				if ((p and 0x11) == 16 && (c as Y.q_2).C()) (c as Y.q_2).Q() else {
					// Row holding the coin icon and the credit count
					val arrangement = G.k_2.h(2)
					val alignment = l0.b_2.l
					val modifier = l0.o.b
					val rowPolicy = G.Y_2.a(arrangement, alignment, c, 54)
					val comp = c as Y.q_2
					val keyHash = comp.P
					val localMap = comp.m()
					val materialized = l0.a_2.d(c, modifier)
					val factory = K0.k_2.b
					comp.a0()
					if (comp.O) {
						comp.l(factory)
					} else {
						comp.j0()
					}
					Y.d_2.Q(c, rowPolicy, K0.k_2.g)
					Y.d_2.Q(c, localMap, K0.k_2.f)
					val setKeyHash = K0.k_2.j
					// g0 and b run only when O is true or L() differs from the P value read before
					// a0, so an unchanged key is not written again.
					if (comp.O || comp.L() != keyHash) {
						comp.g0(keyHash)
						comp.b(keyHash, setKeyHash)
					}
					Y.d_2.Q(c, materialized, K0.k_2.d)
					val icon = q4.f_2.F(
						-2046689254,
						c,
						6,
					)
					val packPrimary = s0.M_2.d(
						4291714693L,
					)
					// The same 18f goes to both c_2.r and c_2.h, so changing size changes both
					// calls together.
					val size = 18f
					V.Z_2.a(
						icon,
						"image description",
						androidx.compose.foundation.layout.c_2.h(
							androidx.compose.foundation.layout.c_2.r(modifier, size),
							size,
						),
						packPrimary,
						c,
						3504,
						0,
					)
					// toString() adds no grouping separators and keeps a minus sign, so 1500 shows
					// as 1500 and -2 as -2.
					val coinText = count.toString()
					val fontSize = Bg.l_2.w(14)
					val fontWeight = Y0.C_2(700)
					val letterSpacing = Bg.l_2.v(0.5)
					val textColor = s0.M_2.d(4291714693L)
					D2_2.b(
						coinText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						T0.K_2(textColor, fontSize, fontWeight, null, null, letterSpacing, null, 2, 0L, 16744312),
						c,
						0,
						0,
						65534,
					)
					comp.q(true)
				}
			}
			else -> {
				if ((p and 0x11) == 16 && (c as Y.q_2).C()) (c as Y.q_2).Q() else {
					// Full-width box with the label and a highlighted badge
					val modifier = l0.o.b
					val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
					val center = l0.b_2.f
					val boxPolicy = G.o.e(center, false)
					val comp = c as Y.q_2
					val keyHash = comp.P
					val localMap = comp.m()
					val materialized = l0.a_2.d(c, fillModifier)
					val factory = K0.k_2.b
					comp.a0()
					if (comp.O) {
						comp.l(factory)
					} else {
						comp.j0()
					}
					val setPolicy = K0.k_2.g
					Y.d_2.Q(c, boxPolicy, setPolicy)
					val setLocalMap = K0.k_2.f
					Y.d_2.Q(c, localMap, setLocalMap)
					val setKeyHash = K0.k_2.j
					if (comp.O || comp.L() != keyHash) {
						comp.g0(keyHash)
						comp.b(keyHash, setKeyHash)
					}
					val setModifier = K0.k_2.d
					Y.d_2.Q(c, materialized, setModifier)
					val boxScope = androidx.compose.foundation.layout.a_2.a
					val label = vg.u_2.R(c, 2132017349)
					// A single space joins the two parts, so count 3 gives "3 " followed by the
					// looked-up string.
					val labelText = count.toString() + " " + label
					val fontSize = Bg.l_2.w(14)
					val fontFamily = AppFonts.fontFamily()
					val lineHeight = Bg.l_2.w(20)
					val fontWeight = Y0.C_2(500)
					val localColors = V.J_2.a
					val labelColor = (comp.k(localColors) as V.H_2).p
					val letterSpacing = Bg.l_2.v(0.1)
					D2_2.b(
						labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						T0.K_2(labelColor, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 3, lineHeight, 16613208),
						c,
						0,
						0,
						65534,
					)
					// The p value from the same k(localColors) lookup as the label color is passed
					// here, so both follow that one source.
					val badgeModifier = androidx.compose.foundation.a_2.b(
						androidx.compose.foundation.layout.b_2.l(
							androidx.compose.foundation.layout.c_2.h(
								boxScope.a(
									modifier,
									l0.b_2.g,
								),
								20f,
							),
							4f,
							0.0f,
							2,
						),
						(
							comp.k(
								localColors,
							) as V.H_2
						).p,
						L.f_2.a(
							10,
						),
					)
					// The nested block repeats the whole sequence with its own P and m() values,
					// reusing the factory and setters read for the outer block.
					val badgePolicy = G.o.e(center, false)
					val badgeKeyHash = comp.P
					val badgeLocalMap = comp.m()
					val badgeMaterialized = l0.a_2.d(c, badgeModifier)
					comp.a0()
					if (comp.O) {
						comp.l(factory)
					} else {
						comp.j0()
					}
					Y.d_2.Q(c, badgePolicy, setPolicy)
					Y.d_2.Q(c, badgeLocalMap, setLocalMap)
					if (comp.O || comp.L() != badgeKeyHash) {
						comp.g0(badgeKeyHash)
						comp.b(badgeKeyHash, setKeyHash)
					}
					Y.d_2.Q(c, badgeMaterialized, setModifier)
					// With Locale.ROOT, the upper-casing does not change with the device language.
					val badgeText = vg.u_2.R(c, 2132018201).uppercase(
						Locale.ROOT,
					)
					val badgeFontSize = Bg.l_2.w(11)
					val badgeLineHeight = Bg.l_2.w(20)
					val badgeFontFamily = AppFonts.fontFamily()
					val badgeWeight = Y0.C_2(700)
					val badgeColor = (comp.k(localColors) as V.H_2).q
					val badgeSpacing = Bg.l_2.v(0.1)
					val badgeStyle = T0.K_2(badgeColor, badgeFontSize, badgeWeight, null, badgeFontFamily, badgeSpacing, null, 3, badgeLineHeight, 16613208)
					D2_2.b(
						badgeText,
						androidx.compose.foundation.layout.b_2.l(
							modifier,
							7f,
							0.0f,
							2,
						),
						0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						badgeStyle,
						c,
						48,
						0,
						65532,
					)
					// There is one q(true) per open a0: the first closes the nested block and the
					// second the outer one. Variant 0 opens only one block.
					comp.q(true)
					comp.q(true)
				}
			}
		}
	}
}
