/*
 * Builder for a SettingsScreen message that sets two fields, each taking the same value type; it
 * holds no state beyond the message it inherits.
 */
package com.moloco.sdk;

public final class NestedFieldBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public NestedFieldBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setPrimary(com.google.protobuf.j_2 value) {
        // copyOnWrite() runs first so the static SettingsScreen setter writes into this builder's
        // own mutable copy of the message.
        copyOnWrite();
        SettingsScreen.setPrimary((SettingsScreen) instance, value);
    }

    public final void setSecondary(com.google.protobuf.j_2 value) {
        copyOnWrite();
        SettingsScreen.setSecondary((SettingsScreen) instance, value);
    }
}
