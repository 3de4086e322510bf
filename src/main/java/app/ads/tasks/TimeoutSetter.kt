/*
 * Applies a fixed timeout to a receiver: kind 0 passes it to q_2.a, and every other kind validates
 * it with checkValue and stores it on a TimeoutConfig.
 */
package app.ads.tasks

import com.inmobi.media.N2_2
import com.inmobi.media.q_2
import timeout.TimeoutConfig

class TimeoutSetter(val timeoutMillis: Long, val kind: Int) : Function1<Any, Any> {

    override fun invoke(receiver: Any): Any = when (kind) {
        0    -> q_2.a(timeoutMillis, receiver as N2_2)
        1    -> { val m = receiver as TimeoutConfig; TimeoutConfig.checkValue(timeoutMillis); m.timeoutMillis = timeoutMillis; Unit }
        else -> { val m = receiver as TimeoutConfig; TimeoutConfig.checkValue(timeoutMillis); m.timeoutMillis = timeoutMillis; Unit }
    }
}
