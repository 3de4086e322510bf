/*
 * Builder for AiContentComponents: setOffset makes the instance a private mutable copy, then
 * stores the int through the static AiContentComponents.setOffset.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OffsetBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setOffset(int value) {
        copyOnWrite();
        AiContentComponents.setOffset((AiContentComponents) this.instance, value);
    }

    public OffsetBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
