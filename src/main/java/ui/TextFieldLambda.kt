/*
 * Two-argument lambda that calls owner.b again with the captured text, callbacks, style, slot
 * lambdas, shape, colours and padding. The composer comes from its first argument, and two flag
 * words follow it. The second argument is not read.
 */
package ui

import V.p2_2
import V.u2_2
import kotlin.jvm.internal.Lambda

class TextFieldLambda(
    val owner: u2_2,
    val text: String,
    val onValueChange: Function2<*, *, *>,
    val enabled: Boolean,
    val readOnly: Boolean,
    val textStyle: Z0.H_2,
    val interaction: F.k_2,
    val singleLine: Boolean,
    val label: Function2<*, *, *>,
    val placeholder: Function2<*, *, *>,
    val leadingIcon: Function2<*, *, *>,
    val trailingIcon: Function2<*, *, *>,
    val prefix: Function2<*, *, *>,
    val suffix: Function2<*, *, *>,
    val supporting: Function2<*, *, *>,
    val shape: s0.S,
    val colors: p2_2,
    val contentPadding: G.Q_2,
    val background: Function2<*, *, *>,
    val changedFlag: Int,
    val changedFlag2: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Y.m_2
        // Only the first flag gets bit 0 forced. With both captured as 0, Y.d_2.W receives 1 and
        // then 0.
        val changed = Y.d_2.W(changedFlag or 1)
        val changed2 = Y.d_2.W(changedFlag2)
        owner.b(text, onValueChange, enabled, readOnly, textStyle, interaction, singleLine, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supporting, shape, colors, contentPadding, background, composer, changed, changed2)
        return Unit
    }
}
