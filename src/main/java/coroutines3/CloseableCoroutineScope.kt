/*
 * Exposes a fixed coroutine context through n(), and on close cancels the element stored under
 * q0_2.b when the context holds one.
 */
package coroutines3

import Dk.I_2
import Dk.q0_2
import Dk.r0_2
import kotlin.coroutines.CoroutineContext

class CloseableCoroutineScope(val coroutineContext: CoroutineContext) :
    AutoCloseable, I_2 {
    override fun close() {
        // Cancel the scope to cancel ongoing coroutines work.
        val currentJob = coroutineContext[q0_2.b] as r0_2?
        currentJob?.cancel(null)
    }

    override fun n(): CoroutineContext = coroutineContext
}
