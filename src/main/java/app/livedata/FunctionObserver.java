/*
 * A LiveData observer that passes each non-null value to the wrapped function and ignores null
 * values.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    public FunctionObserver(Function1 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object value) {
        // The callback runs for every non-null value whatever kind holds, so kind does not change
        // the outcome.
        switch (this.kind) {
            case 0:
                // Null values are dropped here, so the callback only ever receives a non-null
                // argument.
                if (value != null) {
                    this.callback.invoke(value);
                }
                break;
            default:
                if (value != null) {
                    this.callback.invoke(value);
                }
                break;
        }
    }
}
