/*
 * Coroutine lambda that takes a pair of a Boolean flag and a WebResourceError and yields true when
 * the flag is set or an error is present. Calling invoke builds a fresh instance through create,
 * which stores the pair in value, and then runs invokeSuspend on that instance, so calls share no
 * state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.WebResourceError;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.render.util.BarcodeWriterBase;

public final class ErrorOrFlagPredicate extends mk.i_2 implements Function2 {
    /**
     * Holds the argument given to create; invokeSuspend reads it as a Pair, so it must be set
     * before that runs.
     */
    public Object value;

    public ErrorOrFlagPredicate(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorOrFlagPredicate predicate = new ErrorOrFlagPredicate(2, continuation);
        predicate.value = obj;
        return predicate;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ErrorOrFlagPredicate) create((Pair) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lk.a_2 suspended = lk.a_2.COROUTINE_SUSPENDED;
        BarcodeWriterBase.throwIfFailure(obj);
        Pair pair = (Pair) this.value;
        // Unboxing means a null first component throws NullPointerException. Example: (false,
        // null) gives false; (false, some error) gives true; (true, null) gives true.
        boolean booleanValue = (Boolean) pair.component1();
        WebResourceError error = (WebResourceError) pair.component2();
        return Boolean.valueOf(booleanValue || error != null);
    }
}
