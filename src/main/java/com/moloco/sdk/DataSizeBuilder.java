/*
 * Builder for DataSize: setDsizeBytes copies the instance on write, then DataSize.setDsizeBytes
 * sets presence bit 1 and stores the long.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DataSizeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setDsizeBytes(long value) {
        copyOnWrite();
        DataSize.setDsizeBytes((DataSize) this.instance, value);
    }

    public DataSizeBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
