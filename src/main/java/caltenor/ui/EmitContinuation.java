/*
 * Continuation for StateFlowCollector.emit: on resume it stores the result, sets the top bit of
 * this_ref and calls emit again with a null value and itself as the continuation.
 */
package caltenor.ui;

import continuation.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int this_ref;
    public final StateFlowCollector collector;

    public EmitContinuation(StateFlowCollector stateFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE keeps the low bits; for example, 1 becomes 0x80000001.
        this.this_ref |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
