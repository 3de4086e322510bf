/*
 * Builder for SongItemLambda that sets its header (a Header) and footer (an AiContentComponents);
 * each setter copies the instance on write, then passes it to the static SongItemLambda setter of
 * the same name.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HeaderFooterBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setHeader(Header value) {
        copyOnWrite();
        SongItemLambda.setHeader((SongItemLambda) this.instance, value);
    }

    public final void setFooter(AiContentComponents value) {
        copyOnWrite();
        SongItemLambda.setFooter((SongItemLambda) this.instance, value);
    }

    public HeaderFooterBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
