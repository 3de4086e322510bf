/*
 * Sets the parts of an Event held by the builder. Each setter calls copyOnWrite first, so an Event
 * already returned by build is not altered, then passes its value to the matching static Event
 * method on the cast instance.
 */
package app.ad;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.R0_2;

public final class EventBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public EventBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setConfig(Config value) {
        copyOnWrite();
        Event.setConfig((Event) this.instance, value);
    }

    /**
     * Unlike the other setters this takes a builder: build_2 is called on it, and that result,
     * cast to L_2, is what Event receives.
     */
    public final void setHeader(com.google.protobuf.K_2 builderForValue) {
        copyOnWrite();
        Event.setHeader((Event) this.instance, (com.google.protobuf.L_2) builderForValue.build_2());
    }

    public final void setTarget(Target2 value) {
        copyOnWrite();
        Event.setTarget((Event) this.instance, value);
    }

    public final void setCondition(R0_2 value) {
        copyOnWrite();
        Event.setCondition((Event) this.instance, value);
    }

    public final void setExtra(com.google.protobuf.l_2 value) {
        copyOnWrite();
        Event.setExtra((Event) this.instance, value);
    }

    public final void setPriority(int value) {
        copyOnWrite();
        Event.setPriority((Event) this.instance, value);
    }
}
