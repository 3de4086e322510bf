package belnofen.internal

import ads_mobile_sdk.hn0
import ads_mobile_sdk.q50

/**
 * Suspend block with several variants; [variant] selects the one that runs.
 */
class SuspendingBuilderTask(val variant: Int) : suspend (Any?) -> Any? {

    /**
     * Variant 0 and every value other than 1 or 2 return Unit, so an unknown variant completes
     * without failing.
     */
    override suspend fun invoke(input: Any?): Any? =
        when (variant) {
            0 -> Unit
            1 -> buildMessage()
            2 -> q50.p()
            else -> Unit
        }

    private fun buildMessage(): hn0 {
        val builder = hn0.w()
        builder.b()
        val message = builder.b as hn0
        // sets bit 4 in the flags of the message being built
        hn0.r(message, hn0.o(message) or 4)
        hn0.v(message)
        return builder.a() as hn0
    }
}
