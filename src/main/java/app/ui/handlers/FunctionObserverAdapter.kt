/*
 * Wraps a plain function as a LiveData Observer and forwards each value to it; equality and hash
 * follow the wrapped function, so two adapters over one function compare equal.
 */
package app.ui.handlers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            function == other.functionDelegate

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int = function.hashCode()
}
