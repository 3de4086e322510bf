/*
 * Draws one of two composable pieces chosen by kind, casting data, detail and extra to the types
 * that kind needs. Kind 0 emits a full-width padded box holding a full-width column. The column
 * contains WallpaperScreens.SetAsDialog for the song's url and name, followed by a G.c_2.b call
 * with a 40f modifier. Any other kind emits a full-height row with two parts. The discount part
 * holds an icon and the text "-<data>% OFF" transformed by detail's current value. The offer part
 * holds an icon and the extra string between two equal G.c_2.b calls. Every layout node in both
 * branches is emitted by the same inline call sequence, and each is matched by one q(true) at the
 * end.
 */
package app.tordevan.ui

import V.D2_2
import ai.generator.TordeVanViewModel
import ai.generator.PermissionViewModel
import com.landetor.core.dynamic_features.caltenor.model.Song
import kotlin.jvm.functions.Function3

/**
 * Kind 0 fills the bottom sheet of a [Song]; any other kind draws the discount badge and offer label of a button.
 */
class SongSheetContent(
    val data: Any?,
    val detail: Any?,
    val kind: Int,
    val extra: Any?
) : Function3<Any?, Y.m_2, Int, Unit> {
    override fun invoke(scope: Any?, composer: Y.m_2, changed: Int) {
        when (kind) {
            0 -> {
                // Both branches start with the same skip test: changed masked by 0x11 equal to 16
                // and C() true runs only Q().
                if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
                    composer.Q()
                } else {
                    // Every modifier in this branch is built from the base l0.o.b.
                    val modifier = l0.o.b
                    val boxModifier = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), 16f
                    )
                    val boxPolicy = G.o.e(l0.b_2.b, false)
                    val composerImpl = composer as Y.q_2
                    // The node pattern repeated for each layout: read P, m() and the materialized
                    // modifier. Call a0(). If O is true call l(createNode), otherwise j0(). Then
                    // set policy, locals, hash and modifier through the K0.k_2 setters in that
                    // order.
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxMaterialized = l0.a_2.d(composer, boxModifier)
                    val createNode = K0.k_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = K0.k_2.g
                    Y.d_2.Q(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = K0.k_2.f
                    Y.d_2.Q(composer, boxLocals, setLocals)
                    val setHash = K0.k_2.j
                    // The hash is stored and applied only when O is true or the stored value
                    // differs from boxHash. An unchanged hash on a later pass is left as is.
                    if (composerImpl.O || composerImpl.L() != boxHash) {
                        composerImpl.g0(boxHash)
                        composerImpl.b(boxHash, setHash)
                    }
                    val setModifier = K0.k_2.d
                    Y.d_2.Q(composer, boxMaterialized, setModifier)
                    val columnModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    // The column takes its policy from G.k_2.c and l0.b_2.n, while the box above
                    // used l0.b_2.b with false.
                    val columnPolicy = G.v_2.a(G.k_2.c, l0.b_2.n, composer, 0)
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = l0.a_2.d(composer, columnModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.j0()
                    }
                    Y.d_2.Q(composer, columnPolicy, setMeasurePolicy)
                    Y.d_2.Q(composer, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != columnHash) {
                        composerImpl.g0(columnHash)
                        composerImpl.b(columnHash, setHash)
                    }
                    Y.d_2.Q(composer, columnMaterialized, setModifier)
                    // The kind decides the types. Kind 0 needs data as a Song, detail as an
                    // TordeVanViewModel and extra as a PermissionViewModel, and any other type
                    // throws ClassCastException.
                    val song = data as Song
                    val url = song.url
                    val name = song.name
                    val permissionViewModel = extra as PermissionViewModel
                    // The dialog and the call after it both sit inside the column, in this order.
                    WallpaperScreens.SetAsDialog(
                        url,
                        name,
                        detail as TordeVanViewModel,
                        permissionViewModel,
                        composer,
                        0
                    )
                    G.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifier, 40f))
                    // These two q(true) calls match the two nodes opened in this branch, the
                    // column and then the box, in reverse order of opening.
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
                    composer.Q()
                } else {
                    val modifier = l0.o.b
                    val fillHeight = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // The same color value is used again for the offer part, so both share one
                    // background value.
                    val accentColor = s0.M_2.d(4293444162L)
                    val rectangle = s0.M_2.a
                    // The outer row fills the full height and gets accentColor with s0.M_2.a as
                    // its background.
                    val rowModifier = androidx.compose.foundation.a_2.b(fillHeight, accentColor, rectangle)
                    val startArrangement = G.k_2.a
                    // Alignment l0.b_2.k and flags 0 here differ from the two inner rows, which
                    // pass l0.b_2.l and 54.
                    val rowPolicy = G.Y_2.a(startArrangement, l0.b_2.k, composer, 0)
                    val composerImpl = composer as Y.q_2
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = l0.a_2.d(composer, rowModifier)
                    val createNode = K0.k_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = K0.k_2.g
                    Y.d_2.Q(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = K0.k_2.f
                    Y.d_2.Q(composer, rowLocals, setLocals)
                    val setHash = K0.k_2.j
                    if (composerImpl.O || composerImpl.L() != rowHash) {
                        composerImpl.g0(rowHash)
                        composerImpl.b(rowHash, setHash)
                    }
                    val setModifier = K0.k_2.d
                    Y.d_2.Q(composer, rowMaterialized, setModifier)
                    // rowScope is passed to G.a0_2.b for both parts, with 0.53 for the discount
                    // part and 0.47 for the offer part. The two add up to 1.0.
                    val rowScope = G.a0_2.a
                    // The discount background is s0.u_2.b applied to a second color value with
                    // factor 0.32, not the accent color.
                    val discountModifier = androidx.compose.foundation.a_2.b(
                        G.a0_2.b(rowScope, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.53f),
                        s0.u_2.b(s0.M_2.d(4294967295L), 0.32f),
                        rectangle
                    )
                    val discountBoxPolicy = G.o.e(l0.b_2.g, false)
                    val discountBoxHash = composerImpl.P
                    val discountBoxLocals = composerImpl.m()
                    val discountBoxMaterialized = l0.a_2.d(composer, discountModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.j0()
                    }
                    Y.d_2.Q(composer, discountBoxPolicy, setMeasurePolicy)
                    Y.d_2.Q(composer, discountBoxLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != discountBoxHash) {
                        composerImpl.g0(discountBoxHash)
                        composerImpl.b(discountBoxHash, setHash)
                    }
                    Y.d_2.Q(composer, discountBoxMaterialized, setModifier)
                    val discountRowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val rowAlignment = l0.b_2.l
                    // This row uses the G.k_2.b arrangement, while the outer row and the offer row
                    // use G.k_2.a.
                    val discountRowPolicy = G.Y_2.a(G.k_2.b, rowAlignment, composer, 54)
                    val discountRowHash = composerImpl.P
                    val discountRowLocals = composerImpl.m()
                    val discountRowMaterialized = l0.a_2.d(composer, discountRowModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.j0()
                    }
                    Y.d_2.Q(composer, discountRowPolicy, setMeasurePolicy)
                    Y.d_2.Q(composer, discountRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != discountRowHash) {
                        composerImpl.g0(discountRowHash)
                        composerImpl.b(discountRowHash, setHash)
                    }
                    Y.d_2.Q(composer, discountRowMaterialized, setModifier)
                    // The icon is sized 21f through c_2.n and colored with the b field of the
                    // localColors value. The same field also colors both texts below.
                    val discountIcon = q4.f_2.F(-2046689205, composer, 6)
                    val iconModifier = androidx.compose.foundation.layout.c_2.n(modifier, 21f)
                    val localColors = V.J_2.a
                    V.Z_2.a(
                        discountIcon,
                        null,
                        iconModifier,
                        (composerImpl.k(localColors) as V.H_2).b,
                        composer,
                        432,
                        0
                    )
                    // This G.c_2.b call with a 4f modifier sits between the icon and the discount
                    // text.
                    G.c_2.b(composer, androidx.compose.foundation.layout.c_2.r(modifier, 4f))
                    // In this branch data must be a String or the cast throws ClassCastException.
                    // For example, data "30" gives the text "-30% OFF".
                    val discount = data as String
                    val text = "-$discount% OFF"
                    // Both text styles use size 12 and letter spacing 0.5. They differ in weight
                    // (700 here, 500 for the offer) and in the other T0.K_2 arguments.
                    val discountFontSize = Bg.l_2.w(12)
                    val boldWeight = Y0.C_2(700)
                    val discountColor = (composerImpl.k(localColors) as V.H_2).b
                    val discountLetterSpacing = Bg.l_2.v(0.5)
                    val discountStyle = T0.K_2(
                        discountColor, discountFontSize, boldWeight, null, null, discountLetterSpacing, null, 0, 0L,
                        16777080
                    )
                    // In this branch detail must be a B.e_2. d() is read twice on each pass, and
                    // its Number value fills both of the first two float slots of the graphics
                    // call. For example, 1.1 puts 1.1 in both.
                    val pulse = detail as B.e_2
                    val scaledModifier = androidx.compose.foundation.layout.b_2.n(
                        androidx.compose.ui.graphics.a_2.b(
                            modifier,
                            (pulse.d() as Number).toFloat(),
                            (pulse.d() as Number).toFloat(),
                            0.0f,
                            0.0f,
                            0.0f,
                            null,
                            false,
                            131068
                        ),
                        0.0f,
                        0.0f,
                        1f,
                        0.0f,
                        11
                    )
                    D2_2.b(
                        text, scaledModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        discountStyle, composer, 0, 0, 65532
                    )
                    // These two q(true) calls match the discount row and the discount box. The
                    // outer row stays open for the offer part.
                    composerImpl.q(true)
                    composerImpl.q(true)
                    // The offer part is built like the discount part, but with factor 0.47 and the
                    // same color value as the outer row.
                    val offerModifier = androidx.compose.foundation.a_2.b(
                        G.a0_2.b(rowScope, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.47f),
                        s0.M_2.d(4293444162L),
                        rectangle
                    )
                    val offerBoxPolicy = G.o.e(l0.b_2.b, false)
                    val offerBoxHash = composerImpl.P
                    val offerBoxLocals = composerImpl.m()
                    val offerBoxMaterialized = l0.a_2.d(composer, offerModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.j0()
                    }
                    Y.d_2.Q(composer, offerBoxPolicy, setMeasurePolicy)
                    Y.d_2.Q(composer, offerBoxLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != offerBoxHash) {
                        composerImpl.g0(offerBoxHash)
                        composerImpl.b(offerBoxHash, setHash)
                    }
                    Y.d_2.Q(composer, offerBoxMaterialized, setModifier)
                    val offerRowPolicy = G.Y_2.a(startArrangement, rowAlignment, composer, 54)
                    val offerRowHash = composerImpl.P
                    val offerRowLocals = composerImpl.m()
                    // The offer row uses the bare base modifier, with no size applied.
                    val offerRowMaterialized = l0.a_2.d(composer, modifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.j0()
                    }
                    Y.d_2.Q(composer, offerRowPolicy, setMeasurePolicy)
                    Y.d_2.Q(composer, offerRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != offerRowHash) {
                        composerImpl.g0(offerRowHash)
                        composerImpl.b(offerRowHash, setHash)
                    }
                    Y.d_2.Q(composer, offerRowMaterialized, setModifier)
                    // This icon gets a fixed color value and no modifier, unlike the discount
                    // icon, which takes its color from localColors.
                    V.Z_2.a(q4.f_2.F(-2046689243, composer, 6), null, null, s0.M_2.d(4294967295L), composer, 3120, 4)
                    // The calls before and after the offer text are built the same way, both with
                    // factor 1.0 on rowScope.
                    G.c_2.b(composer, G.a0_2.b(rowScope, modifier, 1.0f))
                    val offerFontSize = Bg.l_2.w(12)
                    val mediumWeight = Y0.C_2(500)
                    val offerColor = (composerImpl.k(localColors) as V.H_2).b
                    val offerLetterSpacing = Bg.l_2.v(0.5)
                    val offerStyle = T0.K_2(
                        offerColor, offerFontSize, mediumWeight, null, null, offerLetterSpacing, null, 2, 0L, 16744312
                    )
                    // In this branch extra must be a String, and it is shown exactly as given,
                    // with no formatting.
                    D2_2.b(
                        extra as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        offerStyle, composer, 0, 0, 65534
                    )
                    G.c_2.b(composer, G.a0_2.b(rowScope, modifier, 1.0f))
                    // These three q(true) calls match the offer row, the offer box and the outer
                    // row. With the two above, that makes five, one for each node opened in this
                    // branch.
                    composerImpl.q(true)
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
            }
        }
    }
}
