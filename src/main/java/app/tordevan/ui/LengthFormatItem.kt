/*
 * Binds a LengthFormatPicker to a shared MutableState. The picker shows the state's current format
 * and writes each chosen format back into it, which recomposes everything that reads the state.
 */
package app.tordevan.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.landetor.core.dynamic_features.caltenor.APIConstants
import ui.buttons.LengthFormatPicker

class LengthFormatItem(
    private val lengthFormatState: MutableState<APIConstants.LEGTH_FORMAT>,
) {
    @Composable
    operator fun invoke() {
        LengthFormatPicker(
            selectedFormat = lengthFormatState.value,
            onSelectFormat = { lengthFormatState.value = it}
        )
    }
}
