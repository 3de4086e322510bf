/*
 * Carries resumption state for InitService.initialize in public slots for an InitService, an
 * InitConfig, an AppComponent, two untyped objects, a TimerEvent and an AcmClient. invokeSuspend
 * stores its argument in result, sets bit 31 of label and calls initialize(null, null, null,
 * this), so this object reaches initialize as its last argument.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.AcmClient;
import com.moloco.sdk.acm.recorder.TimerEvent;
import com.moloco.sdk.internal.services.InitConfig;
import com.moloco.sdk.internal.services.AppComponent;

public final class InitContinuation extends mk.c_2 {
    public InitService L$0;
    public final InitService this$0;
    public InitConfig L$1;
    public AppComponent L$2;
    public Object result;
    public Object L$3;
    public Object L$4;
    public TimerEvent L$5;
    public AcmClient L$6;
    public int label;

    public InitContinuation(InitService initService, mk.c_2 continuation) {
        super(continuation);
        this.this$0 = initService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.initialize(null, null, null, this);
    }
}
