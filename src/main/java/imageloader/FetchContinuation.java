/*
 * Continuation that holds ImageLoader.execute's state across a suspension and, when resumed, calls
 * execute again with itself as the continuation.
 */
package imageloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Object pending;
    public Object data;
    public Object loader;
    public Object callback;
    public Object request;

    /**
     * completion is the caller's continuation, which ContinuationImpl resumes with execute's final
     * result.
     */
    public FetchContinuation(ImageLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the call
        this.label |= Integer.MIN_VALUE;
        return ImageLoader.execute(this.owner, null, 0, this);
    }

    public final ImageLoader owner;
}
