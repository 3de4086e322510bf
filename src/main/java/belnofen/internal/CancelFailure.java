/*
 * Final MessageBuilder subclass that hands its BuiltMessage straight to the superclass
 * constructor.
 */
package belnofen.internal;

import ads_mobile_sdk.BuiltMessage;
import ads_mobile_sdk.MessageBuilder;

public final class CancelFailure extends MessageBuilder {
    public CancelFailure(BuiltMessage dr) {
        super(dr);
    }
}
