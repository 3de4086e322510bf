/*
 * Suspends between four stage flags so they turn true in order at 1000, 1900, 2800 and 3500 ms
 * after the call, then calls onFinished 2000 ms after the last, at 5500 ms.
 */
package app.composeui

import app.bridge.CoroutineLauncher
import app.runtime.MutableValue

/** Reveals the four stages one after another, then calls [onFinished]. */
suspend fun animateSequence(
    onFinished: () -> Unit,
    stage1: MutableValue<Boolean>,
    stage2: MutableValue<Boolean>,
    stage3: MutableValue<Boolean>,
    stage4: MutableValue<Boolean>,
) {
    CoroutineLauncher.delay(1000L)
    stage1.value = true
    CoroutineLauncher.delay(900L)
    stage2.value = true
    CoroutineLauncher.delay(900L)
    stage3.value = true
    CoroutineLauncher.delay(700L)
    stage4.value = true
    CoroutineLauncher.delay(2000L)
    onFinished()
}
