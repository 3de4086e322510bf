/*
 * Draws a filled circle centred in the draw area, with its diameter equal to strokeWidth and its
 * color picked by isActive. For example, 4.dp at density 2 gives 8 px, so the radius is 4 px.
 */
package app.ui.buttons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class RoundedTrackDrawer(
    private val isActive: Boolean,
    private val activeColor: Color,
    private val inactiveColor: Color,
    private val strokeWidth: Dp
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawCircle(
            color = if (isActive) activeColor else inactiveColor,
            radius = with(scope) { strokeWidth.toPx() } / 2
        )
    }
}
