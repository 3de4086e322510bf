/*
 * Coroutine body that calls b() once on the held q0.o and finishes with Unit. Each invoke builds a
 * fresh copy through create and runs it straight through invokeSuspend, so no call suspends. The
 * same captured object is shared by every copy.
 */
package app.composeui;

import kotlinx.coroutines.CoroutineScope;

import app.render.util.BarcodeWriterBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlaybackPreparer extends SuspendLambda implements Function2 {
    public final q0.o playerState;

    public PlaybackPreparer(q0.o playerState, Continuation continuation) {
        super(2, continuation);
        this.playerState = playerState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackPreparer(this.playerState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackPreparer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before b() is reached.
        BarcodeWriterBase.throwIfFailure($result);
        this.playerState.b();
        return Unit.INSTANCE;
    }
}
