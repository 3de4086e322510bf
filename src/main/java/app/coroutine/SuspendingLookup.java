package app.coroutine;

import fl.E_2;
import fl.w_2;

import mk.ContinuationImpl;

/**
 * Continuation frame for LookupCoordinator.lookup().
 */
public final class SuspendingLookup extends ContinuationImpl {

    /** Owning coordinator instance */
    public final LookupCoordinator coordinator;

    public E_2 state;

    public w_2 first;
    public w_2 second;

    /** Result passed in on resumption */
    public Object value;

    /**
     * Resume point of the frame; invokeSuspend sets its high bit before re-entering.
     */
    public int label;

    public SuspendingLookup(LookupCoordinator coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // sign bit marks the frame as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters lookup with this same frame and a null first argument. Its fields carry the
        // saved state.
        return this.coordinator.lookup(null, this);
    }
}
