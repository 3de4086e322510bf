/*
 * Single-argument callback whose action is chosen by type, with param0 and param1 cast to whatever
 * that branch needs. Type 0 switches the account screen to SIGN_IN and stores the string, and type
 * 1 moves the slider and seeks the player. Type 2 looks up "terms" and "privacy" entries at an
 * offset and passes each one found to param1. Any other type publishes a finished or failed set-as
 * state for the SetAsType in param1.
 */
package caltenor.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import com.dalravik.caltenor.HomeFragment
import kotlinx.coroutines.launch
import app.player.PlayerBase
import app.ringtone.FailedState
import app.ringtone.FinishedState
import com.landetor.core.download.SetAsType
import viewmodel.HomeViewModel3
import viewmodel.ViewModelMusic
import kotlin.collections.firstOrNull

class MultiActionLambda(
    private val type: Int,
    private val param0: Any,
    private val param1: Any
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                (param0 as (HomeFragment.AccountScreenStatus) -> Unit)
                    .invoke(HomeFragment.AccountScreenStatus.SIGN_IN)

                (param1 as MutableState<String>).value = value as String
            }
            1 -> {
                val sliderValue = value as Float
                val sliderPositionState = param1 as MutableFloatState
                sliderPositionState.floatValue = sliderValue
                val targetPositionSeconds = sliderPositionState.floatValue
                (param0 as ViewModelMusic).mPlayerManager.apply {
                    (player as PlayerBase).seekTo(5, targetPositionSeconds.toLong() * 1000)
                    ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch {
                        updatePlaybackPosition()
                    }
                }
            }
            2 -> {
                val offset = value as Int
                // firstOrNull makes a missing entry a no-op instead of an error.
                val facts = (param0 as T0.f_2).c(offset, offset, "terms").firstOrNull()
                (param1 as L0.f0_2).apply {
                    facts?.let { a(it.a as String) }
                    val privacyFact = (param0 as T0.f_2)
                        .c(offset, offset, "privacy").firstOrNull()
                    privacyFact?.let { a(it.a as String) }
                }
            }
            else -> {
                // The outcome flag picks FinishedState or FailedState for the same SetAsType.
                val success = value as Boolean
                (param0 as HomeViewModel3).setAsTypeFlow.value =
                    if (success) FinishedState(param1 as SetAsType)
                    else FailedState(param1 as SetAsType)
            }
        }
    }
}
