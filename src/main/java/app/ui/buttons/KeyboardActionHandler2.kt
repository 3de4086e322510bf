/*
 * Keyboard action callback that forwards its captured strings and state holders to
 * FieldActions.handleFieldAction. The M.c0_2 argument it receives is not used.
 */
package app.ui.buttons

import app.render.TextFieldState
import app.auth.SessionManager

class KeyboardActionHandler2(
    val label: String,
    val onDone: Y.Y_2,
    val textState: TextFieldState,
    val focusManager: SessionManager,
    val hint: String,
    val prefix: String,
    val suffix: String,
    val extra: String,
    val errorState: Y.Y_2,
    val visibleState: Y.Y_2,
    val kind: Int,
) : (M.c0_2) -> Unit {
    override fun invoke(p1: M.c0_2) {
        // The 0 branch and the else branch pass identical arguments, so kind does not change the
        // call. The call order differs from the constructor: label comes first in the constructor
        // but sixth in the call, and onDone comes third.
        when (kind) {
            0 -> FieldActions.handleFieldAction(
                textState,
                focusManager,
                onDone,
                errorState,
                visibleState,
                label,
                hint,
                prefix,
                suffix,
                extra,
            )

            else -> FieldActions.handleFieldAction(
                textState,
                focusManager,
                onDone,
                errorState,
                visibleState,
                label,
                hint,
                prefix,
                suffix,
                extra,
            )
        }
    }
}
