/*
 * Read contract for the item list, implemented by ItemListBuilder.
 */
package app.ad;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ItemListOrBuilder extends MessageLiteOrBuilder {
    List getItemsList();
}
