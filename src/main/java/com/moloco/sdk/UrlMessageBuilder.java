/*
 * Builder returned by both KeyValueMessage and UrlMessage, adding no setters of its own.
 */
package com.moloco.sdk;

public final class UrlMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public UrlMessageBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
