package belnofen.internal

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * `InvocationHandler` for a no-op OutcomeReceiver proxy.
 *
 * - equals/hashCode behave like an object's identity
 * - toString returns a fixed name, no identity hash code
 * - other methods return null
 */
class NoopOutcomeHandler : InvocationHandler {
    /**
     * Null is returned for every other method, which suits only methods with void or reference
     * return types.
     */
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        return when (method.name) {
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "NoopOutcomeReceiverProxy"
            else -> null
        }
    }
}
