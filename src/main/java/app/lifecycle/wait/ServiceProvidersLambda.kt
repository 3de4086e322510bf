/*
 * Loads every provider of one service interface through ServiceLoader on each invocation and
 * returns them as a read-only list. Kind 0 loads ServiceTarget, and any other kind loads
 * CoroutineFactory, each with that interface's own class loader.
 */
package app.lifecycle.wait

import app.kotlin.coroutines.CoroutineFactory
import app.util.toReadOnlyList
import java.util.ServiceLoader

class ServiceProvidersLambda(
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ServiceLoader
            .load(
                /* service = */ ServiceTarget::class.java,
                /* loader = */ ServiceTarget::class.java.classLoader,
            ).iterator()
            .asSequence()
            .toList()
            .toReadOnlyList()

        else -> ServiceLoader
            .load(
                /* service = */ CoroutineFactory::class.java,
                /* loader = */ CoroutineFactory::class.java.classLoader,
            ).iterator()
            .asSequence()
            .toList()
            .toReadOnlyList()
    }

    companion object {
        val adapterServices = ServiceProvidersLambda(0)
        /**
         * Kind 1 is not 0, so signalServices loads CoroutineFactory providers.
         */
        val signalServices = ServiceProvidersLambda(1)
    }
}
