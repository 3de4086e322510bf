/*
 * Two-argument lambda that calls owner.a again with the captured checked, enabled, interaction,
 * modifier, colours, shape and size, using the composer from its first argument.
 */
package ui

import V.p2_2
import V.u2_2
import kotlin.jvm.internal.Lambda

class SwitchSizeLambda(
    val owner: u2_2,
    val checked: Boolean,
    val enabled: Boolean,
    val interaction: F.k_2,
    val modifier: l0.r_2,
    val colors: p2_2,
    val shape: s0.S,
    val width: Float,
    val height: Float,
    val changedFlag: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Y.m_2
        // Bit 0 is forced on first, so a flag of 2 becomes 3.
        val changed = Y.d_2.W(changedFlag or 1)
        owner.a(checked, enabled, interaction, modifier, colors, shape, width, height, composer, changed)
        return Unit
    }
}
