package app.coroutine;

import app.dispatch.DispatchCoordinator;

import fl.C_2;

import mk.ContinuationImpl;

/**
 * Continuation frame for DispatchCoordinator.emit().
 */
public final class SuspendingEmit extends ContinuationImpl {

    /** Bound coordinator instance */
    public final DispatchCoordinator coordinator;

    public Object result;

    public DispatchCoordinator source;

    /** Result passed in on resumption */
    public Object value;

    public Object previous;

    public C_2 collector;

    /**
     * Resume point of the frame; invokeSuspend sets its high bit before re-entering.
     */
    public int label;

    public SuspendingEmit(DispatchCoordinator coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // sign bit marks the frame as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this same frame and a null first argument. The frame's fields carry
        // the values saved before suspension.
        return this.coordinator.emit(null, this);
    }
}
