package app.coroutine;

import fl.F_2;

import mk.ContinuationImpl;

/**
 * Continuation frame for Coordinator.call().
 */
public final class SuspendingCall extends ContinuationImpl {

    /** Owning coordinator instance */
    public final Coordinator coordinator;

    public Object result;

    /** Result passed in on resumption */
    public Object value;

    public F_2 flow;

    /**
     * Resume point of the frame; invokeSuspend sets its high bit before re-entering.
     */
    public int label;

    public SuspendingCall(Coordinator coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // sign bit marks the frame as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters the static call with this same frame, whose fields hold the state saved before
        // suspension.
        return Coordinator.call(this.coordinator, this);
    }
}
