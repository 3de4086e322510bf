/*
 * Keeps resumption state for EventsService.fetch, and re-enters fetch with itself as the last
 * argument whenever invokeSuspend is called.
 */
package com.moloco.sdk.internal.services.events;

public final class EventsFetchContinuation extends mk.c_2 {
    public final EventsService this$0;
    public Object result;
    public String L$0;
    public int label;

    public EventsFetchContinuation(EventsService eventsService, mk.c_2 continuation) {
        super(continuation);
        this.this$0 = eventsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31, so the lower label bits survive; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(0L, null, null, this);
    }
}
