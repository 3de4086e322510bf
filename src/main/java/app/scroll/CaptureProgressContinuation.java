/*
 * Holds the state of a suspended ConsentRetryAction.execute call. invokeSuspend stores the resumed
 * value, sets the sign bit of label, and calls execute again on the owning action with 0.0f and
 * this object.
 */
package app.scroll;

public final class CaptureProgressContinuation extends mk.c_2 {
    public ConsentRetryAction L$0;
    public Object result;
    public int label;
    public final ConsentRetryAction this$0;

    public CaptureProgressContinuation(ConsentRetryAction action, mk.c_2 continuation) {
        super(continuation);
        this.this$0 = action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(0.0f, this);
    }
}
