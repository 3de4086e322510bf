/*
 * Two-argument lambda that replays one composable call on a captured target. Each of the two
 * constructors fixes caseIndex, and with it the target's type. invoke casts target back to that
 * type and calls its a method with the captured size, duration, modifier and shape, together with
 * the composer and an adjusted flag.
 */
package ui

import V.h2_2
import V.r_2
import kotlin.jvm.internal.Lambda

class DelegatingLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors, 0 for an r_2 target and 1 for an h2_2 target; invoke relies on
     * this to make the matching cast.
     */
    val caseIndex: Int
    val target: Any
    val modifier: l0.r_2
    val width: Float
    val height: Float
    val duration: Long
    val shape: s0.S
    val changedFlag: Int

    /**
     * Takes shape before duration, but it stores the same fields as the other constructor.
     */
    constructor(
        target: r_2,
        modifier: l0.r_2,
        width: Float,
        height: Float,
        shape: s0.S,
        duration: Long,
        changedFlag: Int,
    ) : super(2) {
        this.caseIndex = 0
        this.target = target
        this.modifier = modifier
        this.width = width
        this.height = height
        this.shape = shape
        this.duration = duration
        this.changedFlag = changedFlag
    }

    /**
     * Takes duration before shape; the fields still end up with the same meaning, so invoke needs
     * no reordering.
     */
    constructor(
        target: h2_2,
        modifier: l0.r_2,
        width: Float,
        height: Float,
        duration: Long,
        shape: s0.S,
        changedFlag: Int,
    ) : super(2) {
        this.caseIndex = 1
        this.target = target
        this.modifier = modifier
        this.width = width
        this.height = height
        this.duration = duration
        this.shape = shape
        this.changedFlag = changedFlag
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any caseIndex other than 0 casts target to h2_2, which works only because the second
        // constructor is the sole way to get a non-zero index.
        when (caseIndex) {
            0 -> {
                val composer = p1 as Y.m_2
                // ORing 1 forces bit 0, so a captured 4 becomes 5.
                val changed = Y.d_2.W(changedFlag or 1)
                (target as r_2).a(width, height, changed, duration, composer, modifier, shape)
                return Unit
            }
            else -> {
                val composer = p1 as Y.m_2
                val changed = Y.d_2.W(changedFlag or 1)
                (target as h2_2).a(width, height, changed, duration, composer, modifier, shape)
                return Unit
            }
        }
    }
}
