/*
 * Wraps one source object: kind 0 treats it as a RequestPipeline and passes an Integer, any other
 * kind treats it as a ToggleRequester and passes a Boolean, returning its requestFor result.
 */
package belnofen.internal;

import ads_mobile_sdk.RequestPipeline;
import ads_mobile_sdk.ToggleRequester;

public final class SourcedDispatchAdapter implements se.A_2 {
    public final int kind;
    public final Object source;

    public SourcedDispatchAdapter(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final se.P_2 apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((RequestPipeline) this.source).requestFor((Integer) obj);
            default:
                return ((ToggleRequester) this.source).requestFor((Boolean) obj);
        }
    }
}
