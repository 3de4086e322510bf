package app.ui.buttons

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

class ResultVisibilityUpdater(
    private val initialStyle: TextStyle,
    private val defaultFontSize: TextUnit,
    private val textState: MutableState<TextStyle>,
    private val visibilityState: MutableState<Boolean>
) : Function1<TextLayoutResult, Unit> {

    // Shrinks the font while the text does not fit, otherwise marks the text as visible.
    override fun invoke(result: TextLayoutResult) {
        // Each call scales the current size by 0.9, e.g. 20sp becomes 18sp. Text is marked visible
        // only once result.hasVisualOverflow is false.
        if (result.hasVisualOverflow) {
            val isUnspecified = textState.value.fontSize.isUnspecified
            // An unspecified TextUnit cannot be multiplied, so defaultFontSize is substituted
            // before scaling.
            if (isUnspecified) {
                textState.value = textState.value.copy(fontSize = defaultFontSize)
            }
            textState.value = textState.value.copy(
                fontSize = textState.value.fontSize * 0.9,
            )
        } else {
            visibilityState.value = true
        }
    }
}
