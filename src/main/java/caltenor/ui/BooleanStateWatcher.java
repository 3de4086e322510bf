/*
 * Suspend lambda bound to one MutableState: create makes a fresh instance over the same state,
 * invoke casts its first argument to CoroutineScope and runs that new instance with Unit, and
 * invokeSuspend hands the resumed result to BarcodeWriterBase.throwIfFailure, then reads the
 * state's value as a Boolean and returns Unit without writing anything. A state holding a
 * non-Boolean value throws ClassCastException at that read.
 */
package caltenor.ui;

import app.render.util.BarcodeWriterBase;

import app.bridge.CoroutineScope;

import continuation.SuspendLambda;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import runtime.MutableState;

public final class BooleanStateWatcher extends SuspendLambda implements Function2 {
    public final MutableState state;

    public BooleanStateWatcher(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BooleanStateWatcher(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BooleanStateWatcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BarcodeWriterBase.throwIfFailure(obj);
        ((Boolean) this.state.getValue()).booleanValue();
        return Unit.INSTANCE;
    }
}
