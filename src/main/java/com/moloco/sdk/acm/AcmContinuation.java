/*
 * Holds the paused state of SettingsScreen.run. When resumed, invokeSuspend saves the incoming
 * value and re-enters run with this object, which keeps the service, request and label fields
 * between steps.
 */
package com.moloco.sdk.acm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AcmContinuation extends ContinuationImpl {
    public AdSizeSpec service;
    public Object result;
    public Mk.a_2 request;
    public int label;
    public final SettingsScreen owner;

    public AcmContinuation(SettingsScreen settingsScreen, Continuation continuation) {
        super(continuation);
        this.owner = settingsScreen;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
