/*
 * Turns a one-argument function into a LiveData Observer that passes every value straight to it.
 */
package app.navigation2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverDelegate(val delegate: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    /**
     * Equal to any function-adapting observer whose wrapped delegate is equal, with a hash that
     * matches.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && delegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = delegate

    override fun hashCode(): Int = delegate.hashCode()
    override fun onChanged(value: Any?) {
        delegate(value)
    }

}
