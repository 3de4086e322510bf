/*
 * Appends all elements of a Set to a ValueSetMessage's values list.
 */
package belnofen.internal;

import ads_mobile_sdk.BuiltMessage;
import ads_mobile_sdk.MessageBuilder;
import ads_mobile_sdk.ProtoListBase;
import ads_mobile_sdk.ValueSetMessage;

import java.util.Set;

public final class SetFieldBuilder extends MessageBuilder {
    public final void appendSet(Set set) {
        copyOnWrite();
        ValueSetMessage msg = (ValueSetMessage) this.instance;
        ProtoList field = ValueSetMessage.getValues(msg);
        // A list that is not mutable is first swapped for a mutable copy, so addAll works on the
        // copy rather than on the list the message held.
        if (!((ProtoListBase) field).isMutable) {
            ValueSetMessage.setValues(msg, GeneratedMessages.mutableCopy(field));
        }
        ProtoLists.addAll(set, ValueSetMessage.getValues(msg));
    }

    public SetFieldBuilder(BuiltMessage defaultInstance) {
        super(defaultInstance);
    }
}
