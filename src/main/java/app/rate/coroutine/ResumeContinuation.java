/*
 * Carries the state of a suspended CollectStateMachine.emit call between resumptions. Its fields
 * match those of the collect continuation except that it has no nextBlock.
 */
package app.rate.coroutine;

import app.image.request.ImageRequest2;
import app.image.request.KeyContext;

import flow.FlowEmitter;
import flow.SourceFlow;

import mk.c_2;

/**
 * Continuation for {@link CollectStateMachine#emit}.
 */
public final class ResumeContinuation extends c_2 {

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

    public ResumeContinuation(CollectStateMachine outer, c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so flags of 2 become Integer.MIN_VALUE
        // + 2. Then emit is re-entered with this object as its only non-null argument.
        this.stateFlags |= Integer.MIN_VALUE;
        return outer.emit(null, null, null, null, null, this);
    }
}
