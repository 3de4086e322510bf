/*
 * Final MessageBuilder subclass whose constructor forwards its BuiltMessage to the superclass.
 */
package belnofen.internal;

import ads_mobile_sdk.BuiltMessage;
import ads_mobile_sdk.MessageBuilder;

public final class NetworkFailure extends MessageBuilder {
    public NetworkFailure(BuiltMessage dr) {
        super(dr);
    }
}
