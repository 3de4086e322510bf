/*
 * Final MessageBuilder subclass handing its BuiltMessage directly to the superclass.
 */
package belnofen.internal;

import ads_mobile_sdk.BuiltMessage;
import ads_mobile_sdk.MessageBuilder;

public final class LoadFailure extends MessageBuilder {
    public LoadFailure(BuiltMessage dr) {
        super(dr);
    }
}
