/*
 * Edits an ItemList through the builder: the adders and setLimit call copyOnWrite before
 * delegating to static ItemList methods, while the item getters read the current instance
 * directly.
 */
package app.ad;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements
        ItemListOrBuilder {
    public ItemListBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final List getItemsList() {
        // Wrapped read-only so callers cannot change the instance's list and bypass copyOnWrite.
        return Collections.unmodifiableList(((ItemList) this.instance).getItemsList());
    }

    public final void addAllItems(List values) {
        copyOnWrite();
        ItemList.addAllItems((ItemList) this.instance, values);
    }

    public final void addItems(Item value) {
        copyOnWrite();
        ItemList.addItems((ItemList) this.instance, value);
    }

    /**
     * A plain read of the current instance, so no copyOnWrite is needed.
     */
    public final Item getItems(int index) {
        return ((ItemList) this.instance).getItems(index);
    }

    public final int getItemsCount() {
        return ((ItemList) this.instance).getItemsCount();
    }

    public final void setLimit(int value) {
        copyOnWrite();
        ItemList.setLimit((ItemList) this.instance, value);
    }
}
