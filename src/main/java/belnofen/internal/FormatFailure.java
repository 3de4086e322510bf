/*
 * Final MessageBuilder subclass passing its BuiltMessage unchanged to the superclass.
 */
package belnofen.internal;

import ads_mobile_sdk.BuiltMessage;
import ads_mobile_sdk.MessageBuilder;

public final class FormatFailure extends MessageBuilder {
    public FormatFailure(BuiltMessage dr) {
        super(dr);
    }
}
