/*
 * Packs several zero-argument callbacks into one function object. caseId picks the action and self
 * is its captured receiver, which the active branch casts and uses.
 */
package caltenor.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import ai.generator.AiHomeViewModel
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import com.dalravik.caltenor.AiEntryEvent
import com.dalravik.caltenor.HomeFragment
import com.landetor.core.dynamic_features.caltenor.model.AiCreationData

class HomeCallbackLambda(
    val self: Any?,
    val caseId: Int,
) : () -> Any {

    override fun invoke(): Any =
        when (caseId) {
            0 -> {
                (self as HomeFragment).aiEntryNavHelper
                    .handle(AiEntryEvent.GO_PRO_CLOSED)
                Unit
            }

            // Returns a new MutableState on each call, so callers must remember it to keep one
            // state.
            1 -> { mutableStateOf(self as AiCreationData) }

            2 -> {
                (self as AiHomeViewModel).adsManager.load()
                Unit
            }

            else -> {
                // self may be null here; then hide is skipped but the log line is still written.
                Log.e("test_click_log", "Blocker active pass 2")
                (self as SoftwareKeyboardController?)?.hide()
                Unit
            }
        }
}
