/*
 * Content lambda for a constraints-aware box. It takes the scope, the composer and change flags,
 * then either takes the skip path or builds a ConstraintsEffect from the options, scope and
 * constraints. That effect is rebuilt only when an input check fires, and is then passed with the
 * key and options to Y.d_2.g before the content is invoked with the current load state.
 */
package app.drawable.painter

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import app.imageload.ConstraintsHandler
import Y.Y_2
import Y.q_2

class BoxWithConstraintsContent(
    val key: Any?,
    val options: LoadOptions,
    val constraints: ConstraintsHandler,
    changed: Int,
    val content: g0.l_2,
    val state: Y_2<LoadState>
) : (BoxWithConstraintsScope, Y.m_2, Int) -> Unit {
    override fun invoke(block: BoxWithConstraintsScope, p1: Y.m_2, p2: Int) {
        var p2 = p2
        // When bits 0xe are clear, they are set to 4 or 2 depending on the scope check, so p2 = 0
        // becomes 4 or 2.
        if ((p2 and 0xe) == 0) {
            p2 = p2 or if ((p1 as q_2).f(block)) 4 else 2
        }
        // Skipping needs the masked bits to equal 18 (0x12), so p2 = 18 qualifies, while p2 = 2
        // gives 2 and renders.
        if ((p2 and 0x5b) == 18 && (p1 as q_2).C()) {
            (p1 as q_2).Q()
        } else {
            val composer = p1 as q_2
            composer.X(-1213803554)
            val options = this.options
            val optionsChanged = composer.f(options)
            val scopeFlags = p2 and 0xe
            // A scope flag of exactly 4 forces invalid, even when neither input check reports
            // true.
            val stateCheck = (scopeFlags == 4) or optionsChanged
            val constraints = this.constraints
            val invalid = stateCheck or composer.f(constraints)
            var updateState = composer.L()
            // The stored value from L is reused unless invalid is true or it is the Y.l_2.a
            // marker, and the new effect is handed to g0.
            if (invalid || updateState === Y.l_2.a) {
                updateState = ConstraintsEffect(options, block, constraints, null)
                composer.g0(updateState)
            }
            val effect = updateState as Function2<*, *, *>
            composer.q(false)
            Y.d_2.g(key, options, effect, composer)
            val value = state.value
            content.invoke(block, value, composer, scopeFlags)
        }
    }
}
