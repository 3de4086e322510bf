/*
 * Adapts SignalCollector.process to ResultFunction, with kind fixed at construction choosing the
 * overload.
 */
package belnofen.internal;

import ads_mobile_sdk.RequestPayload;
import ads_mobile_sdk.ResponsePayload;
import ads_mobile_sdk.SignalCollector;

import functions.ResultFunction;

public final class RequestMapper implements ResultFunction {
    public final SignalCollector delegate;

    public final int kind;

    public RequestMapper(SignalCollector delegate, int inox) {
        this.kind = inox;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object inox) {
        // 0 casts the input to RequestPayload; any other kind casts it to ResponsePayload, so a
        // mismatched input fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return this.delegate.process((RequestPayload)inox);
            default: {
                return this.delegate.process((ResponsePayload)inox);
            }
        }
    }
}
