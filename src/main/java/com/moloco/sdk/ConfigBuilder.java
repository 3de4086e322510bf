/*
 * Builder for DialogHost messages: each setter hands this.instance and its argument to the
 * matching static DialogHost setter, which stores the field. Setters return void, so calls cannot
 * be chained.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setPayload(CategoryUnitResult value) {
        // Must come first: it swaps in a mutable copy so the write never touches the default
        // instance or a message already built.
        copyOnWrite();
        DialogHost.setPayload((DialogHost) this.instance, value);
    }

    public final void setTimeoutMillis(long value) {
        copyOnWrite();
        DialogHost.setTimeoutMillis((DialogHost) this.instance, value);
    }

    public final void setLabel(String value) {
        copyOnWrite();
        DialogHost.setLabel((DialogHost) this.instance, value);
    }

    public final void setTtlMillis(long value) {
        copyOnWrite();
        DialogHost.setTtlMillis((DialogHost) this.instance, value);
    }

    public ConfigBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
