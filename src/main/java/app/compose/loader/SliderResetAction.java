/*
 * A single-use suspending block that resets a SliderState in one step. It installs the target
 * composition as spec, sets the position and step index, clears dragging, and can also clear the
 * frame clock. create copies the captured arguments into a fresh instance for the given
 * continuation, and invoke runs that copy's body, so each run starts from the same captured
 * values.
 */
package app.compose.loader;

import app.jobs.Composition;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SliderResetAction extends mk.i_2 implements Function1 {

    public final SliderState state;
    public final boolean reset;
    public final Composition target;
    public final float progress;
    public final int index;

    public SliderResetAction(SliderState state, Composition target, float progress, int index, boolean reset, Continuation continuation) {
        super(1, continuation);
        this.state = state;
        this.target = target;
        this.progress = progress;
        this.index = index;
        this.reset = reset;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SliderResetAction(this.state, this.target, this.progress, this.index, this.reset, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SliderResetAction) create((Continuation) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lk.a_2 coroutineSingletons = lk.a_2.COROUTINE_SUSPENDED;
        C0.c_2.Q(obj);
        this.state.spec.setValue(this.target);
        this.state.setPosition(this.progress);
        this.state.setStepIndex(this.index);
        this.state.dragging.setValue(Boolean.FALSE);
        // Writing Long.MIN_VALUE makes the next SliderState.advance treat its frame as the first
        // one, so it measures zero elapsed time.
        if (this.reset) {
            this.state.lastFrameTime.setValue(Long.MIN_VALUE);
        }
        return Unit.a;
    }
}
