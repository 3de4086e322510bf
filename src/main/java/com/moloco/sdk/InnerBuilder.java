/*
 * Builder for Header with one setter, which copies the instance on write and then stores a
 * HeaderInfo through Header.setInner.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InnerBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setInner(HeaderInfo value) {
        copyOnWrite();
        Header.setInner((Header) this.instance, value);
    }

    public InnerBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
