/*
 * Draws one of several button variants for a list item, chosen by position, with onDialogDismiss
 * as the click target. Positions 0 and 4 delegate to ActionButtons.MyButton. Positions 1 and 5
 * build the same shadowed modifier and colors for V.j0_2.b and differ only in their content
 * lambda. Position 2 aligns the modifier and uses V.j0_2.j. Position 3 and every other value wrap
 * the callback in a CallbackAction, rebuilt under the same check on L, with ids 16 and 17. The bit
 * mask in p3 is tested before any variant is drawn.
 */
package app.ui.buttons

/**
 * Содержимое элемента списка; [position] выбирает вариант кнопки,
 * нажатие которой вызывает [onDialogDismiss].
 */
class ListItemContent(
    val position: Int,
    val onDialogDismiss: () -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Read once so that the position 3 and else branches can compare L's result against it by
        // identity.
        val empty = Y.l_2.a
        val modifier = l0.o.b
        val callback = onDialogDismiss
        val composer = p2 as Y.m_2
        // As with the other content classes, only bits 0x01 and 0x10 matter, and 16 is the only
        // value that can reach the skip.
        val changed = (p3 as Number).toInt()
        // Нет изменений — перекомпозиция пропускается
        if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
            composer.Q()
        } else {
            when (position) {
                // Position 0 passes the raw callback and 0 as the last argument. Position 4
                // repeats this call exactly.
                0 -> ActionButtons.MyButton(callback, composer, 0)

                1 -> {
                    // Two kb.g_2.p passes stack on the full-width modifier: first with 3f, then
                    // with 2f. Each pass gives its s0.M_2.c color twice. b_2.j with 1f and c_2.h
                    // with 48f follow. The same chain appears again in position 5, so a change
                    // must be made in both.
                    val fullWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    val outerShadowColor = s0.M_2.c(637534208)
                    val outerShadow = kb.g_2.p(fullWidth, 3f, null, s0.M_2.c(637534208), outerShadowColor, 6)
                    val innerShadowColor = s0.M_2.c(1291845632)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.b_2.j(
                            kb.g_2.p(outerShadow, 2f, null, s0.M_2.c(1291845632), innerShadowColor, 6),
                            1f,
                        ),
                        48f,
                    )
                    // Colors come from V.t_2.a with one s0.M_2.d value and two 0L arguments. The
                    // content lambda is the only argument that differs between positions 1 and 5.
                    val colors = V.t_2.a(s0.M_2.d(4278740735L), 0L, 0L, composer, 14)
                    V.j0_2.b(
                        callback, buttonModifier, false, null, colors, null, null, null, null,
                        ContentLambdas.accentButtonContent, composer, 805306368, 492,
                    )
                }

                2 -> {
                    val alignment = l0.b_2.o
                    // Position 2 does not widen the modifier; it only passes l0.o.b through
                    // G.y_2.a.a with alignment l0.b_2.o.
                    val alignedModifier = G.y_2.a.a(modifier, alignment)
                    V.j0_2.j(
                        callback, alignedModifier, false, null, null, null, null, null, null,
                        ContentLambdas.textButtonContent, composer, 805306368, 508,
                    )
                }

                3 -> {
                    val composerImpl = composer as Y.q_2
                    composerImpl.W(5004770)
                    // Only the callback is checked. A new CallbackAction(16, callback) is made
                    // when that check returns true or when L returned empty; otherwise L's value
                    // is reused.
                    val callbackChanged = composerImpl.f(callback)
                    var action = composerImpl.L()
                    if (callbackChanged || action === empty) {
                        action = CallbackAction(16, callback)
                        composerImpl.g0(action)
                    }
                    val onClick = action as Function0<*>
                    composerImpl.q(false)
                    // This call passes null for the modifier and true as the third argument to
                    // V.j0_2.d. Positions 1 and 5 pass false to V.j0_2.b instead.
                    V.j0_2.d(
                        onClick, null, true, null, null, null, null, null, null,
                        ContentLambdas.enabledButtonContent, composerImpl, 805306752,
                    )
                }

                4 -> ActionButtons.MyButton(callback, composer, 0)

                5 -> {
                    val fullWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    val outerShadowColor = s0.M_2.c(637534208)
                    val outerShadow = kb.g_2.p(fullWidth, 3f, null, s0.M_2.c(637534208), outerShadowColor, 6)
                    val innerShadowColor = s0.M_2.c(1291845632)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.b_2.j(
                            kb.g_2.p(outerShadow, 2f, null, s0.M_2.c(1291845632), innerShadowColor, 6),
                            1f,
                        ),
                        48f,
                    )
                    val colors = V.t_2.a(s0.M_2.d(4278740735L), 0L, 0L, composer, 14)
                    V.j0_2.b(
                        callback, buttonModifier, false, null, colors, null, null, null, null,
                        ContentLambdas.secondAccentButtonContent, composer, 805306368, 492,
                    )
                }

                else -> {
                    // Any position above 5 or below 0 lands here, for example 6 or -1. It gets
                    // CallbackAction id 17 and secondEnabledButtonContent, with the same
                    // single-input check as position 3.
                    val composerImpl = composer as Y.q_2
                    composerImpl.W(5004770)
                    val callbackChanged = composerImpl.f(callback)
                    var action = composerImpl.L()
                    if (callbackChanged || action === empty) {
                        action = CallbackAction(17, callback)
                        composerImpl.g0(action)
                    }
                    val onClick = action as Function0<*>
                    composerImpl.q(false)
                    V.j0_2.d(
                        onClick, null, true, null, null, null, null, null, null,
                        ContentLambdas.secondEnabledButtonContent, composerImpl, 805306752,
                    )
                }
            }
        }
        return Unit
    }
}
