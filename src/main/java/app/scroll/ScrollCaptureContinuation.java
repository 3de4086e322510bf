/*
 * Holds the state of a suspended ScrollCaptureHandler.captureRegion call: the L$ and I$ fields
 * keep its values across suspension. invokeSuspend stores the resumed value, sets the sign bit of
 * label and re-enters captureRegion with the owning handler and this object.
 */
package app.scroll;

import geometry.Rect2;

public final class ScrollCaptureContinuation extends mk.c_2 {
    public int label;
    public ScrollCaptureHandler L$0;
    public Object L$1;
    public Rect2 L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public final ScrollCaptureHandler this$0;

    public ScrollCaptureContinuation(ScrollCaptureHandler handler, mk.c_2 continuation) {
        super(continuation);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScrollCaptureHandler.captureRegion(this.this$0, null, null, this);
    }
}
