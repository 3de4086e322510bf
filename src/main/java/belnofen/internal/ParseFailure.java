/*
 * Final MessageBuilder subclass passing its BuiltMessage straight to the superclass constructor.
 */
package belnofen.internal;

import ads_mobile_sdk.BuiltMessage;
import ads_mobile_sdk.MessageBuilder;

public final class ParseFailure extends MessageBuilder {
    public ParseFailure(BuiltMessage dr) {
        super(dr);
    }
}
