/*
 * Column-scoped composable content that ignores its Utils argument and shows an ImageButton whose
 * action forwards to onClick.
 */
package app.tordevan.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.imageload.Utils
import app.ui.buttons.ImageButton

class CoilImageClickHandler(
    private val onClick: () -> Unit
) : @Composable ColumnScope.(Utils) -> Unit {
    @Composable
    override fun invoke(
        scope: ColumnScope,
        it: Utils
    ) {
        // Keyed on onClick, so the same action is reused across recompositions until the callback
        // changes.
        val action = remember(onClick) { ForwardingAction(19, onClick) }
        ImageButton(action)
    }
}
