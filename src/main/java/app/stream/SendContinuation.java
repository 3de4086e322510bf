package app.stream;

import app.results.CategoryUnitResult;

import kotlin.coroutines.Continuation;

public final class SendContinuation extends mk.c_2 {
    public int label;
    public CategoryUnitResult sink;
    public Object result;

    public SendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume, so send continues from its saved step.
        this.label |= Integer.MIN_VALUE;
        return StreamOps.send(null, null, this);
    }
}
