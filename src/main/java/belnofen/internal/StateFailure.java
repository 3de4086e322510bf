/*
 * Final MessageBuilder subclass handing its BuiltMessage unchanged to the superclass.
 */
package belnofen.internal;

import ads_mobile_sdk.BuiltMessage;
import ads_mobile_sdk.MessageBuilder;

public final class StateFailure extends MessageBuilder {
    public StateFailure(BuiltMessage dr) {
        super(dr);
    }
}
