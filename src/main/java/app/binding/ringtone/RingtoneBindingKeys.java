/*
 * Maps data-binding variable ids to their names for the ringtone module. Shared variables keep ids
 * below 16, as in the main module, and this module's own names take the block from 8388608 to
 * 8388613.
 */
package app.binding.ringtone;

import android.util.SparseArray;

public abstract class RingtoneBindingKeys {

    public static final SparseArray<String> NAMES;

    static {
        // A capacity of 16 matches the 16 entries put below; SparseArray.get returns null for any
        // id not listed.
        NAMES = new SparseArray<>(16);

        NAMES.put(0, "_all");
        NAMES.put(1, "activity");
        NAMES.put(3, "category");
        NAMES.put(6, "fragment");
        NAMES.put(8388608, "header_color");
        NAMES.put(7, "imageUrl");
        NAMES.put(8388609, "isFavorite");
        NAMES.put(8388610, "isFavoriteWrapperVisible");
        NAMES.put(8388611, "label_value");
        NAMES.put(10, "nativeItemTag");
        NAMES.put(8388612, "ringtone");
        NAMES.put(8388613, "ringtoneListItem");
        NAMES.put(12, "rowType");
        NAMES.put(13, "videoAvailable");
        NAMES.put(14, "viewModel");
        NAMES.put(15, "viewState");
    }
}
