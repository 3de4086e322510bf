/*
 * Builder for CountInfo with one setter, which makes the instance a private mutable copy and then
 * lets CountInfo.setCount store the int.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CountBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setCount(int value) {
        copyOnWrite();
        CountInfo.setCount((CountInfo) this.instance, value);
    }

    public CountBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
