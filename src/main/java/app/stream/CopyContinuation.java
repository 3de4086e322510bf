package app.stream;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.L_2;

import kotlin.coroutines.Continuation;

public final class CopyContinuation extends mk.c_2 {
    public long count;
    public ByteReadChannel channel;
    public L_2 writer;
    public int label;
    public Object buffer;
    public Object result;

    public CopyContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, and copy is re-entered with null and zero arguments while
        // its progress stays in these fields.
        this.label |= Integer.MIN_VALUE;
        return StreamOps.copy(null, null, null, null, 0L, this);
    }
}
