/*
 * When fromValue equals toValue and the holder's e value already equals fromValue, invoke returns
 * at once; otherwise differing values seed animatable and the holder's d value with fromValue
 * before fraction is applied, and R0, an optional coroutine launch, M0 and Q0 follow in that
 * order.
 */
package app.player

/** Suspend body that retargets [stateHolder] and [animatable] to [fromValue] and runs the animation to its end. */
class AnimateToValueCoroutine(
    val fromValue: Any?,
    val toValue: Any?,
    val stateHolder: B.m0_2,
    val animatable: B.J0_2,
    val fraction: Float,
) {
    suspend operator fun invoke(coroutineScope: Dk.I_2) {
        val stateHolder = stateHolder
        val fromValue = fromValue
        val toValue = toValue
        if (fromValue != toValue) {
            B.m0_2.I0(stateHolder)
        } else {
            stateHolder.p = null
            if (stateHolder.e.value == fromValue) {
                return
            }
        }
        if (fromValue != toValue) {
            val animatable = animatable
            animatable.q(fromValue)
            animatable.o(0L)
            stateHolder.d.value = fromValue
            animatable.j(fraction)
        }
        val sequence = stateHolder
        sequence.R0(fraction)
        // Only a nonzero o.b launches B.g0_2 on coroutineScope; at zero, n is set to
        // Long.MIN_VALUE instead.
        if (sequence.o.b != 0) {
            Dk.L_2.G(coroutineScope, null, null, B.g0_2(sequence, null)
            , 3)
        } else {
            sequence.n = Long.MIN_VALUE
        }
        B.m0_2.M0(sequence)
        sequence.Q0()
    }
}
