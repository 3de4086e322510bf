/*
 * Static lookup filled once in the static initializer. The ids are sparse: 2, 4, 5, 8, 9 and 11
 * have no entry.
 */
package caltenor.ui;

import android.util.SparseArray;

/**
 * Maps numeric binding variable ids to their names.
 */
public abstract class BindingNames {

    /**
     * The initial capacity of 10 matches the ten put calls below, and get on an absent id such as
     * 2 returns null.
     */
    public static final SparseArray keyNames = new SparseArray<>(10);

    static {
        keyNames.put(0, "_all");
        keyNames.put(1, "activity");
        keyNames.put(3, "category");
        keyNames.put(6, "fragment");
        keyNames.put(7, "imageUrl");
        keyNames.put(10, "nativeItemTag");
        keyNames.put(12, "rowType");
        keyNames.put(13, "videoAvailable");
        keyNames.put(14, "viewModel");
        keyNames.put(15, "viewState");
    }
}
