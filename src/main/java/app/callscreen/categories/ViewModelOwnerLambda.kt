/*
 * Wraps a producer typed Function0<Any> so that a caller needing E0_2 gets its result cast to that
 * type.
 */
package app.callscreen.categories

import androidx.lifecycle.E0_2

/* Returns the result of the wrapped producer, cast to E0_2.
 */
class ViewModelOwnerLambda
(
    val switchId: Int,
    val storeProducer: Function0<Any>
)
    : Function0<E0_2> {

    // Whichever switchId is set, listed or not, the producer is invoked once per call and its
    // result cast to E0_2. A result that is not an E0_2 throws ClassCastException, and nothing is
    // cached, so each call runs the producer again.
    override fun invoke(): E0_2 {
        when (switchId) {
            0 -> {
                val invoke = (storeProducer.invoke() as E0_2)
                return invoke
            }
            1 -> {
                val invoke = (storeProducer.invoke() as E0_2)
                return invoke
            }
            2 -> {
                val invoke = (storeProducer.invoke() as E0_2)
                return invoke
            }
            3 -> {
                val invoke = (storeProducer.invoke() as E0_2)
                return invoke
            }
            4 -> {
                val invoke = (storeProducer.invoke() as E0_2)
                return invoke
            }
            5 -> {
                val invoke = (storeProducer.invoke() as E0_2)
                return invoke
            }
            6 -> {
                val invoke = (storeProducer.invoke() as E0_2)
                return invoke
            }
            else -> {
                val invoke = (storeProducer.invoke() as E0_2)
                return invoke
            }
        }
    }
}
