/*
 * Builder for CategoryUnitResult, the payload type that ConfigBuilder attaches to a DialogHost.
 * Each of its int setters calls copyOnWrite before the static CategoryUnitResult setter of the
 * same name. That way edits land on a copy, not on the default instance passed to the constructor
 * or on a message already built.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setMaxRetries(int value) {
        copyOnWrite();
        CategoryUnitResult.setMaxRetries((CategoryUnitResult) this.instance, value);
    }

    public final void setBackoffMs(int value) {
        copyOnWrite();
        CategoryUnitResult.setBackoffMs((CategoryUnitResult) this.instance, value);
    }

    public final void setBatchSize(int value) {
        copyOnWrite();
        CategoryUnitResult.setBatchSize((CategoryUnitResult) this.instance, value);
    }

    public final void setQueueDepth(int value) {
        copyOnWrite();
        CategoryUnitResult.setQueueDepth((CategoryUnitResult) this.instance, value);
    }

    public final void setPriority(int value) {
        copyOnWrite();
        CategoryUnitResult.setPriority((CategoryUnitResult) this.instance, value);
    }

    public SettingsBuilder2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
