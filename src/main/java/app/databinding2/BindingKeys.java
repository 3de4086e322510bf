/*
 * Builds a static table from integer binding ids to property names, filled once when the class is
 * first loaded.
 */
package app.databinding2;

import android.util.SparseArray;

public abstract class BindingKeys {

    /**
     * Capacity 21 equals the number of puts below; SparseArray keeps keys sorted, so the gap
     * between small ids and those from 8585216 costs nothing, and get on an unlisted id returns
     * null.
     */
    public static final SparseArray keyNames = new SparseArray<>(21);

    static {
        keyNames.put(0, "_all");
        keyNames.put(1, "activity");
        keyNames.put(8585216, "callScreenItem");
        keyNames.put(3, "category");
        keyNames.put(8585217, "csQuartet");
        keyNames.put(8585218, "csTrio");
        keyNames.put(8585219, "currentImageUrl");
        keyNames.put(6, "fragment");
        keyNames.put(7, "imageUrl");
        keyNames.put(8585220, "image_url");
        keyNames.put(8585221, "isFav");
        keyNames.put(8585222, "isFavorite");
        keyNames.put(8585223, "label_value");
        keyNames.put(10, "nativeItemTag");
        keyNames.put(8585224, "nextImageUrl");
        keyNames.put(8585225, "previousImageUrl");
        keyNames.put(12, "rowType");
        keyNames.put(8585226, "showCommands");
        keyNames.put(13, "videoAvailable");
        keyNames.put(14, "viewModel");
        keyNames.put(15, "viewState");
    }
}
