package app.coroutine;

import app.dispatch.DispatchCoordinator;

import mk.ContinuationImpl;

/**
 * Continuation frame for DispatchCoordinator.collect().
 */
public final class SuspendingCollect extends ContinuationImpl {

    /** Owning coordinator */
    public final DispatchCoordinator coordinator;

    public DispatchCoordinator source;

    /** Result passed in on resumption */
    public Object value;

    public boolean flag;

    public Coordinator target;

    /**
     * Resume point of the frame; invokeSuspend sets its high bit before re-entering.
     */
    public int label;

    public SuspendingCollect(DispatchCoordinator coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // sign bit marks the frame as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters collect with this same frame and a null first argument. The frame's fields
        // carry the state saved before suspension.
        return this.coordinator.collect(null, this);
    }
}
