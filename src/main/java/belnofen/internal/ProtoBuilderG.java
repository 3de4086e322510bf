/*
 * MessageBuilder subclass that only forwards the default instance to its superclass.
 */
package belnofen.internal;

import ads_mobile_sdk.BuiltMessage;
import ads_mobile_sdk.MessageBuilder;

public final class ProtoBuilderG extends MessageBuilder {
    public ProtoBuilderG(BuiltMessage defaultInstance) {
        super(defaultInstance);
    }
}
