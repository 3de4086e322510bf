/*
 * Holds the saved state of a suspended CollectStateMachine.collect call. When resumed, it stores
 * the incoming value and re-enters that static method, passing the owning machine and itself.
 */
package app.rate.coroutine;

import block.FlowBlock;

import app.image.request.ImageRequest2;
import app.image.request.KeyContext;

import mk.c_2;

import flow.FlowEmitter;
import flow.SourceFlow;

/**
 * Continuation for {@link CollectStateMachine#collect}.
 */
public final class CollectStateContinuation extends c_2 {

    public final CollectStateMachine outer;
    public int resumeLabel;
    public int stateFlags;
    public Object result;
    public Object pendingValue;
    public ImageRequest2 collector;
    public FlowEmitter emitter;
    public CollectStateMachine owner;
    public SourceFlow sourceFlow;
    public KeyContext channelState;
    public FlowBlock nextBlock;

    public CollectStateContinuation(CollectStateMachine outer, c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.result = value;
        // Sets only bit 31 and keeps the other bits, so flags of 5 become Integer.MIN_VALUE + 5.
        this.stateFlags |= Integer.MIN_VALUE;
        return CollectStateMachine.collect(outer, null, null, null, null, null, null, this);
    }
}
