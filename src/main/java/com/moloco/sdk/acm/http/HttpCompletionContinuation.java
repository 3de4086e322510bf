/*
 * Continuation for SettingsScreen.complete: on resume it records the incoming value, flags the
 * label and calls complete again with this object.
 */
package com.moloco.sdk.acm.http;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HttpCompletionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsScreen owner;

    public HttpCompletionContinuation(SettingsScreen settingsScreen, ContinuationImpl continuation) {
        super(continuation);
        this.owner = settingsScreen;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.complete(null, null, this);
        // The COROUTINE_SUSPENDED marker passes through as is, so the caller sees a pause; any
        // other value is wrapped in kotlin.Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
