/*
 * Builder for FlagMessage that sets two message fields and records each one in the message's bit
 * field.
 */
package belnofen.internal;

import ads_mobile_sdk.BuiltMessage;
import ads_mobile_sdk.FieldValue;
import ads_mobile_sdk.FlagMessage;
import ads_mobile_sdk.MessageBuilder;

public final class FlagBuilder extends MessageBuilder {

    public final void setPrimary(FieldValue value) {
        copyOnWrite();
        FlagMessage c = (FlagMessage) this.instance;
        // A null value throws before anything is written, so neither the field nor the bit
        // changes.
        if (value == null) {
            throw new NullPointerException();
        }
        FlagMessage.setPrimaryValue(c, value);
        // ORs in 8 for the primary value, and 4 for the secondary below, leaving every other bit
        // of the field as it was.
        FlagMessage.setBitField(c, FlagMessage.getBitField(c) | 8);
    }

    public final void setSecondary(FieldValue value) {
        copyOnWrite();
        FlagMessage c = (FlagMessage) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        FlagMessage.setSecondaryValue(c, value);
        FlagMessage.setBitField(c, FlagMessage.getBitField(c) | 4);
    }

    public FlagBuilder(BuiltMessage defaultInstance) {
        super(defaultInstance);
    }

}
