/*
 * Resumes HoverListenerView.startSession after a suspension: it saves the resumed value, sets the
 * sign bit of its state word and calls startSession again with itself as the continuation.
 */
package app.render;

public final class OwnerContinuation extends continuations.ContinuationImpl {
    public Object result;
    public final HoverListenerView owner;
    public int state;

    public OwnerContinuation(HoverListenerView hoverListenerView, continuations.ContinuationImpl continuation) {
        super(continuation);
        this.owner = hoverListenerView;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        // This reports whatever startSession returned, suspended or a direct result.
        return this.owner.startSession(null, this);
    }
}
