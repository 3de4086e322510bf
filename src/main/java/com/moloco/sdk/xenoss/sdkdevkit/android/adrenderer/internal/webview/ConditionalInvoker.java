/*
 * Zero-argument callback that runs a wrapped action only when a Boolean state reads true at call
 * time, returning Unit either way.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {
    // Selects the call site this invoker was built for; every variant runs the action only while the state is true.
    public final int variant;
    public final Gk.f0_2 state;
    public final Function0 action;

    public ConditionalInvoker(Gk.f0_2 stateSource, Function0 function, int variant) {
        this.variant = variant;
        this.state = stateSource;
        this.action = function;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.action;
        Gk.f0_2 stateSource = this.state;
        // All four branches behave the same: read the state, then run the action only if it is
        // true.
        switch (this.variant) {
            case 0:
                // The state value is unboxed, so a null value would throw NullPointerException
                // instead of skipping the action; false simply skips it.
                if ((Boolean) ((Gk.B0_2) stateSource).getValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if ((Boolean) ((Gk.B0_2) stateSource).getValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if ((Boolean) ((Gk.B0_2) stateSource).getValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                float size = WebViewScreensKt.defaultSize;
                if ((Boolean) ((Gk.B0_2) stateSource).getValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
