/*
 * Groups a pair of longs, an item list, a wrapped long range and a string key into one record; the
 * constructor stores each reference as passed, with no null check or copy.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionConfig {
    public static final int DEFAULT;
    public final LongPair header;
    public final List items;
    public final ValueWrapper meta;
    public final String key;

    static {
        DEFAULT = 0;
        // The resulting empty list is discarded
        Collections.unmodifiableList(new ArrayList<>());
    }

    public SessionConfig(LongPair header, List items, ValueWrapper meta, String key) {
        this.header = header;
        this.items = items;
        this.meta = meta;
        this.key = key;
    }
}
