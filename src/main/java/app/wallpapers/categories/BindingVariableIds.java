/*
 * Holds a fixed lookup from integer binding variable ids to their names, filled once when the
 * class loads.
 */
package app.wallpapers.categories;

import android.util.SparseArray;

@SuppressWarnings("unused")
public abstract class BindingVariableIds {

    /**
     * The capacity of 23 matches the 23 entries below. SparseArray keeps its keys sorted, so
     * insertion order does not matter, and an unknown id returns null. The array is raw-typed, so
     * get returns Object and callers must cast to String.
     */
    public static final SparseArray keyNames = new SparseArray(23);

    static {
        keyNames.put(0x0, "_all");
        keyNames.put(0x1, "activity");
        keyNames.put(0x3, "category");
        keyNames.put(0x810000, "currentImageUrl");
        keyNames.put(0x6, "fragment");
        keyNames.put(0x7, "imageUrl");
        keyNames.put(0x810001, "image_url");
        keyNames.put(0x810002, "isFavWallpaper");
        keyNames.put(0x810003, "isFavoriteWallpaper");
        keyNames.put(0x810004, "label_value");
        keyNames.put(0xa, "nativeItemTag");
        keyNames.put(0x810005, "nextImageUrl");
        keyNames.put(0x810006, "previousImageUrl");
        keyNames.put(0xc, "rowType");
        keyNames.put(0x810007, "showCommands");
        keyNames.put(0xd, "videoAvailable");
        keyNames.put(0xe, "viewModel");
        keyNames.put(0xf, "viewState");
        keyNames.put(0x810008, "wallpaperFragment");
        keyNames.put(0x810009, "wallpaperItem");
        keyNames.put(0x81000a, "wallpaperViewModel");
        keyNames.put(0x81000b, "wllpQuartet");
        keyNames.put(0x81000c, "wllpTrio");
    }
}
