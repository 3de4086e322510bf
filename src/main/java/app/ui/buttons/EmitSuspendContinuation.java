/*
 * Resuming stores the incoming result and re-enters animateProgress with this object as its
 * continuation.
 */
package app.ui.buttons;

import kotlin.coroutines.Continuation;

/** Continuation state for the suspending {@link SubscriptionComposablesKt#animateProgress}. */
public final class EmitSuspendContinuation extends mk.c_2 {
    public B.e_2 flow;
    public Object result;
    public int label;
    public EmitSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit while keeping the lower bits, so a label of 2 becomes 0x80000002.
        this.label = Integer.MIN_VALUE | label;
        return SubscriptionComposablesKt.animateProgress(null, 0.0f, this);
    }
}
