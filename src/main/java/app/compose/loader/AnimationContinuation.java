/*
 * Holds the locals and the resume result for a suspended AnimationLoader.load call; on resume it
 * stores the incoming result, sets the sign bit of labelBits, and calls load again with itself as
 * the last argument.
 */
package app.compose.loader;

import kotlin.coroutines.Continuation;

public final class AnimationContinuation extends mk.c_2 {

    public String key;
    public String name;
    public Object owner;
    public int labelBits;
    public Object result;
    public Object value;

    public AnimationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return loading.AnimationLoader.load(null, null, null, null, null, null, this);
    }
}
