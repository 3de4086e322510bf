/*
 * Builder for a SuspendTask message that sets three boolean fields and one float. Each setter
 * calls copyOnWrite() and then passes the builder's instance to a static setter on SuspendTask.
 */
package com.moloco.sdk;

public final class SettingsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public SettingsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setEnabled(boolean value) {
        copyOnWrite();
        SuspendTask.setEnabled((SuspendTask) instance, value);
    }

    public final void setMuted(boolean value) {
        copyOnWrite();
        SuspendTask.setMuted((SuspendTask) this.instance, value);
    }

    /**
     * The float is handed on unchanged; this builder applies no range check.
     */
    public final void setVolume(float value) {
        copyOnWrite();
        SuspendTask.setVolume((SuspendTask) this.instance, value);
    }

    public final void setRepeat(boolean value) {
        copyOnWrite();
        SuspendTask.setRepeat((SuspendTask) this.instance, value);
    }
}
