/*
 * Appends every element of an ArrayList to a ListMessage's items field.
 */
package belnofen.internal;

import ads_mobile_sdk.BuiltMessage;
import ads_mobile_sdk.GrowableList;
import ads_mobile_sdk.ListMessage;
import ads_mobile_sdk.MessageBuilder;
import ads_mobile_sdk.ProtoListBase;

import java.util.ArrayList;

public final class ListItemAppender extends MessageBuilder {
    public final void appendList(ArrayList list) {
        copyOnWrite();
        ListMessage msg = (ListMessage) this.instance;
        SettingsView items = ListMessage.getItems(msg);
        // When the current items list is not mutable it is replaced by a mutable copy whose
        // capacity is twice its size, then all elements are added; an empty list gets capacity 0.
        if (!((ProtoListBase) items).isMutable) {
            GrowableList mutable = (GrowableList) items;
            ListMessage.setItems(msg, mutable.mutableCopyWithCapacity(mutable.size * 2));
        }
        ProtoLists.addAll(list, ListMessage.getItems(msg));
    }
    public ListItemAppender(BuiltMessage defaultInstance) {
        super(defaultInstance);
    }
}
