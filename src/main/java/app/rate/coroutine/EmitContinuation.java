/*
 * Resumes a suspended CollectStateMachine.emitTo call. It stores the incoming result, sets bit 31
 * of stateFlags without touching the other bits, and calls emitTo on the owning instance with null
 * and itself.
 */
package app.rate.coroutine;

import mk.c_2;

/**
 * Continuation for {@link CollectStateMachine#emitTo}.
 */
public final class EmitContinuation extends c_2 {

    public final CollectStateMachine outer;
    public int stateFlags;
    public Object result;
    public CategoryClickCoroutine nextBlock;
    public CollectStateMachine owner;

    public EmitContinuation(CollectStateMachine outer, c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return outer.emitTo(null, this);
    }
}
