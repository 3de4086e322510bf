/*
 * Static one-entry SparseArray, built once at class load, mapping key 0 to the string "_all".
 */
package app.databinding;

import android.util.SparseArray;

public abstract class BindingKeys {
    public static final SparseArray ids;

    static {
        SparseArray sparseArray = new SparseArray(1);
        ids = sparseArray;
        sparseArray.put(0, "_all");
    }
}
