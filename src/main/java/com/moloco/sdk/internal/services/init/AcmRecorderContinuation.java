/*
 * Carries resumption state for InitRequestService.recordMetrics, with a TimerEvent slot and an
 * AcmClient slot. Each invokeSuspend call stores its argument in result, sets bit 31 of label
 * while keeping the lower bits, and calls recordMetrics(null, null, this).
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.AcmClient;
import com.moloco.sdk.acm.recorder.TimerEvent;

public final class AcmRecorderContinuation extends mk.c_2 {
    public TimerEvent L$0;
    public final InitRequestService this$0;
    public AcmClient L$1;
    public Object result;
    public int label;

    public AcmRecorderContinuation(InitRequestService initRequestService, mk.c_2 continuation) {
        super(continuation);
        this.this$0 = initRequestService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.recordMetrics(null, null, this);
    }
}
