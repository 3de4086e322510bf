/*
 * Renders one of fifteen fixed pieces of button, spacer or row content, picked by the integer held
 * in each instance. `invoke` casts its three untyped arguments per branch: the first to a scope
 * type, the second to the composer `Y.m_2`/`Y.q_2`, and the third to an `Int` flag word. Each
 * branch first tests those flags with `composer.C()` and, when both agree, calls only `Q()` and
 * emits nothing. Otherwise it emits a spacer, a styled `D2_2.b` text, or a row block opened by
 * `a0()` and closed by `q(true)`. The companion holds one shared instance per variant 0 to 14, and
 * nothing else is stored.
 */
package app.ui.buttons

import V.D2_2

/**
 * Composable content lambdas for buttons, spacers and list items; [variant] selects which one runs.
 */
class ButtonLambdas2(@JvmField val variant: Int) :
    Function3<Any, Any, Any, Unit> {

    /**
     * Callers must pass a second argument that is a `Y.q_2` and a third that is a `Number`,
     * because every branch casts to both. A wrong type throws `ClassCastException` before anything
     * is emitted.
     */
    override fun invoke(p0: Any, p1: Any, p2: Any) {
        // Only 0 to 13 are matched explicitly, so 14 and any other value (for example 15 or -1)
        // run the last branch.
        when (variant) {
            0 -> { // SPACER_ITEM_SMALL
                // The cast result is discarded, so this line only checks the type of the first
                // argument.
                p0 as H.d_2
                val composer = p1 as Y.m_2
                val changed = (p2 as Number).toInt()
                // Worked example: with `changed` = 16, `16 and 0x11` is 16, so if `C()` is true
                // only `Q()` runs. With `changed` = 17, `17 and 0x11` is 17, so the `else` path
                // emits. Every branch except variant 10 repeats this test.
                if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
                    (composer as Y.q_2).Q()
                } else {
                    // Variants 0 and 7 run exactly this call with 10f, and variant 9 differs only
                    // by passing 30f.
                    G.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(l0.o.b, 10f))
                }
            }
            1 -> { // PHONE_BUTTON
                p0 as G.a0_2
                val composer = p1 as Y.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
                    (composer as Y.q_2).Q()
                } else {
                    // Variants 1, 12, 13 and 14 all build their row from this same arrangement and
                    // alignment pair and the flag value 54.
                    val arrangement = G.k_2.e
                    val alignment = l0.b_2.l
                    val modifier = androidx.compose.foundation.layout.c_2.f(l0.o.b, 1.0f)
                    val measurePolicy = G.Y_2.a(arrangement, alignment, composer, 54)
                    val composerImpl = composer as Y.q_2
                    // `keyHash` is read from `P` before `a0()` is called, and the comparison
                    // further down uses this earlier value.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val nodeModifier = l0.a_2.d(composer, modifier)
                    val factory = K0.k_2.b
                    // Everything emitted for this row has to sit between this `a0()` and the
                    // `q(true)` at the end of the branch. New children added to the row belong
                    // inside that pair.
                    composerImpl.a0()
                    // Exactly one of `l(factory)` or `j0()` runs, chosen by the `O` flag, before
                    // any of the `Y.d_2.Q` calls.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.j0()
                    }
                    // The three `Y.d_2.Q` calls each pair one value with a `K0.k_2` key, in the
                    // order `measurePolicy`, `localMap`, then `nodeModifier` after the key-hash
                    // step. The same order appears in every row branch.
                    Y.d_2.Q(composer, measurePolicy, K0.k_2.g)
                    Y.d_2.Q(composer, localMap, K0.k_2.f)
                    val setKeyHash = K0.k_2.j
                    // Both calls run when `O` is true or when `L()` differs from `keyHash`. When
                    // `O` is false and the values match, both calls are skipped.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        composerImpl.g0(keyHash)
                        composerImpl.b(keyHash, setKeyHash)
                    }
                    Y.d_2.Q(composer, nodeModifier, K0.k_2.d)
                    // This style passes `w(14)` and `w(16)`, while the second text's style passes
                    // `w(12)` and `w(14)` in the same slots. Both use weight 500 and `v(0.5)`.
                    val iconStyle = T0.K_2(0L, Bg.l_2.w(14), Y0.C_2(500), null, null, Bg.l_2.v(0.5), null, 0,
                        Bg.l_2.w(16), 16646009)
                    // The first text is a fixed literal passed with flag 6, while the second text
                    // passes 0 in that slot.
                    D2_2.b("\ud83d\udcde", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        iconStyle, composer, 6, 1572864, 65534)
                    // A single space is prepended to the resource string, so the two texts in the
                    // row do not run together.
                    D2_2.b(" " + vg.u_2.R(composer, 2132018197), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        T0.K_2(0L, Bg.l_2.w(12), Y0.C_2(500), null, null, Bg.l_2.v(0.5), null, 0,
                            Bg.l_2.w(14), 16646009), composer, 0, 1572864, 65534)
                    // This closes the block opened by `a0()` above. Removing it leaves the pair
                    // unmatched.
                    composerImpl.q(true)
                }
            }
            // Variants 2, 3 and 4 run the same steps with the same resource ID and the same color
            // field `a`. Changing one does not change the others.
            2 -> { // TEXT_BUTTON_PRIMARY
                p0 as G.a0_2
                val composer = p1 as Y.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
                    (composer as Y.q_2).Q()
                } else {
                    // The label comes from resource ID 2132017715 through `vg.u_2.R`. The ID is
                    // passed as is.
                    val label = vg.u_2.R(composer, 2132017715)
                    val fontSize = Bg.l_2.w(14)
                    val lineHeight = Bg.l_2.w(20)
                    val fontFamily = AppFonts.appFontFamily()
                    val fontWeight = Y0.C_2(500)
                    val colorsLocal = V.J_2.a
                    // The color is read by passing `V.J_2.a` to `k` and casting the result to
                    // `V.H_2`. If `k` returns another type, the cast throws.
                    val color = ((composer as Y.q_2).k(colorsLocal) as V.H_2).a
                    val letterSpacing = Bg.l_2.v(0.1)
                    D2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        T0.K_2(color, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 3, lineHeight, 16613208),
                        composer, 0, 0, 65534)
                }
            }
            // The steps are the same as variant 2.
            3 -> { // TEXT_BUTTON_SECONDARY
                p0 as G.a0_2
                val composer = p1 as Y.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
                    (composer as Y.q_2).Q()
                } else {
                    val label = vg.u_2.R(composer, 2132017715)
                    val fontSize = Bg.l_2.w(14)
                    val lineHeight = Bg.l_2.w(20)
                    val fontFamily = AppFonts.appFontFamily()
                    val fontWeight = Y0.C_2(500)
                    val colorsLocal = V.J_2.a
                    val color = ((composer as Y.q_2).k(colorsLocal) as V.H_2).a
                    val letterSpacing = Bg.l_2.v(0.1)
                    D2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        T0.K_2(color, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 3, lineHeight, 16613208),
                        composer, 0, 0, 65534)
                }
            }
            // The steps are the same as variant 2.
            4 -> { // TEXT_BUTTON_TERTIARY
                p0 as G.a0_2
                val composer = p1 as Y.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
                    (composer as Y.q_2).Q()
                } else {
                    val label = vg.u_2.R(composer, 2132017715)
                    val fontSize = Bg.l_2.w(14)
                    val lineHeight = Bg.l_2.w(20)
                    val fontFamily = AppFonts.appFontFamily()
                    val fontWeight = Y0.C_2(500)
                    val colorsLocal = V.J_2.a
                    val color = ((composer as Y.q_2).k(colorsLocal) as V.H_2).a
                    val letterSpacing = Bg.l_2.v(0.1)
                    D2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        T0.K_2(color, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 3, lineHeight, 16613208),
                        composer, 0, 0, 65534)
                }
            }
            // Variant 5 differs from variant 2 only in its resource ID and in reading field `b` of
            // `V.H_2`.
            5 -> { // BUTTON_BORDERED
                p0 as G.a0_2
                val composer = p1 as Y.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
                    (composer as Y.q_2).Q()
                } else {
                    val label = vg.u_2.R(composer, 2132017335)
                    val fontSize = Bg.l_2.w(14)
                    val lineHeight = Bg.l_2.w(20)
                    val fontFamily = AppFonts.appFontFamily()
                    val fontWeight = Y0.C_2(500)
                    val colorsLocal = V.J_2.a
                    val color = ((composer as Y.q_2).k(colorsLocal) as V.H_2).b
                    val letterSpacing = Bg.l_2.v(0.1)
                    D2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        T0.K_2(color, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 3, lineHeight, 16613208),
                        composer, 0, 0, 65534)
                }
            }
            // Variant 6 differs from variant 2 only in its resource ID and in reading field `i` of
            // `V.H_2`.
            6 -> { // FILLED_TONAL_BUTTON
                p0 as G.a0_2
                val composer = p1 as Y.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
                    (composer as Y.q_2).Q()
                } else {
                    val label = vg.u_2.R(composer, 2132017742)
                    val fontSize = Bg.l_2.w(14)
                    val lineHeight = Bg.l_2.w(20)
                    val fontFamily = AppFonts.appFontFamily()
                    val fontWeight = Y0.C_2(500)
                    val colorsLocal = V.J_2.a
                    val color = ((composer as Y.q_2).k(colorsLocal) as V.H_2).i
                    val letterSpacing = Bg.l_2.v(0.1)
                    D2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        T0.K_2(color, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 3, lineHeight, 16613208),
                        composer, 0, 0, 65534)
                }
            }
            // The output is the same as variant 0, including the 10f value.
            7 -> { // SPACER_ITEM_SMALL_ALT
                p0 as H.d_2
                val composer = p1 as Y.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
                    (composer as Y.q_2).Q()
                } else {
                    G.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(l0.o.b, 10f))
                }
            }
            // Variant 8 uses field `b` like variant 5, but with a different resource ID, which
            // variant 13 also uses.
            8 -> { // BUTTON_ACCENT
                p0 as G.a0_2
                val composer = p1 as Y.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
                    (composer as Y.q_2).Q()
                } else {
                    val label = vg.u_2.R(composer, 2132018258)
                    val fontSize = Bg.l_2.w(14)
                    val lineHeight = Bg.l_2.w(20)
                    val fontFamily = AppFonts.appFontFamily()
                    val fontWeight = Y0.C_2(500)
                    val colorsLocal = V.J_2.a
                    val color = ((composer as Y.q_2).k(colorsLocal) as V.H_2).b
                    val letterSpacing = Bg.l_2.v(0.1)
                    D2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        T0.K_2(color, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 3, lineHeight, 16613208),
                        composer, 0, 0, 65534)
                }
            }
            // This is the only spacer branch passing 30f instead of 10f.
            9 -> { // SPACER_ITEM_LARGE
                p0 as H.d_2
                val composer = p1 as Y.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
                    (composer as Y.q_2).Q()
                } else {
                    G.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(l0.o.b, 30f))
                }
            }
            10 -> { // FACEBOOK_SIGN_IN_BUTTON
                // Only this branch binds the first argument as a row scope and uses it. Variants
                // 12 to 14 read the static `G.a0_2.a` instead.
                val rowScope = p0 as G.a0_2
                val composer = p1 as Y.m_2
                val changed = (p2 as Number).toInt()
                // Marks the receiver as changed (4) or unchanged (2) when the caller left it undetermined
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as Y.q_2).f(rowScope)) 4 else 2)
                } else {
                    changed
                }
                // Worked example: `changed` = 16 gives `16 and 6` = 0. If `f` is false, `dirty` =
                // 18 and `18 and 0x13` = 18, so `Q()` may run. If `f` is true, `dirty` = 20 and
                // `20 and 0x13` = 16, so the content is emitted.
                if ((dirty and 0x13) == 18 && (composer as Y.q_2).C()) {
                    (composer as Y.q_2).Q()
                } else {
                    // The key -2046689258 and flag 6 go straight to `q4.f_2.F`. The last branch
                    // passes -2046689253 to the same call.
                    val painter = q4.f_2.F(-2046689258, composer, 6)
                    val tint = s0.u_2.e
                    val modifierCompanion = l0.o.b
                    // The icon gets 0.1f and the label further down gets 0.9f through `G.a0_2.b`.
                    // The two add to 1.0f, so changing one alone changes that total.
                    V.Z_2.a(painter, "Facebook Sign In", G.a0_2.b(rowScope, modifierCompanion, 0.1f), tint, composer, 3120, 0)
                    val label = vg.u_2.R(composer, 2132017328)
                    val fontSize = Bg.l_2.w(16)
                    val fontFamily = AppFonts.appFontFamily()
                    val fontWeight = Y0.C_2(500)
                    // This branch uses a fixed color constant, unlike the `V.J_2` lookup in
                    // variants 2 to 8 and 11, so it does not follow whatever `k` returns.
                    val color = s0.M_2.d(4294967295L)
                    val letterSpacing = Bg.l_2.v(0.1)
                    // It passes 0L in the `lineHeight` slot and 16744280 as the last argument,
                    // matching the last branch. The label-only variants pass a `lineHeight` and
                    // 16613208 or 16613240.
                    val style = T0.K_2(color, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 3, 0L, 16744280)
                    // This call passes a modifier as its second argument with 65532 as the last
                    // argument. The calls passing null use 65534, and the two values differ by 2.
                    D2_2.b(label, rowScope.a(G.a0_2.b(rowScope, modifierCompanion, 0.9f)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, style, composer, 0, 0, 65532)
                }
            }
            // Variant 11 passes null for the font family with 16613240, as variants 12 and 13 do.
            // Variants 2 to 8 pass `AppFonts.appFontFamily()` with 16613208.
            11 -> { // BUTTON_OUTLINED
                p0 as G.a0_2
                val composer = p1 as Y.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
                    (composer as Y.q_2).Q()
                } else {
                    val label = vg.u_2.R(composer, 2132018529)
                    val fontSize = Bg.l_2.w(14)
                    // The `lineHeight` here is `w(16)`, whereas the other label-only variants use
                    // `w(20)`.
                    val lineHeight = Bg.l_2.w(16)
                    val fontWeight = Y0.C_2(500)
                    val colorsLocal = V.J_2.a
                    val color = ((composer as Y.q_2).k(colorsLocal) as V.H_2).b
                    val letterSpacing = Bg.l_2.v(0.1)
                    D2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        T0.K_2(color, fontSize, fontWeight, null, null, letterSpacing, null, 3, lineHeight, 16613240),
                        composer, 0, 0, 65534)
                }
            }
            // Variants 12 and 13 differ only in resource ID. Variant 12 shares its ID with variant
            // 5, and variant 13 shares its ID with variant 8.
            12 -> { // BUTTON_FILLED_ICON_TEXT
                p0 as G.a0_2
                val composer = p1 as Y.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
                    (composer as Y.q_2).Q()
                } else {
                    val alignment = l0.b_2.l
                    val arrangement = G.k_2.e
                    val modifierCompanion = l0.o.b
                    val modifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f)
                    val measurePolicy = G.Y_2.a(arrangement, alignment, composer, 54)
                    val composerImpl = composer as Y.q_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val nodeModifier = l0.a_2.d(composer, modifier)
                    val factory = K0.k_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.j0()
                    }
                    Y.d_2.Q(composer, measurePolicy, K0.k_2.g)
                    Y.d_2.Q(composer, localMap, K0.k_2.f)
                    val setKeyHash = K0.k_2.j
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        composerImpl.g0(keyHash)
                        composerImpl.b(keyHash, setKeyHash)
                    }
                    Y.d_2.Q(composer, nodeModifier, K0.k_2.d)
                    // The row scope comes from `G.a0_2.a`, not the first argument, which is only
                    // cast and then discarded.
                    val rowScope = G.a0_2.a
                    val label = vg.u_2.R(composer, 2132017335)
                    val fontSize = Bg.l_2.w(14)
                    val lineHeight = Bg.l_2.w(20)
                    val fontWeight = Y0.C_2(500)
                    // The same fixed color value is used by variants 12, 13 and 14, so changing it
                    // for one branch means editing each one.
                    val color = s0.M_2.d(4280162848L)
                    val letterSpacing = Bg.l_2.v(0.1)
                    val style = T0.K_2(color, fontSize, fontWeight, null, null, letterSpacing, null, 3, lineHeight, 16613240)
                    // The label gets 0.9f here, but no item in this row is given the remaining
                    // 0.1f.
                    D2_2.b(label, rowScope.a(G.a0_2.b(rowScope, modifierCompanion, 0.9f)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, style, composer, 0, 0, 65532)
                    // This closes the `a0()` block opened above, after the text call.
                    composerImpl.q(true)
                }
            }
            13 -> { // BUTTON_FILLED_ALT
                p0 as G.a0_2
                val composer = p1 as Y.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
                    (composer as Y.q_2).Q()
                } else {
                    val alignment = l0.b_2.l
                    val arrangement = G.k_2.e
                    val modifierCompanion = l0.o.b
                    val modifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f)
                    val measurePolicy = G.Y_2.a(arrangement, alignment, composer, 54)
                    val composerImpl = composer as Y.q_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val nodeModifier = l0.a_2.d(composer, modifier)
                    val factory = K0.k_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.j0()
                    }
                    Y.d_2.Q(composer, measurePolicy, K0.k_2.g)
                    Y.d_2.Q(composer, localMap, K0.k_2.f)
                    val setKeyHash = K0.k_2.j
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        composerImpl.g0(keyHash)
                        composerImpl.b(keyHash, setKeyHash)
                    }
                    Y.d_2.Q(composer, nodeModifier, K0.k_2.d)
                    val rowScope = G.a0_2.a
                    val label = vg.u_2.R(composer, 2132018258)
                    val fontSize = Bg.l_2.w(14)
                    val lineHeight = Bg.l_2.w(20)
                    val fontWeight = Y0.C_2(500)
                    val color = s0.M_2.d(4280162848L)
                    val letterSpacing = Bg.l_2.v(0.1)
                    val style = T0.K_2(color, fontSize, fontWeight, null, null, letterSpacing, null, 3, lineHeight, 16613240)
                    D2_2.b(label, rowScope.a(G.a0_2.b(rowScope, modifierCompanion, 0.9f)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, style, composer, 0, 0, 65532)
                    // This closes the `a0()` block opened above, after the text call.
                    composerImpl.q(true)
                }
            }
            else -> { // BUTTON_ICON_FILLED
                // This branch handles variant 14 and every value outside 0 to 13.
                p0 as G.a0_2
                val composer = p1 as Y.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
                    (composer as Y.q_2).Q()
                } else {
                    val alignment = l0.b_2.l
                    val arrangement = G.k_2.e
                    val modifierCompanion = l0.o.b
                    val modifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f)
                    val measurePolicy = G.Y_2.a(arrangement, alignment, composer, 54)
                    val composerImpl = composer as Y.q_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val nodeModifier = l0.a_2.d(composer, modifier)
                    val factory = K0.k_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.j0()
                    }
                    Y.d_2.Q(composer, measurePolicy, K0.k_2.g)
                    Y.d_2.Q(composer, localMap, K0.k_2.f)
                    val setKeyHash = K0.k_2.j
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        composerImpl.g0(keyHash)
                        composerImpl.b(keyHash, setKeyHash)
                    }
                    Y.d_2.Q(composer, nodeModifier, K0.k_2.d)
                    val rowScope = G.a0_2.a
                    // The icon call passes 20f through `c_2.n` and a 0.1f share through
                    // `G.a0_2.b`, with flags 48 and 120. It is emitted before the label so it
                    // comes first in the row block.
                    vg.u_2.b(q4.f_2.F(-2046689253, composer, 6), "",
                        G.a0_2.b(rowScope, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 20f), 0.1f), null, null, 0.0f,
                        null, composer, 48, 120)
                    // The label uses size `w(16)` and the app font family, like variant 10, with
                    // no `lineHeight`.
                    val label = vg.u_2.R(composer, 2132017329)
                    val fontSize = Bg.l_2.w(16)
                    val fontFamily = AppFonts.appFontFamily()
                    val fontWeight = Y0.C_2(500)
                    val color = s0.M_2.d(4280162848L)
                    val letterSpacing = Bg.l_2.v(0.1)
                    val style = T0.K_2(color, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 3, 0L, 16744280)
                    D2_2.b(label, rowScope.a(G.a0_2.b(rowScope, modifierCompanion, 0.9f)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, style, composer, 0, 0, 65532)
                    // This closes the row block and must stay after both the icon and the label
                    // calls.
                    composerImpl.q(true)
                }
            }
        }
    }

    /**
     * Each instance holds only its immutable `variant`, so these fifteen objects can be handed to
     * any caller repeatedly. The values 0 to 14 must stay in step with the `when` branches above.
     */
    companion object {
        @JvmField val SPACER_ITEM_SMALL = ButtonLambdas2(0)
        @JvmField val PHONE_BUTTON = ButtonLambdas2(1)
        @JvmField val TEXT_BUTTON_PRIMARY = ButtonLambdas2(2)
        @JvmField val TEXT_BUTTON_SECONDARY = ButtonLambdas2(3)
        @JvmField val TEXT_BUTTON_TERTIARY = ButtonLambdas2(4)
        @JvmField val BUTTON_BORDERED = ButtonLambdas2(5)
        @JvmField val FILLED_TONAL_BUTTON = ButtonLambdas2(6)
        /**
         * This instance produces the same output as `SPACER_ITEM_SMALL` because branches 0 and 7
         * are identical.
         */
        @JvmField val SPACER_ITEM_SMALL_ALT = ButtonLambdas2(7)
        @JvmField val BUTTON_ACCENT = ButtonLambdas2(8)
        @JvmField val SPACER_ITEM_LARGE = ButtonLambdas2(9)
        @JvmField val FACEBOOK_SIGN_IN_BUTTON = ButtonLambdas2(10)
        @JvmField val BUTTON_OUTLINED = ButtonLambdas2(11)
        @JvmField val BUTTON_FILLED_ICON_TEXT = ButtonLambdas2(12)
        @JvmField val BUTTON_FILLED_ALT = ButtonLambdas2(13)
        /**
         * Variant 14 has no explicit case and reaches the `else` branch.
         */
        @JvmField val BUTTON_ICON_FILLED = ButtonLambdas2(14)
    }

}
