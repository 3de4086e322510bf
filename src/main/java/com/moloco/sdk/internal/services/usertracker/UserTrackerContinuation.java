/*
 * Carries resumption state for UserTracker.load in two untyped slots. invokeSuspend stores its
 * argument in result, sets bit 31 of label and calls load(this), returning whatever load returns.
 */
package com.moloco.sdk.internal.services.usertracker;

public final class UserTrackerContinuation extends mk.c_2 {
    public Object L$0;
    public Object L$1;
    public final UserTracker this$0;
    public Object result;
    public int label;

    public UserTrackerContinuation(UserTracker userTracker, mk.c_2 continuation) {
        super(continuation);
        this.this$0 = userTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
