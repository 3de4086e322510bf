/*
 * Coroutine lambda that sends a captured string to the dispatcher of a captured ConsentRetryAction
 * when it runs. invoke makes a new instance through create carrying the same two values and runs
 * invokeSuspend on it, which calls dispatch once and returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.render.util.BarcodeWriterBase;

public final class EventDispatchLambda extends mk.i_2 implements Function2 {

    public final ConsentRetryAction f$0;
    public final String f$1;

    public EventDispatchLambda(ConsentRetryAction consentRetryAction, String str, Continuation continuation) {
        super(2, continuation);
        f$0 = consentRetryAction;
        f$1 = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The argument is ignored; only f$0 and f$1 carry over to the new instance.
        return new EventDispatchLambda(f$0, f$1, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((EventDispatchLambda) create((Dk.I_2) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lk.a_2 coroutineSingletons = lk.a_2.COROUTINE_SUSPENDED;
        BarcodeWriterBase.throwIfFailure(obj);
        f$0.dispatcher.dispatch(f$1);
        return Unit.INSTANCE;
    }
}
