/*
 * Keyboard action callback that hands its seven strings, three states and two flags to
 * FieldActions.handleFormAction, whatever M.c0_2 value it receives.
 */
package app.ui.buttons

import app.render.TextFieldState
import app.auth.SessionManager

/**
 * Действие клавиатуры: передаёт поля и состояния формы в [FieldActions.handleFormAction].
 */
class KeyboardSubmitHandler(
    val firstState: Y.Y_2,
    val secondState: Y.Y_2,
    val thirdState: Y.Y_2,
    val textState: TextFieldState,
    val focusManager: SessionManager,
    val first: String,
    val second: String,
    val third: String,
    val fourth: String,
    val fifth: String,
    val sixth: String,
    val seventh: String,
    val firstFlag: Y.Y_2,
    val secondFlag: Y.Y_2,
    val kind: Int,
) : (M.c0_2) -> Unit {
    override fun invoke(p1: M.c0_2) {
        // The branches for 0, 1 and any other kind make the same call with the same arguments, so
        // kind has no effect on the outcome. The call order is textState and focusManager, then
        // first through seventh, then firstState through thirdState, then the two flags. This
        // differs from the constructor's field order.
        when (kind) {
            0 -> FieldActions.handleFormAction(
                textState, focusManager, first, second, third, fourth, fifth, sixth, seventh,
                firstState, secondState, thirdState, firstFlag, secondFlag,
            )

            1 -> FieldActions.handleFormAction(
                textState, focusManager, first, second, third, fourth, fifth, sixth, seventh,
                firstState, secondState, thirdState, firstFlag, secondFlag,
            )

            else -> FieldActions.handleFormAction(
                textState, focusManager, first, second, third, fourth, fifth, sixth, seventh,
                firstState, secondState, thirdState, firstFlag, secondFlag,
            )
        }
    }
}
