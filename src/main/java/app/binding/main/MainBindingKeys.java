/*
 * Maps data-binding variable ids to their names for the main module. Shared variables use ids
 * below 16, and names of this module's own take a higher block from 8716288 to 8716292.
 */
package app.binding.main;

import android.util.SparseArray;

public abstract class MainBindingKeys {

    public static final SparseArray<String> NAMES;

    static {
        // A capacity of 15 matches the 15 entries put below; SparseArray.get returns null for any
        // id not listed.
        NAMES = new SparseArray<>(15);

        NAMES.put(0, "_all");
        NAMES.put(1, "activity");
        NAMES.put(3, "category");
        NAMES.put(6, "fragment");
        NAMES.put(7, "imageUrl");
        NAMES.put(8716288, "image_url");
        NAMES.put(8716289, "isFavorite");
        NAMES.put(8716290, "label_value");
        NAMES.put(10, "nativeItemTag");
        NAMES.put(12, "rowType");
        NAMES.put(8716291, "song");
        NAMES.put(8716292, "songListItem");
        NAMES.put(13, "videoAvailable");
        NAMES.put(14, "viewModel");
        NAMES.put(15, "viewState");
    }
}
