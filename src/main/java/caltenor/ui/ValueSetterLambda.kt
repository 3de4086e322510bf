/*
 * Callback that, by type, casts its argument and writes it into state. It returns Unit except for
 * type 2, which returns a StateResetDisposable over state for a DisposableEffect. Most types store
 * a string, an account screen status, a lambda, a flag or a layout size. Type 5 shrinks a font
 * size held in state, and type 10 decides whether content is drawn.
 */
package caltenor.ui

import android.util.Log
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.dalravik.caltenor.HomeFragment
import com.landetor.core.dynamic_features.caltenor.APIConstants
import app.tordevan.ui.GeneratorScreen

class ValueSetterLambda(
    private val type: Int,
    private val state: MutableState<Any?>
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> state.value = value as String
            1 -> {
                Log.i("test_click_log", "changeScreenStatus invoked $value")
                state.value = value as HomeFragment.AccountScreenStatus
            }
            2 -> {
                value as DisposableEffectScope
                return StateResetDisposable(state, 0)
            }
            3 -> state.value = value as () -> Unit
            4 -> state.value = value as String
            5 -> {
                val result = value as TextLayoutResult

                // Shrink the font by 10% while the text still overflows and is above 12.sp
                if (result.d()) {
                    // The check runs before shrinking, so the size can end below 12.sp: 14sp
                    // becomes 12.6sp, then 11.34sp, then stops.
                    if ((state.value as TextUnit) > 12.sp) {
                        state.value = (state.value as TextUnit) * 0.9f
                    }
                }
            }
            6 -> {
                GeneratorScreen.json

                state.value = value as APIConstants.LEGTH_FORMAT
            }
            7 -> state.value = value as Boolean
            8 -> state.value = (value as LayoutCoordinates).size

            9 -> state.value = value as String

            10 -> {
                // When state is false, drawContent is skipped and the content is not drawn.
                if (state.value as Boolean)
                    (value as ContentDrawScope).drawContent()
            }

            11 -> state.value = value as String

            12 -> state.value = value as String

            else -> state.value = value as String
        }
        return Unit
    }
}
