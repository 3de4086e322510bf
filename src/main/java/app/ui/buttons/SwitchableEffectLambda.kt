/*
 * One-argument lambda whose kind chooses the result. Kind 0 returns a DisposableAction over
 * callback with 3. Any other kind runs callback at once and returns Unit.
 */
package app.ui.buttons

import caltenor.ui.DisposableAction

class SwitchableEffectLambda(
    val kind: Int,
    val callback: () -> Unit,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Результат DisposableEffect
        0 -> DisposableAction(callback, 3)

        else -> {
            // The Boolean cast runs before callback, so a null or non-Boolean arg throws and
            // callback is not called.
            @Suppress("UNUSED_VARIABLE")
            val unused = arg as Boolean
            callback()
            Unit
        }
    }
}
