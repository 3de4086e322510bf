/*
 * Draws a full-width text field for a list item in one of two modes, fixed by which secondary
 * constructor was used. Both modes build the same text style from color field q, size 16, line
 * height 24, weight 400 and spacing 0.5. Both wrap a reused KeyboardActionHandler2 in M.d0_2 and
 * pass transparent colors to V.y2_2.a. The modes differ in the value shown and in how edits are
 * forwarded. Mode 1 also adds a trailing VisibilityToggleContent and a visual transformation
 * chosen from visibilityState.
 */
package app.ui.buttons

import app.auth.SessionManager
import app.render.TextFieldState
import caltenor.ui.StateUpdater
import app.ui.fields.ValueChangeForwarder
import app.ui.fields.VisibilityToggleContent

/**
 * Содержимое элемента списка с полем ввода.
 * Вариант 0 показывает [text] и передаёт изменения в обработчик из [extra],
 * вариант 1 показывает значение [valueState] со скрытием по [visibilityState].
 */
class TextFieldItemContent private constructor(
    val kind: Int,
    val valueState: Y.Y_2?,
    val text: String,
    val textState: TextFieldState,
    val sessionManager: SessionManager,
    val first: String,
    val second: String,
    val third: String,
    val fourth: String,
    val visibilityState: Y.Y_2?,
    val flagState: Y.Y_2?,
    val extra: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds kind 1. extra must be a Y.Y_2, because that branch casts it and passes it as the
     * handler's visibleState, with flagState as its errorState.
     */
    constructor(
        valueState: Y.Y_2,
        text: String,
        textState: TextFieldState,
        sessionManager: SessionManager,
        first: String,
        second: String,
        third: String,
        fourth: String,
        visibilityState: Y.Y_2,
        flagState: Y.Y_2,
        extra: Y.Y_2,
    ) : this(1, valueState, text, textState, sessionManager, first, second, third, fourth, visibilityState, flagState, extra)

    /**
     * Builds kind 0, with text first and the Function1 extra before the three states. In this mode
     * the handler gets visibilityState as errorState and flagState as visibleState. Both public
     * constructors take non-null states, so the !! checks in invoke cannot fail for objects they
     * build.
     */
    constructor(
        text: String,
        textState: TextFieldState,
        sessionManager: SessionManager,
        first: String,
        second: String,
        third: String,
        fourth: String,
        extra: Function1<*, *>,
        valueState: Y.Y_2,
        visibilityState: Y.Y_2,
        flagState: Y.Y_2,
    ) : this(0, valueState, text, textState, sessionManager, first, second, third, fourth, visibilityState, flagState, extra)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val extra = this.extra
        val empty = Y.l_2.a
        val modifier = l0.o.b
        val composer = p2 as Y.m_2
        // Same two-bit test as the other content classes. The skip needs exactly 16 after masking
        // with 0x11.
        val changed = (p3 as Number).toInt()
        // Нет изменений — перекомпозиция пропускается
        if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
            composer.Q()
        } else {
            when (kind) {
                0 -> {
                    val fieldModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    // These sizes, weight and spacing are repeated in the else branch, so a style
                    // change must be made in both places.
                    val fontSize = Bg.l_2.w(16)
                    val lineHeight = Bg.l_2.w(24)
                    val fontFamily = FieldActions.fontFamily()
                    val fontWeight = Y0.C_2(400)
                    val colorSchemeLocal = V.J_2.a
                    val composerImpl = composer as Y.q_2
                    val textColor = (composerImpl.k(colorSchemeLocal) as V.H_2).q
                    val letterSpacing = Bg.l_2.v(0.5)
                    val textStyle = T0.K_2(
                        textColor, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 0, lineHeight, 16645976,
                    )
                    composerImpl.W(-1224400529)
                    // The checks cover text, textState, sessionManager and first through fourth.
                    // valueState, visibilityState and flagState are not checked, so replacing only
                    // those does not rebuild the handler.
                    val inputsChanged = composerImpl.f(text) or composerImpl.f(textState) or
                        composerImpl.h(sessionManager) or composerImpl.f(first) or composerImpl.f(second) or
                        composerImpl.f(third) or composerImpl.f(fourth)
                    var keyboardAction = composerImpl.L()
                    if (inputsChanged || keyboardAction === empty) {
                        keyboardAction = KeyboardActionHandler2(
                            text, valueState!!, textState, sessionManager, first, second, third, fourth,
                            visibilityState!!, flagState!!, 0,
                        )
                        composerImpl.g0(keyboardAction)
                    }
                    val onKeyboardAction = keyboardAction as Function1<*, *>
                    composerImpl.q(false)
                    // Both branches pass the handler with 62 as the second argument.
                    val keyboardActions = M.d0_2(onKeyboardAction, 62)
                    val transparent = s0.u_2.i
                    val colors: V.p2_2 = V.u2_2.c(transparent, transparent, composerImpl)
                    composerImpl.W(5004770)
                    // Kind 0 requires extra to be a Function1. Only that function is checked, and
                    // ValueChangeForwarder(valueCallback, 2) is rebuilt when the check returns
                    // true or L returned empty.
                    val valueCallback = extra as Function1<*, *>
                    val callbackChanged = composerImpl.f(valueCallback)
                    var forwarder = composerImpl.L()
                    if (callbackChanged || forwarder === empty) {
                        forwarder = ValueChangeForwarder(valueCallback, 2)
                        composerImpl.g0(forwarder)
                    }
                    val onValueChange = forwarder as Function1<*, *>
                    composerImpl.q(false)
                    // Kind 0 shows the constructor's text string directly, with firstFieldLabel,
                    // no trailing slot and no visual transformation.
                    V.y2_2.a(
                        text, onValueChange, fieldModifier, false, false, textStyle, ContentLambdas.firstFieldLabel,
                        null, null, null, null, null, null, false,
                        null, null, keyboardActions, true, 0, 0, null, null, colors, composerImpl,
                        1573248, 12582912, 0, 3997592,
                    )
                }

                else -> {
                    val valueState = this.valueState!!
                    // The cast requires valueState to hold a non-null String; null or any other
                    // type throws here.
                    val value = valueState.value as String
                    val visibilityState = this.visibilityState!!
                    // When visibilityState holds true, Z0.G_2.b is used. Otherwise a new Z0.t_2()
                    // is made on every pass. A non-Boolean value throws.
                    val visualTransformation: Z0.H_2 =
                        if (visibilityState.value as Boolean) Z0.G_2.b else Z0.t_2()
                    val fieldModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    val fontSize = Bg.l_2.w(16)
                    val lineHeight = Bg.l_2.w(24)
                    val fontFamily = FieldActions.fontFamily()
                    val fontWeight = Y0.C_2(400)
                    val colorSchemeLocal = V.J_2.a
                    val composerImpl = composer as Y.q_2
                    val textColor = (composerImpl.k(colorSchemeLocal) as V.H_2).q
                    val letterSpacing = Bg.l_2.v(0.5)
                    val textStyle = T0.K_2(
                        textColor, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 0, lineHeight, 16645976,
                    )
                    composerImpl.W(-1224400529)
                    // text is checked instead of the displayed value, so a pass where only
                    // valueState's content differs does not rebuild the handler.
                    val inputsChanged = composerImpl.f(text) or composerImpl.f(textState) or
                        composerImpl.h(sessionManager) or composerImpl.f(first) or composerImpl.f(second) or
                        composerImpl.f(third) or composerImpl.f(fourth)
                    var keyboardAction = composerImpl.L()
                    if (inputsChanged || keyboardAction === empty) {
                        keyboardAction = KeyboardActionHandler2(
                            text, valueState, textState, sessionManager, first, second, third, fourth,
                            flagState!!, extra as Y.Y_2, 1,
                        )
                        composerImpl.g0(keyboardAction)
                    }
                    val onKeyboardAction = keyboardAction as Function1<*, *>
                    composerImpl.q(false)
                    val keyboardActions = M.d0_2(onKeyboardAction, 62)
                    val transparent = s0.u_2.i
                    val colors: V.p2_2 = V.u2_2.c(transparent, transparent, composerImpl)
                    composerImpl.W(5004770)
                    var updater = composerImpl.L()
                    // Unlike the other reuse points, nothing is checked here. StateUpdater(11,
                    // valueState) is made only when L returns empty; otherwise whatever L returned
                    // is used.
                    if (updater === empty) {
                        updater = StateUpdater(11, valueState)
                        composerImpl.g0(updater)
                    }
                    val onValueChange = updater as Function1<*, *>
                    composerImpl.q(false)
                    // Kind 1 passes the String value, secondFieldLabel, a trailing slot from
                    // g0.m_2.c around VisibilityToggleContent(2, visibilityState), and the chosen
                    // transformation. Its first and last Int arguments differ from kind 0's.
                    V.y2_2.a(
                        value, onValueChange, fieldModifier, false, false, textStyle, ContentLambdas.secondFieldLabel,
                        null, null,
                        g0.m_2.c(-1331071963, composerImpl, VisibilityToggleContent(2, visibilityState)),
                        null, null, null, false, visualTransformation, null, keyboardActions,
                        true, 0, 0, null, null, colors, composerImpl, 806879664, 12582912, 0, 3980696,
                    )
                }
            }
        }
        return Unit
    }
}
