package app.stream;

import app.nav.DynamicNavFragment;
import app.text2.UnlockClickListener;

import io.ktor.utils.io.ByteReadChannel;

import java.io.IOException;

import kotlin.coroutines.Continuation;

public final class ReadLoopContinuation extends mk.c_2 {
    public ByteReadChannel channel;
    public int label;
    public DynamicNavFragment buffer;
    public UnlockClickListener owner;
    public ReadState state;
    public Object result;

    public ReadLoopContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so readLoop continues from the stored
        // label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return AppEventsHelper.readLoop(null, null, null, this);
    }
}
