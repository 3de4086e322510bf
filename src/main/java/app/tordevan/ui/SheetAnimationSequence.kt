package app.tordevan.ui

import androidx.compose.runtime.MutableState
import anim.SheetOffset
import kotlinx.coroutines.delay

/**
 * Moves the sheet to offset -150 at half alpha and scale, waits, then sends it
 * to offset 900 almost transparent and small, waits briefly and calls [onFinished].
 */
suspend fun SheetAnimationSequence(
    onFinished: () -> Unit,
    offset: MutableState<SheetOffset>,
    alpha: MutableState<Float>,
    scale: MutableState<Float>
) {
    offset.value = SheetOffset(-150)
    alpha.value = 0.5f
    scale.value = 0.5f
    delay(600)
    // Second step: far offset, faded, small
    offset.value = SheetOffset(900)
    alpha.value = 0.005f
    scale.value = 0.2f
    delay(100)
    // onFinished runs only after both steps, roughly 700 ms in total; cancelling the coroutine
    // during a delay skips it.
    onFinished()
}
