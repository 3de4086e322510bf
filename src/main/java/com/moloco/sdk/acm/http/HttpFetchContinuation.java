/*
 * Continuation for SettingsScreen.fetch. It keeps the request, a service reference, the resumed
 * value and the state label across suspensions, and invokeSuspend re-enters fetch with this
 * object.
 */
package com.moloco.sdk.acm.http;

import java.io.Serializable;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import rj.v_2;

public final class HttpFetchContinuation extends ContinuationImpl {
    public v_2 request;
    public Object result;
    public SettingsScreen service;
    public int label;
    public final SettingsScreen owner;

    public HttpFetchContinuation(SettingsScreen settingsScreen, ContinuationImpl continuation) {
        super(continuation);
        this.owner = settingsScreen;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        Serializable value = this.owner.fetch(0L, null, null, this);
        // A finished value is boxed in kotlin.Result, while the COROUTINE_SUSPENDED marker is
        // returned unwrapped.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
