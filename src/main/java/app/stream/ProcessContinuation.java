package app.stream;

import app.text2.UnlockClickListener;

import java.io.IOException;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends mk.c_2 {
    public int label;
    public UnlockClickListener state;
    public Object result;

    public ProcessContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // Setting the label's sign bit tells process that this is a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return StreamOps.process(null, this);
    }
}
