/*
 * A result holding a list of items and a timestamp, whose size is the item count.
 */
package ad.banner;

import java.util.ArrayList;

public final class TimedItemList extends AdResult {
    public final ArrayList items = new ArrayList();
    public long timestamp;

    @Override
    public final int size() {
        return this.items.size();
    }
}
