/*
 * Final MessageBuilder subclass whose constructor passes its BuiltMessage directly to the
 * superclass.
 */
package belnofen.internal;

import ads_mobile_sdk.BuiltMessage;
import ads_mobile_sdk.MessageBuilder;

public final class ConfigLoadFailure extends MessageBuilder {
    public ConfigLoadFailure(BuiltMessage dr) {
        super(dr);
    }
}
