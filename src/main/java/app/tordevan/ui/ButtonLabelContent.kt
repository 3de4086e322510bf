/*
 * Emits one of five label layouts into a composition, picked by the kind value fixed at
 * construction, with label as the text shown. Each branch first tests the flag argument p3. When
 * that test passes and C() returns true, the branch only calls Q() and emits nothing. Kinds 0 and
 * 2 build a node holding an icon followed by the text. Kind 1 emits an icon, an extra 4f-sized
 * element and aligned text straight into the caller's row. Kind 3 and every other value emit text
 * alone.
 */
package app.tordevan.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.buttons.appFontFamily

/** Button content lambdas; [kind] selects which label layout is emitted. */
class ButtonLabelContent(
    @JvmField val label: String,
    @JvmField val kind: Int
) : Function3<RowScope, Composer, Int, Unit> {

    /**
     * p1 is read only by kind 1, in its flag test; the other kinds ignore it.
     */
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                // With p3 = 16 the mask gives 16, so if C() is true, Q() replaces the whole body.
                // With p3 = 17 the mask gives 17, and the icon and text are emitted.
                if ((p3 and 0x11) == 16 && (p2 as Y.q_2).C()) {
                    p2.Q()
                } else {
                    // Layout node holding the icon followed by the label
                    val measurePolicy = G.Y_2.a(G.k_2.i(2f, l0.b_2.p), l0.b_2.l, p2, 54)
                    val composerImpl = p2 as Y.q_2
                    // keyHash is captured before a0() and compared against L() in the key check
                    // further down.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifier = l0.a_2.d(p2, Modifier)
                    val factory = K0.k_2.b
                    composerImpl.a0()
                    // O chooses between l(factory), which receives the node factory, and j0(). The
                    // Q writes that follow run on both paths.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.j0()
                    }
                    Y.d_2.Q(p2, measurePolicy, K0.k_2.g)
                    Y.d_2.Q(p2, localMap, K0.k_2.f)
                    val setKeyHash = K0.k_2.j
                    // On every O pass the key is written. On other passes it is written only when
                    // L() differs from the keyHash read earlier; equal values skip both g0 and b.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        composerImpl.g0(keyHash)
                        composerImpl.b(keyHash, setKeyHash)
                    }
                    // The modifier from l0.a_2.d is the last of the four writes made before the
                    // icon and text are emitted.
                    Y.d_2.Q(p2, modifier, K0.k_2.d)
                    val painter = q4.f_2.F(-2046689254, p2, 6)
                    // The value passed to s0.M_2.d tints the icon here. The same value colours the
                    // text below, so kind 0 uses one fixed tint that is never read from the
                    // composition.
                    val iconTint = s0.M_2.d(4280814914L)
                    val iconSize = 18f
                    V.Z_2.a(
                        painter,
                        "image description",
                        androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.c_2.r(Modifier, iconSize),
                            iconSize
                        ),
                        iconTint,
                        p2,
                        3504,
                        0
                    )
                    val fontSize = Bg.l_2.w(14)
                    val fontWeight = Y0.C_2(700)
                    val letterSpacing = Bg.l_2.v(0.5)
                    val textColor = s0.M_2.d(4280814914L)
                    // Kind 0 text style: size 14, weight 700, spacing 0.5, with the fixed tint.
                    // Kind 2 builds the same style and differs only in where the colour comes
                    // from.
                    val style = T0.K_2(textColor, fontSize, fontWeight, null, null, letterSpacing, null, 2, 0L, 16744312)
                    V.D2_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2,
                        0, 0, 65534
                    )
                    // q(true) pairs with the a0() above. The icon and text calls must stay between
                    // the two so that both land inside this node.
                    composerImpl.q(true)
                }
            }
            1 -> {
                // If (p3 and 6) is 0, bit 4 or bit 2 is added depending on f(p1). For example, p3
                // = 16 with f(p1) false gives 18, which masks to 18, so Q() runs if C() is true.
                // With f(p1) true it gives 20, which masks to 16, so content is emitted.
                if (((if ((p3 and 6) == 0) p3 or (if ((p2 as Y.q_2).f(p1)) 4 else 2) else p3) and 0x13) == 18
                    && (p2 as Y.q_2).C()
                ) {
                    p2.Q()
                } else {
                    // The icon gets an empty description and no modifier. No enclosing node is
                    // built for kind 1, so the icon, the 4f element and the text sit directly in
                    // the caller's RowScope.
                    V.Z_2.a(q4.f_2.F(-2046689266, p2, 6), "", null, 0L, p2, 48, 12)
                    G.c_2.b(p2, androidx.compose.foundation.layout.c_2.r(Modifier, 4f))
                    val fontSize = Bg.l_2.w(16)
                    val fontFamily = appFontFamily()
                    val fontWeight = Y0.C_2(700)
                    val letterSpacing = Bg.l_2.v(0.1)
                    // Kind 1 text style: size 16, weight 700, the app font family and spacing 0.1.
                    // The colour is passed as 0L.
                    val style = T0.K_2(0L, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 3, 0L, 16744281)
                    // A new VerticalAlignElement is created on each pass. It is the only modifier
                    // kind 1 gives to the text.
                    val alignModifier = VerticalAlignElement()
                    V.D2_2.b(
                        label, alignModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, p2, 0, 0, 65532
                    )
                }
            }
            2 -> {
                if ((p3 and 0x11) == 16 && (p2 as Y.q_2).C()) {
                    p2.Q()
                } else {
                    // Full-width layout node holding the themed icon followed by the label
                    val arrangement = G.k_2.i(2f, l0.b_2.o)
                    val verticalAlignment = l0.b_2.l
                    // Unlike kind 0, the node modifier starts from c_2.c(Modifier, 1.0f) rather
                    // than plain Modifier, and the arrangement uses l0.b_2.o instead of l0.b_2.p.
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                    val measurePolicy = G.Y_2.a(arrangement, verticalAlignment, p2, 54)
                    val composerImpl = p2 as Y.q_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifier = l0.a_2.d(p2, rowModifier)
                    val factory = K0.k_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.j0()
                    }
                    Y.d_2.Q(p2, measurePolicy, K0.k_2.g)
                    Y.d_2.Q(p2, localMap, K0.k_2.f)
                    val setKeyHash = K0.k_2.j
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        composerImpl.g0(keyHash)
                        composerImpl.b(keyHash, setKeyHash)
                    }
                    Y.d_2.Q(p2, modifier, K0.k_2.d)
                    val painter = q4.f_2.F(-2046689254, p2, 6)
                    val colorsLocal = V.J_2.a
                    // The tint is the d field of the V.H_2 returned by k(V.J_2.a). The text colour
                    // reads the same field, so the icon and the label share one colour.
                    val iconTint = (composerImpl.k(colorsLocal) as V.H_2).d
                    val iconSize = 18f
                    V.Z_2.a(
                        painter,
                        "image description",
                        androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.c_2.r(Modifier, iconSize),
                            iconSize
                        ),
                        iconTint,
                        p2,
                        432,
                        0
                    )
                    val fontSize = Bg.l_2.w(14)
                    val fontWeight = Y0.C_2(700)
                    val letterSpacing = Bg.l_2.v(0.5)
                    val textColor = (composerImpl.k(colorsLocal) as V.H_2).d
                    val style = T0.K_2(textColor, fontSize, fontWeight, null, null, letterSpacing, null, 2, 0L, 16744312)
                    V.D2_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2,
                        0, 0, 65534
                    )
                    composerImpl.q(true)
                }
            }
            // Kind 3 is text only: weight 500, the app font family, spacing 0.5 and no explicit
            // colour.
            3 -> {
                if ((p3 and 0x11) == 16 && (p2 as Y.q_2).C()) {
                    p2.Q()
                } else {
                    val fontSize = Bg.l_2.w(14)
                    val fontWeight = Y0.C_2(500)
                    val fontFamily = appFontFamily()
                    val letterSpacing = Bg.l_2.v(0.5)
                    val style = T0.K_2(0L, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 3, 0L, 16744281)
                    V.D2_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2,
                        0, 0, 65534
                    )
                }
            }
            else -> {
                // Any kind other than 0 to 3, including negatives, lands here. It emits text only,
                // with line height 20, weight 500 and the colour from the b field of the V.H_2
                // returned by k(V.J_2.a).
                if ((p3 and 0x11) == 16 && (p2 as Y.q_2).C()) {
                    p2.Q()
                } else {
                    val fontSize = Bg.l_2.w(14)
                    val lineHeight = Bg.l_2.w(20)
                    val fontWeight = Y0.C_2(500)
                    val colorsLocal = V.J_2.a
                    val textColor = ((p2 as Y.q_2).k(colorsLocal) as V.H_2).b
                    val letterSpacing = Bg.l_2.v(0.1)
                    val style = T0.K_2(textColor, fontSize, fontWeight, null, null, letterSpacing, null, 3, lineHeight, 16613240)
                    V.D2_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2,
                        0, 0, 65534
                    )
                }
            }
        }
    }
}
