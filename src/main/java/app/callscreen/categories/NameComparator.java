/*
 * Orders CallScreenCategoryItem objects by name through compareValues, which places a null name
 * before any non-null name.
 */
package app.callscreen.categories;

import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class NameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Arguments of any other type make the casts throw ClassCastException.
        return ComparisonsKt.compareValues(((CallScreenCategoryItem) first).getName(), ((CallScreenCategoryItem) second).getName());
    }
}
