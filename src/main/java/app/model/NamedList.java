/*
 * Immutable pairing of a title with a list of entries; the constructor stores the list reference
 * as given, so changes made through it elsewhere show here.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList {
    public static final int DEFAULT;
    public final String title;
    public final List entries;

    static {
        DEFAULT = 0;
        // The resulting empty list is discarded
        Collections.unmodifiableList(new ArrayList<>());
    }

    public NamedList(String title, List entries) {
        this.title = title;
        this.entries = entries;
    }
}
