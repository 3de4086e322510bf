/*
 * Carries resumption state for InitRequestService.requestInit, with slots for the service, a
 * String, a CountEvent and a MediationInfo. invokeSuspend stores its argument in result, sets bit
 * 31 of label and calls requestInit(null, null, null, this).
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.recorder.CountEvent;
import com.moloco.sdk.publisher.MediationInfo;

public final class MediationInitContinuation extends mk.c_2 {
    public InitRequestService L$0;
    public final InitRequestService this$0;
    public String L$1;
    public CountEvent L$2;
    public MediationInfo L$3;
    public Object result;
    public int label;

    public MediationInitContinuation(InitRequestService initRequestService, mk.c_2 continuation) {
        super(continuation);
        this.this$0 = initRequestService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestInit(null, null, null, this);
    }
}
