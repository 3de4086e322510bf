/*
 * MessageBuilder subclass that only forwards the default instance to its superclass.
 */
package belnofen.internal;

import ads_mobile_sdk.BuiltMessage;
import ads_mobile_sdk.MessageBuilder;

public final class ProtoBuilderA extends MessageBuilder {
    public ProtoBuilderA(BuiltMessage defaultInstance) {
        super(defaultInstance);
    }
}
