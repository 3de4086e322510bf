/*
 * Wraps a collector so that any exception thrown downstream is saved in errorRef and then
 * rethrown.
 */
package coroutines2

import kotlin.jvm.internal.Ref

class SafeFlowCollector(
    @JvmField val downstream: ValueCollector,
    @JvmField val errorRef: Ref.ObjectRef<Throwable?>
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        try {
            downstream.emit(value)
        } catch (t: Throwable) {
            errorRef.element = t
            throw t
        }
    }
}
