/*
 * Continuation that re-enters owner.execute, passing itself, whenever it is resumed.
 */
package app.coroutines;

import mk.c_2;

public final class ResumableContinuation extends c_2 {
    public java.lang.Object result;
    public int label;
    public final HttpClient owner;

    public ResumableContinuation(HttpClient httpClient, c_2 completion) {
        super(completion);
        this.owner = httpClient;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // The resumed value is stored and label's sign bit is set before execute is called again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
