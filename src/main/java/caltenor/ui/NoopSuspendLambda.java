/*
 * Suspend lambda that does nothing: invoke casts the scope to CoroutineScope, builds a fresh
 * instance through create and runs it, and invokeSuspend only passes the resumed result to
 * BarcodeWriterBase.throwIfFailure before returning Unit.
 */
package caltenor.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.render.util.BarcodeWriterBase;

import app.bridge.CoroutineScope;

import continuation.SuspendLambda;

import intrinsics.CoroutineSingletons;

public final class NoopSuspendLambda extends SuspendLambda implements Function2 {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create always passes 2 as the first argument, whatever this instance was built with.
        return new NoopSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoopSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BarcodeWriterBase.throwIfFailure(obj);
        return Unit.INSTANCE;
    }

    public NoopSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
