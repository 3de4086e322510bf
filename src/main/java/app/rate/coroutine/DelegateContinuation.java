/*
 * Saves the state of a suspended CategoryClickCoroutine.resume call. On resumption it records the
 * incoming result, sets the top bit of stateFlags and calls resume again on the same outer
 * instance, passing this object.
 */
package app.rate.coroutine;

import mk.c_2;

/**
 * Continuation slot for {@link CategoryClickCoroutine#resume}.
 */
public final class DelegateContinuation extends c_2 {

    public final CategoryClickCoroutine outer;
    public int stateFlags;
    public Object result;
    public CategoryClickCoroutine nextBlock;
    public CollectStateMachine owner;

    public DelegateContinuation(CategoryClickCoroutine outer, c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return outer.resume(null, this);
    }
}
