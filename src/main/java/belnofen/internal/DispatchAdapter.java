/*
 * Adapts one RequestPipeline to a single function: kind 0 casts the input to ResultValue and calls
 * mapValue, any other kind casts it to ResultState and calls mapState.
 */
package belnofen.internal;

import ads_mobile_sdk.RequestPipeline;
import ads_mobile_sdk.ResultState;
import ads_mobile_sdk.ResultValue;

public final class DispatchAdapter implements ne.h_2 {
    public final int kind;
    public final RequestPipeline owner;

    public DispatchAdapter(RequestPipeline owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                return this.owner.mapValue((ResultValue) input);
            default:
                return this.owner.mapState((ResultState) input);
        }
    }
}
