/*
 * Draws one list item as a button that takes a full-width modifier, with a SubmitAction built from
 * the constructor's state, session manager, flags and four strings as its click handler. invoke
 * takes the composer from p2 and an Int bit mask from p3. Unless the skip branch applies, it
 * reuses whatever L returns and builds and stores a new SubmitAction through g0 only when one of
 * the f or h checks returns true or L returned Y.l_2.a. The handler then goes to V.j0_2.b with
 * ContentLambdas.itemButtonContent as content.
 */
package app.ui.buttons

import app.render.TextFieldState
import app.auth.SessionManager

/**
 * Содержимое элемента списка с кнопкой во всю ширину.
 * Обработчик нажатия [SubmitAction] запоминается и пересоздаётся при смене входных данных.
 */
class ButtonItemContent(
    val state: TextFieldState,
    val manager: SessionManager,
    val pressedState: Y.Y_2,
    val firstFlag: Y.Y_2,
    val secondFlag: Y.Y_2,
    val rememberKey: String,
    val first: String,
    val second: String,
    val third: String,
    val fourth: String,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Y.m_2
        // The test below keeps only bits 0x01 and 0x10 of changed, and C() is called only when the
        // result is 16. For example, changed = 0x12 gives 0x10 = 16 and may skip, while 0x11 or
        // 0x01 always goes to the else branch.
        val changed = (p3 as Number).toInt()
        // Нет изменений — перекомпозиция пропускается
        if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
            composer.Q()
        } else {
            val composerImpl = composer as Y.q_2
            composerImpl.W(-1224400529)
            // Non-short-circuiting or runs every check each time, even after one returns true.
            // manager goes through h rather than f. pressedState, firstFlag and secondFlag are not
            // checked, so replacing only those objects does not rebuild the action.
            val inputsChanged = composerImpl.f(rememberKey) or composerImpl.f(state) or composerImpl.h(manager) or
                composerImpl.f(first) or composerImpl.f(second) or composerImpl.f(third) or composerImpl.f(fourth)
            var action = composerImpl.L()
            // The comparison with Y.l_2.a is by identity (===). If neither condition holds, the
            // earlier action from L is used unchanged.
            if (inputsChanged || action === Y.l_2.a) {
                action = SubmitAction(
                    state, manager, pressedState, firstFlag, secondFlag, rememberKey, first, second, third, fourth,
                )
                composerImpl.g0(action)
            }
            // This cast requires whatever L returned to be a Function0; any other value throws
            // ClassCastException here.
            val onClick = action as Function0<*>
            composerImpl.q(false)
            // The modifier is l0.o.b passed through c_2.f with 1.0f and then c_2.h with 48f. The
            // handler is the first argument, before that modifier.
            V.j0_2.b(
                onClick,
                androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.f(l0.o.b, 1.0f),
                    48f,
                ),
                false, null, null, null, null, null, null,
                ContentLambdas.itemButtonContent, composerImpl, 805306416, 508,
            )
        }
        return Unit
    }
}
