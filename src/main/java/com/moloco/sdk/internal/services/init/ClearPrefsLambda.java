/*
 * Coroutine body that empties the preferences of an InitCache. invoke makes a fresh instance for
 * the given continuation through create and runs that instance's invokeSuspend with Unit, so each
 * call starts from a new object bound to the same InitCache.
 */
package com.moloco.sdk.internal.services.init;

import Dk.I_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ClearPrefsLambda extends mk.i_2 implements Function2 {
    public final InitCache this$0;

    public ClearPrefsLambda(InitCache initCache, Continuation continuation) {
        super(2, continuation);
        this.this$0 = initCache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearPrefsLambda(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        I_2 coroutineScope = (I_2) obj;
        Continuation continuation = (Continuation) obj2;
        ClearPrefsLambda clearPrefsLambda = (ClearPrefsLambda) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        return clearPrefsLambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lk.a_2 coroutineSingletons = lk.a_2.COROUTINE_SUSPENDED;
        C0.c_2.Q(obj);
        // Clears every entry through one editor and commits it before returning Unit; the boolean
        // that commit returns is discarded.
        this.this$0.preferences.edit().clear().commit();
        return Unit.INSTANCE;
    }
}
