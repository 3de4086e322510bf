/*
 * Provides thirty composable content slots for buttons and lazy-list items in one Function3 class,
 * whose invoke picks a branch by the stored index. Each branch casts its three arguments to a
 * receiver, a composer and an int change mask. It then either calls the composer's Q() or emits
 * content. Most branches emit a single D2_2.b text call, with text resolved by vg.u_2.R and an
 * optional T0.K_2 style built from Bg.l_2 sizes, Y0.C_2 weights and a fixed or composer-read
 * color. Branches 1 and 15 open and close a layout node by hand, and the companion holds one
 * shared instance per index.
 */
package app.ui.buttons

import V.D2_2
import footer.ListFooter

/**
 * Composable content lambdas for buttons and lazy list items, selected by [index].
 */
class ButtonLambdas(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch casts p1, p2 and p3 before doing anything else, so a receiver of the wrong type
     * or a non-Number p3 throws ClassCastException and nothing is emitted. Button slots expect
     * G.a0_2 and list-item slots expect H.d_2. Every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Indices 0 through 28 have their own branch. Any other value, including 29 and negative
        // numbers, falls into the final else and renders the list footer.
        return when (index) {
            0 -> run {
        val `$this$TextButton` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        // The skip test below evaluates as (`$changed` and 17) == 16, because the infix and binds
        // tighter than ==. For 16 or 18 the result is 16, so Q() runs if C() also returns true.
        // For 17 or 19 bit 0 survives and the result is 17, so content is always emitted.
        val `$changed` = (p3 as Number).toInt()
        // Skip when no input changed and the composer allows skipping
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            // The text is resolved through the composer inside the emitting branch, so it is
            // fetched again each time this branch runs rather than held by the instance.
            val text = vg.u_2.R(`$composer`, 2132017399)
            val fontSize = Bg.l_2.w(14)
            val lineHeight = Bg.l_2.w(20)
            // Branches 0, 1, 14, 22, 23, 24, 25, 26 and 28 pass AppFonts.fontFamily() into the
            // style. Branches 8, 12, 13 and 20 pass null in that position and 16613240 instead of
            // 16613208 as the style's last argument.
            val fontFamily = AppFonts.fontFamily()
            val fontWeight = Y0.C_2(500)
            // The color is read from the composer under key V.J_2.a and cast to V.H_2. Branches
            // differ only in the field they take: q here and in 12, 24 and 28; b in 8, 13, 20 and
            // 25; A_3 in 14, a in 22, i in 23, and s in 16 and 17.
            val color = ((`$composer` as Y.q_2).k(V.J_2.a) as V.H_2).q
            val letterSpacing = Bg.l_2.v(0.1)
            // Styled branches pass their T0.K_2 style as the seventeenth argument and 65534 as the
            // last int. Plain-text branches pass null there and 131070.
            D2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                T0.K_2(color, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 3, lineHeight, 16613208),
                `$composer`, 0, 0, 65534)
        }
        // Because run is inline, this return exits invoke itself, and both the skip path and the
        // emit path reach it.
        return Unit
            }
            1 -> run {
        val `$this$Button` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            // The row's measure policy combines an 8f arrangement from G.k_2.h with alignment
            // l0.b_2.l and mask 54. Branch 15 builds the same way but uses G.k_2.e and a modified
            // l0.o.b.
            val arrangement = G.k_2.h(8f)
            val alignment = l0.b_2.l
            val modifier = l0.o.b
            val measurePolicy = G.Y_2.a(arrangement, alignment, `$composer`, 54)
            val composerImpl = `$composer` as Y.q_2
            // The key hash is captured before the node is opened so it can be compared with L()
            // further down.
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = l0.a_2.d(`$composer`, modifier)
            val factory = K0.k_2.b
            // Emit the layout node and apply its measure policy, locals, key hash and modifier
            composerImpl.a0()
            // When O is true the factory K0.k_2.b goes to l; otherwise j0() runs with no factory.
            // O is checked again below to force the key-hash write.
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.j0()
            }
            // Each Y.d_2.Q call pairs one value with a K0.k_2 setter: the measure policy with g,
            // the local map with f, and the materialized modifier with d. The key hash goes
            // through j separately.
            Y.d_2.Q(`$composer`, measurePolicy, K0.k_2.g)
            Y.d_2.Q(`$composer`, localMap, K0.k_2.f)
            val setKeyHash = K0.k_2.j
            // The hash is written only when O is true or L() differs from the hash read earlier.
            // On a non-O pass with an unchanged hash, neither g0 nor b is called.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                composerImpl.g0(compositeKeyHash)
                composerImpl.b(compositeKeyHash, setKeyHash)
            }
            Y.d_2.Q(`$composer`, materialized, K0.k_2.d)
            // The icon gets an empty content description and a painter from q4.f_2.F. The text
            // after it uses a fixed s0.M_2.d color rather than a composer-read one.
            V.Z_2.a(q4.f_2.F(-2046689205, `$composer`, 6), "", null, 0L, `$composer`, 48, 12)
            val text = vg.u_2.R(`$composer`, 2132018204)
            val fontSize = Bg.l_2.w(14)
            val fontFamily = AppFonts.fontFamily()
            val lineHeight = Bg.l_2.w(20)
            val fontWeight = Y0.C_2(500)
            val color = s0.M_2.d(4278204450L)
            val letterSpacing = Bg.l_2.v(0.1)
            D2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                T0.K_2(color, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 3, lineHeight, 16613208),
                `$composer`, 0, 0, 65534)
            // q(true) runs only on the path that called a0(), after every child. Each a0() here
            // therefore has exactly one matching q(true), and new children belong before it.
            composerImpl.q(true)
        }
        return Unit
            }
            2 -> run {
        val `$this$TextButton` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            // Branches 2 to 7 and 9 to 11 emit resolved text with no style. Branches 2 and 7
            // resolve the same number, so they show the same text even though they are separate
            // instances.
            D2_2.b(vg.u_2.R(`$composer`, 2132017405), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, `$composer`, 0, 0, 131070)
        }
        return Unit
            }
            3 -> run {
        val `$this$TextButton` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            D2_2.b(vg.u_2.R(`$composer`, 2132018556), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, `$composer`, 0, 0, 131070)
        }
        return Unit
            }
            4 -> run {
        // Outlined, filled-tonal and plain button slots all cast their receiver to the same G.a0_2
        // type.
        val `$this$OutlinedButton` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            D2_2.b(vg.u_2.R(`$composer`, 2132017418), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, `$composer`, 0, 0, 131070)
        }
        return Unit
            }
            5 -> run {
        val `$this$TextButton` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            D2_2.b(vg.u_2.R(`$composer`, 2132018555), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, `$composer`, 0, 0, 131070)
        }
        return Unit
            }
            6 -> run {
        val `$this$TextButton` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            D2_2.b(vg.u_2.R(`$composer`, 2132017786), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, `$composer`, 0, 0, 131070)
        }
        return Unit
            }
            7 -> run {
        val `$this$TextButton` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            D2_2.b(vg.u_2.R(`$composer`, 2132017405), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, `$composer`, 0, 0, 131070)
        }
        return Unit
            }
            8 -> run {
        val `$this$Button` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            // Branch 20 repeats this branch argument for argument, so an edit here does not reach
            // ButtonLabelB.
            val text = vg.u_2.R(`$composer`, 2132017246)
            val fontSize = Bg.l_2.w(14)
            val lineHeight = Bg.l_2.w(20)
            val fontWeight = Y0.C_2(500)
            // This branch reads field b for its color and passes no font family, unlike branch 25,
            // which also reads b but adds AppFonts.fontFamily().
            val color = ((`$composer` as Y.q_2).k(V.J_2.a) as V.H_2).b
            val letterSpacing = Bg.l_2.v(0.1)
            D2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                T0.K_2(color, fontSize, fontWeight, null, null, letterSpacing, null, 3, lineHeight, 16613240),
                `$composer`, 0, 0, 65534)
        }
        return Unit
            }
            9 -> run {
        val `$this$TextButton` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            D2_2.b(vg.u_2.R(`$composer`, 2132018184), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, `$composer`, 0, 0, 131070)
        }
        return Unit
            }
            10 -> run {
        val `$this$TextButton` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            D2_2.b(vg.u_2.R(`$composer`, 2132018285), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, `$composer`, 0, 0, 131070)
        }
        return Unit
            }
            11 -> run {
        val `$this$TextButton` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            D2_2.b(vg.u_2.R(`$composer`, 2132018183), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, `$composer`, 0, 0, 131070)
        }
        return Unit
            }
            12 -> run {
        val `$this$OutlinedButton` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            // This branch pairs the q color with a null font family. Branches 0, 24 and 28 read q
            // but do pass the app font.
            val text = vg.u_2.R(`$composer`, 2132017338)
            val fontSize = Bg.l_2.w(14)
            val lineHeight = Bg.l_2.w(20)
            val fontWeight = Y0.C_2(500)
            val color = ((`$composer` as Y.q_2).k(V.J_2.a) as V.H_2).q
            val letterSpacing = Bg.l_2.v(0.1)
            D2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                T0.K_2(color, fontSize, fontWeight, null, null, letterSpacing, null, 3, lineHeight, 16613240),
                `$composer`, 0, 0, 65534)
        }
        return Unit
            }
            13 -> run {
        val `$this$Button` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            // The dots are appended after resolution, so they appear even if the resolved text
            // already ends with dots; for example, a resolved "Wait" becomes "Wait...".
            val text = vg.u_2.R(`$composer`, 2132018234) + "..."
            val fontSize = Bg.l_2.w(14)
            val lineHeight = Bg.l_2.w(20)
            val fontWeight = Y0.C_2(500)
            val color = ((`$composer` as Y.q_2).k(V.J_2.a) as V.H_2).b
            val letterSpacing = Bg.l_2.v(0.1)
            D2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                T0.K_2(color, fontSize, fontWeight, null, null, letterSpacing, null, 3, lineHeight, 16613240),
                `$composer`, 0, 0, 65534)
        }
        return Unit
            }
            14 -> run {
        val `$this$item` = p1 as H.d_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            // This list-item label is smaller than the button labels: size 12 with line height 16,
            // weight 400, letter spacing 0.4, and 0 where button styles pass 3.
            val text = vg.u_2.R(`$composer`, 2132017946)
            val fontSize = Bg.l_2.w(12)
            val lineHeight = Bg.l_2.w(16)
            val fontFamily = AppFonts.fontFamily()
            val fontWeight = Y0.C_2(400)
            val color = ((`$composer` as Y.q_2).k(V.J_2.a) as V.H_2).A_3
            val letterSpacing = Bg.l_2.v(0.4)
            D2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                T0.K_2(color, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 0, lineHeight, 16645976),
                `$composer`, 0, 0, 65534)
        }
        return Unit
            }
            15 -> run {
        val `$this$Button` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            val arrangement = G.k_2.e
            val alignment = l0.b_2.l
            // The row modifier comes from c_2.f applied to l0.o.b with 1.0f, whereas branch 1
            // passes l0.o.b unchanged.
            val modifier = androidx.compose.foundation.layout.c_2.f(l0.o.b, 1.0f)
            val measurePolicy = G.Y_2.a(arrangement, alignment, `$composer`, 54)
            val composerImpl = `$composer` as Y.q_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = l0.a_2.d(`$composer`, modifier)
            val factory = K0.k_2.b
            // Emit the layout node and apply its measure policy, locals, key hash and modifier
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.j0()
            }
            Y.d_2.Q(`$composer`, measurePolicy, K0.k_2.g)
            Y.d_2.Q(`$composer`, localMap, K0.k_2.f)
            val setKeyHash = K0.k_2.j
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                composerImpl.g0(compositeKeyHash)
                composerImpl.b(compositeKeyHash, setKeyHash)
            }
            Y.d_2.Q(`$composer`, materialized, K0.k_2.d)
            // Both styles in this row pass 0L for color and null for font family, so neither reads
            // a color from the composer.
            val iconStyle = T0.K_2(0L, Bg.l_2.w(14), Y0.C_2(500), null, null, Bg.l_2.v(0.5), null, 0,
                Bg.l_2.w(16), 16646009)
            // The first text is a fixed literal passed as is, with 6 and 1572864 in the trailing
            // mask positions where resolved-text calls pass 0 and 0.
            D2_2.b("\ud83d\udd14", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                iconStyle, `$composer`, 6, 1572864, 65534)
            // The leading space is concatenated in front of the resolved text. This call passes 1
            // as its fourteenth argument where every other call passes 0, and it ends with 57342.
            D2_2.b(" " + vg.u_2.R(`$composer`, 2132018088), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 1, 0, null,
                T0.K_2(0L, Bg.l_2.w(12), Y0.C_2(500), null, null, Bg.l_2.v(0.5), null, 0,
                    Bg.l_2.w(14), 16646009), `$composer`, 0, 1575936, 57342)
            // This closes the node opened by a0() above, after both texts, in the same way as
            // branch 1.
            composerImpl.q(true)
        }
        return Unit
            }
            16 -> run {
        val `$this$Button` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            // Branches 16 and 17 differ only in the number given to q4.f_2.F. The same 24f goes
            // through both c_2.r and c_2.h, and 432 is the mask.
            val painter = q4.f_2.F(-2046689254, `$composer`, 6)
            val tint = ((`$composer` as Y.q_2).k(V.J_2.a) as V.H_2).s
            val modifier = l0.o.b
            val size = 24f
            V.Z_2.a(painter, "image description",
                androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.r(modifier, size),
                    size), tint, `$composer`, 432, 0)
        }
        return Unit
            }
            17 -> run {
        val `$this$Button` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            val painter = q4.f_2.F(-2046689265, `$composer`, 6)
            val tint = ((`$composer` as Y.q_2).k(V.J_2.a) as V.H_2).s
            val modifier = l0.o.b
            val size = 24f
            V.Z_2.a(painter, "image description",
                androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.r(modifier, size),
                    size), tint, `$composer`, 432, 0)
        }
        return Unit
            }
            18 -> run {
        val `$this$item` = p1 as H.d_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            // G.c_2.b receives only the composer and a modifier of height 30f from c_2.h. Branch
            // 27 is identical and branch 21 uses 36f.
            G.c_2.b(`$composer`, androidx.compose.foundation.layout.c_2.h(l0.o.b, 30f))
        }
        return Unit
            }
            19 -> run {
        val `$this$item` = p1 as H.d_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            // Branch 19 and the else branch make the same call, so ItemFooterA and ItemFooterB
            // render alike.
            ListFooter.render(`$composer`, 0)
        }
        return Unit
            }
            20 -> run {
        val `$this$Button` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            val text = vg.u_2.R(`$composer`, 2132017246)
            val fontSize = Bg.l_2.w(14)
            val lineHeight = Bg.l_2.w(20)
            val fontWeight = Y0.C_2(500)
            val color = ((`$composer` as Y.q_2).k(V.J_2.a) as V.H_2).b
            val letterSpacing = Bg.l_2.v(0.1)
            D2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                T0.K_2(color, fontSize, fontWeight, null, null, letterSpacing, null, 3, lineHeight, 16613240),
                `$composer`, 0, 0, 65534)
        }
        return Unit
            }
            21 -> run {
        val `$this$item` = p1 as H.d_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            G.c_2.b(`$composer`, androidx.compose.foundation.layout.c_2.h(l0.o.b, 36f))
        }
        return Unit
            }
            22 -> run {
        val `$this$TextButton` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            val text = vg.u_2.R(`$composer`, 2132017582)
            val fontSize = Bg.l_2.w(14)
            // The line height here is 16 against a font size of 14, while the other size-14 labels
            // use a line height of 20.
            val lineHeight = Bg.l_2.w(16)
            val fontFamily = AppFonts.fontFamily()
            val fontWeight = Y0.C_2(500)
            val color = ((`$composer` as Y.q_2).k(V.J_2.a) as V.H_2).a
            val letterSpacing = Bg.l_2.v(0.1)
            D2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                T0.K_2(color, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 3, lineHeight, 16613208),
                `$composer`, 0, 0, 65534)
        }
        return Unit
            }
            23 -> run {
        val `$this$FilledTonalButton` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            val text = vg.u_2.R(`$composer`, 2132017201)
            val fontSize = Bg.l_2.w(14)
            val lineHeight = Bg.l_2.w(20)
            val fontFamily = AppFonts.fontFamily()
            val fontWeight = Y0.C_2(500)
            val color = ((`$composer` as Y.q_2).k(V.J_2.a) as V.H_2).i
            val letterSpacing = Bg.l_2.v(0.1)
            D2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                T0.K_2(color, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 3, lineHeight, 16613208),
                `$composer`, 0, 0, 65534)
        }
        return Unit
            }
            24 -> run {
        val `$this$item` = p1 as H.d_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            // Branch 28 repeats this branch argument for argument.
            val text = vg.u_2.R(`$composer`, 2132018096)
            val fontSize = Bg.l_2.w(14)
            val lineHeight = Bg.l_2.w(20)
            val fontFamily = AppFonts.fontFamily()
            val fontWeight = Y0.C_2(500)
            val color = ((`$composer` as Y.q_2).k(V.J_2.a) as V.H_2).q
            val letterSpacing = Bg.l_2.v(0.1)
            D2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                T0.K_2(color, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 3, lineHeight, 16613208),
                `$composer`, 0, 0, 65534)
        }
        return Unit
            }
            25 -> run {
        val `$this$Button` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            val text = vg.u_2.R(`$composer`, 2132018189)
            val fontSize = Bg.l_2.w(14)
            val lineHeight = Bg.l_2.w(20)
            val fontFamily = AppFonts.fontFamily()
            val fontWeight = Y0.C_2(500)
            val color = ((`$composer` as Y.q_2).k(V.J_2.a) as V.H_2).b
            val letterSpacing = Bg.l_2.v(0.1)
            D2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                T0.K_2(color, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 3, lineHeight, 16613208),
                `$composer`, 0, 0, 65534)
        }
        return Unit
            }
            26 -> run {
        val `$this$Button` = p1 as G.a0_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        // Fold in whether the receiver changed before deciding to skip
        var dirty = `$changed`
        // The receiver is checked only when both bits in 6 are clear. f(receiver) then adds 4 if
        // it returns true and 2 otherwise. With `$changed` = 16, false gives 18, and (18 and 19)
        // == 18 lets Q() run if C() agrees. True gives 20, and (20 and 19) is 16, so content is
        // emitted.
        if (dirty and 6 == 0) {
            dirty = dirty or (if ((`$composer` as Y.q_2).f(`$this$Button`)) 4 else 2)
        }
        // Unlike the other branches, this one tests with 19 and 18, so the receiver bit folded in
        // above takes part in the decision.
        if (dirty and 19 == 18 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            val painter = q4.f_2.F(-2046689258, `$composer`, 6)
            val tint = s0.u_2.e
            val modifier = l0.o.b
            // The image and the text each get a modifier from G.a0_2.b on the receiver, with 0.1f
            // and 0.9f respectively; the two add up to 1.0f. The tint is the fixed s0.u_2.e value.
            V.Z_2.a(painter, "Facebook Sign In", G.a0_2.b(`$this$Button`, modifier, 0.1f), tint, `$composer`,
                3120, 0)
            val text = vg.u_2.R(`$composer`, 2132017328)
            val fontSize = Bg.l_2.w(16)
            val fontFamily = AppFonts.fontFamily()
            val fontWeight = Y0.C_2(500)
            val color = s0.M_2.d(4294967295L)
            val letterSpacing = Bg.l_2.v(0.1)
            // This style passes 0L as line height and 16744280 as its last argument, and its color
            // is a fixed s0.M_2.d literal.
            val textStyle = T0.K_2(color, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 3, 0L,
                16744280)
            // The text's modifier is also passed through the receiver's a(...). The last int is
            // 65532 here, while the calls that pass null as the second argument use 65534.
            D2_2.b(text, `$this$Button`.a(G.a0_2.b(`$this$Button`, modifier, 0.9f)), 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, textStyle, `$composer`, 0, 0, 65532)
        }
        return Unit
            }
            27 -> run {
        val `$this$item` = p1 as H.d_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            G.c_2.b(`$composer`, androidx.compose.foundation.layout.c_2.h(l0.o.b, 30f))
        }
        return Unit
            }
            28 -> run {
        val `$this$item` = p1 as H.d_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            val text = vg.u_2.R(`$composer`, 2132018096)
            val fontSize = Bg.l_2.w(14)
            val lineHeight = Bg.l_2.w(20)
            val fontFamily = AppFonts.fontFamily()
            val fontWeight = Y0.C_2(500)
            val color = ((`$composer` as Y.q_2).k(V.J_2.a) as V.H_2).q
            val letterSpacing = Bg.l_2.v(0.1)
            D2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                T0.K_2(color, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 3, lineHeight, 16613208),
                `$composer`, 0, 0, 65534)
        }
        return Unit
            }
            else -> run {
        // Index 29 and every index outside 0 to 28 land here and require an H.d_2 receiver.
        val `$this$item` = p1 as H.d_2
        val `$composer` = p2 as Y.m_2
        val `$changed` = (p3 as Number).toInt()
        if (`$changed` and 17 == 16 && (`$composer` as Y.q_2).C()) {
            (`$composer` as Y.q_2).Q()
        } else {
            ListFooter.render(`$composer`, 0)
        }
        return Unit
            }
        }
    }
    /**
     * Each field is built once with the companion and holds its index in an immutable val, so
     * sharing one instance across call sites shares no mutable state. ButtonLambdas(n) always runs
     * branch n.
     */
    companion object {
        @JvmField val TextButtonLabelA = ButtonLambdas(0)
        @JvmField val IconButtonRow = ButtonLambdas(1)
        @JvmField val TextButtonLabelB = ButtonLambdas(2)
        @JvmField val TextButtonLabelC = ButtonLambdas(3)
        @JvmField val OutlinedButtonLabelA = ButtonLambdas(4)
        @JvmField val TextButtonLabelD = ButtonLambdas(5)
        @JvmField val TextButtonLabelE = ButtonLambdas(6)
        @JvmField val TextButtonLabelF = ButtonLambdas(7)
        /**
         * ButtonLabelA and ButtonLabelB (index 20) run identical branches.
         */
        @JvmField val ButtonLabelA = ButtonLambdas(8)
        @JvmField val TextButtonLabelG = ButtonLambdas(9)
        @JvmField val TextButtonLabelH = ButtonLambdas(10)
        @JvmField val TextButtonLabelI = ButtonLambdas(11)
        @JvmField val OutlinedButtonLabelB = ButtonLambdas(12)
        @JvmField val ButtonLabelEllipsis = ButtonLambdas(13)
        @JvmField val ItemLabelA = ButtonLambdas(14)
        @JvmField val BellButtonRow = ButtonLambdas(15)
        @JvmField val ImageButtonA = ButtonLambdas(16)
        @JvmField val ImageButtonB = ButtonLambdas(17)
        /**
         * SpacerItemA and SpacerItemC (index 27) both give 30f, and SpacerItemB gives 36f.
         */
        @JvmField val SpacerItemA = ButtonLambdas(18)
        @JvmField val ItemFooterA = ButtonLambdas(19)
        @JvmField val ButtonLabelB = ButtonLambdas(20)
        @JvmField val SpacerItemB = ButtonLambdas(21)
        @JvmField val TextButtonLabelJ = ButtonLambdas(22)
        @JvmField val FilledTonalButtonLabel = ButtonLambdas(23)
        /**
         * ItemLabelB and ItemLabelSlot (index 28) run identical branches.
         */
        @JvmField val ItemLabelB = ButtonLambdas(24)
        @JvmField val ButtonLabelC = ButtonLambdas(25)
        @JvmField val FacebookSignInSlot = ButtonLambdas(26)
        @JvmField val SpacerItemC = ButtonLambdas(27)
        @JvmField val ItemLabelSlot = ButtonLambdas(28)
        /**
         * No branch is numbered 29, so this instance reaches the else branch.
         */
        @JvmField val ItemFooterB = ButtonLambdas(29)
    }
}
