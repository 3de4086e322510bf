/*
 * Final MessageBuilder subclass whose constructor hands its BuiltMessage to the superclass.
 */
package belnofen.internal;

import ads_mobile_sdk.BuiltMessage;
import ads_mobile_sdk.MessageBuilder;

public final class TimeoutFailure extends MessageBuilder {
    public TimeoutFailure(BuiltMessage dr) {
        super(dr);
    }
}
