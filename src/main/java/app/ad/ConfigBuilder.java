/*
 * Builds Config messages: setName calls copyOnWrite first, so a Config already returned by build
 * stays unchanged, then stores the value through a static Config method.
 */
package app.ad;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public ConfigBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setName(String value) {
        copyOnWrite();
        Config.setName((Config) this.instance, value);
    }
}
