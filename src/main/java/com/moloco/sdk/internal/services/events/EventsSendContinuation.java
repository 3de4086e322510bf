/*
 * Carries resumption state for EventsService.send in public fields of type EventsService, l_2,
 * SdkEvent (three of them) and long. invokeSuspend stores the value it receives in result, sets
 * bit 31 of label and calls send(0L, null, this).
 */
package com.moloco.sdk.internal.services.events;

import Bg.l_2;

import com.moloco.sdk.SdkEvent;

public final class EventsSendContinuation extends mk.c_2 {
    public EventsService L$0;
    public final EventsService this$0;
    public l_2 L$1;
    public SdkEvent L$2;
    public SdkEvent L$3;
    public SdkEvent L$4;
    public long J$0;
    public Object result;
    public int label;

    public EventsSendContinuation(EventsService eventsService, mk.c_2 continuation) {
        super(continuation);
        this.this$0 = eventsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.send(0L, null, this);
    }
}
