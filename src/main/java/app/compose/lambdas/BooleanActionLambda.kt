/*
 * The kind field selects the action on target: 0 runs it only if flag is true, 1 passes it !flag,
 * and any other kind sets its enabled state to flag.
 */
package app.compose.lambdas

import app.callbacks.EnableableCallback

class BooleanActionLambda(
    val kind: Int,
    val target: Any?,
    val flag: Boolean,
) : () -> Unit {

    constructor(flag: Boolean, function: Function0<*>) : this(0, function, flag)

    override fun invoke() {
        when (kind) {
            0 -> if (flag) (target as Function0<*>).invoke()
            1 -> (target as (Boolean) -> Unit).invoke(!flag)
            else -> (target as EnableableCallback).setEnabled(flag)
        }
    }
}
