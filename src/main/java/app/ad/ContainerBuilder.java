/*
 * Fills a Container held by the builder; setHeader and addField each call copyOnWrite before
 * handing the value to the matching static Container method, so earlier built Containers are
 * untouched.
 */
package app.ad;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ContainerBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public ContainerBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setHeader(Header value) {
        copyOnWrite();
        Container.setHeader((Container) this.instance, value);
    }

    public final void addField(Field2 value) {
        copyOnWrite();
        Container.addField((Container) this.instance, value);
    }
}
