package caltenor.ui

import L0.U0_2
import L0.o0_2
import ai.generator.HomeViewModel2
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import app.state.AiEntryEvent
import com.dalravik.caltenor.HomeFragment
import com.landetor.core.dynamic_features.caltenor.model.AiCreationData

/**
 * self is nullable because the last case accepts null; every other case casts to a non-null type
 * and throws on null.
 */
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

            // Returns a new state holder seeded with the captured data rather than Unit.
            1 -> { mutableStateOf(self as AiCreationData) }

            2 -> {
                (self as HomeViewModel2).adsManager.load()
                Unit
            }

            else -> {
                Log.e("test_click_log", "Blocker active pass 2")
                ((self as U0_2?) as o0_2?)?.a()
                Unit
            }
        }
}
