/*
 * Restartable body that calls ImageLoad again with the captured arguments, passing Y.d_2.W of
 * changed with bit 0 set (6 becomes 7), and ignores its own flag argument.
 */
package app.drawable.painter

import app.imageload.ConstraintsHandler
import kotlinx.coroutines.flow.Flow

class BoxWithConstraintsWrapper(
    val key: Any?,
    val function: suspend () -> Flow<LoadState>,
    val modifier: l0.r_2,
    val options: LoadOptions,
    val constraints: ConstraintsHandler,
    val content: g0.l_2,
    val changed: Int
) : (Y.m_2, Int) -> Unit {
    override fun invoke(composer: Y.m_2, ignored: Int) {
        val value = Y.d_2.W(changed or 1)
        ImageLoad(key, function, modifier, options, constraints, content, composer, value)
    }
}
