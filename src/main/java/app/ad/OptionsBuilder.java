/*
 * Fills an Options message held by the builder; setField and setOption both call copyOnWrite
 * before delegating to static Options methods, so a built Options remains unchanged.
 */
package app.ad;

import com.google.protobuf.MessageLiteOrBuilder;

public final class OptionsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public OptionsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setField(Field2 value) {
        copyOnWrite();
        Options.setField((Options) this.instance, value);
    }

    public final void setOption(Option value) {
        copyOnWrite();
        Options.setOption((Options) this.instance, value);
    }
}
